/*
 * Shows the details of one submitted need, either from a person or from a company. The start
 * function puts the person flag, id and type into the launch intent. initView reads them back,
 * relabels the rows for that kind of need, then asks the view model to load the record. The loaded
 * record comes back through callAction as a SetInfoAction, and bindNeed fills in the status, rows
 * and closing message. The isPerson flag is set in initView before any data arrives and decides
 * which rows bindNeed fills.
 */
package com.syvedex.f_station.view.keeper

import android.content.Context
import android.os.Bundle
import android.text.Html

import com.syvedex.f_station.bean.NeedInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityNeedInfoBinding
import com.syvedex.f_station.viewmodel.keeper.NeedInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.show

import unnamed.NeedAction
import unnamed.valueOrDefault

/**
 * @description: 需求信息详情
 */
class NeedInfoActivity :FSVBActivity<ActivityNeedInfoBinding,NeedInfoViewModel>(){

    /**
     * 是否是个人
     */
    private var isPerson=true


    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("需求详情 ")

        // Defaults to true, so a launch without this extra shows the person layout.
        isPerson =intent.getBooleanExtra("isPerson",true)

        // Must run after isPerson is read, since the labels and visible rows depend on it.
        switchFields()

        // Missing extras become empty strings, so getInfo always receives non-null values.
        val id =intent.getStringExtra("needId") ?:""
        val type =intent.getStringExtra("needType") ?:""
        vm?.getInfo(id,type)
    }

    /**
     * 切换显示不同的字段
     */
    private fun switchFields(){
        if(isPerson){
            vb.niLab0.text = "提交名称："
            vb.niLab1.text = "姓名："
            vb.niLab2.text = "年龄："
            vb.niLab3.text = "联系电话："
            vb.niLab4.text = "有消防/救援经验："

            //隐藏下面两个
            vb.niLab5Layout.hidden()
            // Person records use only rows 0 to 4, and bindNeed never fills rows 5 and 6 in this
            // mode.
            vb.niLab6Layout.hidden()
        }else{
            vb.niLab0.text = "提交类型："
            vb.niLab1.text = "企业名称："
            vb.niLab2.text = "培训类型："
            vb.niLab3.text = "培训人数："
            vb.niLab4.text = "姓名："

            //展示下面两个
            vb.niLab5Layout.show()
            vb.niLab6Layout.show()

            vb.niLab5.text="联系电话："
            vb.niLab6.text="其他需求："
        }
    }

    override fun getVMClass(): Class<NeedInfoViewModel> {
        return NeedInfoViewModel::class.java
    }

    /**
     *  @Description:设置界面内容
     * @param bean 需求内容实体类
     */
    private fun bindNeed(bean: NeedInfoBean?){
        //设置信息
        vb.niStateTxt.text =if(bean?.type == "1") {
            // For type "1" the handled status is "2"; for any other type it is "1". Any status not
            // listed, including null, shows as not passed.
            when(bean.status){
                "0" ->"待处理"
                "2" ->"已处理"
                else ->"未通过"
            }
        } else {
            when(bean?.status){
                "0" ->"待处理"
                "1" ->"已处理"
                else ->"未通过"
            }
        }

        // Selected whenever the status is not the handled value for its type. For example, type
        // "1" with status "0" is selected, and type "1" with status "2" is not. A null bean gives
        // selected.
        vb.niStateTxt.isSelected =if(bean?.type == "1") bean.status !="2" else bean?.status !="1"


        vb.niTypeTxt.text =bean?.submitName
        vb.niLab0Value.text = bean?.submitDesc
        vb.niDateTxt.text = bean?.submitTime

        if(isPerson){
            vb.niLab1Value.text = bean?.applyInfo?.name

            vb.niLab2Value.text = bean?.applyInfo?.age
            vb.niLab3Value.text = bean?.applyInfo?.tel
            // Only flag "1" shows as having experience; null or any other value shows none.
            vb.niLab4Value.text = if(bean?.applyInfo?.flag == "1") "有" else "无"

            vb.niContentTxt.text = Html.fromHtml("您的档案信息已存入示例中心简历库中!<br/>感谢您对示例中心的支持!<br/>如有疑问请拨打客服热线：<font color='#C41335'>400-000-0000</font>")
        }else{
            // Status "0" gets the wait-for-contact message. Every other status gets a message
            // naming the arranged training type.
            if(bean?.status =="0"){
                vb.niContentTxt.text = Html.fromHtml("我们会尽快与您联系，请保持手机畅通!<br/>如有疑问请拨打客服热线：<font color='#C41335'>400-000-0000</font>")
            }else{
                vb.niContentTxt.text = Html.fromHtml("已安排${bean?.applyInfo?.trainType}!<br/>如有疑问请拨打客服热线：<font color='#C41335'>400-000-0000</font>")
            }

            vb.niLab1Value.text = bean?.applyInfo?.companyName
            vb.niLab2Value.text = bean?.applyInfo?.trainType
            vb.niLab3Value.text = bean?.applyInfo?.number
            vb.niLab4Value.text = bean?.applyInfo?.name
            vb.niLab5Value.text = bean?.applyInfo?.tel
            vb.niLab6Value.text = bean?.applyInfo?.appeal.valueOrDefault()
        }

    }

    /**
     * @Description action的回调方法,刷新界面使用
     */
    override fun callAction(action: IAction?) {
        // Action types other than SetInfoAction are ignored.
        when(action){
            is NeedAction.SetInfoAction ->bindNeed(action.bean)
        }
    }

    /**
     * 伴生对象
     */
    companion object{
        //启动界面
        fun start(context: Context,isPerson:Boolean,id:String,type:String){
            // These keys must match the ones initView reads back.
            context.jumpActivity(NeedInfoActivity::class.java,getMap().apply {
                put("isPerson",isPerson)
                put("needId",id)
                put("needType",type)
            })
        }
    }

}
