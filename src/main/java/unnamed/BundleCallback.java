/*
 * Callback receiving an event's URI string and its accompanying Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {

  public abstract void onEvent(String uri, Bundle data);

}
