/*
 * Shows a list of permission entries built by PermissionHelper.buildPermissionList, with a footer
 * tip, where each row can expand to show its description and shows whether the permission is
 * granted. Tapping a row's request button stores the row position in selectedPosition. It then
 * either opens the system screen for installing unknown apps (code -100 on API 26+) or calls
 * PermissionHelper.requestPermissions2. The outcome arrives in onRequestPermissionsResult for
 * ordinary permissions, or in onResume after returning from settings. Both read selectedPosition
 * to update that row's isRequest and redraw only that row.
 */
package com.syvedex.f_station.view.other

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
import android.text.Html
import android.text.util.Linkify
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.PermissionBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityPermissionBinding
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.anim
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider
import unnamed.PermissionHelper

class PermissionActivity : FSVBActivity<ActivityPermissionBinding, UnitViewModel>() {

    private var adapter: PermissionAdapter? = null
    /**
     * Stays -1 until the first request tap, and both result callbacks return early while it is -1.
     * It is not reset afterwards, so it keeps pointing at the last tapped row.
     */
    private var selectedPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("系统权限说明")

        adapter = PermissionAdapter().apply { anim() }
        //添加的底部View
        val tipTxt = TextView(this@PermissionActivity)
        // The footer is a fixed 90dp tall, converted to pixels; the RecyclerView layout params
        // type is needed because it sits inside the list.
        tipTxt.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, 90f.dip2px().toInt())
        tipTxt.gravity = Gravity.CENTER
        tipTxt.textSize = 12f
        // Linkify turns the phone number in the text into a tappable dial link, shown in the blue
        // link color set next.
        tipTxt.autoLinkMask = Linkify.PHONE_NUMBERS
        tipTxt.setLinkTextColor(getColorById(R.color.blue))
        tipTxt.text = String.format(
            "所有权限只会在您用到该功能的时候执行\n" +
                "%s将全力保护您的信息安全\n" +
                    "如您有任何疑问请直接拨打客服热线\n" +
                    "4001234567", getStringById(R.string.app_name)
        )
        tipTxt.setBackgroundColor(getColorById(R.color.bg_color))
        tipTxt.setTextColor(getColorById(R.color._91919C))
        adapter?.addFooterView(tipTxt)

        // Called only from the request button (see the adapter's child click handling), not when
        // the title row is tapped.
        adapter?.setClickListener { position, item ->
            selectedPosition = position
            //未知应用
            if (item.code == -100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                //注意这个是8.0新API
                intent.data = Uri.parse("package:" + this@PermissionActivity.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                PermissionHelper.requestPermissions2(this@PermissionActivity, item.code, item.permission)
            }
        }

        adapter.also { it ->
            vb.permissionRV.layoutManager = LinearLayoutManager(this)
            vb.permissionRV.addItemDecoration(RecyclerViewDivider(
                this,
                0,
                R.dimen.default_padding_10,
                R.color.bg_color
            ))
            vb.permissionRV.adapter = it
            // The list is supplied only after the adapter is attached to the RecyclerView.
            it?.setNewInstance(PermissionHelper.buildPermissionList(this@PermissionActivity))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array returns with no change. Only the first entry is checked, so
        // a request for several permissions returning [GRANTED, DENIED] still marks the row
        // granted.
        val result = grantResults.getOrNull(0) ?: return
        if (result == PackageManager.PERMISSION_GRANTED) {
            //同意授权
            if (selectedPosition != -1) {
                // A grant only sets isRequest to true; a denial shows a toast but leaves the row's
                // state as it was.
                adapter?.getItem(selectedPosition)?.isRequest = true
                adapter?.notifyItemChanged(selectedPosition)
            }
        } else {
            showToast("您已拒绝权限的申请，可再次申请或到设置中继续权限申请！")
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on the first show, before any row was tapped, so there is nothing to
        // refresh then.
        if (selectedPosition == -1) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //未知应用
            val item = adapter?.getItem(selectedPosition)
            // Only the unknown-sources row is re-checked on return from settings.
            // canRequestPackageInstalls can set it back to false if the user turned it off; other
            // rows keep their state.
            if (item?.code == -100) {
                item.isRequest = packageManager.canRequestPackageInstalls()
                adapter?.notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun getVMClass(): Class<UnitViewModel> {
        return UnitViewModel::class.java
    }

    class PermissionAdapter : RVBaseAdapter<PermissionBean>(R.layout.item_permission) {
        init {
            // Registering both views is what lets the child click listener below receive their
            // taps.
            addChildClickViewIds(R.id.item_permission_titleLayout, R.id.item_permission_getTxt)
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.item_permission_titleLayout -> {
                        //显示/隐藏内容
                        item.isShow = !item.isShow
                        notifyItemChanged(position)
                    }
                    R.id.item_permission_getTxt -> {
                        clickListener?.invoke(position, item)
                    }
                }
            }
        }

        override fun bindView(holder: BaseViewHolder, item: PermissionBean, position: Int) {
            holder.setText(R.id.item_permission_titleTxt, item.title)

            //内容
            val contentTxt = holder.getView<TextView>(R.id.item_permission_contentTxt)
            //状态
            val stateTxt = holder.getView<TextView>(R.id.item_permission_stateTxt)
            //未授权（请求授权）
            val getTxt = holder.getView<TextView>(R.id.item_permission_getTxt)

            // The content text holds HTML markup, rendered as styled text.
            contentTxt.text = Html.fromHtml(item.content)

            if (item.isShow) {
                contentTxt.show()
                holder.setImageResource(R.id.item_permission_jtPic, R.drawable.ic_jt_help2)
            } else {
                contentTxt.hidden()
                holder.setImageResource(R.id.item_permission_jtPic, R.drawable.ic_jt_help1)
            }

            // A granted row hides its request button, so no further request clicks come from that
            // row.
            if (item.isRequest) {
                stateTxt.setText(R.string.str_permission_zt2)
                stateTxt.setTextColor(getColorById(R.color.green))
                getTxt.hidden()
            } else {
                stateTxt.setText(R.string.str_permission_zt1)
                stateTxt.setTextColor(getColorById(R.color._91919C))
                getTxt.show()
            }
        }

        /**
         * Set by the activity in initView; while null, request button taps do nothing.
         */
        private var clickListener: ((Int, PermissionBean) -> Unit)? = null

        fun setClickListener(listener: ((Int, PermissionBean) -> Unit)?) {
            clickListener = listener
        }
    }

}
