/*
 * Shows a fingerprint prompt dialog and updates it from status broadcasts sent inside the app.
 * notifyStatus starts the activity when input is awaited, and every status it gets is then sent
 * through sendStatusBroadcast. Each broadcast carries the status ordinal and a per-process token.
 * MyBroadcastReceiver, registered in onCreate, reads the ordinal and changes the title, image and
 * fallback views through static getters. The cancel and fallback buttons, and any pause, close the
 * dialog, and closing cancels the fingerprint operation.
 */
package com.valmeza.etas.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;

import java.lang.ref.WeakReference;
import java.util.UUID;

import unnamed.StringRes;
import unnamed.StyleRes;
import unnamed.IfaaUtils;
import unnamed.Log2;
import unnamed.AnimRes;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.DrawableRes;

public class FingerPrintAuthActivity extends Activity implements View.OnClickListener {

	/**
	 * Holds the activity only weakly, so a pending broadcast does not keep a destroyed activity in
	 * memory.
	 */
	public static class MyBroadcastReceiver extends BroadcastReceiver {
		public WeakReference<FingerPrintAuthActivity> activityRef = null;

		public MyBroadcastReceiver(FingerPrintAuthActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			FingerPrintAuthActivity activity = this.activityRef.get();
			if (null == activity) {
				Log2.error("fingerPrintAuthActivity reference object has been cleared");
				return;
			}
			if (!STATUS_TOKEN.equals(intent.getStringExtra(FINGERPRINTSENSOR_STATUS_TOKEN))) {
				return;
			}
			// If the value extra is missing, the default is the RESULT_COMPLETED ordinal, so such
			// a broadcast falls through to the last branch and closes the dialog.
			IfaaCommon.AuthStatusCode status = IfaaCommon.AuthStatusCode.RESULT_COMPLETED;
			int i = intent.getIntExtra(
					FingerPrintAuthActivity.FINGERPRINTSENSOR_STATUS_VALUE,
					status.ordinal());
			// Input-in-progress, cancel, fail, timeout and system-block statuses leave the dialog
			// unchanged. Only NO_MATCH, SUCCESS and the RESULT_COMPLETED default touch it.
			if (i == IfaaCommon.AuthStatusCode.STATUS_INPUTTING.ordinal() || i == IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT.ordinal()) {
			} else if (i == IfaaCommon.AuthStatusCode.STATUS_NO_MATCH.ordinal()) {
				FingerPrintAuthActivity.getTitleImage(activity)
						.setBackgroundResource(DrawableRes.etas_fingerprint);
				// The fallback row is shown only when not registering and when initViews enabled
				// the view, which happens only for a non-empty fallbackTitle extra.
				if(!activity.registerStatus && FingerPrintAuthActivity.getFallbackView(activity).isEnabled()){
					FingerPrintAuthActivity.getFallbackView(activity).setVisibility(View.VISIBLE);
					FingerPrintAuthActivity.getFallbackLayout(activity).setVisibility(View.VISIBLE);
					FingerPrintAuthActivity.getDialogView(activity).setBackgroundResource(DrawableRes.etas_fp_auth_backgroud_1);
				}
				FingerPrintAuthActivity.getTitleText(activity).setText(StringRes.ifaa_again);

				Animation mShake = AnimationUtils.loadAnimation(activity, AnimRes.shake);
				FingerPrintAuthActivity.getTitleText(activity).startAnimation(mShake);

			} else if (i == IfaaCommon.AuthStatusCode.RESULT_SUCCESS.ordinal()) {
				// Disabling cancel after success stops a tap from cancelling the operation that
				// already succeeded.
				FingerPrintAuthActivity.getCancelView(activity).setEnabled(false);
				FingerPrintAuthActivity.getTitleImage(activity)
						.setBackgroundResource(DrawableRes.etas_fingerprint3);
				// Restores the original reason title, which NO_MATCH replaced with the retry text.
				FingerPrintAuthActivity.getTitleText(activity).setText(FingerPrintAuthActivity.getTitle(activity));
			} else if (i == IfaaCommon.AuthStatusCode.RESULT_CANCELED.ordinal()) {
			} else if (i == IfaaCommon.AuthStatusCode.RESULT_FAIL.ordinal()) {
			} else if (i == IfaaCommon.AuthStatusCode.RESULT_TIMEOUT.ordinal()) {
			} else if (i == IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK.ordinal()) {
			} else if (i == status.ordinal()) {
				activity.finish();
			}
		}
	}

