package unnamed;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier2 implements Supplier {
    public final MediaSource.Factory factory;

    public MediaSourceFactorySupplier2(MediaSource.Factory factory) {
        this.factory = factory;
    }

    /**
     * Every call returns the same factory given to the constructor.
     */
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.factory;
    }
}
