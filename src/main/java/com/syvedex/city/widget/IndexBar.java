/*
 * The bar sorts the caller's list in place and rebuilds its letters whenever the data or
 * needRealIndex changes. A touch maps the finger's y to a row and reports that letter to the
 * listener if one is set. Otherwise it scrolls mLayoutManager to the letter's first city, found
 * through getPosByTag. setHeaderViewCount must match the list's headers before touches, or the
 * scroll target is off by that many rows.
 */
package com.syvedex.city.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvedex.city.R;
import com.syvedex.city.bean.DefaultCityBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Vertical letter bar beside the city list. setmSourceDatas sorts the list by pinyin; touching a
 * letter reports it with onIndexPressed, and lifting the finger reports onMotionEventEnd.
 * With needRealIndex the bar shows only the letters that the data has, otherwise A-Z and "#".
 */
public class IndexBar extends View {

    public interface onIndexPressedListener {
        void onIndexPressed(int index, String text);

        void onMotionEventEnd();
    }

    /**
     * 27 entries with "#" last, matching getSortKey, which puts cities without a letter after Z.
     */
    private static final String[] ALL_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Letters now drawn, top to bottom; row i of the bar is entry i here.
     */
    private final List<String> mIndexDatas = new ArrayList<>();
    private List<? extends DefaultCityBean> mSourceDatas;
    private boolean needRealIndex;
    private int mHeaderViewCount;
    private LinearLayoutManager mLayoutManager;
    private onIndexPressedListener mOnIndexPressedListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor;
    private final int mPressedBackground;
    private final boolean mNeedChangeColor;
    private final int mSelectedTextColor;
    private final int mSelectedBackgroundColor;
    /**
     * -1 means no row is pressed; up or cancel resets it.
     */
    private int mPressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndexBar, defStyleAttr, 0);
        mPaint.setTextSize(ta.getDimension(R.styleable.IndexBar_indexBarTextSize, defaultTextSize));
        mTextColor = ta.getColor(R.styleable.IndexBar_indexBarTextColor, Color.parseColor("#666666"));
        mPressedBackground = ta.getColor(R.styleable.IndexBar_indexBarPressBackground, Color.TRANSPARENT);
        mNeedChangeColor = ta.getBoolean(R.styleable.IndexBar_indexBarNeedChangeColor, false);
        mSelectedTextColor = ta.getColor(R.styleable.IndexBar_indexBarSelectedTextColor, Color.WHITE);
        mSelectedBackgroundColor = ta.getColor(R.styleable.IndexBar_indexBarSelectedBackgroundColor, Color.GRAY);
        ta.recycle();
        mPaint.setTextAlign(Paint.Align.CENTER);
        initIndexDatas();
    }

    /**
     * Collections.sort reorders the given list itself, so an adapter holding the same list sees
     * the new order. With null, the bar falls back to the full letter set.
     */
    public IndexBar setmSourceDatas(List<? extends DefaultCityBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        if (sourceDatas != null) {
            Collections.sort(sourceDatas, new Comparator<DefaultCityBean>() {
                @Override
                public int compare(DefaultCityBean a, DefaultCityBean b) {
                    return a.getSortKey().compareTo(b.getSortKey());
                }
            });
        }
        initIndexDatas();
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * Without source data this still shows the full letter set.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmOnIndexPressedListener(onIndexPressedListener listener) {
        mOnIndexPressedListener = listener;
        return this;
    }

    /** 该索引字母第一个城市在列表中的位置（含头部数量），没有时为 -1 */
    public int getPosByTag(String tag) {
        if (mSourceDatas == null || tag == null) {
            return -1;
        }
        // The list is sorted, so the first match is the start of the letter's group. Example: two
        // headers and the first "B" city at index 5 give 7.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getIndexTag())) {
                return i + mHeaderViewCount;
            }
        }
        return -1;
    }

    private void initIndexDatas() {
        mIndexDatas.clear();
        // Letters keep their order of first appearance in the sorted data. Example: tags A, A, C,
        // # give a bar of A, C, #.
        if (needRealIndex && mSourceDatas != null) {
            for (DefaultCityBean bean : mSourceDatas) {
                String tag = bean.getIndexTag();
                if (!mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        } else {
            Collections.addAll(mIndexDatas, ALL_INDEX);
        }
        invalidate();
    }

    private float itemHeight() {
        int count = mIndexDatas.size();
        // Example: height 540, no padding, 27 letters gives 20px per row. An empty list gives 0
        // instead of dividing by zero.
        return count == 0 ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float top = getPaddingTop() + itemHeight * i;
            boolean selected = mNeedChangeColor && i == mPressedIndex;
            if (selected) {
                mPaint.setColor(mSelectedBackgroundColor);
                // The radius is the smaller of half the width and half the row, so the highlight
                // circle stays inside its cell.
                canvas.drawCircle(x, top + itemHeight / 2, Math.min(x, itemHeight / 2), mPaint);
            }
            mPaint.setColor(selected ? mSelectedTextColor : mTextColor);
            // fm.top is negative and fm.bottom positive, so this centres the font's full box
            // vertically in the row.
            float baseline = top + (itemHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(mIndexDatas.get(i), x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(mPressedBackground);
                float itemHeight = itemHeight();
                if (itemHeight <= 0) {
                    return true;
                }
                // Example: y 105, no top padding, rows of 20px gives index 5. The clamp keeps a
                // finger above or below the bar on the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
                // During a move, a callback fires only when the row changes, so dragging within
                // one letter does not repeat it; a down always reports.
                if (index != mPressedIndex || event.getAction() == MotionEvent.ACTION_DOWN) {
                    mPressedIndex = index;
                    invalidate();
                    String text = mIndexDatas.get(index);
                    // A listener takes over entirely; the bar scrolls by itself only when none is
                    // set.
                    if (mOnIndexPressedListener != null) {
                        mOnIndexPressedListener.onIndexPressed(index, text);
                    } else if (mLayoutManager != null) {
                        int pos = getPosByTag(text);
                        if (pos != -1) {
                            mLayoutManager.scrollToPositionWithOffset(pos, 0);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any other action also ends the press. Returning true keeps this view receiving the
            // rest of the gesture.
            default:
                setBackgroundColor(Color.TRANSPARENT);
                mPressedIndex = -1;
                invalidate();
                if (mOnIndexPressedListener != null) {
                    mOnIndexPressedListener.onMotionEventEnd();
                }
                return true;
        }
    }
}
