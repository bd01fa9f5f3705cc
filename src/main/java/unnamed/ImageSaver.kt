/*
 * Saves image files to the album on behalf of an activity held only weakly. runOnActivity passes
 * through the activity's checkPermission and then requestStoragePermission, which asks for storage
 * permissions matching the API level and runs the given block only when they are granted.
 * saveImagesToAlbum copies each path into the album and ends with one toast.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.copyToAlbum
import com.syvedex.fs_lib.extend.pemissions
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.MyFileUtil
import java.io.File
import java.lang.ref.WeakReference

class ImageSaver(activity: FragmentActivity) {
    /**
     * The activity getter dereferences this reference on every access, so it returns null once the
     * activity has been collected.
     */
    private val ref = lazy { WeakReference(activity) }
    private val activity
        get() = ref.value.get()

    fun requestStoragePermission(downloadBlock: () -> Unit) {
        // API 33 and above ask for READ_MEDIA_IMAGES; older versions need both read and write
        // external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            activity?.pemissions(Manifest.permission.READ_MEDIA_IMAGES) { granted ->
                if (granted) {
                    downloadBlock()
                } else {
                    showToast(R.string.msg_permission_error)
                }
            }
        }
        else {
            activity?.pemissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted ->
                if (granted) {
                    downloadBlock()
                } else {
                    showToast(R.string.msg_permission_error)
                }
            }
        }
    }

    /**
     * @param list 图片路径列表
     * @param msg 提示信息
     */
    fun saveImagesToAlbum(list: List<String>, msg: String = "合同已保存至相册！") {
        if (activity == null) return

        list.forEach { file ->
            var ext = file.substring(file.lastIndexOf(".") + 1, file.length)
            var imageFile = File(file)
            imageFile.copyToAlbum(activity!!, MyFileUtil.getFileName(".$ext"), "fs_photo")
        }

        // The toast appears after the loop, even when the list is empty.
        showToast(msg)
    }

    fun runOnActivity(downloadBlock: () -> Unit) {
        if (activity == null) return
        activity!!.checkPermission { requestStoragePermission(downloadBlock) }
    }
}
