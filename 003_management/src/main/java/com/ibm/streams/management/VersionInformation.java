/*
 * Read-only view of product version details: product and edition names, the full and short
 * versions, hotfix and build, the architecture, and the minimum operating system version with its
 * base and patch parts. It declares only getters, so each implementation decides where these
 * values come from.
 */
package com.ibm.streams.management;

public interface VersionInformation {
    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of ExampleCo                               " + //$NON-NLS-1$
            "5724-Y95                                                         (C) Copyright ExampleCo  2014, 2016    All Rights Reserved.      " + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          " + //$NON-NLS-1$
            "ExampleCo                                                                                                                        "; //$NON-NLS-1$

    String getProductName();

    String getEditionName();

    String getFullProductVersion();

    String getProductVersion();

    String getHotFix();

    String getBuildVersion();

    String getArchitecture();

    String getMinimumOSVersion();

    String getMinimumOSBaseVersion();

    String getMinimumOSPatchVersion();
}
