package unnamed;

import android.view.View;

/**
 * Base class for actions taken on a view
 */
public abstract class ViewActionBase {

    /**
     * The view on which to take the action
     */
    public View itemView;
    /**
     * An optional callback
     */
    public ViewActionCallback callback;

    /**
     * Leaves both itemView and callback null.
     */
    public ViewActionBase(){};

    /**
     * The callback is left null.
     */
    public ViewActionBase(View itemView) {
        this(itemView, null);
    }

    public ViewActionBase(View itemView, ViewActionCallback callback) {
        this.itemView = itemView;
        this.callback = callback;
    }

    public abstract void onSelected();

    public abstract void onClear();

    public abstract void onDraw();
}
