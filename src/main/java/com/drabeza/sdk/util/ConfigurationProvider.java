/*
 * Loads Apache Commons Configuration objects for properties or XML files and caches each one under
 * the location string it was asked for. getConfiguration checks the static map first and calls
 * loadConfiguration only on a miss. loadConfiguration resolves the location to a URL, picks the
 * parser from the file extension and attaches a file-change reloading strategy. Library
 * configuration errors, an unresolvable location and an unknown extension all surface as the
 * unchecked nested ConfigurationException.
 */
package com.drabeza.sdk.util;

import java.net.URL;
import java.util.HashMap;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationUtils;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.commons.configuration.reloading.FileChangedReloadingStrategy;

public final class ConfigurationProvider {
    
    // =============================================================================
    // Nested Classes
    
    public static class ConfigurationException extends RuntimeException {
        private static final long serialVersionUID = 5232284526540821642L;

        /**
         * Default constructor.
         */
        public ConfigurationException() {

        }

        /**
         * @param message
         *            - the error message
         * @param cause
         *            - the throwable cause
         */
        public ConfigurationException(final String message, final Throwable cause) {
            super(message, cause);
        }

        /**
         * @param message
         *            - the error message
         */
        public ConfigurationException(final String message) {
            super(message);
        }
        
        /**
         * @param cause
         *      - the throwable cause
         */
        public ConfigurationException(final Throwable cause) {
            super(cause);
        }
    }

    // =============================================================================
    // No instantiation
    
    private ConfigurationProvider() {
        
    }
    

    // =============================================================================
    // Implementation

    private static HashMap<String, Configuration> configurationsMap = new HashMap<String, Configuration>();
    
    
    /**
     * Method that returns configuration for a specific file.
     * 
     * @param location
     *      - the name of a configuration file.
     * @return
     *      - the Configuration object.
     */
    public static Configuration getConfiguration(final String location) {
        Configuration configuration = configurationsMap.get(location);
        
        // The put runs only after a load succeeds; a failed load throws first, so nothing is
        // cached and the next call for that location tries again.
        if (configuration == null) {
            configuration = loadConfiguration(location);
            configurationsMap.put(location, configuration);
        }
        
        return configuration;
    }

    private static Configuration loadConfiguration(final String location) {
        // Lookup of the name is delegated to ConfigurationUtils; a null result means it could not
        // be resolved, reported before any parsing.
        final URL url = ConfigurationUtils.locate(location);
        
        if (url == null) {
            throw new ConfigurationException(String.format("Invalid location for: %s", location));
        }

        Configuration config = null;
        try {
            // The extension test is case-sensitive: "app.PROPERTIES" falls to the
            // invalid-file-type branch.
            if (location.endsWith(".properties")) {
                
                config = new PropertiesConfiguration(url);
                ((PropertiesConfiguration)config).setReloadingStrategy(new FileChangedReloadingStrategy());
                
            } else if (location.endsWith(".xml")) {
                
                config = new XMLConfiguration(url);
                ((XMLConfiguration)config).setReloadingStrategy(new FileChangedReloadingStrategy());
            } else {
                throw new ConfigurationException(String.format("Invalid file type for: %s", location)); 
            }
        } catch (org.apache.commons.configuration.ConfigurationException e) {
            throw new ConfigurationException(e);
        }
        
        return config;
    }
}
