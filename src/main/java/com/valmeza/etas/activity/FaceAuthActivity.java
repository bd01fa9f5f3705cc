/*
 * Shows a face-authentication screen and turns status codes into on-screen feedback and final
 * results. A caller goes through startAuthentication, which stores the register, authentication
 * and callback objects in static fields, launches the activity when the status is waiting for
 * input, and broadcasts the status as its enum ordinal. The activity's receiver accepts only
 * broadcasts carrying this process's token, updates title, face image and fallback controls,
 * counts failures, and on terminal outcomes reports an EtasResult and a status to the static
 * callback before finishing. onDestroy cancels face authentication and clears the static objects,
 * so each new screen needs a fresh startAuthentication call.
 */
package com.valmeza.etas.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaBaseInfo.IFAAAuthTypeEnum;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.IfaaCommon.AuthStatusCode;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.biz.EtasAuthenticatorCallback;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.views.FaceAuthSuccessView;

import java.lang.ref.WeakReference;
import java.util.UUID;

import unnamed.IfaaUtils;
import unnamed.IfaaStringRes;
import unnamed.IfaaStyleRes;
import unnamed.IfaaAnimRes;
import unnamed.IfaaIdRes;
import unnamed.IfaaLayoutRes;
import unnamed.IfaaDrawableRes;

public class FaceAuthActivity extends Activity implements OnClickListener {

    public BroadcastReceiver statusReceiver;
    public TextView cancelView;
    public TextView fallbackView;
    public ImageView faceImage;
    public TextView reasonTitleView;
    public String reasonTitle;
    public String fallbackTitle;
    /**
     * Static so the launcher can hand objects to an activity instance it does not create itself;
     * the finish methods call this without a null check, so it must be set before any of them
     * runs.
     */
    public static EtasAuthenticatorCallback callback;
    public static EtasAuthentication authentication;
    public static EtasRegister register;
    public FaceAuthSuccessView successView;
    /**
     * Set once a success broadcast arrives; after that, the back key no longer cancels.
     */
    public boolean authSucceeded;

    public LinearLayout fallbackLayout;
    public LinearLayout faceAuthLayout;
    /**
     * Counts timeouts and failures shown so far; the receiver and onClick both branch on it to
     * choose between a retry and the fallback or failure path.
     */
    public int failCount;
    public TextView poweredByView;
    /**
     * True when launched for enrollment; in this mode a second failure ends with failure instead
     * of offering the fallback title.
     */
    public boolean registerMode;

    /**
     * Smaller side of the success view in pixels, measured when the window gains focus and halved
     * into the success view's radius.
     */
    public static int faceViewSize;

    public static int getFaceViewSize() {
        return faceViewSize;
    }

    /**
     * 拉起人脸认证界面的方法
     *
     * @param hasEnroll 是否注册
     */
    public static void startAuthentication(boolean hasEnroll, EtasRegister register, EtasAuthentication authentication, IfaaBaseInfo baseInfo, AuthStatusCode status,
                                              EtasAuthenticatorCallback callback) {
        // The application context outlives the caller's activity, which is why the launch below
        // needs FLAG_ACTIVITY_NEW_TASK.
        Context context = baseInfo.getContext().getApplicationContext();
        FaceAuthActivity.authentication = authentication;
        FaceAuthActivity.register = register;
        FaceAuthActivity.callback = callback;

        // Only the waiting-for-input status opens the screen; every other status just updates a
        // screen that is already showing.
        if (status == AuthStatusCode.STATUS_WAITING_FOR_INPUT) {
            Intent intent = new Intent();
            intent.setClass(context, FaceAuthActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("reasonTitle", baseInfo.getReasionTitle());
            intent.putExtra("fallbackTitle", baseInfo.getFallbackTitle());
            intent.putExtra("registerStatus", hasEnroll);
            context.startActivity(intent);
        }
        // Sent for every status, including the one that launched the screen, so the receiver sets
        // the matching title text.
        broadcastAuthStatus(context, status.ordinal());

    }

    /**
     * Per-process value carried by status broadcasts; the receiver ignores broadcasts without it.
     */
    private static final String STATUS_TOKEN = UUID.randomUUID().toString();

    /**
     * Restricting the intent to this package and adding the token keeps the status channel inside
     * the app.
     */
    public static void broadcastAuthStatus(final Context context, int status) {
        Intent intent = new Intent("com.valmeza.etas.activity.FaceAuthActivity_status_action");
        intent.putExtra("com.valmeza.etas.activity.FaceAuthActivity_status_value", status);
        intent.putExtra("com.valmeza.etas.activity.FaceAuthActivity_status_token", STATUS_TOKEN);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.stopMethodTracing();

        IntentFilter filter = new IntentFilter();
        // 指定BroadcastReceiver监听的Action
        filter.addAction("com.valmeza.etas.activity.FaceAuthActivity_status_action");
        // 开启一个继承BroadcastReceiver的自定义接收器
        statusReceiver = new MyBroadcastReceiver(this);
        // From API 33 a receiver registered at runtime must state whether it is exported; it is
        // registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, filter);
        }
        // Views are bound after the receiver is registered, and the receiver reads those view
        // fields, so a status delivered before initViews finishes would find them unset.
        initViews();

    }

