// Stand-in for the binder interface through which a media session calls its controllers back (MediaSession.registerCallback).
package unnamed;

import android.os.IInterface;

public interface MediaControllerCallback extends IInterface {
}
