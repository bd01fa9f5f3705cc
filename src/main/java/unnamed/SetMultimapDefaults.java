/*
 * Static raw-typed forwarders to a Guava SetMultimap's entries, get, removeAll and replaceValues;
 * each returns the multimap's result unchanged as an untyped Collection.
 */
package unnamed;

import com.google.common.collect.SetMultimap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

public final class SetMultimapDefaults {
  public static Collection entries(SetMultimap multimap) {
    return multimap.entries();
  }

  public static Collection get(SetMultimap multimap, Object key) {
    return multimap.get(key);
  }

  /**
   * The annotation lets callers drop the removed values without a warning.
   */
  @CanIgnoreReturnValue
  public static Collection removeAll(SetMultimap multimap, Object key) {
    return multimap.removeAll(key);
  }

  @CanIgnoreReturnValue
  public static Collection replaceValues(
      SetMultimap multimap, Object key, Iterable values) {
    return multimap.replaceValues(key, values);
  }
}
