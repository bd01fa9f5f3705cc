// Stand-in for the optional callback that a ViewActionBase carries; nothing calls it yet.
package unnamed;

public interface ViewActionCallback {
}
