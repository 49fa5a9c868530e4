package com.ibm.streams.management.instance;

/**
 * MXBean interface for getting and setting Layer Less Multicast (LLM) properties.
 * If an Instance Service does not want the properties to be inherited
 * from the Domain level, the Instance Service should override the property by
 * using the property id from the InstanceMXBean.PropertyId enum.
 */
public interface InstanceNetworkPropertiesMXBean {

    /**
     * Name of the network interface used for Layer Less Multicast wire messages
     * between nodes.
     * 
     * This value can be inherited from the domain.
     * To revert back to the domain value, remove this override.
     */
    String getLlmInfinibandInterfaceName();

    /**
     * Name of the network interface used for Layer Less Multicast wire messages
     * between nodes.
     * 
     * This value can be inherited from the domain.
     * To revert back to the domain value, remove this override.
     */
    void setLlmInfinibandInterfaceName(String interfaceName);

    /**
     * Name of the Layer Less Multicast input port range configuration file.
     * 
     * This value can be inherited from the domain.
     * To revert back to the domain value, remove this override.
     */
    String getLlmInputPortConfigurationFile();

    /**
     * Name of the Layer Less Multicast input port range configuration file.
     * 
     * This value can be inherited from the domain.
     * To revert back to the domain value, remove this override.
     */
    void setLlmInputPortConfigurationFile(String fileName);

    /**
     * Name of the Layer Less Multicast output port range configuration file.
     * 
     * This value can be inherited from the domain.
     * To revert back to the domain value, remove this override.
     */
    String getLlmOutputPortConfigurationFile();

    /**
     * Name of the Layer Less Multicast output port range configuration file.
     * 
     * This value can be inherited from the domain.
     * To revert back to the domain value, remove this override.
     */
    void setLlmOutputPortConfigurationFile(String fileName);

    /**
     * Packet size for the Layer Less Multicast interface expressed in bytes.
     * 
     * This value can be inherited from the domain.
     * To revert back to the domain value, remove this override.
     */
    Integer getLlmPacketSize();

    /**
     * Packet size for the Layer Less Multicast interface expressed in bytes.
     * 
     * This value can be inherited from the domain.
     * To revert back to the domain value, remove this override.
     */
    void setLlmPacketSize(Integer size);
}
