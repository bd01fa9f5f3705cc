/*
 * Drives a keeper order's detail screen, for a signed-in public user, up to the storage permission
 * request, then answers that request both ways. askToDownload logs in, opens the order, presses
 * the first button of its button bar and taps the download text of the tagged explanation dialog.
 * That leaves a pending request in the Robolectric shadow. answer reads that request and replays
 * the activity's permission callback with one result for every requested permission. What reached
 * the album is read back from the inserts recorded by the shadow content resolver.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.keeper.KeeperOrderInfoActivity
import com.syvedex.f_station.view.user.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Saving a contract's pages to the album (ImageSaver), after the storage permission is explained and asked for. */
@RunWith(RobolectricTestRunner::class)
class ImageSaverTest : AccountTest() {

    /** The signed contract of the public user's keeper order: "download" explains the permission, then asks for it. */
    private fun askToDownload(): KeeperOrderInfoActivity {
        TestSupport.login("13900139002", "Pub123456")
        // A bare Activity built with Robolectric serves only as the context that starts the order
        // screen.
        KeeperOrderInfoActivity.start(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), 1, "b01")
        val order = TestSupport.followStarted() as KeeperOrderInfoActivity
        TestSupport.settle(2000)
        TestSupport.press(order.findViewById<View>(R.id.koiBtnLayout).findViewById<View>(R.id.kBtn1))
        TestSupport.settle()
        // The explanation dialog must be showing under this tag before the permission is asked,
        // otherwise the cast fails.
        val reason = order.supportFragmentManager.findFragmentByTag("PermissionDialog") as DialogFragment
        TestSupport.press(reason.requireView().findViewById<View>(R.id.dialog_pr_downTxt))
        TestSupport.settle()
        return order
    }

    private fun KeeperOrderInfoActivity.answer(result: Int) {
        val request = shadowOf(this).lastRequestedPermission
        // Exactly one permission, the media-images one, must be asked for; any other list fails
        // here.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // On a grant the shadow app is granted too, so that permission checks made after the
        // callback also see it granted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(TestSupport.app).grantPermissions(*request.requestedPermissions)
        // Every entry of the result array is the same value, so a deny answers each requested
        // permission with a deny.
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        TestSupport.settle(3000)
    }

    @Test
    fun withThePermissionTheContractPagesGoToTheAlbum() {
        val order = askToDownload()
        order.answer(PackageManager.PERMISSION_GRANTED)

        assertEquals("合同已保存至相册！", TestSupport.latestToast())
        // Only inserts into the shared external images collection count as pages saved to the
        // album.
        val saved = shadowOf(order.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        // Two inserts means two contract pages, and only the first page's relative path is checked
        // below.
        assertEquals(2, saved.size)
        assertEquals("Pictures/fs_photo", saved[0].contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
    }

    @Test
    fun withoutItNothingIsSaved() {
        val order = askToDownload()
        order.answer(PackageManager.PERMISSION_DENIED)

        assertEquals("权限未开启，请前往设置中开启", TestSupport.latestToast())
        assertEquals(0, shadowOf(order.contentResolver).insertStatements.size)
    }
}
