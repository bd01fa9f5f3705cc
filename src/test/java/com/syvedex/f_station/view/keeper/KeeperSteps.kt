package com.syvedex.f_station.view.keeper

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.TestSupport
import org.robolectric.Shadows.shadowOf
import unnamed.KeeperModel

/** Steps shared by the keeper area's tests: taps as a user makes them, and orders made through the app's own model. */
object KeeperSteps {

    fun publicUser() {
        TestSupport.agreePrivacy()
        TestSupport.login("13900139002", "Pub123456")
        shadowOf(TestSupport.app).clearNextStartedActivities()
    }

    fun safetyManager() {
        TestSupport.agreePrivacy()
        TestSupport.login("13700137003", "Gj123456")
        shadowOf(TestSupport.app).clearNextStartedActivities()
    }

    /** A plain screen to start the area's screens from, as the screens that link to them do. */
    fun host(): android.app.Activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    /** A tap: only an enabled view takes it. */
    fun tap(view: View, settleMs: Long = 1500) {
        TestSupport.press(view)
        TestSupport.settle(settleMs)
    }

    /** Taps what shows [text]: the text itself or the nearest clickable view holding it. */
    fun tapText(root: View, text: String, settleMs: Long = 1500) {
        TestSupport.pressText(root, text)
        TestSupport.settle(settleMs)
    }

    /** The list row that shows [text]. */
    fun row(root: View, text: String): View {
        var v: View = TestSupport.viewWithText(root, text) ?: throw AssertionError("no row \"$text\" in ${TestSupport.texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    fun tapRow(root: View, text: String) = tap(row(root, text))

    fun dialogView(): View = TestSupport.latestDialog()!!.window!!.decorView

    fun nextStarted(): Intent? = shadowOf(TestSupport.app).nextStartedActivity

    /** A fresh order as the home/company forms create it; returns its id. */
    fun newOrder(type: String, name: String): String =
        KeeperModel().submitStationApply(type, name, "浙江省", "杭州市", "西湖区", "文三路1号", "测试联系人",
            if (type == "1") "s01" else null).execute().body()!!.data!!

    /** Signs the order's contract as the sign page does, with an already uploaded signature. */
    fun signOrder(id: String) {
        val model = KeeperModel()
        val agreementId = model.getKeeperPSign(id).execute().body()!!.data!!.agreementId
        model.downloadAgreement(agreementId, "sign-$id.png").execute()
    }

    /**
     * Adds a photo to a photo grid as a user does: the add tile, "从相册选择", then the picker hands back
     * its selection (a small PNG written here) to the listener the app gave it.
     */
    fun pickPhoto(photoView: View) {
        shadowOf(TestSupport.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // The picker's double-tap guard keeps its last tap time in a static that outlives a test, while
        // the test clock starts again with each test.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -60_000L)
        tap(photoView.findViewById(com.syvedex.f_station.R.id.item_photo_pic))
        tapText(dialogView(), "从相册选择")
        val file = java.io.File(TestSupport.app.cacheDir, "photo-${System.nanoTime()}.png")
        file.outputStream().use {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val media = com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(file.absolutePath, "image/png")
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        TestSupport.settle()
    }

    fun order(id: String) = stubserver.StubServer.snapshot("butlerRecords").first { it["id"] == id }
}
