/*
 * Provides static no-op bodies for each DefaultLifecycleObserver callback, from create to destroy.
 * Each takes the observer as an explicit _this argument, followed by the owner. An observer can
 * forward any callback it does not handle to the matching method here, and nothing happens to
 * either the observer or the owner.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDefaults {
    public static void $default$onCreate(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }

    public static void $default$onStart(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }

    public static void $default$onResume(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }

    public static void $default$onPause(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }

    public static void $default$onStop(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }

    public static void $default$onDestroy(DefaultLifecycleObserver _this, LifecycleOwner owner) {
    }
}
