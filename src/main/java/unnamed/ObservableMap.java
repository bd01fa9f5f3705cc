package unnamed;

import java.util.Map;

/**
 * A Map that accepts listeners. The Listener base class declares no callbacks of its own.
 */
public interface ObservableMap<K, V> extends Map<K, V> {
  /** The base class of all {@code ObservableMap} listeners. */
  abstract static class Listener<T extends ObservableMap<K, V>, K, V> {}

  void addListener(Listener<? extends ObservableMap<K, V>, K, V> listener);

  void removeListener(Listener<? extends ObservableMap<K, V>, K, V> listener);
}
