// Stand-in for PictureSelector's uCrop fork (not served). There is no crop screen: start() copies each
// source image unchanged to its destination and hands the fragment the result a finished crop activity
// would (onActivityResult with RESULT_OK and the keys of com.luck.picture.lib.config.Crop), or a
// RESULT_CROP_ERROR result when a source cannot be read. Options and image engine are taken but unused.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UCrop {
  private static final int RESULT_ERROR = 96;
  private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
  private static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
  private static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
  private static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
  private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

  private final Uri source;
  private final Uri destination;
  private final ArrayList<String> dataSource;

  private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
    this.source = source;
    this.destination = destination;
    this.dataSource = dataSource;
  }

  public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
    return new UCrop(source, destination, dataSource);
  }

  public UCrop withOptions(Options options) {
    return this;
  }

  public void setImageEngine(UCropImageEngine engine) {
  }

  public void start(Context context, Fragment fragment, int requestCode) {
    Intent data = new Intent();
    int resultCode = Activity.RESULT_OK;
    try {
      if (dataSource == null || dataSource.size() <= 1) {
        // The bytes are copied unchanged here, whereas uCrop's start opens its crop screen through
        // the fragment's startActivityForResult and writes out a cropped, re-encoded image.
        int[] size = copy(context, source, new File(destination.getPath()));
        // uCrop's own result also carries the crop's X and Y offsets, but this stub puts no offset
        // extras on a single-image result.
        data.putExtra(EXTRA_OUTPUT_URI, destination);
        data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
        data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
        // The ratio here is the copied image's width over its height, or 0 when the height could
        // not be read, while uCrop reports the ratio of its crop frame.
        data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[1] == 0 ? 0f : (float) size[0] / size[1]);
      } else {
        // several images: one JSON object per source, in order, under "output" (PictureSelector's form)
        File dir = new File(destination.getPath()).getParentFile();
        JSONArray results = new JSONArray();
        for (int i = 0; i < dataSource.size(); i++) {
          String path = dataSource.get(i);
          Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
          File out = new File(dir, "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg");
          int[] size = copy(context, uri, out);
          results.put(new JSONObject()
              .put("outPutPath", out.getAbsolutePath())
              .put("imageWidth", size[0])
              .put("imageHeight", size[1])
              .put("offsetX", 0)
              .put("offsetY", 0)
              .put("aspectRatio", size[1] == 0 ? 0 : (double) size[0] / size[1]));
        }
        data.putExtra("output", results.toString());
      }
    } catch (IOException | JSONException e) {
      resultCode = RESULT_ERROR;
      data.putExtra(EXTRA_ERROR, e);
    }
    final int code = resultCode;
    new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
  }

  /** Copies the image and returns its width and height. */
  private static int[] copy(Context context, Uri from, File to) throws IOException {
    File dir = to.getParentFile();
    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
      throw new IOException("cannot create " + dir);
    }
    try (InputStream in = context.getContentResolver().openInputStream(from);
         OutputStream out = new FileOutputStream(to)) {
      if (in == null) {
        throw new IOException("cannot read " + from);
      }
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
    }
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(to.getAbsolutePath(), bounds);
    return new int[] {Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0)};
  }

  /** The crop screen's settings; accepted and ignored, since there is no crop screen. */
  public static class Options {
    public void setHideBottomControls(boolean hide) {
    }

    public void setFreeStyleCropEnabled(boolean enabled) {
    }

    public void setShowCropFrame(boolean show) {
    }

    public void setShowCropGrid(boolean show) {
    }

    public void setCircleDimmedLayer(boolean isCircle) {
    }

    public void withAspectRatio(float x, float y) {
    }

    public void isCropDragSmoothToCenter(boolean smooth) {
    }

    public void setSkipCropMimeType(String... mimeTypes) {
    }

    public void isForbidCropGifWebp(boolean forbid) {
    }

    public void isForbidSkipMultipleCrop(boolean forbid) {
    }

    public void setMaxScaleMultiplier(float multiplier) {
    }

    public void setStatusBarColor(int color) {
    }

    public void setToolbarColor(int color) {
    }

    public void setToolbarWidgetColor(int color) {
    }
  }
}
