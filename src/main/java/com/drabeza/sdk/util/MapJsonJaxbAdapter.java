/*
 * Lets JAXB carry a String-keyed map as JSON text, using Jackson to parse the text in unmarshal
 * and to write it in marshal. Both directions go through a reader and a writer built once when the
 * class loads and shared by every adapter instance.
 */
package com.drabeza.sdk.util;

import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectReader;
import org.codehaus.jackson.map.ObjectWriter;

public class MapJsonJaxbAdapter extends XmlAdapter<String, Map<String, Object>> {

    // =========================================================================
    // Constants
    
    private static final ObjectReader MAP_READER;
    private static final ObjectWriter MAP_WRITER;

    static {
        ObjectMapper mapper = new ObjectMapper();
        
        // Both come from one mapper; Jackson readers and writers are immutable, so one static
        // instance can serve every call.
        MAP_READER = mapper.reader(Map.class);
        MAP_WRITER = mapper.writerWithType(Map.class);
    }
    
    // =========================================================================
    // Implementation
    
    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#unmarshal(java.lang.Object)
     */
    @Override
    public Map<String, Object> unmarshal(String value) throws Exception {
        // For example, the text {"a":1} gives a map holding "a" mapped to an Integer 1; malformed
        // JSON throws, and JAXB receives that exception.
        return MAP_READER.readValue(value);
    }

    /* (non-Javadoc)
     * @see javax.xml.bind.annotation.adapters.XmlAdapter#marshal(java.lang.Object)
     */
    @Override
    public String marshal(Map<String, Object> value) throws Exception {
        return MAP_WRITER.writeValueAsString(value);
    }
}
