/*
 * Builds a profile header that switches between a personal panel and a company panel, shows a
 * three-column grid of study statistics, and sets lock states on service tags. The layout is
 * inflated in the constructor and wired by initViews from onFinishInflate, then filled by
 * updateInfo or cleared by resetState. personMode records which panel is showing. The tab clicks
 * flip it, and they, updateInfo and resetState all report it through onStateChange. binding is
 * nulled on detach and restored on attach, so calls made while detached change no views.
 */
package com.syvedex.f_station.widget

import unnamed.formatStudyDuration
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.NPItemBean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.f_station.bean.UserServiceStateBean
import com.syvedex.f_station.databinding.LayoutNewPersionHeaderBinding
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.show

class NewPersonHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set to null on detach, so every access goes through ?. and is a no-op until the view is
     * attached again. Re-attaching puts back inflatedBinding and does not inflate the layout again.
     */
    private var binding: LayoutNewPersionHeaderBinding? =
        LayoutNewPersionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private val inflatedBinding: LayoutNewPersionHeaderBinding? = binding

    /**
     * Created in initViews and null before it runs, so updateInfo and resetState skip the grid
     * until then.
     */
    private var itemAdapter: PersonItemAdapter? = null

    /**
     * Starts true without calling setPerson, so until a tab is tapped the panel visibility is
     * whatever the layout declares.
     */
    private var personMode: Boolean = true

    var onStateChange: ((personMode: Boolean) -> Unit)? = null
    /**
     * Gets the tapped grid item, or null when itemAdapter is null.
     */
    var personItemClick: ((bean: NPItemBean?) -> Unit)? = null

    private fun onPersonClick(view: View) {
        // A tap on the already active tab returns early, so no callback fires.
        if (personMode) return
        setPerson(true)
        notifyStateChange()
    }

    private fun onCompanyClick(view: View) {
        if (!personMode) return
        setPerson(false)
        notifyStateChange()
    }

    /**
     * The item is read from itemAdapter, the same adapter this listener is registered on, using
     * position i.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = itemAdapter?.getItem(i)
        personItemClick?.run {
            this.invoke(item)
        }
    }

    /**
     * Each mode shows its own background and panel and hides the other pair, so one panel stays
     * visible while binding is non-null.
     */
    private fun setPerson(person: Boolean) {
        personMode = person
        if (person) {
            binding?.nphPersonBg?.show()
            binding?.nphCompanyBg?.hidden()
            binding?.nphPersonLayout?.show()
            binding?.nphCompanyLayout?.hidden()
        } else {
            binding?.nphPersonBg?.hidden()
            binding?.nphCompanyBg?.show()
            binding?.nphPersonLayout?.hidden()
            binding?.nphCompanyLayout?.show()
        }
    }

    /**
     * Builds three items in a fixed order: study count, duration and favourites. Only the second
     * is flagged isDuration, which makes PersonItemAdapter format it as a duration. With the
     * defaults each count is an empty string.
     */
    fun createItems(
        count: String = "",
        totalDuration: String = "",
        collectCount: String = ""
    ): MutableList<NPItemBean> {
        val items = mutableListOf<NPItemBean>()
        items.add(NPItemBean("1", "学习", count = count, res = R.drawable.ic_ni_study))
        items.add(NPItemBean("2", "时长", isDuration = true, count = totalDuration,res = R.drawable.ic_ni_duration))
        items.add(NPItemBean("3", "收藏", count = collectCount, res = R.drawable.ic_ni_connec))
        return items
    }

    /**
     * A value that isNull rejects becomes "--". The label is drawn grey through an HTML font tag
     * and followed by a full-width colon, then the plain value. For example, label "职位" with a
     * null value gives grey "职位：" followed by "--".
     */
    fun setLabelText(view: TextView?, label: String, value: String? = null) {
        val text = if (value.isNull()) "--" else value
        view?.text =
            Html.fromHtml("<font color='#91919C'>$label：</font>${text}")
    }

    private fun initViews() {
        binding?.nphPersonTxt?.setOnClickListener { v -> onPersonClick(v) }

        binding?.nphCompanyTxt?.setOnClickListener { v -> onCompanyClick(v) }

        itemAdapter = PersonItemAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                onItemClick(adapter, view, i)
            }
        }

        binding?.nphPersonRV?.run {
            // Three columns put the three items from createItems in one row. Nested scrolling is
            // off so the grid does not scroll inside a scrolling parent.
            layoutManager = GridLayoutManager(this.context, 3)
            adapter = itemAdapter
            isNestedScrollingEnabled = false
        }

        // Seeds the grid with placeholder items so it is filled before updateInfo runs.
        itemAdapter?.setNewInstance(createItems())

        setLabelText(binding?.nphCompanyNameNoneTxt, "企业名称")
        setLabelText(binding?.nphCompanyPNameTxt, "联系人")
        setLabelText(binding?.nphCompanyPTTxt, "职位")
    }

    /**
     * bean feeds the grid and bean1 feeds the tags and company details. Either may be null, which
     * gives empty counts and null lock states, unlike the false that resetState passes.
     */
    fun updateInfo(bean: UserInfoBean?, bean1: UserServiceStateBean?) {
        // Reports the current mode before any view is updated.
        notifyStateChange()

        itemAdapter?.run {
            val count = bean?.count ?: ""
            val totalDuration = bean?.totalDuration ?: ""
            val collectCount = bean?.collectCount ?: ""
            setNewInstance(createItems(count, totalDuration, collectCount))
        }

        // setLockState takes the bean's flag as it is, which is null when bean1 is null.
        binding?.nphPersonTagZZFW?.setLockState(bean1?.personalHouseKeeper)

        binding?.nphPersonTagZYZM?.setLockState(bean1?.personalRescueAlliance)

        // A missing name shows the placeholder view instead of setting empty text on
        // nphCompanyNameTxt.
        if (bean1?.name.isNull()) {
            binding?.nphCompanyNameTxt?.hidden()
            binding?.nphCompanyNameNoneTxt?.show()
        } else {
            binding?.nphCompanyNameTxt?.text = bean1?.name
            binding?.nphCompanyNameTxt?.show()
            binding?.nphCompanyNameNoneTxt?.hidden()
        }

        setLabelText(binding?.nphCompanyPNameTxt, "联系人", bean1?.contact)
        setLabelText(binding?.nphCompanyPTTxt, "职位", bean1?.position)

        binding?.nphCompanyTagZYZXKC?.setLockState(bean1?.professionalCourses)
        binding?.nphCompanyTagXYAQLPX?.setLockState(bean1?.campusSafety)
        binding?.nphCompanyTagPXYL?.setLockState(bean1?.trainingExercises)
        binding?.nphCompanyTagWZTY?.setLockState(bean1?.siteExperience)
        binding?.nphCompanyTagQYPG?.setLockState(bean1?.securityAssessment)
        binding?.nphCompanyTagPGBG?.setLockState(bean1?.assessmentReport)
        binding?.nphCompanyTagQYFW?.setLockState(bean1?.houseKeeper)
    }

    /**
     * Clears the data shown by updateInfo: placeholder grid, every tag lock state false, company
     * name hidden, labels back to "--". personMode and the visible panel are left as they are.
     */
    fun resetState() {
        notifyStateChange()

        itemAdapter?.run {
            setNewInstance(createItems())
        }

        binding?.nphPersonTagZZFW?.setLockState(false)
        binding?.nphPersonTagZYZM?.setLockState(false)

        binding?.nphCompanyNameTxt?.hidden()
        binding?.nphCompanyNameNoneTxt?.show()

        setLabelText(binding?.nphCompanyPNameTxt, "联系人")
        setLabelText(binding?.nphCompanyPTTxt, "职位")

        binding?.nphCompanyTagZYZXKC?.setLockState(false)
        binding?.nphCompanyTagXYAQLPX?.setLockState(false)
        binding?.nphCompanyTagPXYL?.setLockState(false)
        binding?.nphCompanyTagWZTY?.setLockState(false)
        binding?.nphCompanyTagQYPG?.setLockState(false)
        binding?.nphCompanyTagPGBG?.setLockState(false)
        binding?.nphCompanyTagQYFW?.setLockState(false)
    }

    /**
     * Reports without checking for a change, so listeners can receive the same value several
     * times.
     */
    fun notifyStateChange() {
        onStateChange?.run {
            this(personMode)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the binding from construction rather than inflating again, so the views keep
        // their listeners and content.
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Android calls onFinishInflate only after inflating the view from XML. A header built in
        // code therefore never runs initViews, so it has no click listeners and a null
        // itemAdapter.
        initViews()
    }

    class PersonItemAdapter : RVBaseAdapter<NPItemBean>(R.layout.item_nph_person) {

        override fun bindView(holder: BaseViewHolder, item: NPItemBean, i: Int) {
            holder
                .setText(R.id.itemNPHPTitleTxt, item.name)
                .setImageResource(R.id.itemPNHPIcon, item.res)

            // There are four cases. With no count, a duration item shows "--时--分" and any other
            // item shows "--" plus its tag. With a count, a duration item goes through
            // formatStudyDuration and any other item shows the count followed by its tag.
            if (item.count.isNull()) {
                if (item.isDuration) {
                    holder.setText(R.id.itemNPHPCountTxt, "--时--分")
                } else {
                    holder.setText(R.id.itemNPHPCountTxt, "--${item.tag}")
                }
            } else {
                if (item.isDuration) {
                    holder.setText(R.id.itemNPHPCountTxt,
                        item.count.formatStudyDuration())
                } else {
                    holder.setText(R.id.itemNPHPCountTxt, "${item.count}${item.tag}")
                }
            }
        }
    }
}
