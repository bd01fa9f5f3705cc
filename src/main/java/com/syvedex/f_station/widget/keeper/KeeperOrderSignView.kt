/*
 * Shows the contract-signing state of an insurance order as either a signed layout (contract name,
 * state text and a preview link) or a not-signed layout. The preview opens a PicInfoDialog built
 * from the agreement's image URLs. The layout is kept in inflatedBinding, and binding is cleared
 * on detach and restored on attach.
 */
package com.syvedex.f_station.widget.keeper

import unnamed.toPicInfoList
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.syvedex.f_station.bean.KeeperOrderInfoBean
import com.syvedex.f_station.databinding.LayoutKeeperOrderSignBinding
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.photo.PicInfoDialog

/**
 * 投保订单流转-订单签署
 */

class KeeperOrderSignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutKeeperOrderSignBinding? = null

    /**
     * This property initializer is declared above the init block, so Kotlin runs it first and init
     * can copy it into binding.
     */
    private val inflatedBinding: LayoutKeeperOrderSignBinding =
        LayoutKeeperOrderSignBinding.inflate(LayoutInflater.from(context), this,true)

    init {
        binding = inflatedBinding
    }

    /**
     * 投保订单流转-订单签署-绑定内容
     * @param status Int
     */
    fun bindSignInfo(item: KeeperOrderInfoBean?, status: Int) {
        // Status 0 or 1 always shows the signed layout, whatever signStatus is; for example,
        // status 1 with signStatus "0" shows the contract name with 未签署.
        when (status) {
            0,1 -> {
                binding?.kosYesLayout?.show()
                binding?.kosNoLayout?.hidden()
                binding?.kosNameTxt?.text = String.format("《%s》", item?.contractName)
                // The handler captures this call's item, so the preview uses the URLs of the item
                // passed here.
                binding?.kosLookTxt?.click {
                    showPicDialog(item?.agreementVO?.pdfPicUrls)
                }
                binding?.kosStateTxt?.text = if (item?.signStatus == "1") "已签署" else "未签署"
            }
            else -> {
                // Other statuses show details only when the contract is signed; otherwise only the
                // not-signed layout is made visible, and the name and state texts are left as they
                // were.
                if (item?.signStatus == "1") {
                    binding?.kosYesLayout?.show()
                    binding?.kosNoLayout?.hidden()
                    binding?.kosNameTxt?.text = String.format("《%s》", item?.contractName)
                    binding?.kosLookTxt?.click {
                        showPicDialog(item?.agreementVO?.pdfPicUrls)
                    }
                    binding?.kosStateTxt?.text = "已签署"
                } else {
                    binding?.kosYesLayout?.hidden()
                    binding?.kosNoLayout?.show()
                }
            }
        }
    }

    /**
     * 预览
     * @param picStr String?
     */
    private fun showPicDialog(picStr: String?) {
        (context as? AppCompatActivity)?.let {
            // When the context is not an AppCompatActivity, the cast yields null and no dialog is
            // shown.
            PicInfoDialog.newInstance(
                picStr.toPicInfoList().toMutableList(), 0, false, null, true
            ).show(it.supportFragmentManager, "PicInfoDialog")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restoring binding lets bindSignInfo change the views again after reattachment.
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Until the view is attached again, later bindSignInfo calls change nothing.
        binding = null
    }
}
