// Stand-in for SuperTextView (com.coorchice.library, not served): a TextView that draws a rounded
// background of a solid colour with an optional stroke. XML attributes (declared in stubs/res/values/stubs.xml):
// stv_solid, stv_corner, stv_stroke_width, stv_stroke_color.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private int solid;
  private float corner;
  private float strokeWidth;
  private int strokeColor;

  public SuperTextView(Context context) {
    this(context, null);
  }

  public SuperTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      readAttributes(context, attrs);
    }
  }

  /** Reads the stv_* attributes by name: a library stand-in has no R class of its own. */
  private void readAttributes(Context context, AttributeSet attrs) {
    for (int i = 0; i < attrs.getAttributeCount(); i++) {
      String name = attrs.getAttributeName(i);
      int attr = attrs.getAttributeNameResource(i);
      if (name == null || !name.startsWith("stv_") || attr == 0) {
        continue;
      }
      TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
      switch (name) {
        case "stv_solid":
          solid = a.getColor(0, solid);
          break;
        case "stv_corner":
          corner = a.getDimension(0, corner);
          break;
        case "stv_stroke_width":
          strokeWidth = a.getDimension(0, strokeWidth);
          break;
        case "stv_stroke_color":
          strokeColor = a.getColor(0, strokeColor);
          break;
        default:
          break;
      }
      a.recycle();
    }
  }

  public int getSolid() {
    return solid;
  }

  public void setSolid(int color) {
    solid = color;
    invalidate();
  }

  public SuperTextView setCorner(float corner) {
    this.corner = corner;
    invalidate();
    return this;
  }

  /**
   * This stub draws only one solid fill and one stroke with the same radius on all four corners;
   * the library's SuperTextView can also draw per-corner radii and gradients, which this stub
   * neither reads nor draws.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    float inset = strokeWidth / 2;
    rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
    float radius = Math.min(corner, Math.min(rect.width(), rect.height()) / 2);
    if (solid != 0) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(solid);
      canvas.drawRoundRect(rect, radius, radius, paint);
    }
    if (strokeWidth > 0 && strokeColor != 0) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(strokeWidth);
      paint.setColor(strokeColor);
      canvas.drawRoundRect(rect, radius, radius, paint);
    }
    super.onDraw(canvas);
  }
}
