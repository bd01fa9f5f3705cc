/*
 * An edit text for use inside a scrolling parent. On each touch it decides whether the parent may
 * intercept the gesture, keeping a drag while its own text can still scroll and releasing it
 * otherwise. Every event is then passed to the base class.
 */
package com.syvedex.fs_lib.widget.basic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class NestedEditText extends androidx.appcompat.widget.AppCompatEditText {
	public NestedEditText(Context context) {
		super(context);
	}
	
	public NestedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NestedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	
	/**
	 * 判断视图是否可滚动
	 *
	 * @param editText EditText
	 * @return 是否可滚动
	 */
	private boolean canVerticalScroll(EditText editText) {
		//滚动的距离
		int scrollY = editText.getScrollY();
		//计算可滚动的范围
		int scrollRange = editText.getLayout().getHeight() -
				(editText.getHeight()
				 - editText.getCompoundPaddingTop()
				 - editText.getCompoundPaddingBottom());
		
		// For example, a layout height of 500, a view height of 200 and paddings of 10 each give a
		// range of 500 - 180 = 320, so at scrollY 0 the check below is true. Text shorter than the
		// box gives a range of -80, so the check is false at scrollY 0.
		if (scrollRange == 0) {
			return false;
		}
		
		return scrollY > 0 || scrollY < scrollRange - 1;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int y = (int) event.getY();
		int action = event.getActionMasked();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				//通知其父控件不要拦截touch事件
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				if (canVerticalScroll(this)) {
					// 禁止父View 对触摸事件 拦截 ；true：禁止  false：开启
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				else {
					// 开启父View 对触摸事件 拦截
					getParent().requestDisallowInterceptTouchEvent(false);
				}
				break;
			case MotionEvent.ACTION_UP:
				// 开启父View 对触摸事件 拦截
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
			default:
				break;
		}
		// Only the interception flag is changed here; the base class still handles every event.
		return super.onTouchEvent(event);
	}
	
}
