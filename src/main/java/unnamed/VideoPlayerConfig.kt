/*
 * Holds global GSYVideoPlayer settings. useExoPlayer and useIjkPlayer each register a player
 * manager together with the cache manager that matches it. Both then call applyDebugMode. The
 * factories hold process-wide settings, so whichever of the two is called last takes effect.
 * initVideoCache gives the application context to GSYVideoManager. getCacheSize adds the Exo cache
 * folder under the app cache directory to the Ijk cache directory from StorageUtils.
 */
package unnamed

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.StorageUtils
import com.syvedex.fs_lib.extend.appContext
import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.util.sys.MyFileUtil
import java.io.File
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import tv.danmaku.ijk.media.player.IjkMediaPlayer

object VideoPlayerConfig {
    /**
     * 使用 Exo 内核播放
     */
    fun useExoPlayer() {
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        //使用exo的缓存管理
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        L.i("GSYVideo 切换 EXO 内核成功。。。")
        applyDebugMode()
    }

    /**
     * 使用 Ijk 内核播放
     */
    fun useIjkPlayer() {
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        //使用ijk的缓存管理
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
        // Ijk native logging stays silent even in debug builds; only Debuger output follows
        // isDebug.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)
        L.i("GSYVideo 切换 Ijk 内核成功。。。")
        applyDebugMode()
    }

    /** 开启视频缓存 */
    fun initVideoCache() {
        GSYVideoManager.instance().initContext(appContext)
    }

    /**
     * 应用调试模式
     */
    fun applyDebugMode() {
        //打开日志
        if (isDebug()) Debuger.enable() else Debuger.disable()
    }

    /**
     * 获取 Exo 与 Ijk 内核缓存的总大小
     */
    fun getCacheSize(): Double {
        // The Exo cache is measured at cacheDir plus "/exo", a path built here rather than asked
        // from the cache manager.
        val exoPlayerCacheSize = MyFileUtil.getFileOrFilesSize(
            "${appContext.cacheDir.absolutePath}${File.separator}exo"
        )
        L.i("默认的 Exo 缓存大小 --->>> $exoPlayerCacheSize M")

        val ijkCacheSize: Double = MyFileUtil.getFileOrFilesSize(
            StorageUtils.getIndividualCacheDirectory(
                appContext
                    .applicationContext
            ).absolutePath
        )
        L.i("默认的 Ijk 缓存大小 --->>> $ijkCacheSize M")
        // Both sizes come from the same MyFileUtil call and are logged with an M suffix; for
        // example, 1.5 and 2.0 give 3.5.
        return exoPlayerCacheSize + ijkCacheSize
    }
}
