/*
 * Supplier that hands out the RenderersFactory given to its constructor; get() creates nothing and
 * returns that one instance, typed as Object because the raw Supplier interface is implemented.
 */
package unnamed;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

/**
 * Returns the same RenderersFactory on every get().
 */
public final class RenderersFactorySupplier implements Supplier {
    public final RenderersFactory renderersFactory;

    public RenderersFactorySupplier(RenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        return this.renderersFactory;
    }
}
