/*
 * Reads index tags straight from mDatas, so that list must be in the same order as the adapter's
 * items, for example after IndexBar.setmSourceDatas has sorted it. getItemOffsets opens a gap of
 * mTitleHeight above each group's first item, and onDraw paints the letter into that gap under the
 * items. onDrawOver then paints the pinned letter on top of everything. Positions are used as list
 * indexes with no header offset.
 */
package com.syvedex.city.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.city.bean.DefaultCityBean;

import java.util.List;

/**
 * Draws the index letter above the first city of each letter, and keeps the current letter
 * pinned at the top of the list; the next group's title pushes it up.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends DefaultCityBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    /**
     * 30dp in pixels; at a density of 3 this is 90px, and every title band, pinned or inline, uses
     * this height.
     */
    private final int mTitleHeight;
    private final int mPaddingLeft;
    private final int mBgColor = Color.parseColor("#F5F5F5");
    private final int mTextColor = Color.parseColor("#91919C");

    public SuspensionDecoration(Context context, List<? extends DefaultCityBean> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Only swaps the list; nothing here asks for a redraw, so the RecyclerView must be refreshed
     * for the new tags to show.
     */
    public SuspensionDecoration setmDatas(List<? extends DefaultCityBean> datas) {
        mDatas = datas;
        return this;
    }

    /**
     * Returns null for no data or an out-of-range position, which makes isGroupStart false and
     * stops both draw paths.
     */
    private String tagAt(int position) {
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position).getIndexTag();
    }

    /**
     * Example: with tags A, A, B, positions 0 and 2 start groups and position 1 does not.
     */
    private boolean isGroupStart(int position) {
        String tag = tagAt(position);
        return tag != null && (position == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the layout position, the same kind onDraw uses, so offsets and inline titles line
        // up.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isGroupStart(position)) {
                // The title's bottom is the child's top minus its top margin, which puts it
                // exactly in the gap reserved by getItemOffsets.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        // This is -1 when nothing is visible; tagAt then gives null and nothing is pinned.
        int first = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        String tag = tagAt(first);
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
        if (tag == null || holder == null) {
            return;
        }
        View child = holder.itemView;
        int top = parent.getPaddingTop();
        // the last item of a group pushes the pinned title up as the next title arrives
        String next = tagAt(first + 1);
        // Example: title 90px, top padding 0, first child bottom at 60, next tag different. Then
        // top becomes -30, so the title covers -30..60 and slides off as the next group arrives.
        if (next != null && !next.equals(tag) && child.getBottom() < top + mTitleHeight) {
            top = child.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                top, top + mTitleHeight, tag);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        mPaint.setColor(mBgColor);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(mTextColor);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Centres the text: the baseline is top + (title height + text height) / 2, e.g. 90px and
        // 30px text gives top + 60.
        c.drawText(tag, left + mPaddingLeft, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }
}
