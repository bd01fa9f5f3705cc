/*
 * Runs a gesture-pattern screen in one of two modes, chosen by an intent extra. In enroll mode the
 * user draws a pattern of at least four nodes, then draws it again to confirm, and the bytes are
 * stored through EtasRegister. In verify mode each pattern is checked through EtasAuthentication,
 * and retryCount falls on each failure until the user is locked out. Each pattern from
 * GestureLockViewGroup passes through patternListener into updatePrompt, which picks the prompt
 * text, the display mode and the final action. The activity is finished, then the outcome is
 * reported through ResultDispatcher on a new thread, and AuthStatusRecorder records successes and
 * lockouts.
 */
package com.valmeza.etas.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.views.GestureIndicatorGroup;
import com.valmeza.etas.views.GestureLockViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringRes;
import unnamed.GestureExtras;
import unnamed.ResultDispatcher;
import unnamed.AuthStatusRecorder;
import unnamed.AnimRes;
import unnamed.GestureColorRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

/**
 * 手势锁的Activity
 */

public class GestureLockActivity extends BaseActivity {
	public TextView promptText;
	public TextView repaintPrompt;
	public GestureLockViewGroup lockView;
	public GestureIndicatorGroup indicatorGroup;
	public boolean enrollMode;
	public IfaaBaseInfo baseInfo;
	/**
	 * Delay passed to setPatternDelayed before the drawn pattern returns to the DEFAULT display.
	 */
	public long resetDelay = 600;
	/**
	 * Null while enrolling means the next pattern is the first entry. A non-null value means the
	 * next one is the confirmation.
	 */
	public List<Integer> savedPattern = null;

	/**
	 * Default count, replaced by the retry-count extra in readIntentExtras when one is given.
	 */
	public int retryCount = 5;

	public GestureLockViewGroup.OnPatternListener patternListener = new GestureLockViewGroup.OnPatternListener() {
		@Override
		public void onPatternCleared() {
			lockView.cancelPendingReset();
		}

		@Override
		public void onPatternComplete(List<Integer> pattern) {
			if (enrollMode) {
				if (savedPattern == null) {
					// A pattern of three nodes, for example, gets ENROLL_LESS_ERROR, and
					// savedPattern stays null, so the next draw again counts as a first entry.
					if (pattern.size() < 4) {
						updatePrompt(GesturePromptState.ENROLL_LESS_ERROR, pattern);
					} else {
						// Copied so the saved pattern does not share the list instance the view
						// passed in.
						savedPattern = new ArrayList<>(pattern);
						updatePrompt(GesturePromptState.ENROLL_SUCCESS, pattern);
					}
				} else if (savedPattern.equals(pattern)) {
					updatePrompt(GesturePromptState.ENROLL_CONFIRM_SUCCESS, pattern);
				} else {
					updatePrompt(GesturePromptState.ENROLL_CONFIRM_ERROR, pattern);
				}
			} else {
				if (isPatternValid(pattern)) {
					updatePrompt(GesturePromptState.VERIFY_SUCCESS, pattern);
				} else {
					// With the default of 5, failures one to four leave 4, 3, 2 and 1 and show the
					// retry prompt. The fifth failure reaches 0 and triggers the lockout.
					retryCount--;

					if (retryCount < 1) {
						updatePrompt(GesturePromptState.PASSWORD_HANDLE_LOCK_PROMPT, pattern);
					} else {
						updatePrompt(GesturePromptState.VERIFY_RETRY_PROMPT, pattern);

					}
				}
			}
		}
	};

	/**
	 * 提示文本的枚举类
	 */
	public enum GesturePromptState {
		ENROLL_DEFAULT(StringRes.gesture_enroll_normal_prompt),

		ENROLL_SUCCESS(StringRes.gesture_enroll_confirm_lock_prompt),

		ENROLL_LESS_ERROR(StringRes.gesture_enroll_lock_failed_prompt, true),

		ENROLL_CONFIRM_ERROR(StringRes.gesture_enroll_incompatible_lock_prompt, true),

		ENROLL_CONFIRM_SUCCESS(StringRes.gesture_enroll_success_prompt),

		ENROLL_FAILED(StringRes.gesture_enroll_failed_prompt, true),

		VERIFY_SUCCESS(StringRes.gesture_verify_success_prompt),

		VERIFY_FAILED(StringRes.gesture_verify_failed_prompt, true),

		VERIFY_RETRY_PROMPT(StringRes.gesture_verify_retry_prompt, true),

		PASSWORD_HANDLE_LOCK_PROMPT(StringRes.gesture_handle_lock_prompt, true);

		/**
		 * colorId is set from isWrongPrompt, and wrong prompts also shake the text in
		 * updatePrompt.
		 */
		private int strId, colorId;
		private boolean isWrongPrompt;

		GesturePromptState(int strId) {
			this(strId, false);
		}

