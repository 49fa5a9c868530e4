package com.ibm.streams.management.instance;

/** A value stored in the name service. */
public interface NameServiceEntry {
    /**
     * Name of the value to set in the name service.
     *
     * @return Name of the service entry, for example myHostname-myModel-myNumber
     */
    public String getName();

    /**
     * Value of the value to set in the name service.
     *
     * @return Value of the service entry, for example myHost:15000
     */
    public String getValue();

    /**
     * Application scope of the value to set in the name service.
     *
     * @return Application-scope of the name service entry.
     */
    public String getApplicationScope();
}
