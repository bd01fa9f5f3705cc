// Stand-in for the IFAA vendor manager, interface version 3 (org.ifaa.android.manager).
package org.ifaa.android.manager;

public abstract class IFAAManagerV3 extends IFAAManager {

    /** Vendor extension query, e.g. "org.ifaa.ext.key.GET_SENSOR_LOCATION". */
    public abstract String getExtInfo(int authType, String keyExtInfo);
}
