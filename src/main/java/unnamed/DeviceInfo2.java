/*
 * Contract for three device queries: two string identifiers and a boolean background check.
 */
package unnamed;

public interface DeviceInfo2 {
    String getAndroidId();

    boolean isBackgroundRunning();

    String getSubscriberId();
}
