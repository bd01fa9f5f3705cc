package com.syvedex.f_station.view.daily

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import com.syvedex.fs_lib.photo.PhotoListView
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Steps the daily-management tests share: the route from the daily tab, photo picking and the app's dialogs. */
object DailyShell {

    fun <T : Activity> open(title: String, cls: Class<T>): T = StaffShell.openFromTab(3, title, cls)

    fun hazards(): DangerActivity = open("安全隐患管理", DangerActivity::class.java)

    /** Opens the hazard whose address is [address] from the hazard list. */
    fun hazard(address: String): DangerInfoActivity {
        val list = hazards()
        StaffShell.clickRow(list.findViewById<RecyclerView>(R.id.dangerRv), address)
        return StaffShell.follow(DangerInfoActivity::class.java)
    }

    /**
     * Picks one local picture into [photos]: the add tile, the album choice of the photo dialog, then the
     * picture selector's result handed to the callback the app registered with it.
     */
    fun pickPhoto(activity: FragmentActivity, photos: PhotoListView) {
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val tiles = StaffShell.rowsIn(photos).first()
        TestSupport.press(StaffShell.rowAt(tiles, 0).findViewById<View>(R.id.item_photo_pic))
        TestSupport.settle()
        // The selector ignores a second open within 600 ms of SystemClock; the test clock starts over in every
        // test while the selector's last-open time is static, so it is set back as a restarted app has it.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)
        TestSupport.press(StaffShell.dialogRoot().findViewById<View>(R.id.dialog_sp_photoTxt))
        TestSupport.settle()
        val file = File(activity.cacheDir, "picked-${System.nanoTime()}.png").apply { writeBytes(PNG) }
        val media = LocalMedia.create().apply {
            path = file.absolutePath
            realPath = file.absolutePath
            mimeType = "image/png"
            width = 1
            height = 1
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        TestSupport.settle()
    }

    /** Taps "confirm" in the app's confirm dialog. */
    fun confirm() {
        TestSupport.press(StaffShell.dialogRoot().findViewById<View>(R.id.dialogConfirmDownBtn))
        TestSupport.settle(3000)
    }

    /** Taps the success dialog's button. */
    fun closeSuccess(activity: FragmentActivity) {
        val dialog = activity.supportFragmentManager.findFragmentByTag("SuccessDialog") as DialogFragment
        TestSupport.press(dialog.requireView().findViewById<View>(R.id.dialogApplyBtn))
        TestSupport.settle()
    }

    /** The inner button of a SubmitLayout. */
    fun submitButton(layout: View): View = layout.findViewById(R.id.submitBtn)

    private val PNG = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 6,
        0, 0, 0, 31, 21, -60, -119, 0, 0, 0, 13, 73, 68, 65, 84, 120, -38, 99, -8, -49, -64, -16, 31, 0, 5, 0, 1, -1, -119, -103,
        61, 29, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126)
}
