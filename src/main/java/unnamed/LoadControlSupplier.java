/*
 * Guava Supplier bound to one ExoPlayer LoadControl given at construction. The raw Supplier type
 * is implemented, so get() is typed as Object and callers must cast the result back to
 * LoadControl.
 */
package unnamed;

import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

/**
 * Returns the same LoadControl on every get().
 */
public final class LoadControlSupplier implements Supplier {
    public final LoadControl loadControl;

    public LoadControlSupplier(LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.loadControl;
    }
}
