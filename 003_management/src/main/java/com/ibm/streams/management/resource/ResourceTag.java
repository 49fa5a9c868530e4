package com.ibm.streams.management.resource;

import java.util.Map;

/**
 * Definition of a resource tag. 
 */
public interface ResourceTag {

    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of IBM                               5724-Y95                                                         (C) Copyright IBM Corp.  2014, 2016    All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          IBM Corp.                                                                                                                        ";

    /**
     * System utilized resource tag names
     */
    public enum ReservedTag {
        /**
         * End point resources used primarily by the system for management operations
         */
        MANAGEMENT("management"),
        /**
         * End point resources used primarily by authentication operations
         */
        AUTHENTICATION("authentication"),
        /**
         * End point resources used primarily by application management operations. 
         */
        APPLICATION("application"),
        /**
         * End point resources used primarily by audit operations. 
         */
        AUDIT("audit"),
        /**
         * End point resources used primarily by jmx operations.
         */
        JMX("jmx"),
        /**
         * End point resources used primarily by streams web service operations.
         */
        SWS("sws"),

        /**
         * End point resources used primarily by view services.  
         */
        VIEW("view");

        /**
         * Lowercase tag name used in the API. name() gives "JMX" while toString() gives "jmx".
         */
        String _apiStr;

        ReservedTag(String tag) {
            _apiStr = tag;
        }

        /**
         * Callers that print or concatenate a ReservedTag get the lowercase name.
         * ReservedTag.valueOf("jmx") fails, so parse with fromString.
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Return an enum value  for the given value.
         * @param tag string value of the tag.
         * @return Enum for the specified value.
         * @throws IllegalArgumentException if unknown enum value.
         * @throws NullPointerException if tag is null.
         */
        static public ReservedTag fromString(String tag) {

            // Null is rejected up front with a NullPointerException naming "tag", instead of
            // falling through to an IllegalArgumentException.
            if (tag == null) {
                throw new NullPointerException("tag");
            }

            // Case-sensitive exact match, so "audit" returns AUDIT while "Audit" is rejected.
            for (ReservedTag value : values()) {
                if (value._apiStr.equals(tag)) {
                    return value;
                }
            }

            // The unmatched input becomes the exception message.
            throw new IllegalArgumentException(tag);
        }
    }

    /**
     * Name for the tag. 
     */
    public String getName();    

    /**
     * Description for the tag.
     */
    public String getDescription();

    /**
     * Is the definition with format properties. 
     */
    public boolean isDefinitionFormatProperties();

    /**
     * Tag definition in a property format.
     * @return tag definition as properties.
     * @see ResourceTag#isDefinitionFormatProperties
     */
    public Map<String,String> getDefinitionAsProperties();
    /**
     * Definition of the resource in the custom format.
     * @return definition in the custom format.
     */
    public String getDefinitionAsCustomFormat();
    /**
     * Is this tag a system reserved tag.
     */
    public boolean isReserved();
}
