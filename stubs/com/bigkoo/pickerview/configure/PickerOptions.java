// Stand-in for Android-PickerView's PickerOptions (not served): what the builders collect for the views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

/**
 * Public fields that the picker builders fill and the views read, with fixed defaults such as 7
 * visible wheel items and only year, month and day wheels switched on.
 */
public class PickerOptions {
  public Context context;
  public OnOptionsSelectListener optionsSelectListener;
  public OnTimeSelectListener timeSelectListener;
  public View.OnClickListener cancelListener;
  public int layoutRes;
  public CustomListener customListener;

  public String textContentTitle = "";
  public String textContentCancel = "取消";
  public String textContentConfirm = "确定";
  public int textColorTitle = 0xFF000000;
  public int textColorCancel = 0xFF057DFF;
  public int textColorConfirm = 0xFF057DFF;
  public int textSizeSubmitCancel = 17;
  public int textSizeContent = 18;
  public int textColorCenter = 0xFF2A2A2A;
  public int textColorOut = 0xFFA8A8A8;
  public int dividerColor = 0xFFD5D5D5;
  public float lineSpacingMultiplier = 1.6f;
  public int itemsVisibleCount = 7;

  public Calendar date;
  public Calendar startDate;
  public Calendar endDate;
  public boolean[] type = {true, true, true, false, false, false};
  public String[] labels = {"", "", "", "", "", ""};
}
