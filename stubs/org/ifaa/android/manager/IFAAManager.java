// Stand-in for the IFAA vendor manager (org.ifaa.android.manager); a device without IFAA hardware.
package org.ifaa.android.manager;

import android.content.Context;

public abstract class IFAAManager {

    /** Bit mask of the biometric types the vendor TEE serves (1 fingerprint, 2 iris, 4 face, ...). */
    public abstract int getSupportBIOTypes(Context context);

    /** Version of the vendor IFAA interface. */
    public abstract int getVersion();

    /** Sends one command to the vendor TEE and returns its answer, or null when none. */
    public abstract byte[] processCmd(Context context, byte[] command);
}
