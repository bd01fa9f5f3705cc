/*
 * A process-wide registry, reached through AppManager.instance, which always returns the single
 * Builder.MANAGER. It keeps an ordered list of WeakReferences to activities, so the most recently
 * added entry counts as the top activity. Removal and the reference-based lookup compare
 * WeakReference objects, so callers must keep and pass the same reference they added. The methods
 * that touch the activity list are synchronized on the instance; the application context, the
 * temporary value and errorLoginTime are not. init must run before getApplicationContext, or that
 * call throws.
 */
package com.syvedex.fs_lib.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import com.syvedex.fs_lib.extend.has
import com.syvedex.fs_lib.util.sys.L
import java.lang.ref.WeakReference

/**
 * @ClassName AppManager
 * @Description: APP管理
 */
class AppManager {

    /**
     * Activity集合
     */
    private val activities: ArrayList<WeakReference<Activity>?> by lazy { ArrayList() }

    /**
     * 暂存数据
     */
    private var anyValue: Any? = null

    /**
     * applicationCon
     */
    private var applicationCon: Context? = null

    var errorLoginTime: Long = 0

    /**
     * 添加到Activity集合
     * @param activity WeakReference<Activity>?
     */
    @Synchronized
    fun addActivity(activity: WeakReference<Activity>?) {
        // Logs the activity's simple class name, or null when the reference is null or already
        // cleared.
        L.d("addActivity ---> ${activity?.get()?.javaClass?.simpleName}")
        // Null entries and repeated additions are both stored; nothing is deduplicated.
        activities.add(activity)
    }

    /**
     * 结束所有Activity 关闭APP
     */
    @Synchronized
    fun clear() {
        // With an empty list, this returns without doing anything.
        if (activities.isEmpty()) return
        activities.forEach {
            val act = it?.get()
            // Cleared references and activities that are already finishing are skipped; each
            // remaining one is finished.
            if (null != act && !act.isFinishing) {
                act.finish()
            }
        }
        // The list is emptied even if some of its references were already cleared.
        activities.clear()
    }

    /**
     * 判断当前集合中是否包含 activity

     * @param activity WeakReference<Activity>?
     * *
     * @return 结果
     */
    @Synchronized
    fun eq(activity: WeakReference<Activity>?): Boolean {
        if (activities.isEmpty()) return false
        var contains = false
        activities.forEach {
            // WeakReference does not override equals, so this is an identity check: a new
            // WeakReference wrapping the same activity does not match.
            if (it != null && it == activity) {
                contains = true
            }
        }
        return contains
    }

    /**
     * 获取相同 类 对象 集合

     * @param clazz Activity
     * *
     * @return ArrayList<Activity?>
     */
    @Synchronized
    fun getActivitys(clazz: Activity?): List<WeakReference<Activity>?> {
        // Matching is by simple class name. If clazz is null, needClazz is null, so null entries
        // and cleared references match.
        val needClazz = clazz?.javaClass?.simpleName
        val res = ArrayList<WeakReference<Activity>?>()
        activities.forEach { act ->
            if (act?.get()?.javaClass?.simpleName == needClazz) {
                res.add(act)
            }
        }
        return res
    }

    /**
     * 获取全局Context

     * @return Context
     */
    fun getApplicationContext(): Context =
            applicationCon ?: throw NullPointerException("请先调用\"init()\"方法")

    /**
     * 获取暂存的数据
     */
    fun getTempValue(): Any? = anyValue

    /**
     * 获取最顶层Activity

     * @return Activity
     */
    @Synchronized
    fun getTopActivity(): Activity? =
        activities.lastOrNull()?.get()

    /**
     * 初始化Context
     * @param applicationCon Application
     */
    fun init(applicationCon: Application) {
        // Stores the Application, which getApplicationContext returns from then on.
        this.applicationCon = applicationCon
    }

    /**
     * 暂存数据
     */
    fun putTempValue(anyValue: Any?) {
        this.anyValue = anyValue
    }

    /**
     * 出栈
     * @param activity WeakReference<Activity>?
     */
    @Synchronized
    fun removeActivity(activity: WeakReference<Activity>?) {
        // Removes only the first entry that is the same WeakReference object; a different
        // reference to the same activity is not removed.
        this.activities.remove(activity)
    }

    /**
     * 移除暂存的数据
     */
    fun removeTempValue() {
        // Drops the stored value, so getTempValue returns null afterwards.
        anyValue = null
        System.gc()
        L.i("暂存 数据 已移除")
    }

    /**
     * 判断 包含 某个activity

     * @param activityName String
     * *
     * @return Boolean
     */
    @Synchronized
    fun eq(activityName: String): Boolean {
        // An empty list returns false before any name is compared.
        if (activities.isEmpty()) return false
        var contains = false
        activities.forEach { each ->
            if (each?.get()?.javaClass?.simpleName.has(activityName)) {
                contains = true
            }
        }
        return contains
    }

    /**
     * 单例申明
     */
    object Builder {

        /**
         * The singleton holds a Context for the life of the process, so the static-field lint
         * warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        val MANAGER = AppManager()
    }

    companion object {

        val instance: AppManager
            get() = Builder.MANAGER
    }
}
