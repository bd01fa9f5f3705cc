// Stand-in for SmartRefreshLayout's MaterialHeader (not served): a white disc with an arc in the colour
// scheme, shown in the uncovered part of the header; the arc grows while pulled and spins while refreshing.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Draws only from the last onMoving offset and percent and the refreshing flag, and draws nothing
 * while the offset is 0 or less. While refreshing, the arc turns once a second and takes the next
 * scheme colour each second, redrawing every frame. onFinish always returns 0.
 */
public class MaterialHeader extends View implements RefreshHeader {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF arc = new RectF();
  private int[] colors = {0xFF0099CC};
  private float percent;
  private int offset;
  private boolean refreshing;

  public MaterialHeader(Context context) {
    this(context, null);
  }

  public MaterialHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialHeader setColorSchemeColors(int... colors) {
    if (colors.length > 0) {
      this.colors = colors;
      invalidate();
    }
    return this;
  }

  @Override
  public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    this.percent = percent;
    this.offset = offset;
    invalidate();
  }

  @Override
  public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    refreshing = true;
    invalidate();
  }

  @Override
  public int onFinish(RefreshLayout refreshLayout, boolean success) {
    refreshing = false;
    invalidate();
    return 0;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (offset <= 0) {
      return;
    }
    float density = getResources().getDisplayMetrics().density;
    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
    float cx = getWidth() / 2f;
    float cy = getHeight() - Math.min(offset, getHeight()) / 2f;
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.WHITE);
    paint.setShadowLayer(2 * density, 0, density, 0x40000000);
    canvas.drawCircle(cx, cy, radius, paint);
    paint.clearShadowLayer();
    float inner = radius * 0.55f;
    arc.set(cx - inner, cy - inner, cx + inner, cy + inner);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2.5f * density);
    paint.setStrokeCap(Paint.Cap.ROUND);
    long now = SystemClock.uptimeMillis();
    paint.setColor(colors[refreshing ? (int) (now / 1000 % colors.length) : 0]);
    if (refreshing) {
      canvas.drawArc(arc, now % 1000 * 0.36f, 270, false, paint);
      postInvalidateOnAnimation();
    } else {
      canvas.drawArc(arc, percent * 180 - 90, Math.min(percent, 1f) * 270, false, paint);
    }
  }
}
