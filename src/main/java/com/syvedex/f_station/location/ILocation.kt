/*
 * Base for a lifecycle-bound locator that holds its Activity or Fragment weakly, watches the
 * location service through GpsServiceHelp and reports on/off changes to a LocationListener.
 * Subclasses turn a raw result of type T into LocationResponseBean and may override startLocation,
 * the options and clearAll. onDestroy releases the reference and the helper before calling
 * clearAll.
 */
package com.syvedex.f_station.location

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.permissionx.guolindev.PermissionX
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import java.lang.ref.WeakReference

abstract class ILocation<T>(activityOrFragment: Any) : DefaultLifecycleObserver {

    /**
     * Lazy, so it is created on the first read of activity in init; weak, so the locator does not
     * keep its host alive.
     */
    private val reference by lazy { WeakReference<Any>(activityOrFragment) }

    var locationListener: LocationListener? = null
    /**
     * A Fragment resolves to its host activity, which can be null; any other referent, including a
     * cleared one, throws IllegalArgumentException.
     */
    val activity: FragmentActivity?
        get() {
            reference.get().let {
                return if (it is FragmentActivity) it
                else if (it is Fragment) it.activity
                else throw IllegalArgumentException("activityOrFragment is not Activity or Fragment")
            }
        }

    private var gpsServiceHelp: GpsServiceHelp? = null
    var gpsIsOpen: Boolean = false
    var isLocationing: Boolean = false //是否正在定位中
    //是否有了定位权限
    open fun hasLocationPermission(): Boolean {
        // Both coarse and fine permissions must be granted, so coarse alone yields false.
        return if (activity == null) false else {
            val networkLocationPermission = PermissionX.isGranted(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION)
            val gpsLocationPermission = PermissionX.isGranted(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)

            L.i("Location", "网络定位权限：$networkLocationPermission === GPS定位权限：$gpsLocationPermission")
            networkLocationPermission && gpsLocationPermission
        }
    }

    init {
        // The callback notifies the listener only when the reported state differs from gpsIsOpen,
        // so repeated reports of the same state are dropped.
        gpsServiceHelp = GpsServiceHelp(activity!!) { isOpen ->
            if (gpsIsOpen != isOpen) {
                locationListener?.gpsChange(isOpen)
                gpsIsOpen = isOpen
                L.i("Location", "gpsIsOpen ---> $isOpen")
            }


        }
        // No listener is set yet during init, so this initial state never produces a gpsChange
        // call.
        gpsIsOpen = LocationUtil.isOpenLocService(activity)
        L.i("Location", "ILocation init ...")
    }

    //获取定位参数
    open fun getLocationOption(): LocationOptionBean {
        return LocationOptionBean()
    }

    open fun startLocation() {

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    //处理定位结果
    abstract fun onLocationResult(result: T?): LocationResponseBean

    /**
     * Final so that cleanup cannot be skipped: the reference is cleared and the helper destroyed
     * before the clearAll hook runs.
     */
    final override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        reference.clear()
        gpsServiceHelp?.onDestroy()
        gpsServiceHelp = null
        clearAll()
    }

    //显示正在定位提示
    open fun showIsLocationIngMsg() {
        showToast("定位中，请稍后...")
    }

    open fun clearAll() {

    }

}
