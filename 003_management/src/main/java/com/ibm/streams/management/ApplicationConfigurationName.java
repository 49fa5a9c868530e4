/*
 * Holds an application configuration name, optionally scoped to an instance, as a value with no
 * setters whose equality covers both fields, so it can key maps and sets. The
 * @ConstructorProperties annotations let the MXBean mapping rebuild an instance from the
 * getConfigurationName and getInstance values. Either field may be null.
 */
package com.ibm.streams.management;

import java.beans.ConstructorProperties;

public class ApplicationConfigurationName {
    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of ExampleCo                               " + //$NON-NLS-1$
            "5724-Y95                                                         (C) Copyright ExampleCo  2016, 2016    All Rights Reserved.      " + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          " + //$NON-NLS-1$
            "ExampleCo                                                                                                                        "; //$NON-NLS-1$

    /**
     * The one-argument form leaves the instance null, so this name never equals one that has an
     * instance set.
     */
    @ConstructorProperties({ "configurationName" })
    public ApplicationConfigurationName(String configurationName) {
        _cfgName = configurationName;
    }

    @ConstructorProperties({ "configurationName", "instance" })
    public ApplicationConfigurationName(String configurationName, String instance) {
        _cfgName = configurationName;
        _instance = instance;
    }

    public String getConfigurationName() {
        return _cfgName;
    }

    public String getInstance() {
        return _instance;
    }

    @Override
    public String toString() {
        // For example, ("ns::song", "inst1") prints "name=ns::song instance=inst1", while a null
        // instance prints only "name=ns::song".
        if (_instance != null)
            return "name=" + _cfgName + " instance=" + _instance;
        else
            return "name=" + _cfgName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null field adds 0, so (null, null) hashes to 31*31 = 961; equals compares the same
        // fields, which keeps the two consistent.
        result = prime * result + ((_cfgName == null) ? 0 : _cfgName.hashCode());
        result = prime * result + ((_instance == null) ? 0 : _instance.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match, not instanceof, keeps equals symmetric if a subclass exists.
        if (getClass() != obj.getClass())
            return false;
        ApplicationConfigurationName other = (ApplicationConfigurationName) obj;
        if (_cfgName == null) {
            if (other._cfgName != null)
                return false;
        } else if (!_cfgName.equals(other._cfgName))
            return false;
        if (_instance == null) {
            if (other._instance != null)
                return false;
        } else if (!_instance.equals(other._instance))
            return false;
        return true;
    }

    private String _cfgName;
    private String _instance;
}
