/*
 * Wraps one TrackSelector, fixed at construction, as a Guava Supplier whose get() returns that
 * same instance on every call, null included.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class TrackSelectorSupplier implements Supplier<TrackSelector> {
  public final TrackSelector trackSelector;

  public TrackSelectorSupplier(TrackSelector trackSelector) {
    this.trackSelector = trackSelector;
  }

  @Override
  public TrackSelector get() {
    return trackSelector;
  }
}
