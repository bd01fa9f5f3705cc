package com.syvedex.f_station.view.league

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/** Steps of the rescue-alliance tests. */
object LeagueSteps {

    /** A phone no account has yet; signing in with it through the app's SMS-code screen makes a new account. */
    fun signInFresh(): String {
        TestSupport.agreePrivacy()
        PublicSteps.guestUnlessSignedIn()
        val phone = "146" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val page = TestSupport.launch(com.syvedex.f_station.view.user.LoginCodeActivity::class.java)
        page.findViewById<TextView>(R.id.codeLoginPhoneEdit).text = phone
        TestSupport.press(page.findViewById<View>(R.id.codeLoginCodeView))
        TestSupport.settle()
        page.findViewById<TextView>(R.id.codeLoginCodeEdit).text = StubServer.smsCode(phone)
        TestSupport.press(page.findViewById<View>(R.id.codeLoginBoxLayout))
        TestSupport.press(page.findViewById<View>(R.id.codeLoginBtn).findViewById<View>(R.id.submitBtn))
        TestSupport.settle(3000)
        // back at the public shell, which loads the new account's profile
        PublicSteps.openIndex()
        TestSupport.settle(3000)
        PublicSteps.clearStarted()
        return phone
    }

    /** In the picker dialog on screen: turns the wheel to [index] and confirms. */
    fun pick(index: Int) {
        val root = PublicSteps.dialogWith("确定").window!!.decorView
        firstOf(root, WheelView::class.java)!!.setCurrentItem(index)
        PublicSteps.click(root, "确定")
    }

    private fun <T : View> firstOf(v: View, cls: Class<T>): T? {
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) firstOf(v.getChildAt(i), cls)?.let { return it }
        return null
    }

    fun submitButton(a: Activity, id: Int): View = a.findViewById<View>(id).findViewById(R.id.submitBtn)

    /**
     * Adds a certificate photo on the skill screen: the add tile, the album choice, and the photo the album hands
     * back through PictureSelector's result listener.
     */
    fun addPhoto(item: LeagueItemActivity) {
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val tiles = item.findViewById<RecyclerView>(R.id.photovViewRv)
        TestSupport.press(tiles.getChildAt(tiles.childCount - 1).findViewById<View>(R.id.item_photo_pic))
        TestSupport.settle()
        // PictureSelector ignores a second opening within 600 ms of its static clock, which outlives a test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        PublicSteps.click(PublicSteps.dialogWith("从相册选择").window!!.decorView, "从相册选择")
        val photo = File(TestSupport.app.cacheDir, "cert-${System.nanoTime()}.png")
        photo.writeBytes(pngBytes())
        val media = LocalMedia.generateLocalMedia(photo.absolutePath, "image/png")
        media.width = 4
        media.height = 4
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        TestSupport.settle()
    }

    private fun pngBytes(): ByteArray {
        val bmp = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        val out = java.io.ByteArrayOutputStream()
        bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    /** Runs the skill screen the form opened for a result, and hands its result back to the form. */
    fun addSkill(form: AddLeagueActivity, category: String, years: String): Intent {
        TestSupport.press(form.findViewById<View>(R.id.alAddLayout))
        TestSupport.settle()
        val request = shadowOf(form).nextStartedActivityForResult
        val item = TestSupport.launch(LeagueItemActivity::class.java, request.intent)
        item.findViewById<TextView>(R.id.liTypeEdit).text = category
        item.findViewById<TextView>(R.id.liYearEdit).text = years
        addPhoto(item)
        TestSupport.press(submitButton(item, R.id.liBtn))
        TestSupport.settle(3000)
        val result = shadowOf(item)
        shadowOf(form).receiveResult(request.intent, result.resultCode, result.resultIntent)
        TestSupport.settle()
        return result.resultIntent
    }
}
