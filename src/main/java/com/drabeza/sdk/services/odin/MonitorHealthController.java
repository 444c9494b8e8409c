package com.drabeza.sdk.services.odin;

import com.drabeza.sdk.services.odin.model.LanguageTag;
import com.drabeza.sdk.services.odin.model.MonitorHealth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class MonitorHealthController {

    private Map<LanguageTag, MonitorHealth> monitorMap = Collections.synchronizedMap(new HashMap<LanguageTag, MonitorHealth>());

    public MonitorHealthController(){
    }

    /**
     * Add an error to specific language tag;
     * @param languageTag - specific language tag
     */
    public void addError(LanguageTag languageTag){
        // The first event for a tag creates its counters. put is repeated even for an existing
        // entry.
        MonitorHealth monitorHealth = monitorMap.get(languageTag);
        if (monitorHealth == null){
            monitorHealth = new MonitorHealth();
        }
        monitorHealth.addError();
        monitorMap.put(languageTag, monitorHealth);
    }

    /**
     * Add an success to specific language tag;
     * @param languageTag - specific language tag
     */
    public void addSuccess(LanguageTag languageTag){
        MonitorHealth monitorHealth = monitorMap.get(languageTag);
        if (monitorHealth == null){
            monitorHealth = new MonitorHealth();
        }
        monitorHealth.addSuccess();
        monitorMap.put(languageTag, monitorHealth);
    }


    /**
     * Returns a map with the health of each language.
     * {@link LanguageTag} -> {@link MonitorHealth}
     * @return monitorMap
     */
    public Map<LanguageTag, MonitorHealth> getHealth(){
        // Returns the live synchronized map, not a copy. Per Collections.synchronizedMap, callers
        // iterating it must synchronize on it.
        return monitorMap;
    }
}
