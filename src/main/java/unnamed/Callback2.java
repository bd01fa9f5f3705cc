/*
 * Listener with one callback that receives an integer code and a message string.
 */
package unnamed;

public interface Callback2 {
    void onEvent(int code, String message);
}