	/**
	 * The value, action and token extras form the broadcast contract between sendStatusBroadcast
	 * and MyBroadcastReceiver.
	 */
	static final String FINGERPRINTSENSOR_STATUS_VALUE = "com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_VALUE";
	public static final String FINGERPRINTSENSOR_STATUS_ACTION = "com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_ACTION";
	static final String FINGERPRINTSENSOR_STATUS_TOKEN = "com.valmeza.etas.activity.FINGERPRINTSENSOR_STATUS_TOKEN";
	/**
	 * Per-process value carried by status broadcasts; the receiver ignores broadcasts without it.
	 */
	private static final String STATUS_TOKEN = UUID.randomUUID().toString();
	public boolean finished = false;
	/**
	 * Static, so the value outlasts the activity instance. onClick sets it to true, and it stays
	 * so until setFallbackClicked is called again.
	 */
	public static Boolean fallbackClicked = Boolean.FALSE;
	public View dialogView;
	public TextView titleText, cancelView = null, fallbackView = null;
	public LinearLayout fallbackLayout;
	public BroadcastReceiver statusReceiver;
	public ImageView titleImage;
	public String title;
	public TextView poweredByText;
	/**
	 * Read from the intent in initViews. When true, a failed match never reveals the fallback
	 * option.
	 */
	public Boolean registerStatus = false;

	public FingerPrintAuthActivity() {
	}

	public static ImageView getTitleImage(FingerPrintAuthActivity activity) {
		return activity.titleImage;
	}

	public static TextView getFallbackView(FingerPrintAuthActivity activity) {
		return activity.fallbackView;
	}

	public static LinearLayout getFallbackLayout(FingerPrintAuthActivity activity) {
		return activity.fallbackLayout;
	}

	public static View getDialogView(FingerPrintAuthActivity activity) {
		return activity.dialogView;
	}

	public static TextView getTitleText(FingerPrintAuthActivity activity) {
		return activity.titleText;
	}

	public static TextView getCancelView(FingerPrintAuthActivity activity) {
		return activity.cancelView;
	}

	public static Boolean getFallbackClicked() {
		return fallbackClicked;
	}

	public static String getTitle(FingerPrintAuthActivity activity){
		return activity.title;
	}

	public void finish() {
		if (!this.finished)
			this.finished = true;
		super.finish();
	}

	public final void initViews() {
        /* 获取传递过来的标题 */
		Intent intent = getIntent();
		String reasionTitle = intent.getStringExtra("reasionTitle");
		String fallbackTitle = intent.getStringExtra("fallbackTitle");
		// The three extras use the keys written by notifyStatus.
		registerStatus = intent.getBooleanExtra("registerStatus", false);

		setContentView(LayoutRes.fingerprintauth);
		titleText = findViewById(IdRes.textDialog_title);
		cancelView = findViewById(IdRes.tv_fpCancel);
		cancelView.setOnClickListener(this);
		fallbackView = findViewById(IdRes.tv_fallback);
		fallbackLayout = findViewById(IdRes.lo_fallback);
		titleImage = findViewById(IdRes.dialog_title_image);

		// An empty fallback title leaves the fallback view disabled, which the receiver's NO_MATCH
		// branch checks before showing it.
		if(IfaaUtils.isEmpty(fallbackTitle)){
			fallbackView.setEnabled(false);
		}else{
			fallbackView.setEnabled(true);
			fallbackView.setOnClickListener(this);
			fallbackView.setText(fallbackTitle);
		}
		dialogView = findViewById(IdRes.fpdialog);

		// Kept so the success branch can restore this text later.
		title = reasionTitle;
		titleText.setText(reasionTitle);
		poweredByText = findViewById(IdRes.tvPoweredByIfaa);
		if (IfaaBaseInfo.showPowerByIfaaTv) {
			poweredByText.setVisibility(View.VISIBLE);
		} else {
			poweredByText.setVisibility(View.GONE);
		}
	}

