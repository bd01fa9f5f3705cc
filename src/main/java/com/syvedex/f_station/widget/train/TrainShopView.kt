/*
 * A LinearLayout that shows a shop card in one of two layouts and, after the user confirms a
 * dialog, launches a WeChat mini program through the OpenSDK. The `full` flag is read from the
 * view's styleable attributes at construction, and `updateLayoutState` turns it into which of the
 * two layouts is visible. The close buttons hide the whole view and report through `onChange`.
 * `binding` is cleared on detach and restored from `inflatedBinding` on attach, so `bindData` and
 * `updateLayoutState` only change the layout while the view is attached.
 */
package com.syvedex.f_station.widget.train

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.syvedex.f_station.databinding.LayoutTrainShopBinding
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.f_station.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
class TrainShopView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs,defStyleAttr) {
    /**
     * Live binding reference; it is null between onDetachedFromWindow and the next
     * onAttachedToWindow.
     */
    private var binding: LayoutTrainShopBinding? = null
    /**
     * Holds the binding created in init, so the binding can be restored after a detach.
     */
    private var inflatedBinding: LayoutTrainShopBinding? = null

    //true 为另一种样式
    var full = false

    /**
     * Called with true when either close button hides the view; this class never passes false.
     */
    var onChange:((Boolean) -> Unit)? = null

    init {
        // attachToRoot is true, so the inflated layout becomes the children of this LinearLayout.
        binding = LayoutTrainShopBinding.inflate(LayoutInflater.from(context),this,true)
        inflatedBinding = binding
        val array = context.obtainStyledAttributes(attrs, R.styleable.TrainShopView)
        // Reads the first attribute of the TrainShopView styleable, and defaults to false when the
        // XML does not set it.
        full = array.getBoolean(0,false)
        // The TypedArray must be recycled once its values have been read.
        array.recycle()
    }

    /**
     * The click listeners are attached here, which the framework calls once inflation from XML
     * finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding?.tsaClosePic1?.click {
            this@TrainShopView.hidden()
            onChange?.invoke(true)
        }
        binding?.tsaClosePic2?.click {
            this@TrainShopView.hidden()
            onChange?.invoke(true)
        }

        // Each layout variant has its own buy button, and both open the same confirmation dialog.
        binding?.tsaBuyBtn1?.click {
            showMallDialog()
        }
        binding?.tsaBuyBtn2?.click {
            showMallDialog()
        }
    }

    private fun showMallDialog() {
        val dia = SystemDialog(this.context)
        // The first lambda runs on confirm and launches the mini program; the second runs on
        // cancel and does nothing.
        dia.showDialog2({ onMallConfirmed() }, {}, "即将打开\"示例店铺\"，是否继续？", "打开", "取消")
    }

    /**
     * When full is true, only tsaLayout2 is visible; when false, only tsaLayout1 is. While binding
     * is null, nothing changes.
     */
    fun updateLayoutState() {
        if (full) {
            binding?.tsaLayout1?.hidden()
            binding?.tsaLayout2?.show()
        } else {
            binding?.tsaLayout1?.show()
            binding?.tsaLayout2?.hidden()
        }
    }

    /**
     * @param picPath 图片路径
     * @param title 标题
     * @param price 价格
     */
    fun bindData(picPath:String,title:String,price:String) {
        // binding is null while detached, and then only an error is logged.
        if (binding?.tsaLayout1 == null) {
            L.e("TrainShopView.setDatas vb isNull ...")
        } else {
            // Applies the current value of full to the two layouts.
            updateLayoutState()

            L.w("目前广告写死。。。")
        }
    }

    /**
     * 拉起微信小程序
     */
    private fun onMallConfirmed() {
        // A new IWXAPI is created each time the user confirms, keyed by the app id.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

//原始ID
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINIPROGRAM_ID"

//正式版0,测试版1,体验版2
        req.miniprogramType = 0

        // The call returns without waiting for the result, and any response from WeChat is not
        // handled in this class.
        api.sendReq(req)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reattaching restores the binding, so bindData and updateLayoutState take effect again.
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Until the view is attached again, bindData only logs and updateLayoutState does nothing.
        binding = null
        L.d("TrainShopView onDetachedFromWindow ...")
    }
}
