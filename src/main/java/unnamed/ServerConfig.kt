package unnamed

import com.syvedex.fs_lib.BuildConfig

object ServerConfig {

    /**
     * Chosen once when the object loads, by the testOrOfficial build flag; both base addresses end
     * with a slash.
     */
    val baseUrl = when {
        BuildConfig.testOrOfficial -> "http://192.168.166.98:8087/"
        else -> "http://server.example/app/"
    }
}
