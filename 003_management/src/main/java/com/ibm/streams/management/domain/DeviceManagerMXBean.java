package com.ibm.streams.management.domain;

import com.ibm.streams.management.ApplicationConfigurationName;

/**
 * The DeviceManager bean can be used to manage device resources in a Streams instance via the device management
 * (deviceconnectivity) service. Namely, it provides several operations for querying and managing device resources.
 */
public interface DeviceManagerMXBean {

    /**
     * Dotted bean type in the same scheme as "domain.service" and "domain.zookeeperensemble".
     * Every operation on this bean is keyed by an ApplicationConfigurationName. Its equality
     * compares both name and instance, so a name given with an instance and the same name given
     * without one are different keys.
     */
    public static final String TYPE = "domain.devicemanager";

    /**
     * Clears device command history, either for one or for all devices.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @param device
     *            number identifying the device, or "all" for all devices
     * @return true if the command was successfully pushed to the device management service, false otherwise
     * @throws IllegalArgumentException
     *             if invalid device name is used
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    boolean clearDeviceCommandHistory(ApplicationConfigurationName cfgId, String device);

    /**
     * Gets the set of devices for the given application configuration which has a device of the given type, and return
     * the details about the one device requested by 'name', and in the given format 'format'.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @param deviceType
     *            filter devices by supporting the given type of device
     * @param name
     *            Use the given device name for looking for the device details
     * @return the details about one requested device in the desired format (only JSON supported for now); or null if
     *         there is no such device found
     * @throws IllegalArgumentException
     *             if invalid application configuration is set or if cannot extract resolved SPL type URIs
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    String getDevice(ApplicationConfigurationName cfgId, String deviceType, String name);

    /**
     * Gets the set of devices for the given application configuration.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @return the set of devices for the given application configuration
     * @throws IllegalArgumentException
     *             if invalid application configuration is set
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    String getDevices(ApplicationConfigurationName cfgId);

    /**
     * Gets the set of devices the given application configuration which has a device of the given type.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @param deviceType
     *            filter devices by supporting the given type
     * @return the set of devices for the given application configuration
     * @throws IllegalArgumentException
     *             if invalid application configuration is set or if cannot extract resolved SPL type URIs
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    String getDevices(ApplicationConfigurationName cfgId, String deviceType);

    /**
     * Gets the command history from a device with the given name for the given application configuration name or
     * instance name.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @param device
     *            name of the device
     * @return the command history from a device with the given name for the given application configuration name or
     *         instance name
     * @throws IllegalArgumentException
     *             if an invalid add device name is given
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    String getDeviceCommandHistory(ApplicationConfigurationName cfgId, String device);

    /**
     * Gets the number of devices for the given application configuration name or instance name
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @return the number of devices for the given application configuration name or instance name
     * @throws IllegalArgumentException
     *             if an invalid add device name is given
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    long getDeviceCount(ApplicationConfigurationName cfgId);

    /**
     * Gets the number of devices for the given application configuration name or instance name
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @param deviceType
     *            filter devices by supporting the given type
     * @return the number of devices for the given application configuration name or instance name
     * @throws IllegalArgumentException
     *             if an invalid add device name is given
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    long getDeviceCount(ApplicationConfigurationName cfgId, String deviceType);

    /**
     * Get the type of the device with the given device name for the given application configuration name or instance
     * name.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @param deviceName
     *            name of the device
     * @return the type of the device with the given device name for the given application configuration name or
     *         instance name
     * @throws IllegalArgumentException
     *             if an invalid add device name is given
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    String getDeviceType(ApplicationConfigurationName cfgId, String deviceName);

    /**
     * Get the set of device types for the given application configuration name or instance name.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @return the set of device types for the given application configuration name or instance name.
     * @throws IllegalArgumentException
     *             if an invalid add device name is given
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    String getDeviceTypes(ApplicationConfigurationName cfgId);

    /**
     * Get the number of device types for the given application configuration name or instance name
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @return the number of device types for the given application configuration name or instance name
     * @throws IllegalArgumentException
     *             if an invalid add device name is given
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    long getDeviceTypeCount(ApplicationConfigurationName cfgId);

    /**
     * Signal activity to the device management service to keep it running. Devices stop launching when there's no
     * activity.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @throws IllegalArgumentException
     *             if an invalid add device name is given
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    void signalActivity(ApplicationConfigurationName cfgId);

    /**
     * Submits a device command to execute on a device with the given parameters and their association.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @param device
     *            name of the device
     * @param command
     *            name of the device command
     * @param arguments
     *            arguments of the command, can be null if no arguments are expected as part of the command
     * @param argumentDefs
     *            list of argument definitions to use to interpret the arguments
     * @return the identification of the device command
     * @throws IllegalArgumentException
     *             if an invalid add device name is given
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    String submitDeviceCommand(ApplicationConfigurationName cfgId, String device, String command,
            String arguments, String argumentDefs);

    /**
     * Submits a device command to execute on a device with the given parameters.
     * 
     * @param cfgId
     *            application configuration identifier, e.g., <code>ApplicationConfigurationName("ns::song")</code>
     * @param device
     *            name of the device
     * @param command
     *            name of the device command
     * @param arguments
     *            arguments of the command, can be null if no arguments are expected as part of the command
     * @return the identification of the device command
     * @throws IllegalArgumentException
     *             if an invalid add device name is given
     * @throws RuntimeException
     *             in any other internal or unexpected error case
     */
    String submitDeviceCommand(ApplicationConfigurationName cfgId, String device, String command,
            String arguments);
}
