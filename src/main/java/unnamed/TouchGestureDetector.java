/*
 * Wraps a GestureDetector so that one Callback gets both its SimpleOnGestureListener gestures and
 * explicit down and up hooks. onTouchDown runs before the detector sees ACTION_DOWN. onTouchUp
 * runs after it has handled ACTION_UP or ACTION_CANCEL, so a tap or fling reported for that same
 * up event comes first.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 触摸手势识别：按下、抬起（含取消）与滑动交给 Callback，其余手势由 GestureDetector 识别
 */
public class TouchGestureDetector {

    /** 手势回调，默认不处理 */
    public abstract static class Callback extends GestureDetector.SimpleOnGestureListener {
        public void onTouchDown(MotionEvent e) {
        }

        public void onTouchUp(MotionEvent e) {
        }
    }

    private final GestureDetector detector;
    private final Callback callback;

    public TouchGestureDetector(Context context, Callback callback) {
        this.callback = callback;
        this.detector = new GestureDetector(context, callback);
    }

    /** 总是消费事件，保证按下后能收到后续的移动与抬起 */
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            callback.onTouchDown(event);
        }
        detector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            callback.onTouchUp(event);
        }
        return true;
    }
}
