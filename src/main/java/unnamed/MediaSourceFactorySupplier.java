package unnamed;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

/** {@link Supplier} that returns the same {@link MediaSource.Factory} instance. */
public final class MediaSourceFactorySupplier implements Supplier {

  public final MediaSource.Factory factory;

  public MediaSourceFactorySupplier(MediaSource.Factory factory) {
    this.factory = factory;
  }

  /**
   * Every call returns the same factory held in the field.
   */
  @Override
  public final Object get() {
    return this.factory;
  }
}
