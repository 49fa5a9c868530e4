/*
 * Read-only view of a transfer: its identifier and URI strings.
 */
package com.ibm.streams.management;

import java.util.List;

public interface ContentTransfer
{
    public List<String> getUris();
    public String getId();

}