		GesturePromptState(int strId, boolean isWrongPrompt) {
			this.strId = strId;
			this.isWrongPrompt = isWrongPrompt;
			if (isWrongPrompt) {
				colorId = GestureColorRes.gesture_wrong_prompt_text_color;
			} else {
				colorId = GestureColorRes.gesture_normal_prompt_text_color;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// readIntentExtras must run before initViews, because initViews branches on enrollMode.
		// bindListeners needs the views that initViews finds.
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_gesture_lock);
		readIntentExtras();

		initViews();

		bindListeners();
	}

	@Override
	public void onBackPressed() {
		// Back is reported to the caller as a cancelled operation, not as a failure of the
		// pattern.
		finishWithError(
				IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED.getValue(),
				"Operation cancel.");
	}

	/**
	 * 初始化View
	 */
	private void initViews() {
		applyStatusBarStyle();
		promptText = findViewById(IdRes.tv_prompt_lock_on);
		repaintPrompt = findViewById(IdRes.tv_prompt_repaint);
		lockView = findViewById(IdRes.gesture_lock_view_group_lock_on);
		indicatorGroup = findViewById(IdRes.linkage_group);
		promptText.setTextColor(getResources().getColor(GesturePromptState.ENROLL_DEFAULT.colorId));
		promptText.setText(GesturePromptState.ENROLL_DEFAULT.strId);
		TextView titleView = findViewById(IdRes.titleView);
		// The indicator row, which shows the first enrolled pattern, exists only in enroll mode.
		if (enrollMode) {
			indicatorGroup.setVisibility(View.VISIBLE);
			titleView.setText(StringRes.gesture_enroll_title);
		} else {
			indicatorGroup.setVisibility(View.GONE);
			lockView.setShowPath(true);
			((ImageView) findViewById(IdRes.head_icon)).setVisibility(View.VISIBLE);
			titleView.setText(StringRes.gesture_verify_title);
		}
	}

