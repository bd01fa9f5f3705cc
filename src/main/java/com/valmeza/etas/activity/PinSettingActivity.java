/*
 * Shows a two-field dialog anchored to the bottom of the screen for choosing a new PIN. The first
 * entry must pass PasswordValidator, the second must match it, and only then is the PIN
 * registered. onCreate runs the window, base-info, view and listener setups in that order, because
 * each later step uses what an earlier one set. The firstPassword field carries the accepted first
 * entry from the first field's listener to the second's. A successful registration is recorded
 * with EnrollRecorder and reported through ResultDispatcher. A failed registration, back,
 * windowBack and an outside touch all finish with an error, each result delivered on a new thread
 * after finish().
 */
package com.valmeza.etas.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.views.PasswordEditText;

import unnamed.EnrollRecorder;
import unnamed.IdRes;
import unnamed.IntentKeys;
import unnamed.LayoutRes;
import unnamed.PasswordHelper;
import unnamed.PasswordValidator;
import unnamed.ResultDispatcher;
import unnamed.StringRes;
import unnamed.TextChecker;
import unnamed.WindowAnimRes;

public class PinSettingActivity extends BaseActivity {
    public IfaaBaseInfo ifaaBaseInfo;
    public PasswordHelper passwordHelper;
    /**
     * Set only when a first entry passes validation, so it stays null until then; a later valid
     * first entry overwrites it.
     */
    public String firstPassword;
    public TextView wrongPasswordPrompt;
    public PasswordEditText providedPassword;
    public PasswordEditText enrolledPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();
        initBaseInfo();
        initViews();
        setupPasswordListeners();
    }

    public final void setupWindow() {
        Window window = getWindow();
        // Same window setup as the PIN check dialog: outside touches reach onTouchEvent as outside
        // events, and the window sits full width at the bottom.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        window.setContentView(LayoutRes.activity_pin_setting);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(WindowAnimRes.dialog_open_animation);
        window.setGravity(Gravity.BOTTOM);
    }

    public final void initBaseInfo() {
        Intent intent = getIntent();
        ifaaBaseInfo = new IfaaBaseInfo(this);
        // This auth type also supplies the value that EnrollRecorder receives after a successful
        // registration.
        ifaaBaseInfo.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN);
        ifaaBaseInfo.setUserID(intent.getStringExtra(IntentKeys.KEY_USER_ID));
        ifaaBaseInfo.setTransactionType(intent.getStringExtra(IntentKeys.KEY_TRANSACTION_TYPE));
    }

    private void initViews() {
        wrongPasswordPrompt = findViewById(IdRes.wrong_password_prompt);
        providedPassword = findViewById(IdRes.provided_password);
        enrolledPassword = findViewById(IdRes.enrolled_password);
        passwordHelper = new PasswordHelper(this);

        if (providedPassword != null) {
            passwordHelper.attachEditText(providedPassword);
        }
        if (enrolledPassword != null) {
            passwordHelper.attachEditText(enrolledPassword);
        }
    }

    public final void setupPasswordListeners() {
        providedPassword.setOnPasswordListener(new PasswordEditText.OnPasswordListener() {
            // Each field's listener keeps its own flag while both write the shared
            // wrongPasswordPrompt. A prompt shown for one field is therefore cleared only by
            // typing into that same field.
            boolean promptShown = false;

            @Override
            public void onPasswordChanged(String s) {
                if (TextChecker.isNotEmpty(s)) {
                    if (promptShown) {
                        wrongPasswordPrompt.setText("");
                        promptShown = false;
                    }
                }
            }

            @Override
            public void onPasswordFull(String s) {
                // On an invalid first PIN the prompt is set from a string resource id and this
                // field is cleared after 400 ms. Focus stays here and firstPassword keeps any
                // earlier value.
                if (PasswordValidator.isInvalid(s)) {
                    promptShown = true;
                    wrongPasswordPrompt.setText(StringRes.pin_verify_prompt);
                    clearPasswordDelayed(providedPassword);
                } else {
                    // Focus moves to the confirmation field; the first field keeps its text.
                    enrolledPassword.requestFocus();
                    firstPassword = s;
                }
            }
        });

        enrolledPassword.setOnPasswordListener(new PasswordEditText.OnPasswordListener() {
            boolean promptShown = false;

            @Override
            public void onPasswordChanged(String s) {
                if (TextChecker.isNotEmpty(s)) {
                    if (promptShown) {
                        wrongPasswordPrompt.setText("");
                        promptShown = false;
                    }
                }
            }

            @Override
            public void onPasswordFull(String s) {
                // Example: entering PIN A in both fields registers A. Entering A then B shows the
                // mismatch prompt and clears only the confirmation field, so the user retypes just
                // the second entry against the same firstPassword.
                if (TextChecker.isEqual(firstPassword, s)) {
                    if (registerPassword(s)) {
                        // Recording runs only after setPassword returned true and before the
                        // dialog finishes. It is keyed by the auth type value, transaction type
                        // and user id.
                        EnrollRecorder.record(PinSettingActivity.this, ifaaBaseInfo.getAuthType().getValue(), ifaaBaseInfo.getTransactionType(), ifaaBaseInfo.getUserID());
                        finishEnrollSuccess();
                    } else {
                        String cancelPrompt = getResources().getString(StringRes.pin_enroll_failed_prompt);
                        // A registration failure ends the dialog at once with code 101; the user
                        // gets no second try here.
                        finishEnrollWithError(101, cancelPrompt);
                    }
                } else {
                    promptShown = true;
                    wrongPasswordPrompt.setText(StringRes.pin_enroll_incompatible_prompt);
                    clearPasswordDelayed(enrolledPassword);
                }
            }
        });

    }

    public final void finishEnrollSuccess() {
        finish();
        new Thread() {
            @Override
            public void run() {
                // Runs on a new thread after finish(), so the dispatcher's listeners are called
                // off the main thread.
                ResultDispatcher.getInstance().onRegisterSuccess();
            }
        }.start();
    }

    public final void finishEnrollWithError(final int errorCode, final String message) {
        finish();
        new Thread() {
            @Override
            public void run() {
                ResultDispatcher.getInstance().onFailure(errorCode, message);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Every cancellation path ends here with code 102 and a fixed message.
        finishEnrollWithError(102, "Operation cancel.");
    }

    public void windowBack(View view) {
        onBackPressed();
    }

    public final void clearPasswordDelayed(final PasswordEditText editText) {
        // The Handler binds to the calling thread's looper. The field is cleared after 400 ms, so
        // the wrong entry stays visible for that long.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setText("");
            }
        }, 400);
    }

    public final boolean registerPassword(String password) {
        // A new EtasRegister is built per call from ifaaBaseInfo, and the PIN bytes use the
        // platform default charset.
        return new EtasRegister(ifaaBaseInfo).setPassword(password.getBytes(), true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // a touch outside the dialog window cancels
        if (4 == event.getAction()) {
            // Returning true consumes the outside event after the cancel has been reported.
            onBackPressed();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