    /**
     * Status codes arrive as ordinals and are compared against AuthStatusCode ordinals, so the
     * sender and this receiver must use the same enum order.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        public WeakReference<FaceAuthActivity> activityRef;

        public MyBroadcastReceiver(FaceAuthActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final FaceAuthActivity activity = activityRef.get();
            // Drops the broadcast when the activity has been collected or the token does not match
            // this process's value.
            if (activity == null
                    || !STATUS_TOKEN.equals(intent.getStringExtra("com.valmeza.etas.activity.FaceAuthActivity_status_token"))) {
                return;
            }
            AuthStatusCode defaultCode =  AuthStatusCode.RESULT_COMPLETED;
            // A broadcast without a value is treated as completed, which falls through to the
            // final branch with no visible change.
            int statusValue = intent.getIntExtra("com.valmeza.etas.activity.FaceAuthActivity_status_value", defaultCode.ordinal());
            if (statusValue == AuthStatusCode.STATUS_WAITING_FOR_INPUT.ordinal()) {
                getReasonTitleView(activity).setText(IfaaStringRes.ifaa_face_dialog_title);
            } else if (statusValue == AuthStatusCode.STATUS_NO_MATCH.ordinal()) {
                getReasonTitleView(activity).setText(IfaaStringRes.ifaa_again);
            } else if (statusValue == AuthStatusCode.RESULT_TIMEOUT.ordinal()) {
                getReasonTitleView(activity).setText(IfaaStringRes.ifaa_face_authentication_timeout);
                getFaceImage(activity).setVisibility(View.VISIBLE);
                Animation shakeAnim = AnimationUtils.loadAnimation(activity, IfaaAnimRes.shake);
                getFaceImage(activity).startAnimation(shakeAnim);
                getFallbackLayout(activity).setVisibility(View.VISIBLE);
                getFaceAuthLayout(activity).setBackgroundResource(IfaaDrawableRes.etas_fp_auth_backgroud_1);
                // First miss (count 0): the fallback button offers a retry. Later misses: the
                // fallback title is shown, or the screen ends with failure in register mode or
                // when no fallback title exists.
                if (getFailCount(FaceAuthActivity.this) < 1) {
                    getFallbackView(activity).setText(IfaaStringRes.ifaa_again);
                } else {
                    if (!isRegisterMode(FaceAuthActivity.this) && !IfaaUtils.isEmpty(getFallbackTitle(FaceAuthActivity.this))) {
                        getFallbackView(activity).setText(getFallbackTitle(FaceAuthActivity.this));
                        getFaceAuthLayout(activity).setBackgroundResource(IfaaDrawableRes.etas_fp_auth_backgroud);
                    } else {
                        callFinishWithFailure(FaceAuthActivity.this);
                    }
                }
                // Incremented after the branch, so a first timeout leaves the count at 1 and a
                // second at 2.
                incrementFailCount(FaceAuthActivity.this);
            } else if (statusValue == AuthStatusCode.RESULT_SYSTEMBLOCK.ordinal()) {
                getReasonTitleView(activity).setText(IfaaStringRes.ifaa_face_verify_locked);
                // Lockout ends the screen at once, with no retry offered.
                callFinishWithLockout(FaceAuthActivity.this);
            } else if (statusValue == AuthStatusCode.RESULT_FAIL.ordinal()) {
                getReasonTitleView(activity).setText(IfaaStringRes.ifaa_face_authentication_failed);
                getFaceImage(activity).setVisibility(View.VISIBLE);
                Animation shakeAnim = AnimationUtils.loadAnimation(activity, IfaaAnimRes.shake);
                getFaceImage(activity).startAnimation(shakeAnim);
                getFallbackLayout(activity).setVisibility(View.VISIBLE);
                getFaceAuthLayout(activity).setBackgroundResource(IfaaDrawableRes.etas_fp_auth_backgroud_1);
                // Same retry-or-fallback rule as the timeout branch, and both branches share one
                // counter, so a timeout followed by a failure counts as two misses.
                if (getFailCount(FaceAuthActivity.this) < 1) {
                    getFallbackView(activity).setText(IfaaStringRes.ifaa_again);
                } else {
                    if (!isRegisterMode(FaceAuthActivity.this) && !IfaaUtils.isEmpty(getFallbackTitle(FaceAuthActivity.this))) {
                        getFallbackView(activity).setText(getFallbackTitle(FaceAuthActivity.this));
                        getFaceAuthLayout(activity).setBackgroundResource(IfaaDrawableRes.etas_fp_auth_backgroud);
                    } else {
                        callFinishWithFailure(FaceAuthActivity.this);
                    }
                }
                incrementFailCount(FaceAuthActivity.this);
            } else if (statusValue == AuthStatusCode.RESULT_SUCCESS.ordinal()) {
                getFaceImage(activity).clearAnimation();
                getFaceImage(activity).setVisibility(View.GONE);
                // Marking success first keeps the back key from cancelling while the success
                // animation plays, and the cancel button is disabled for the same reason.
                setAuthSucceeded(FaceAuthActivity.this,true);
                getCancelView(activity).setEnabled(false);
                getReasonTitleView(activity).setText(IfaaStringRes.ifaa_face_authentication_succeeded);

                // Uses the size measured in onWindowFocusChanged; for a 300×280 success view the
                // radius is 280 / 2 = 140.
                getSuccessView(activity).setRadius(getFaceViewSize() / 2);
                getSuccessView(activity).setOnFinishListener(new FaceAuthSuccessView.OnFinishListener() {

                    @Override
                    public void onFinish() {
                        getSuccessView(activity).setPaintColor(Color.GREEN);
                        // The screen closes one second after the success animation ends; the
                        // callback gets no result from this path.
                        finishDelayedStatic(FaceAuthActivity.this);
                    }
                });
            } else {
                statusValue = defaultCode.ordinal();
            }
        }
    }

    public static boolean setAuthSucceeded(FaceAuthActivity faceAuthActivity,
                                         boolean b) {
        faceAuthActivity.authSucceeded = b;
        return b;
    }

    public static int getFailCount(FaceAuthActivity faceAuthActivity) {
        return faceAuthActivity.failCount;
    }

    public static int incrementFailCount(FaceAuthActivity faceAuthActivity) {
        // Post-increment returns the old value: with failCount 1 the call returns 1 and leaves 2.
        return faceAuthActivity.failCount++;
    }

    public static ImageView getFaceImage(FaceAuthActivity activity) {
        return activity.faceImage;
    }

    public static TextView getReasonTitleView(FaceAuthActivity activity) {
        return activity.reasonTitleView;
    }

    public static String getFallbackTitle(FaceAuthActivity activity) {
        return activity.fallbackTitle;
    }

    public static boolean isRegisterMode(FaceAuthActivity activity) {
        return activity.registerMode;
    }

    public static FaceAuthSuccessView getSuccessView(FaceAuthActivity activity) {
        return activity.successView;
    }

    public static TextView getFallbackView(FaceAuthActivity activity) {
        return activity.fallbackView;
    }

    public static TextView getCancelView(FaceAuthActivity activity) {
        return activity.cancelView;
    }

    public static LinearLayout getFallbackLayout(FaceAuthActivity activity) {
        return activity.fallbackLayout;
    }

    public static LinearLayout getFaceAuthLayout(FaceAuthActivity activity) {
        return activity.faceAuthLayout;
    }

    public static void callFinishWithFailure(FaceAuthActivity activity) {
        activity.finishWithFailure();
    }

    public static void callFinishWithLockout(FaceAuthActivity activity) {
        activity.finishWithLockout();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == cancelView.getId()) {
            finishWithCancel();
        } else if (v.getId() == fallbackView.getId()) {
            // A tap after one miss (failCount 1) restarts the animation and asks the register or
            // authentication object to try again; once failCount reaches 2 the tap reports
            // fallback instead.
            if (failCount <= 1) {
                startFaceAnimation();

                if (registerMode) {
                    register.authAgain();
                } else {
                    authentication.authAgain();
                }

            } else {
                finishWithFallback();

            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any face authentication still running when the screen goes away, whatever the
        // reason it closed.
        ETASManager.ifaaCancel(this, IFAAAuthTypeEnum.AUTHTYPE_FACE);
        unregisterReceiver(statusReceiver);
        // Clearing the statics releases the caller's objects; an activity destroyed after a newer
        // launch would clear that launch's objects too.
        if (register != null) {
            register = null;
        }
        if (authentication != null) {
            authentication = null;
        }
        if (callback != null) {
            callback = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key-down in every case; before success it cancels authentication,
        // after success it does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!authSucceeded) {
                    finishWithCancel();
                }
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setTheme(int resid) {
        // Whatever theme is requested, the transparent theme is applied instead.
        resid = IfaaStyleRes.ifaa_TransparentTheme;

        super.setTheme(resid);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Measured only once the layout has real dimensions; before window focus, getWidth and
            // getHeight can still be 0.
            faceViewSize = Math.min(successView.getWidth(), successView.getHeight());
        }
    }

    /**
     * 取消时销毁自身
     */
    public final void finishWithCancel() {
        // Face authentication is cancelled before the result goes out; the callback then receives
        // the result first and the status second.
        ETASManager.ifaaCancel(this, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE);
        EtasResult result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED, "\u8ba4\u8bc1\u64cd\u4f5c\u5df2\u88ab\u53d6\u6d88");
        callback.onResult(result);
        callback.onStatus(AuthStatusCode.RESULT_CANCELED);
        finish();
    }

    /**
     * No ifaaCancel call here, unlike cancel and fallback; the lockout status itself ends the
     * attempt.
     */
    public final void finishWithLockout() {

        EtasResult result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK, "\u8fde\u7eed\u591a\u6b21\u6821\u9a8c\u5931\u8d25\uff0c\u4eba\u8138\u6821\u9a8c\u88ab\u6682\u65f6\u9501\u5b9a");
        callback.onResult(result);
        callback.onStatus(IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK);
        finish();
    }

    public final void finishWithFailure() {

        EtasResult result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_AUTH_FAIL, "\u9a8c\u8bc1\u5931\u8d25\uff0c\u7cfb\u7edf\u4eba\u8138\u4e0d\u5339\u914d");
        callback.onResult(result);
        callback.onStatus(AuthStatusCode.RESULT_FAIL);
        finish();
    }

    /**
     * Reached only from the fallback button once failCount is above 1; the caller receives the
     * fallback code so it can switch to another way of verifying.
     */
    public final void finishWithFallback() {
        ETASManager.ifaaCancel(this, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FACE);
        EtasResult result = new EtasResult(IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_FALLBACK, "\u8ba4\u8bc1\u64cd\u4f5c\u5df2\u88ab\u53d6\u6d88\u5e76\u8df3\u8f6c\u5230\u5176\u4ed6\u64cd\u4f5c");
        callback.onResult(result);
        callback.onStatus(AuthStatusCode.RESULT_FALLBACK);
        finish();
    }

    /**
     * The one-second sleep keeps the success state on screen. An interrupt only cuts the wait
     * short, and finish is still called.
     */
    public final void finishDelayed() {

        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                FaceAuthActivity.this.finish();
            }
        };
        thread.start();
    }

    public static void finishDelayedStatic(final FaceAuthActivity activity) {
        activity.finishDelayed();
    }

    /**
     * Reads the launch extras before building views; registerStatus defaults to false, so a launch
     * without it behaves as plain authentication.
     */
    public final void initViews() {
        Intent intent = getIntent();
        reasonTitle = intent.getStringExtra("reasonTitle");
        fallbackTitle = intent.getStringExtra("fallbackTitle");
        registerMode = intent.getBooleanExtra("registerStatus", false);

        setContentView(IfaaLayoutRes.activity_face_auth);
        reasonTitleView = findViewById(IfaaIdRes.tv_reasion_title);
        reasonTitleView.setText(reasonTitle);
        successView = findViewById(IfaaIdRes.success_view);

        faceImage = findViewById(IfaaIdRes.face_image);
        faceAuthLayout = findViewById(IfaaIdRes.ll_face_auth);
        fallbackLayout = findViewById(IfaaIdRes.ll_fallback);
        cancelView = findViewById(IfaaIdRes.tv_cancle);
        cancelView.setOnClickListener(this);
        fallbackView = findViewById(IfaaIdRes.tv_fallback);
        fallbackView.setOnClickListener(this);
        poweredByView = findViewById(IfaaIdRes.tvPoweredByIfaa);
        // A static flag decides for every instance whether the powered-by label is shown.
        if (IfaaBaseInfo.showPowerByIfaaTv) {
            poweredByView.setVisibility(View.VISIBLE);
        } else {
            poweredByView.setVisibility(View.GONE);
        }

        startFaceAnimation();
    }

    /**
     * Used both when the screen opens and on each retry from the fallback button.
     */
    public final void startFaceAnimation() {
        // 加载动画
        Animation faceAnimation = AnimationUtils.loadAnimation(this, IfaaAnimRes.face_auth_anim);
        faceImage.startAnimation(faceAnimation);
    }
}
