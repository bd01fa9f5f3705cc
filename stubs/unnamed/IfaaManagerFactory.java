// Stand-in for the phone vendor's IFAA service (the ROM's IFAA manager, not served): a device with no biometric hardware.
package unnamed;

import android.content.Context;

import org.ifaa.android.manager.IFAAManager;
import org.ifaa.android.manager.IFAAManagerV3;

/**
 * Gives the vendor IFAA manager of this device. No vendor service is present here, so the manager
 * reports no biometric hardware (getSupportBIOTypes 0), version 0 and no TEE answers.
 */
public final class IfaaManagerFactory {
    private static IFAAManager manager;

    private IfaaManagerFactory() {
    }

    public static synchronized IFAAManager getIFAAManager(Context context) {
        if (manager == null) {
            manager = new IFAAManagerV3() {
                @Override
                public int getSupportBIOTypes(Context ctx) {
                    return 0;
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public byte[] processCmd(Context ctx, byte[] command) {
                    return null;
                }

                @Override
                public String getExtInfo(int authType, String keyExtInfo) {
                    return null;
                }
            };
        }
        return manager;
    }
}
