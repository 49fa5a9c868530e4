package com.ibm.streams.management.job;

import java.util.List;

/**
 * Information about an exported stream property.
 * 
 * 
 *
 */
public interface StreamProperty {
        /**
         * Property name
         * @return Name for the corresponding value(s).
         */
        public String getName();
        
        /**
         * Property type as a string. 
         * @return the Type of the value(s)
         */
        public String getType();
        
        /**
         * Property values as strings. 
         * @return a list of the values as strings
         */
        public List<String> getValues();
}
