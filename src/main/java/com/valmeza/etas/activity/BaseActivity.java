/*
 * Gives activities a window with no title bar and, on request, a colored or translucent status bar
 * that the content lays out around. onCreate asks for the no-title feature before any content is
 * set. applyStatusBarStyle picks window flags by API level and then pads the content's child
 * layouts to fit the system bars.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import unnamed.GestureColorRes;

public class BaseActivity extends Activity {

    public void applyStatusBarStyle(){
        // Below API 19 the window is left unchanged and the content is not padded either.
        if (Build.VERSION.SDK_INT < 19) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int statusColor = getResources().getColor(GestureColorRes.title_background_color);
            window.setStatusBarColor(statusColor);
        } else {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        fitContentToSystemWindows();
    }

    public final void requestNoTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Acts only on views already added to the content frame, so it must run after setContentView;
     * with no children the loop does nothing.
     */
    public final void fitContentToSystemWindows() {
        ViewGroup contentLayout = findViewById(Window.ID_ANDROID_CONTENT);
        int childCount = contentLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = contentLayout.getChildAt(i);
            // Only direct ViewGroup children are padded; plain views are skipped.
            if (!(childAt instanceof ViewGroup)) continue;
            childAt.setFitsSystemWindows(true);
            ViewGroup groupView = (ViewGroup) childAt;
            groupView.setClipToPadding(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is set, so this runs right after
        // super.onCreate.
        requestNoTitle();
    }
}
