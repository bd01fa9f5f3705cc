/*
 * Shows an app-update dialog for the AppNewBean passed in its arguments, listing the release notes
 * and version and downloading the APK when the user taps the update or restart button. The
 * download runs on Dispatchers.IO in the dialog's own MainScope-backed coroutine scope.
 * HttpFileUtil reports each stage through a callback that updates the progress views. On success
 * the callback hands the saved path to dialogChildClickListener and dismisses the dialog. On
 * failure it shows the restart button and hides the progress area and update button; destroyAll
 * cancels the scope when the dialog is torn down.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.syvedex.f_station.bean.AppNewBean
import com.syvedex.f_station.databinding.DialogAppNewBinding
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.dialog.BaseVBDialog
import com.syvedex.fs_lib.extend.UI
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.HttpFileUtil
import com.syvedex.fs_lib.util.StringUtil
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.util.sys.MyFileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AppUpdateDialog: BaseVBDialog<DialogAppNewBinding>(), CoroutineScope by MainScope() {

    companion object Factory{
        /**
         * Stores the bean under "appNewBean", the same key init reads back, so the dialog must be
         * built through this factory to get its data.
         */
        fun newInstance(appNewBean: AppNewBean): AppUpdateDialog{
            val bundle = Bundle()
            bundle.putParcelable("appNewBean", appNewBean)
            val appdialog = AppUpdateDialog()
            appdialog.arguments = bundle
            return appdialog
        }
    }

    private fun startDownload(downloadUrl: String?){
        if(downloadUrl?.isNull() == true) return
        L.i("http","下载地址--->$downloadUrl")
        // Resets the bar and both labels before each attempt, so a restart after a failure does
        // not show the previous run's figures.
        vb?.dialogAppNewBar?.progress = 0
        vb?.dialogAppNewSpeedTxt?.text = String.format("%s","0MB")
        vb?.dialogAppNewUpdateTxt?.text = "0%"
        // Launched in the MainScope this class delegates to, so the cancel() in destroyAll also
        // stops a download still in progress.
        launch(Dispatchers.IO){
            try {
                val filePath = MyFileUtil.getPathForPath("/other/")
                val fileName = MyFileUtil.getFileName(".apk")
                val response = createApi().downloadFile(downloadUrl!!)
                HttpFileUtil.dowloadFile(response,filePath,fileName){state,current,total->
                    // 0：下载成功，1：正在下载，其他：下载失败
                    when(state){
                        0->{
                            showToast(R.string.dowload_success)
                            // The path passed on is the folder and file name joined as-is, the
                            // same values given to dowloadFile above.
                            dialogChildClickListener?.invoke(vb?.dialogAppNewBtn,"$filePath$fileName")
                            dismiss()
                        }
                        1->{
                            //更新UI
                            val totalStr = StringUtil.doubleFro2(total/1024.0/1024.0)
                            val currentStr = StringUtil.doubleFro2(current/1024.0/1024.0)
                            val downStr = "${currentStr}MB/${totalStr}MB"
                            // Worked example: current 5,242,880 and total 10,485,760 bytes give
                            // 0.5 × 100 = 50.0, so the bar is set to 50 and the label to "50%";
                            // the size text shows about 5MB of 10MB.
                            val scale = (current.toFloat()/total)*100.0
                            val progress = scale.toInt()
                            vb?.dialogAppNewBar?.progress = progress
                            vb?.dialogAppNewSpeedTxt?.text = downStr
                            vb?.dialogAppNewUpdateTxt?.text = "${progress}%"
                        }
                        else->{
                            showToast(R.string.dowload_failed)
                            vb?.dialogAppNewReStart?.show()
                            vb?.dialogAppNewBarLayout?.hidden()
                            vb?.dialogAppNewBtn?.hidden()
                            cancel()
                        }
                    }
                }
            }catch (e: Exception){
                e.print()
                UI {
                    showToast(R.string.dowload_failed)
                    vb?.dialogAppNewReStart?.show()
                    vb?.dialogAppNewBarLayout?.hidden()
                    vb?.dialogAppNewBtn?.hidden()
                }
                // Called directly in the launch block, so the receiver is the launched coroutine's
                // scope and only this download job is cancelled.
                cancel()
            }
        }
    }

    override fun destroyAll() {
        // Cancels the delegated MainScope, ending every coroutine started by startDownload.
        cancel()
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        val appNewBean = arguments?.getParcelable<AppNewBean>("appNewBean")
        // Each "#"-separated segment becomes its own line; "Fix A#Fix B" is shown as "Fix A\nFix
        // B\n". A missing bean or remark leaves the text empty.
        val messages = appNewBean?.remark?.split("#")
        vb?.dialogAppNewMsgTxt?.let {
            val strbuilder = StringBuilder()
            messages?.forEach {msg->
                strbuilder.append(msg)
                strbuilder.append("\n")
            }
            it.text = strbuilder
        }
        // A null bean or codeName is formatted by %s as "Vnull".
        vb?.dialogAppNewVersionTxt?.text = String.format("V%s",appNewBean?.codeName)
        vb?.dialogAppNewBtn?.click {
            it.hidden()
            vb?.dialogAppNewBarLayout?.show()
            startDownload(appNewBean?.downloadUrl)
        }
        // Hides itself and the update button and shows the progress area again, then repeats the
        // same download with the same URL.
        vb?.dialogAppNewReStart?.click {
            it.hidden()
            vb?.dialogAppNewBtn?.hidden()
            vb?.dialogAppNewBarLayout?.show()
            startDownload(appNewBean?.downloadUrl)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog object exists, so the back key cannot dismiss the dialog
        // while it is open.
        dialog?.setCancelable(false)
    }
}
