package unnamed

import com.syvedex.fs_lib.BuildConfig

object ServerConfig {

    /**
     * Chosen once when the object loads: the system property server.url when set (a run or test
     * points it at its own server), otherwise by the testOrOfficial build flag; every base address
     * ends with a slash.
     */
    val baseUrl = System.getProperty("server.url") ?: when {
        BuildConfig.testOrOfficial -> "http://192.168.166.98:8087/"
        else -> "http://server.example/app/"
    }
}
