/*
 * Shows the review state and details of a submitted league application. initView and each
 * onNewIntent ask the view model to load the info. The view model hands the result back through
 * callAction as an InfoAction, and showLeagueInfo then fills the text fields and the adapter's
 * list. The review status picks the title, picture and whether the button is visible. leagueId is
 * shared state: showLeagueInfo writes it and the button click reads it to reopen
 * AddLeagueActivity.
 */
package com.syvedex.f_station.view.league

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.LeagueInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityLeagueResultBinding
import com.syvedex.f_station.viewmodel.league.LeagueResultViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import unnamed.LeagueItemAdapter
import unnamed.ActionBase
import unnamed.PickerOptions
import unnamed.findPickerViewById
import unnamed.valueOrDefault

class LeagueResultActivity : FSVBActivity<ActivityLeagueResultBinding, LeagueResultViewModel>() {
    /**
     * Built in initRecyclerView, which initView runs before loadInfo, so the adapter exists by the
     * time loaded info is shown.
     */
    private var adapter: LeagueItemAdapter? = null
    /**
     * Id from the most recently shown info; the button click reads it at click time, so it always
     * matches what is on screen.
     */
    private var leagueId: String = ""
    private fun initRecyclerView() {
        adapter = LeagueItemAdapter(withItemClick = false)
        vb.lrRv.run {
            layoutManager = LinearLayoutManager(this@LeagueResultActivity)
            // The receiver is named because inside run the bare name adapter would refer to the
            // RecyclerView's own property, not this field.
            adapter = this@LeagueResultActivity.adapter
        }
    }

    /**
     * Fills every field from one bean, so a reload fully replaces what an earlier load showed.
     */
    private fun showLeagueInfo(bean: LeagueInfoBean) {
        leagueId = bean.id
        showReviewState(bean.reviewStatus, bean.reviewResult)
        vb.lrNameTxt.text = bean.name.valueOrDefault()
        // Coded fields such as sex are shown as the title of the matching picker option, not as
        // the raw stored value.
        vb.lrSexTxt.text = PickerOptions.getGenders().findPickerViewById(bean.sex).title.valueOrDefault()
        vb.lrMzTxt.text = bean.nation.valueOrDefault()
        vb.lrIdTxt.text = bean.idCard.valueOrDefault()
        vb.lrBrithdayTxt.text = bean.birthDate.valueOrDefault()
        vb.lrHyzkTxt.text = PickerOptions.getMaritalStatuses().findPickerViewById(bean.maritalStatus).title.valueOrDefault()
        vb.lrBzlxTxt.text = PickerOptions.getStaffTypes().findPickerViewById(bean.establishmentType).title.valueOrDefault()
        vb.lrPhoneTxt.text = bean.contactInfo.valueOrDefault()
        vb.lrWhcdlxTxt.text = PickerOptions.getEducationLevels().findPickerViewById(bean.educationLevel).title.valueOrDefault()
        vb.lrCjgzsjTxt.text = bean.workDate.valueOrDefault()
        vb.lrZzmmTxt.text = PickerOptions.getPoliticalStatuses().findPickerViewById(bean.politicalAffiliation).title.valueOrDefault()
        vb.lrJgTxt.text = bean.nativePlace.valueOrDefault()
        // Hands the bean's sub-list to the adapter as its new data on each load.
        adapter?.setNewInstance(bean.subList)
    }

    /**
     * Every branch sets the title and the button visibility; only the else branch leaves the
     * picture unchanged.
     */
    private fun showReviewState(status: String, reviewResult: String) {
        // "0": under review, "1": rejected (shows the review result), "2": approved
        when (status) {
            "0" -> {
                vb.lrTitleTxt.setText(R.string.str_league_add_loading)
                vb.lrPic.setImageResource(R.drawable.ic_league_loading)
                vb.lrBtn.hidden()
            }
            "1" -> {
                // A rejected application shows the bean's review result as the title, and the
                // button is shown for resubmitting.
                vb.lrTitleTxt.text = reviewResult
                vb.lrPic.setImageResource(R.drawable.ic_league_failed)
                vb.lrBtn.show()
            }
            "2" -> {
                vb.lrTitleTxt.setText(R.string.str_league_add_success)
                vb.lrPic.setImageResource(R.drawable.ic_league_success)
                vb.lrBtn.hidden()
            }
            else -> {
                vb.lrTitleTxt.setText(R.string.str_league_add_unkonw)
                vb.lrBtn.hidden()
            }
        }
    }

    /**
     * Any action other than InfoAction is ignored here.
     */
    override fun callAction(action: IAction?) {
        if (action is ActionBase.InfoAction) showLeagueInfo(action.bean)
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("加入救援团队")
        initRecyclerView()

        vm?.loadInfo()

        vb.lrBtn.setClick {
            AddLeagueActivity.launch(this, leagueId)
        }
    }

    override fun noAnyData() {
        showToast("暂未获取到数据，请稍后再试！")
    }

    /**
     * onNewIntent reaches an instance that is already open, so initView does not run again;
     * reloading here refreshes the status.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        L.d("LeagueResultActivity onNewIntent...")

        vm?.loadInfo()
    }

    override fun getVMClass(): Class<LeagueResultViewModel> = LeagueResultViewModel::class.java

}
