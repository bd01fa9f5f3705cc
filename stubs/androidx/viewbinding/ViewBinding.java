// Stand-in for androidx.viewbinding (the AGP runtime, not served): the one method that binding classes implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
