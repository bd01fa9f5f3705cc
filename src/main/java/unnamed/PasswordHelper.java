package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valmeza.etas.views.PasswordEditText;

/**
 * Lets the PIN boxes (PasswordEditText draws cells, not text) take digits from the soft keyboard:
 * a numeric password input, and the keyboard shown when a box is touched or focused.
 */
public class PasswordHelper {
    private final Activity activity;

    public PasswordHelper(Activity activity) {
        this.activity = activity;
    }

    public void attachEditText(final PasswordEditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(editText);
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(editText);
                }
            }
        });
    }

    /** attachEditText, and with focusNow the box takes the focus at once. */
    public void bindEditText(PasswordEditText editText, boolean focusNow) {
        attachEditText(editText);
        if (focusNow) {
            editText.requestFocus();
        }
    }

    private void showKeyboard(PasswordEditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
