/*
 * Lets the app run as an ordinary program. main runs the single JUnit method Boot.boot through
 * JUnitCore, so the Robolectric runner sets up the Android environment. boot starts StubServer,
 * opens an activity, follows up to ten started activities and dumps the last screen and any
 * showing dialog. It then renders both into a PNG and stops the server. start builds each activity
 * and drains its main looper, and print walks the view tree.
 */
package com.syvedex.f_station;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/**
 * Starts the app outside a test run (Robolectric is its host): starts the backend stand-in, boots the
 * manifest's launcher activity (or -Dactivity=<class>), follows the activities it starts, prints the
 * visible texts of the screen that stands last (and of a dialog over it) and writes target/screen.png.
 * Run with: mvn -q test-compile exec:exec@run-app
 */
public final class RunApp {
  public static void main(String[] args) {
    Result result = new JUnitCore().run(Request.method(Boot.class, "boot"));
    result.getFailures().forEach(f -> System.err.println(f.getTrace()));
    // The exit code is the only result a calling script sees, because boot prints what it finds
    // rather than asserting it.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public static class Boot {
    @Test
    public void boot() throws Exception {
      System.out.println("Backend stand-in at " + StubServer.start());
      Context context = RuntimeEnvironment.getApplication();
      // Empty by default, which selects the launch intent. Any other value must be a fully
      // qualified Activity class name, or Class.forName throws and the run fails.
      String only = System.getProperty("activity", "");
      Intent intent = only.isEmpty()
          ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
          : new Intent(context, Class.forName(only));
      Activity activity = start(intent);
      // Follows the chain of started activities (Splash -> Start -> ...) unless one screen was asked for.
      for (int i = 0; i < 10 && only.isEmpty(); i++) {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity consumes the queue, so each intent is started once. A null ends
        // the chain early, and ten caps screens that keep starting one another.
        if (next == null) break;
        activity = start(next);
      }
      View root = activity.getWindow().getDecorView();
      System.out.println("Showing " + activity.getClass().getName() + "; visible texts:");
      print(root, "  ");
      Dialog dialog = ShadowDialog.getLatestDialog();
      // Only a dialog that is still showing counts. A dismissed latest dialog gives no overlay.
      View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
      if (dialogRoot != null) {
        System.out.println("Dialog over it:");
        print(dialogRoot, "  ");
      }
      String png = System.getProperty("png", "target/screen.png");
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      root.draw(canvas);
      if (dialogRoot != null && dialogRoot.getWidth() > 0) {
        // A black wash at alpha 0x80 dims the screen, then the dialog is drawn centred. For
        // example, a 300x200 dialog on a 720x1280 root is translated by (210, 540).
        canvas.drawARGB(0x80, 0, 0, 0);
        canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
        dialogRoot.draw(canvas);
      }
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screen " + root.getWidth() + "x" + root.getHeight() + " written to " + png);
      StubServer.stop();
    }

    private static Activity start(Intent intent) throws Exception {
      Class<? extends Activity> cls =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      // Lets the screen's timers and background requests finish (the looper runs in paused mode).
      for (int i = 0; i < 40; i++) {
        // Each pass advances the paused looper's clock by 150 ms and sleeps 25 ms of real time.
        // Forty passes therefore cover six seconds of scheduled work and give background threads
        // one real second.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        Thread.sleep(25);
      }
      return activity;
    }

    private static void print(View v, String indent) {
      // A hidden group ends the walk for its whole subtree, so texts inside GONE or INVISIBLE
      // parents are never printed.
      if (v.getVisibility() != View.VISIBLE) return;
      if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
        System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
      }
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
      }
    }
  }
}