	public static void notifyStatus(IfaaBaseInfo m_BaseInfo,
			IfaaCommon.AuthStatusCode status, Boolean registerStatus) {
		Context applicationContext = m_BaseInfo.getContext()
				.getApplicationContext();
		// Only the waiting-for-input status launches the dialog. FLAG_ACTIVITY_NEW_TASK is needed
		// because it is started from the application context, not from an activity.
		if (status == IfaaCommon.AuthStatusCode.STATUS_WAITING_FOR_INPUT) {
			Intent intent = new Intent();
			intent.setClass(applicationContext,
					FingerPrintAuthActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("reasionTitle", m_BaseInfo.getReasionTitle());
			intent.putExtra("fallbackTitle", m_BaseInfo.getFallbackTitle());
			intent.putExtra("registerStatus", registerStatus);
			applicationContext.startActivity(intent);
		}else if(status == IfaaCommon.AuthStatusCode.RESULT_SYSTEMBLOCK){
		    try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
		        // Restores the interrupt flag that the caught exception cleared, so callers can
		        // still see it.
		        Thread.currentThread().interrupt();
                Log2.error("FingerPrintAuthActivity onStatus error:"+e.getMessage());
            }
        }
		// This runs for every status, including the one that just launched the activity.
		FingerPrintAuthActivity.sendStatusBroadcast(
				applicationContext, status.ordinal());
	}

	public static void sendStatusBroadcast(Context context, int fingerStatus) {
		Intent intent = new Intent(FINGERPRINTSENSOR_STATUS_ACTION);
		intent.putExtra(FINGERPRINTSENSOR_STATUS_VALUE, fingerStatus);
		intent.putExtra(FINGERPRINTSENSOR_STATUS_TOKEN, STATUS_TOKEN);
		// Limiting the intent to this app's package, together with the token, keeps the status
		// within the app.
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	public static void setFallbackClicked(Boolean fallbackClicked) {
		FingerPrintAuthActivity.fallbackClicked = fallbackClicked;
	}

	/**
	 * Returns true for every event, including ACTION_OUTSIDE, so the activity reports all touches
	 * as consumed.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			return true;
		}
		return true;
	}

	/**
	 * Ignores the requested theme and always applies the transparent one.
	 */
	public void setTheme(int resid) {
		super.setTheme(StyleRes.ifaa_TransparentTheme);
	}

	@Override
	public void onClick(View view) {
		// Only the fallback button sets the flag. Both buttons then cancel the fingerprint
		// operation and close the dialog.
		if(view.getId() == fallbackView.getId()){
			setFallbackClicked(true);
		}
		ETASManager.ifaaCancel(this, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Debug.stopMethodTracing();
		IntentFilter filter = new IntentFilter();
		filter.addAction(FINGERPRINTSENSOR_STATUS_ACTION);
		this.statusReceiver = new MyBroadcastReceiver(this);

		// On API 33 and later the receiver is registered as not exported, so other apps cannot
		// deliver to it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(this.statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(this.statusReceiver, filter);
		}
		finished = false;
		// Runs after the receiver is registered. The view fields the receiver reads are null until
		// this call.
		initViews();
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling again on destroy stops the operation even when the dialog closed without a
        // button tap. The unregister pairs with the registration in onCreate.
        ETASManager.ifaaCancel(this, IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_FINGERPRINT);
        unregisterReceiver(this.statusReceiver);
    }

    @Override
	public void onPause() {
		super.onPause();
		titleText.clearAnimation();
		// Any pause closes the dialog, so leaving the foreground ends the prompt. The title
		// animation is cleared first.
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
