// Stand-in for GSYVideoPlayer's player view (GSYBaseVideoPlayer and the classes under it; not served).
// It plays nothing and draws no video: it keeps url, title and state (setUp, start -> preparing -> playing,
// pause/resume, release), lets the clock of the position run while "playing" (reported to the progress
// listener each second, duration unknown: 0) and calls the VideoAllCallBack as a player would. The
// layout of getLayoutId() (0: none) is inflated first; the standard views are then built in code over it,
// so a layout needs none of them: thumb layer (under the layout), top bar with back button and title, start
// button in the middle, bottom bar with seek bar and fullscreen button. Fullscreen puts a copy made with the
// (Context, Boolean) constructor over the activity's content.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Mimics a video player view that neither decodes nor draws any media, unlike GSYVideoPlayer's
 * GSYBaseVideoPlayer, which plays the source through a player kernel onto a render surface. setUp
 * keeps the url and title. prepareVideo registers the view with GSYVideoManager and moves it from
 * preparing to playing on the next posted message. setStateAndUi keeps the icon, the thumb's
 * visibility and a one-second clock in step with mCurrentState. Fullscreen builds a copy by
 * reflection and clones the state into it with cloneParams; onBackFullscreen clones the state
 * back.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout
    implements SeekBar.OnSeekBarChangeListener, GSYMediaPlayerListener {
  public static final int CURRENT_STATE_NORMAL = 0;
  public static final int CURRENT_STATE_PREPAREING = 1;
  public static final int CURRENT_STATE_PLAYING = 2;
  public static final int CURRENT_STATE_PAUSE = 5;
  public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
  public static final int CURRENT_STATE_ERROR = 7;

  protected String mUrl = "";
  protected String mTitle = "";
  protected boolean mCache;
  protected boolean mIfCurrentIsFullscreen;
  protected int mCurrentState = CURRENT_STATE_NORMAL;
  protected long mSeekOnStart;
  protected long mCurrentPosition;
  protected boolean mAutoFullWithSize;
  protected boolean mShowFullAnimation = true;
  protected boolean mRotateViewAuto = true;
  protected boolean mIsTouchWiget = true;
  protected boolean mNeedOrientationUtils = true;
  protected VideoAllCallBack mVideoAllCallBack;
  protected GSYVideoProgressListener mGSYVideoProgressListener;
  protected View.OnClickListener mBackFromFullScreenListener;

  protected FrameLayout mThumbImageViewLayout;
  protected View mThumbImageView;
  protected ImageView mBackButton;
  protected TextView mTitleTextView;
  protected ImageView mStartButton;
  protected SeekBar mProgressBar;
  protected ImageView mFullscreenButton;

  /** While this (small) player's fullscreen copy is shown. */
  private GSYBaseVideoPlayer mFullPlayer;
  /**
   * The position here is only this counter, which adds 1000 ms per tick while playing; the library
   * reads it from the playing media. The progress callback always gets 0 for both progress figures
   * and for the duration.
   */
  private final Runnable clock = new Runnable() {
    @Override
    public void run() {
      if (mCurrentState == CURRENT_STATE_PLAYING) {
        mCurrentPosition += 1000;
        if (mGSYVideoProgressListener != null) {
          mGSYVideoProgressListener.onProgress(0, 0, mCurrentPosition, getDuration());
        }
        postDelayed(this, 1000);
      }
    }
  };

  public GSYBaseVideoPlayer(Context context) {
    super(context);
    init(context);
  }

  public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
    super(context);
    mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
    init(context);
  }

  /** The layout inflated into the player, 0 for none. */
  public abstract int getLayoutId();

  public abstract void startPlayLogic();

  protected void init(Context context) {
    setBackgroundColor(Color.BLACK);
    if (getLayoutId() != 0) {
      inflate(context, getLayoutId(), this);
    }
    mThumbImageViewLayout = new FrameLayout(context);
    addView(mThumbImageViewLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    LinearLayout top = new LinearLayout(context);
    top.setGravity(Gravity.CENTER_VERTICAL);
    mBackButton = icon(context, android.R.drawable.ic_menu_revert);
    mTitleTextView = new TextView(context);
    mTitleTextView.setTextColor(Color.WHITE);
    mTitleTextView.setSingleLine();
    top.addView(mBackButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
    top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

    mStartButton = icon(context, android.R.drawable.ic_media_play);
    mStartButton.setOnClickListener(v -> clickStartIcon());
    addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

    LinearLayout bottom = new LinearLayout(context);
    bottom.setGravity(Gravity.CENTER_VERTICAL);
    mProgressBar = new SeekBar(context);
    mProgressBar.setMax(100);
    mProgressBar.setOnSeekBarChangeListener(this);
    mFullscreenButton = icon(context, android.R.drawable.ic_menu_zoom);
    bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
    addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

    if (mIfCurrentIsFullscreen) {
      mBackButton.setOnClickListener(v -> {
        if (mBackFromFullScreenListener != null) {
          mBackFromFullScreenListener.onClick(v);
        } else {
          GSYVideoManager.backFromWindowFull(getContext());
        }
      });
      mFullscreenButton.setOnClickListener(v -> GSYVideoManager.backFromWindowFull(getContext()));
    }
    setStateAndUi(CURRENT_STATE_NORMAL);
  }

  private ImageView icon(Context context, int drawable) {
    ImageView view = new ImageView(context);
    view.setImageResource(drawable);
    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    return view;
  }

  private int dp(float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  protected void setStateAndUi(int state) {
    mCurrentState = state;
    boolean playing = state == CURRENT_STATE_PLAYING;
    mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    mThumbImageViewLayout.setVisibility(playing || state == CURRENT_STATE_PAUSE ? INVISIBLE : VISIBLE);
    removeCallbacks(clock);
    if (playing) {
      postDelayed(clock, 1000);
    }
  }

  public boolean setUp(String url, boolean cacheWithPlay, String title) {
    mUrl = url == null ? "" : url;
    mCache = cacheWithPlay;
    mTitle = title == null ? "" : title;
    mTitleTextView.setText(mTitle);
    mCurrentPosition = 0;
    setStateAndUi(CURRENT_STATE_NORMAL);
    return true;
  }

  /** Starts "playing" (preparing first, like a player loading the source) and makes this the playing player. */
  protected void prepareVideo() {
    GSYVideoManager manager = GSYVideoManager.instance();
    if (manager.listener() != null && manager.listener() != this) {
      manager.listener().onCompletion();
    }
    manager.setListener(this);
    if (mUrl.isEmpty()) {
      setStateAndUi(CURRENT_STATE_ERROR);
      return;
    }
    setStateAndUi(CURRENT_STATE_PREPAREING);
    // Preparing ends on the next message in the view's queue with no source loaded, whereas the
    // library waits for the kernel's prepared event.
    post(() -> {
      if (mCurrentState != CURRENT_STATE_PREPAREING) {
        return;
      }
      mCurrentPosition = mSeekOnStart;
      mSeekOnStart = 0;
      setStateAndUi(CURRENT_STATE_PLAYING);
      if (mVideoAllCallBack != null) {
        mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
      }
    });
  }

  protected void clickStartIcon() {
    if (mUrl.isEmpty()) {
      return;
    }
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      onVideoPause();
    } else if (mCurrentState == CURRENT_STATE_PAUSE) {
      onVideoResume();
    } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
      prepareVideo();
    }
  }

  public void onVideoPause() {
    if (mCurrentState == CURRENT_STATE_PLAYING) {
      setStateAndUi(CURRENT_STATE_PAUSE);
    }
  }

  public void onVideoResume() {
    if (mCurrentState == CURRENT_STATE_PAUSE) {
      setStateAndUi(CURRENT_STATE_PLAYING);
    }
  }

  /** Released by GSYVideoManager: back to the start state. */
  @Override
  public void onCompletion() {
    mCurrentPosition = 0;
    setStateAndUi(CURRENT_STATE_NORMAL);
  }

  public int getCurrentState() {
    return mCurrentState;
  }

  /** 0: no media is loaded, so the length is unknown. */
  public long getDuration() {
    // Always 0 here, where the library gives the length of the loaded media.
    return 0;
  }

  public void setSeekOnStart(long seekOnStart) {
    mSeekOnStart = seekOnStart;
  }

  public void setVideoAllCallBack(VideoAllCallBack callBack) {
    mVideoAllCallBack = callBack;
  }

  public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
    mGSYVideoProgressListener = listener;
  }

  public void setBackFromFullScreenListener(View.OnClickListener listener) {
    mBackFromFullScreenListener = listener;
  }

  public void setAutoFullWithSize(boolean autoFullWithSize) {
    mAutoFullWithSize = autoFullWithSize;
  }

  public void setShowFullAnimation(boolean showFullAnimation) {
    mShowFullAnimation = showFullAnimation;
  }

  public void setRotateViewAuto(boolean rotateViewAuto) {
    mRotateViewAuto = rotateViewAuto;
  }

  public void setIsTouchWiget(boolean isTouchWiget) {
    mIsTouchWiget = isTouchWiget;
  }

  public void setNeedOrientationUtils(boolean needOrientationUtils) {
    mNeedOrientationUtils = needOrientationUtils;
  }

  /** Shows the view (e.g. a cover image) while the video is not playing. */
  public void setThumbImageView(View view) {
    mThumbImageView = view;
    mThumbImageViewLayout.removeAllViews();
    if (view != null) {
      mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
  }

  public View getThumbImageView() {
    return mThumbImageView;
  }

  public TextView getTitleTextView() {
    return mTitleTextView;
  }

  public ImageView getBackButton() {
    return mBackButton;
  }

  public ImageView getFullscreenButton() {
    return mFullscreenButton;
  }

  public View getStartButton() {
    return mStartButton;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  /** Seeks to the bar's position (0-100) of the duration. */
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Because getDuration is 0, any drag sets the position to 0 (progress 50 gives 50 * 0 / 100 =
    // 0), and the media is not sought as it would be in the library.
    mCurrentPosition = seekBar.getProgress() * getDuration() / 100;
  }

  /** No surface is used; true as for a released surface. */
  public boolean onSurfaceDestroyed(Surface surface) {
    return true;
  }

  /** Copies the playback state from one player to the other (small to fullscreen and back). */
  protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
    to.mUrl = from.mUrl;
    to.mTitle = from.mTitle;
    to.mCache = from.mCache;
    to.mSeekOnStart = from.mSeekOnStart;
    to.mCurrentPosition = from.mCurrentPosition;
    to.mAutoFullWithSize = from.mAutoFullWithSize;
    to.mShowFullAnimation = from.mShowFullAnimation;
    to.mRotateViewAuto = from.mRotateViewAuto;
    to.mIsTouchWiget = from.mIsTouchWiget;
    to.mNeedOrientationUtils = from.mNeedOrientationUtils;
    to.mVideoAllCallBack = from.mVideoAllCallBack;
    to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
    to.mBackFromFullScreenListener = from.mBackFromFullScreenListener;
    to.mTitleTextView.setText(from.mTitle);
    to.setStateAndUi(from.mCurrentState);
  }

  /** Shows a fullscreen copy of this player over the activity's content and returns it. */
  public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    Activity activity = activity(context);
    ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
    GSYBaseVideoPlayer full;
    try {
      full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
    }
    content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    cloneParams(this, full);
    setStateAndUi(CURRENT_STATE_NORMAL);
    mFullPlayer = full;
    GSYVideoManager.instance().setLastListener(this);
    GSYVideoManager.instance().setListener(full);
    if (statusBar) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    if (actionBar) {
      ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
      if (bar != null) {
        bar.hide();
      }
    }
    if (mVideoAllCallBack != null) {
      mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
    }
    return full;
  }

  /** Leaves fullscreen (reached through GSYVideoManager.backFromWindowFull): the state comes back here. */
  @Override
  public void onBackFullscreen() {
    if (mFullPlayer == null) {
      return;
    }
    GSYBaseVideoPlayer full = mFullPlayer;
    mFullPlayer = null;
    ((ViewGroup) full.getParent()).removeView(full);
    cloneParams(full, this);
    full.setStateAndUi(CURRENT_STATE_NORMAL);
    GSYVideoManager.instance().setLastListener(null);
    GSYVideoManager.instance().setListener(this);
    Activity activity = activity(getContext());
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
    if (bar != null) {
      bar.show();
    }
    if (mVideoAllCallBack != null) {
      mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }
  }

  /** Follows a rotation: landscape opens fullscreen, portrait leaves it. */
  public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
      boolean hideActionBar, boolean hideStatusBar) {
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (!mIfCurrentIsFullscreen && mFullPlayer == null) {
        startWindowFullscreen(activity, hideActionBar, hideStatusBar);
      }
    } else if (mFullPlayer != null) {
      GSYVideoManager.backFromWindowFull(activity);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    removeCallbacks(clock);
  }

  private static Activity activity(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return (Activity) context;
  }
}
