/*
 * Watches the device's location-provider switch on behalf of one activity. Construction registers
 * a GPSBroadcastReceiver for PROVIDERS_CHANGED, and each matching broadcast calls
 * gpsChangeListener with the current LocationUtil.isOpenLocService result. onDestroy must be
 * called before the activity goes away, so that it detaches the callback and unregisters the
 * receiver.
 */
package com.syvedex.f_station.location

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.syvedex.fs_lib.util.sys.L
import java.lang.ref.WeakReference

/*
* 监听GPS开关状态变化
*/
class GpsServiceHelp(activity: Activity, gpsChangeListener: (Boolean) -> Unit) {

    private var gpsBroadcastReceiver: GPSBroadcastReceiver? = null
    /**
     * The activity is held weakly, so this helper does not keep it alive; if the activity is
     * already gone, both registering and unregistering are skipped.
     */
    private val soft by lazy { WeakReference(activity) }

    init {
        val intentFilter = IntentFilter()
        intentFilter.addAction(GPSBroadcastReceiver.GPS_ACTION)

        gpsBroadcastReceiver = GPSBroadcastReceiver(gpsChangeListener)
        soft.get()?.registerReceiver(gpsBroadcastReceiver, intentFilter)
        L.i("Location", "GPSBroadcastReceiver registerReceiver success...")
    }

    fun onDestroy() {
        if (gpsBroadcastReceiver != null) {
            // The callback is nulled before unregistering, so a broadcast still being delivered
            // does nothing.
            gpsBroadcastReceiver?.clear()
            soft.get()?.unregisterReceiver(gpsBroadcastReceiver)
        }
        L.i("Location", "GPSBroadcastReceiver onDestroy...")
        gpsBroadcastReceiver = null
        soft.clear()
    }

    class GPSBroadcastReceiver : BroadcastReceiver{
        constructor(gpsChangeListener: ((Boolean) -> Unit)? = null){
            this.gpsChangeListener = gpsChangeListener
        }

        public fun clear(){
            gpsChangeListener = null
            L.i("Location", "gpsChangeListener onDestroy...")
        }

        companion object {
            /**
             * GPS状态变化action
             */
            const val GPS_ACTION = "android.location.PROVIDERS_CHANGED"
        }

        private var gpsChangeListener: ((gpsEnabled: Boolean) -> Unit)? = null

        override fun onReceive(context: Context?, intent: Intent?) {
            // Other actions are ignored, and the state reported to the callback is read fresh
            // through LocationUtil rather than taken from the intent.
            if (intent?.action == GPS_ACTION){
                gpsChangeListener?.invoke(LocationUtil.isOpenLocService(context))
            }
        }
    }
}
