/*
 * Shows a PIN entry dialog anchored to the bottom of the screen. It checks each complete PIN
 * against the stored one and reports the outcome through the ResultDispatcher singleton. onCreate
 * must run its four setup steps in order, because views can only be looked up after the window has
 * its layout and the listener needs the found edit field. Each full entry either succeeds, uses up
 * one of the attempts in remainingAttempts, or ends the dialog once none are left. Back,
 * windowBack and an outside touch all end it as cancelled, and every end path calls finish()
 * before delivering the result on a new thread.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.views.PasswordEditText;

import unnamed.AnimRes;
import unnamed.IdRes;
import unnamed.IntentKeys;
import unnamed.LayoutRes;
import unnamed.PasswordHelper;
import unnamed.ResultDispatcher;
import unnamed.StringRes;
import unnamed.TextChecker;
import unnamed.WindowAnimRes;

public class PinAuthActivity extends Activity {
    public IfaaBaseInfo ifaaBaseInfo;
    public PasswordHelper authHelper;
    /**
     * Read once when the activity object is constructed, so the limit is fixed for this dialog;
     * onPasswordFull lowers it by one on each wrong PIN.
     */
    public int remainingAttempts = ETASManager.getAuthNumber();
    public TextView wrongPasswordPrompt;
    public PasswordEditText passwordEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();
        initBaseInfo();
        initViews();
        setupPasswordListener();
    }

    public final void setupWindow() {
        Window window = getWindow();
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window go to whatever is behind it.
        // FLAG_WATCH_OUTSIDE_TOUCH also delivers those touches to this window as outside events,
        // which onTouchEvent turns into a cancel.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        window.setContentView(LayoutRes.activity_pin_auth);
        // Full width with height fitted to content, combined with bottom gravity, places the
        // dialog as a sheet along the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(WindowAnimRes.dialog_open_animation);
        window.setGravity(Gravity.BOTTOM);
    }

    public final void initBaseInfo() {
        Intent intent = getIntent();
        // Builds the context that checkPassword uses: the PIN auth type plus the user id and
        // transaction type from the launching intent's extras, which are null if the caller did
        // not set them.
        ifaaBaseInfo = new IfaaBaseInfo(this);
        ifaaBaseInfo.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_PIN);
        ifaaBaseInfo.setUserID(intent.getStringExtra(IntentKeys.KEY_USER_ID));
        ifaaBaseInfo.setTransactionType(intent.getStringExtra(IntentKeys.KEY_TRANSACTION_TYPE));
    }

    public final void initViews() {
        wrongPasswordPrompt = findViewById(IdRes.wrong_password_prompt);
        passwordEditText = findViewById(IdRes.verify_password);
        authHelper = new PasswordHelper(this);
        if (passwordEditText != null) {
            authHelper.bindEditText(passwordEditText, true);
        }
    }

    public final void setupPasswordListener() {
        passwordEditText.setOnPasswordListener(new PasswordEditText.OnPasswordListener() {
            // Tracks whether the retry prompt is showing, so the next non-empty input clears it
            // once rather than on every change.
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
                // Worked example, assuming getAuthNumber returns 3: the first wrong PIN leaves 2
                // and shows the retry prompt with 2. The second leaves 1. The third reaches 0 and
                // ends the dialog with error 103 and the failed prompt.
                if (checkPassword(s)) {
                    finishAuthSuccess();
                } else {
                    remainingAttempts--;
                    if (remainingAttempts < 1) {
                        String cancelPrompt = getResources().getString(StringRes.pin_verify_failed_prompt);
                        finishAuthWithError(103, cancelPrompt);
                    } else {
                        wrongPasswordPrompt.setText(String.format(getResources().getString(StringRes.pin_verify_retry_prompt), remainingAttempts));
                        startPromptAnimation(wrongPasswordPrompt);
                        promptShown = true;
                        // The field is emptied for a fresh entry, while the prompt stays until the
                        // user types again.
                        clearPasswordDelayed(passwordEditText);
                    }
                }
            }
        });
    }

    public final void finishAuthSuccess() {
        // The dispatcher callback runs on a new thread, so its listeners are called off the main
        // thread, after finish() has been requested.
        finish();
        new Thread() {
            @Override
            public void run() {
                ResultDispatcher.getInstance().onAuthSuccess();
            }
        }.start();
    }

    public final void finishAuthWithError(final int errorCode, final String message) {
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
        // Back, windowBack and outside touches all end here, so every cancellation reports code
        // 102 with the same message.
        finishAuthWithError(102, "Operation cancel.");
    }

    public void windowBack(View view) {
        onBackPressed();
    }

    public final void startPromptAnimation(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, AnimRes.wrong_prompt_animation));
    }

    public final void clearPasswordDelayed(final PasswordEditText editText) {
        // The Handler binds to the calling thread's looper. The field is cleared 400 ms later
        // rather than at once, so the filled field stays visible for that long.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setText("");
            }
        }, 400);
    }

    public final boolean checkPassword(String password) {
        // A new EtasAuthentication is built for each attempt from the shared ifaaBaseInfo;
        // getBytes encodes the PIN in the platform default charset.
        return new EtasAuthentication(ifaaBaseInfo).verifyPassword(password.getBytes());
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