	/**
	 * 注册监听
	 */
	public final void bindListeners() {
		repaintPrompt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Repaint clears savedPattern through resetPattern, so enrollment starts over from
				// the first entry.
				repaintPrompt.setVisibility(View.INVISIBLE);
				resetPattern();
			}
		});
		lockView.setOnPatternListener(patternListener);
	}

	/**
	 * 解析意图中的额外数据
	 */
	public final void readIntentExtras() {
		Intent intent = getIntent();
		// Without the extra the screen verifies rather than enrolls.
		enrollMode = intent.getBooleanExtra(GestureExtras.KEY_ENROLL_MODE, false);
		retryCount = intent.getIntExtra(GestureExtras.KEY_RETRY_COUNT, retryCount);

		// This info object is built fresh for each activity. It supplies the user and transaction
		// type to the register and verify calls and to the recorder.
		baseInfo = new IfaaBaseInfo(this);
		baseInfo.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE);
		baseInfo.setUserID(intent.getStringExtra(GestureExtras.KEY_USER_ID));
		baseInfo.setTransactionType(intent.getStringExtra(GestureExtras.KEY_TRANSACTION_TYPE));
	}

	/**
	 * 重置图案
	 */
	public void resetPattern() {
		// Only enroll mode resets the prompt text. Both modes drop savedPattern and clear the lock
		// view and indicators.
		if (enrollMode) {
			repaintPrompt.setVisibility(View.INVISIBLE);
			promptText.setTextColor(getResources().getColor(GesturePromptState.ENROLL_DEFAULT.colorId));
			promptText.setText(GesturePromptState.ENROLL_DEFAULT.strId);
		}
		savedPattern = null;
		lockView.setPattern(GestureLockViewGroup.DisplayMode.DEFAULT);
		indicatorGroup.clearIndicator();
	}

	/**
	 * 更新提示文本
	 *
	 * @param state GesturePromptState
	 */
	public final void updatePrompt(GesturePromptState state, List<Integer> pattern) {
		promptText.setTextColor(getResources().getColor(state.colorId));
		promptText.setText(state.strId);
		// This common step sets colour and text for every state. The switch below adds the state's
		// own view changes and final action.
		if (state.isWrongPrompt) {
			shakeView(promptText);
		}
		switch (state) {
			case ENROLL_DEFAULT:
				lockView.setPatternDelayed(GestureLockViewGroup
						.DisplayMode.DEFAULT, resetDelay);
				break;
			case ENROLL_SUCCESS:
				// savedPattern was set just before this call, so the indicator shows the first
				// pattern and the Repaint option appears.
				if (savedPattern != null) {
					indicatorGroup.setIndicator(pattern);
					repaintPrompt.setVisibility(View.VISIBLE);
				}
				lockView.setPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, resetDelay);
				break;
			case ENROLL_LESS_ERROR:
				lockView.setPattern(GestureLockViewGroup.DisplayMode.ERROR);
				lockView.setPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, resetDelay);
				break;
			case ENROLL_CONFIRM_ERROR:
				lockView.setPattern(GestureLockViewGroup.DisplayMode.ERROR);
				lockView.setPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, resetDelay);
				break;
			case ENROLL_CONFIRM_SUCCESS:
				lockView.setPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, resetDelay);
				// On success the activity finishes and the success is recorded. If storing fails,
				// the caller gets CLIENT_ERROR with the enroll-failed text.
				if (registerPassword(pattern)) {
					finishAndNotifyEnrolled();
					String userID = baseInfo.getUserID();
					int typeValue = baseInfo.getAuthType().getValue();
					String transactionType = baseInfo.getTransactionType();
					AuthStatusRecorder.recordSuccess(this, typeValue, transactionType, userID);
				} else {
					finishWithError(
							IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR.getValue(),
							getResources().getString(GesturePromptState.ENROLL_FAILED.strId));
				}
				break;
			case VERIFY_SUCCESS:
				String userID = baseInfo.getUserID();
				int typeValue = baseInfo.getAuthType().getValue();
				String transactionType = baseInfo.getTransactionType();
				AuthStatusRecorder.recordSuccess(this, typeValue, transactionType, userID);
				finishAndNotifyVerified();
				break;
			case PASSWORD_HANDLE_LOCK_PROMPT:
				lockView.setPattern(GestureLockViewGroup.DisplayMode.ERROR);
				// The lockout is recorded before the caller gets the SYSTEM_BLOCK error.
				AuthStatusRecorder.recordLocked(this, baseInfo.getAuthType().getValue(), baseInfo.getTransactionType(), baseInfo.getUserID());
				finishWithError(
						IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK.getValue(),
						getResources().getString(GesturePromptState.PASSWORD_HANDLE_LOCK_PROMPT.strId));
				break;
			case VERIFY_RETRY_PROMPT:
				lockView.setPattern(GestureLockViewGroup.DisplayMode.ERROR);
				lockView.setPatternDelayed(GestureLockViewGroup.DisplayMode.DEFAULT, resetDelay);
				promptText.setTextColor(getResources().getColor(GesturePromptState.VERIFY_RETRY_PROMPT.colorId));
				// The plain prompt set above is replaced with the formatted one. For example, with
				// 3 tries left the format string is filled with 3.
				promptText.setText(String.format(getResources().getString(GesturePromptState.VERIFY_RETRY_PROMPT.strId), retryCount));
				shakeView(promptText);
				break;
		}
	}

	/**
	 * 输入手势错误时 使TextView颤动
	 *
	 * @param v TextView
	 */
	public final void shakeView(View v) {
		Animation shake = AnimationUtils.loadAnimation(this, AnimRes.wrong_prompt_animation);
		v.startAnimation(shake);
	}

	/**
	 * 验证结果
	 *
	 * @param pattern 结果集合
	 * @return 结果是否符合
	 */
	private boolean isPatternValid(List<Integer> pattern) {
		return verifyPatternAgainstStored(pattern);
	}

	/**
	 * 将结果集合转换为byte数组
	 *
	 * @param col 手势结果集合
	 * @return byte数组
	 */
	public final byte[] toByteArray(List<Integer> col) {
		// Each node index keeps only its low 8 bits through byteValue. For example, [0, 4, 8]
		// becomes {0, 4, 8}, and an index above 127 would become negative.
		byte[] password = new byte[col.size()];
		for (int i = 0; i < col.size(); i++) {
			password[i] = col.get(i).byteValue();
		}
		return password;
	}

	/**
	 * 验证结果是否符合
	 *
	 * @param pattern 结果集合
	 * @return 比较结果
	 */
	public final boolean verifyPatternAgainstStored(List<Integer> pattern) {
		// A new authenticator is built for each attempt from the shared baseInfo.
		EtasAuthentication authentication = new EtasAuthentication(baseInfo);
		return authentication.verifyPassword(toByteArray(pattern));
	}

	/**
	 * 注册结果
	 *
	 * @param col 结果集合
	 * @return 注册是否成功
	 */
	public final boolean registerPassword(List<Integer> col) {
		EtasRegister etasRegister = new EtasRegister(baseInfo);
		return etasRegister.setPassword(toByteArray(col), true);
	}

	/**
	 * 校验成功 通知调用者验证结果并关闭本Activity
	 */
	public final void finishAndNotifyVerified() {
		// The activity finishes first, and the callback then runs on a separate thread rather than
		// on the UI thread.
		GestureLockActivity.this.finish();
		new Thread() {
			@Override
			public void run() {
				ResultDispatcher.getInstance().onAuthSuccess();
			}
		}.start();
	}

	/**
	 * 注册成功 通知调用者注册结果并关闭本Activity
	 */
	public final void finishAndNotifyEnrolled() {
		GestureLockActivity.this.finish();
		new Thread() {
			@Override
			public void run() {
				ResultDispatcher.getInstance().onRegisterSuccess();
			}
		}.start();
	}

	/**
	 * 回调通知调用者操作失败 关闭本Activity
	 *
	 * @param errorId     错误码
	 * @param errorString 错误信息
	 */
	public final void finishWithError(final int errorId, final String errorString) {
		// The error code and message are final so the anonymous thread can capture them.
		finish();
		new Thread() {
			@Override
			public void run() {
				ResultDispatcher.getInstance().onFailure(errorId, errorString);
			}
		}.start();
	}

	/**
	 * Routes to onBackPressed, so this reports the same cancel error as the Back key.
	 */
	public void windowBack(View view) {
		onBackPressed();
	}
}
