/*
 * Shows a three-stage step timeline, where updateD1, updateD2 and updateD3 each fill one stage's
 * title, time and step list and hand the list to one of three StepAdapter instances made in the
 * constructor. The type string is state shared by all of them: it picks titles and summary text in
 * updateD1 and updateD2, and its setter copies it into each adapter's stepCode, so set it before
 * the update calls. Once the view is detached, binding and adapters are null, and every later
 * update or type assignment changes nothing.
 */
package com.syvedex.f_station.widget.keeper2

import unnamed.valueOrDefault
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.bean.KeeperStepBean
import com.syvedex.f_station.databinding.LayoutKeeperTaskStepBinding
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.util.sys.L
import unnamed.StepAdapter

class KeeperTaskStepView : ConstraintLayout {
    private var binding: LayoutKeeperTaskStepBinding? = null

    private var adapterD1: StepAdapter? = null
    private var adapterD2: StepAdapter? = null
    private var adapterD3: StepAdapter? = null
    /**
     * A property initializer does not run the setter, so the adapters keep their own stepCode
     * until type is assigned after construction.
     */
    var type: String = "1"
        set(value) {
            field = value
            adapterD1?.stepCode = field
            adapterD2?.stepCode = field
            adapterD3?.stepCode = field
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this with attachToParent true adds the inflated layout as this view's content,
        // so no separate addView is needed.
        binding = LayoutKeeperTaskStepBinding.inflate(LayoutInflater.from(context), this, true)

        // The adapters must exist before initViews, which attaches them to the three
        // RecyclerViews; if they were created later, the lists would be given null adapters.
        adapterD1 = StepAdapter(0)
        adapterD2 = StepAdapter(-1)
        adapterD3 = StepAdapter(1)

        initViews()
    }

    override fun onDetachedFromWindow() {
        adapterD1 = null
        adapterD2 = null
        adapterD3 = null
        binding = null
        L.i("KeeperTaskStepView onDetachedFromWindow...")
        super.onDetachedFromWindow()
    }

    fun initViews() {
        // Stage 1, stage 2 and the first connector are marked selected here with no condition,
        // while stage 3 and the second connector are set in updateD3 from its data.
        binding?.ktsD1?.isSelected = true
        binding?.ktsD1TitleTxt?.isSelected = true
        binding?.ktsL1?.isSelected = true

        binding?.ktsD2TitleTxt?.isSelected = true
        binding?.ktsD2?.isSelected = true

        // Tapping the summary text expands or collapses the stage 1 list.
        binding?.ktsD1RTxt?.setOnClickListener { v -> this.toggleD1List(v) }
        binding?.ktsD1RV?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapterD1
            rv.isNestedScrollingEnabled = false
        }
        binding?.ktsD2RV?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapterD2
            rv.isNestedScrollingEnabled = false
        }
        binding?.ktsD3RV?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapterD3
            rv.isNestedScrollingEnabled = false
        }
    }

    fun updateD1(orderTime: String?, list: List<KeeperStepBean>?) {
        // Type "1" gets one title, "2" and "3" share a second, and any other value, including an
        // empty string, falls to the third.
        binding?.ktsD1TitleTxt?.text = when (type) {
            "1" -> "救助发起"
            "2", "3" -> "设备上报"
            else -> "创建服务工单"
        }
        binding?.ktsD1TitleTxt?.isSelected = true
        binding?.ktsD1TimeTxt?.text = orderTime.valueOrDefault()

        // With no steps, the summary and list are hidden and the empty placeholder is shown in
        // their place.
        if (list.isNullOrEmpty()) {
            binding?.ktsD1RTxt?.let {
                it.hidden()
            }
            binding?.ktsD1RV?.let {
                it.hidden()
            }
            binding?.ktsEmp1?.let {
                it.show()
            }

        } else {
            binding?.ktsEmp1?.let {
                it.hidden()
            }

            // Exactly one step is shown directly. With more, the list starts collapsed and the
            // summary shows the count; for example, three steps format %d as 3, and the user can
            // tap to expand.
            if (list.size == 1) {
                binding?.ktsD1RV?.let {
                    it.show()
                }
                binding?.ktsD1RTxt?.let { it.hidden() }
            } else {
                binding?.ktsD1RV?.let { it.hidden() }
                binding?.ktsD1RTxt?.let { it.show() }
            }
            if (type == "3" || type == "2") {
                binding?.ktsD1RTxt?.text = String.format("设备上报新增发起%d次", list.size)
            } else {
                binding?.ktsD1RTxt?.text = String.format("用户新增发起%d次", list.size)
            }
        }
        // This runs in every branch; a null list passes null rather than an empty copy.
        adapterD1?.setNewInstance(list?.toMutableList())
    }

    fun updateD2(orderTime: String?, list: List<KeeperStepBean>?) {
        binding?.ktsD2TitleTxt?.text = if (type == "2") "管家出动" else "管家处理"
        binding?.ktsD2TimeTxt?.text = orderTime.valueOrDefault()
        adapterD2?.setNewInstance(list?.toMutableList())
        // autoSet receives true only when at least one step exists.
        binding?.ktsD2RV?.autoSet(!list.isNullOrEmpty())
    }

    fun updateD3(orderTime: String?, list: List<KeeperStepBean>?) {
        binding?.ktsD3TitleTxt?.text = "处理完成详情"
        // Stage 3's title, marker and connector are highlighted only when it has at least one
        // step.
        binding?.ktsD3TitleTxt?.isSelected = !list.isNullOrEmpty()
        binding?.ktsD3TimeTxt?.text = orderTime.valueOrDefault()
        binding?.ktsD3?.isSelected = !list.isNullOrEmpty()
        binding?.ktsL2?.isSelected = !list.isNullOrEmpty()
        adapterD3?.setNewInstance(list?.toMutableList())
    }


    private fun toggleD1List(v: View) {
        // Returns early once the binding has been cleared on detach.
        val rv: RecyclerView = binding?.ktsD1RV ?: return
        if (rv.visibility == View.VISIBLE) {
            rv.hidden()
        } else {
            rv.show()
        }
    }

}
