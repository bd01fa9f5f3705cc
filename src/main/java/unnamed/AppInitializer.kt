/*
 * Sets up the third-party libraries through one shared instance. init installs crash handling, the
 * database, video playback and IFAA, and isReady tells whether the privacy agreement has been
 * accepted.
 */
package unnamed

import android.app.Application
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.syvedex.fs_lib.crash.CrashActivity
import com.valmeza.etas.ETASManager
import org.litepal.LitePal

/**
 * 第三方SDK初始化：用户同意隐私协议后才进行
 */
class AppInitializer private constructor() {

    /** 已同意隐私协议 */
    val isReady: Boolean
        get() = PrivacyHelper.getInstance().isAgreed()

    /**
     * This method does not check isReady itself, so callers must check it first.
     */
    fun init(app: Application) {
        // 崩溃后打开 CrashActivity
        CaocConfig.Builder.create().errorActivity(CrashActivity::class.java).apply()
        CustomActivityOnCrash.install(app)
        LitePal.initialize(app)
        VideoPlayerConfig.useExoPlayer()
        VideoPlayerConfig.initVideoCache()
        ETASManager.IFAAInit(app)
    }

    companion object {
        /**
         * The single instance, created eagerly and returned by agent().
         */
        private val agent = AppInitializer()

        fun agent(): AppInitializer = agent
    }
}
