/*
 * Opens one of five application forms, chosen by an integer type, and sends the form's data to the
 * matching ApplyViewModel call. Launcher.start puts the type, and the tag when tag.isNull() is
 * false, into a map under the keys "type" and "tag", which initView reads back from the intent.
 * initView shows the chosen view, sets the bar title and assigns that view's submit lambda. The
 * view model later answers through callAction, which opens the success dialog on the view with the
 * same index.
 */
package com.syvedex.f_station.view.show

import android.content.Context
import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityApplyBinding
import com.syvedex.f_station.viewmodel.show.ApplyViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.show
import unnamed.ApplyActionBase

/**
 * @description 通用的 申请页面, 传递一个 type 过来即可
 */
class ApplyActivity : FSVBActivity<ActivityApplyBinding, ApplyViewModel>() {

    /**
     * Read from the "type" extra in initView; values other than 1, 2, 3, -1001 and -20023 show no
     * form and set no title.
     */
    private var type = 1
    private var tag:String = ""

    /**
     * 跳转到此页面使用的 启动器
     */
    companion object Launcher{

        /**
         * 提供跳转此 Activity 的参数
         * @param type 页面类型, 取值为 1、2、3、-1001、-20023
         */
        fun start(context: Context , type:Int , tag:String = "" ):Unit{

            val map = getMap()

            map["type"] = type
            if (!tag.isNull()){
                map["tag"] = tag
            }

            context.jumpActivity(
                ApplyActivity::class.java ,
                map
            )
        }
    }

    override fun getVMClass(): Class<ApplyViewModel> =
        ApplyViewModel::class.java

    // 提供提交成功的 回调方法, 请务必 在回调后 根据 提交情况, 调用对应的提交成功界面
    override fun callAction(action: IAction?) {

        // The when has no else branch, so a null action or any other IAction is ignored. Each
        // success action opens the dialog on one view: Action4 goes to applyView4, the view that
        // type -1001 shows.
        when(action){
            is ApplyActionBase.ApplySuccessAction1 -> {
                vb.applyView1.apply {
                    showSuccessDialog()
                }
            }
            is ApplyActionBase.ApplySuccessAction2 -> {
                vb.applyView2.apply {
                    showSuccessDialog()
                }
            }
            is ApplyActionBase.ApplySuccessAction3 -> {
                vb.applyView3.apply {
                    showSuccessDialog()
                }
            }
            is ApplyActionBase.ApplySuccessAction4 -> {
                vb.applyView4.apply {
                    showSuccessDialog()
                }
            }
            is ApplyActionBase.ApplySuccessAction5 -> {
                vb.applyView5.apply {
                    showSuccessDialog()
                }
            }
        }

    }

    override fun initView(bundle: Bundle?) {

        // A missing "type" extra falls back to 1, so the online sign-up form opens. A missing
        // "tag" becomes an empty string.
        type = intent.getIntExtra("type" , 1)
        tag = intent.getStringExtra("tag") ?: ""
        // 1 就是在线报名
        // 2 就是申请服务
        // 3 就是联系我们
        // -1001 也是联系我们
        // -20023 就是在线申请

        when(type){
            1 -> {
                setBarTitle("在线报名")
                vb.applyView1.apply {
                    this.show()
                }
                // The lambda's own type parameter shadows the activity field, so type.toString()
                // converts the form's value. The arguments are reordered for recruit: age comes
                // first, then type, name and tel. Because of vm?, nothing is submitted while vm is
                // null.
                vb.applyView1.submit = { name, age, tel, type ->
                    vm?.recruit(age , type.toString() , name , tel)
                }
            }
            2 -> {
                setBarTitle("申请服务")
                vb.applyView2.apply {
                    this.show()
                }
                vb.applyView2.submit = { name, tel, trainType ->
                    vm?.train(trainType , name , tel)
                }
            }

            3 -> {
                setBarTitle("联系我们")
                vb.applyView3.apply {
                    this.show()
                }
                vb.applyView3.submit = { name, tel, city, saleType ->
                    vm?.cooperate(saleType , city, name, tel)
                }
            }

            -1001 -> {
                setBarTitle("联系我们")
                vb.applyView4.apply {
                    this.show()
                }
                vb.applyView4.submit = { name, tel ->
                    vm?.aqgj(name , tel)
                }

            }

            -20023 -> {
                setBarTitle("在线申请")
                vb.applyView5.apply {
                    this.show()
                }
                // Only this form receives the tag, and it is set before the submit lambda.
                vb.applyView5.tag = tag
                vb.applyView5.submit = { type, companyName, subType, peopleCount, name, phone, otherStr ->
                    vm?.xxpx( type , companyName , subType , peopleCount , name , phone , otherStr)
                }
            }

        }

    }

}
