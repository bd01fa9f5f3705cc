/*
 * Shows a keeper order's contract pages, collects a handwritten signature, saves it as a PNG and
 * submits it through the view model. The pages come either from the comma-separated "signPic"
 * extra or from vm.getKeeperPSign. The view model answers through callAction with SignAction
 * objects. The save callback posts its result to SignHandler, so onSaveResult runs on the looper
 * of the thread that ran initView. The handler holds the activity weakly, and onDestroy empties
 * it.
 */
package com.syvedex.f_station.view.keeper

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.drawToBitmap
import com.syvedex.f_station.bean.KeeperPSignBean
import com.syvedex.f_station.databinding.ActivityKeeperPSignBinding
import com.syvedex.f_station.viewmodel.keeper.KeeperPSignViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.pic.BitmapUtil
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.util.sys.MyFileUtil
import java.lang.ref.WeakReference
import unnamed.ImageSaver
import unnamed.SignAction
import unnamed.UserPreferences

class KeeperPSignActivity : KeeperServiceActivity<ActivityKeeperPSignBinding, KeeperPSignViewModel>() {

    companion object {
        /**
         * The "signPic" extra is added only when isNull() is false; without it, initView loads the
         * pages from the view model instead.
         */
        fun start(context: Context, orderNo: String, signPic: String? = null) {
            val map = getMap()
            map.put("keeperOrderId", orderNo)
            if (!signPic.isNull()) {
                map.put("signPic", signPic)
            }
            context.jumpActivity(KeeperPSignActivity::class.java, map)
        }
    }

    private var handler: SignHandler? = null
    private var signBean: KeeperPSignBean? = null
    private var dialog: ImageSaver? = null

    /**
     * The name depends only on the user id, so every order signed by the same user uses the same
     * file name in the same directory.
     */
    private fun getSignFileName(): String {
        return "${UserPreferences.getUserId()}.png"
    }

    private fun getSignDirPath(): String {
        return MyFileUtil.getPathForPath("/other/")
    }

    // what 0: hide the doodle layout; what 1: signature save result (path, success)
    class SignHandler(activity: KeeperPSignActivity) : Handler(Looper.myLooper()!!) {
        /**
         * With a weak reference, a queued message does not keep a finished activity alive; after
         * clearRef, get() returns null and messages do nothing.
         */
        private val activityRef by lazy { WeakReference(activity) }

        fun clearRef() {
            activityRef.clear()
        }

        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                activityRef.get()?.hideDoodleLayout()
            }
            if (msg.what == 1) {
                // obj is the two-element array built in saveSignature as [path, isSuccess]; path
                // may be null.
                val arr = msg.obj as Array<*>
                val path = arr[0] as? String
                val isSuccess = arr[1] as Boolean
                activityRef.get()?.onSaveResult(path, isSuccess)
            }
        }
    }

    private fun hideDoodleLayout() {
        vb.kpsDoodelLayout.hidden()
    }

    private fun saveSignature() {
        showViewDialog("请稍后...", false)
        val bitmap = vb.kpsDoodelView.getSrawBoardBitmap()
        if (bitmap == null) {
            showToast("保存失败，请稍后再试！")
            dissmissDialog()
        } else {
            BitmapUtil.saveBitmap(
                bitmap,
                getSignDirPath(),
                getSignFileName(),
                Bitmap.CompressFormat.PNG,
                80
            ) { path: String?, isSuccess: Boolean ->
                if (!bitmap.isRecycled) bitmap.recycle()
                handler?.run {
                    val msg = Message()
                    msg.what = 1
                    msg.obj = arrayOf(path, isSuccess)
                    sendMessage(msg)
                }
            }
        }
    }

    private fun onSaveResult(path: String?, result: Boolean) {
        dissmissDialog()
        if (result) {
            L.i("saveSignSuccess 签名已保存 --- $path")
            vm?.submitData(signBean?.agreementId, path)
        } else {
            showToast("操作失败，请稍后再试！")
            L.e("保存失败，请稍后再试！")
        }
    }

    private fun showSignPictures(bean: KeeperPSignBean?) {
        this.signBean = bean
        val pics = bean?.pictureUrl
        // When there are no pages it only logs and returns, but signBean has already been replaced
        // above.
        if (pics == null || pics.isEmpty()) {
            L.e("暂未获取到合同信息，请稍后再试！")
            return
        }
        // Adds one full-width ImageView per URL, appended to kpsPicLayout in list order.
        for (pic in pics) {
            ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }.apply {
                ImageLoad.loadImage(this, pic)
                vb.kpsPicLayout.addView(this)
            }
        }
    }

    private fun handleSubmitMessage() {
        // Creates the ImageSaver once and reuses it. A FileDownloadAction that arrives while it is
        // still null is ignored.
        if (dialog == null) {
            dialog = ImageSaver(this)
        }
        dialog?.runOnActivity {
            vm?.downloadPictures(signBean)
        }
    }

    override fun callAction(action: IAction?) {
        if (action is SignAction.SignInfoAction) {
            showSignPictures(action.bean)
        } else if (action is SignAction.FileDownloadAction) {
            dialog?.saveImagesToAlbum(action.list)
        } else if (action is SignAction.SignSubmitAction) {
            // After a successful submit, opens the order info screen with 0 and the returned id,
            // then closes this screen.
            KeeperOrderInfoActivity.start(this, 0, action.id)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("签署合同")

        handler = SignHandler(this)
        // Clearing the board shows the hint again and disables submit until the next stroke
        // re-enables it through startTouch.
        vb.kpsClearTxt.click {
            vb.kpsDoodelView.clear()
            vb.kpsHintTxt.show()
            vb.kpsBtnLayout.setBtn2State(false)
        }
        vb.kpsDoodelView.startTouch = {
            vb.kpsHintTxt.hidden()
            vb.kpsBtnLayout.setBtn2State(true)
        }
        // post waits until the layout has a size, so drawToBitmap can snapshot it as the board's
        // background. Hiding it through message 0 defers the hide to a later looper pass.
        vb.kpsDoodelLayout.post {
            vb.kpsDoodelView.setBackgroud(vb.kpsDoodelLayout.drawToBitmap())
            handler?.sendEmptyMessage(0)
        }
        vb.kpsBtnLayout.run {
            setBtn1("下载合同")
            setBtn2("确定提交")
            // Submit starts disabled, so an empty board cannot be saved.
            setBtn2State(false)
            btn1Click = {
                handleSubmitMessage()
            }
            btn2Click = {
                saveSignature()
            }
        }
        // A missing extra becomes an empty id rather than null.
        val keeperOrderId = intent.getStringExtra("keeperOrderId") ?: ""
        val signPicStr = intent.getStringExtra("signPic")
        if (signPicStr.isNull()) {
            vm?.getKeeperPSign(keeperOrderId)
        } else {
            // For example, "a.png,b.png" becomes ["a.png", "b.png"]; the map keeps each item
            // unchanged.
            val signPic = signPicStr!!.split(",").map {
                it
            }.toTypedArray()
            showSignPictures(
                KeeperPSignBean(
                    keeperOrderId,
                    signPic
                )
            )
        }
    }

    override fun getVMClass(): Class<KeeperPSignViewModel> {
        return KeeperPSignViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending messages and clears the reference, then drops the handler so a late save
        // callback sends nothing.
        handler?.removeCallbacksAndMessages(null)
        handler?.clearRef()
        handler = null
    }
}
