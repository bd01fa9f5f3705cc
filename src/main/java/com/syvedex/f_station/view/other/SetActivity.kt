/*
 * Builds the app settings screen: each row's click handler opens another screen, the
 * push-notification settings, or a web page with a title and address. On creation it reads the
 * file-cache and video-cache sizes off the UI path and shows their sum in the cache row. Clearing
 * goes through a confirm dialog that resets the video cache, then deletes files and shows the
 * zero-cache text. Background work runs only through the view model, via launchIoTask.
 */
package com.syvedex.f_station.view.other

import android.os.Bundle
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivitySetBinding
import com.syvedex.f_station.view.web.WebActivity
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.UI
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.openPushSettingPage
import com.syvedex.fs_lib.util.StringUtil
import com.syvedex.fs_lib.util.sys.MyFileUtil
import kotlinx.coroutines.CoroutineScope
import unnamed.VideoPlayerConfig

class SetActivity : FSVBActivity<ActivitySetBinding, UnitViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("应用设置")

        vb.setSafetyLayout.click {
            jumpActivity(SafetyActivity::class.java)
        }
        vb.setMsgLayout.click {
            openPushSettingPage()
        }
        vb.setAdCodeLayout.click {
            jumpActivity(AdSetActivity::class.java)
        }

        vb.setCarcheLayout.click {
           showClearCacheDialog()
        }

        vb.setFwxyLayout.click {
            WebActivity.launch(this@SetActivity, "平台服务协议",
                    "https://cdn.vendor.example/VZservice/VZservice.html")
        }
        vb.setYszcLayout.click {
            WebActivity.launch(this@SetActivity, "用户隐私政策",
                    "https://cdn.vendor.example/help-station/fs_service_new.html")
        }
        vb.setVipXyLayout.click {
            WebActivity.launch(this@SetActivity, "会员服务协议",
                    "https://cdn.vendor.example/help-station/fs_vip_service.html")
        }
        vb.setSVipXyLayout.click {
            WebActivity.launch(this@SetActivity, "战训课程会员协议",
                    "https://cdn.vendor.example/help-station/fs_svip_service.html")
        }
        vb.setPerssionLayout.click {
            jumpActivity(PermissionActivity::class.java)
        }
        vb.setAboutLayout.click {
            jumpActivity(AboutActivity::class.java)
        }

        // Both size reads happen inside the background task, and the label is set only within the
        // UI block once both have returned.
        launchIoTask {
            val mSize = MyFileUtil.getCacheSize()
            val cacheSize = VideoPlayerConfig.getCacheSize()
            // The two sizes are summed before formatting, so the row shows one combined figure,
            // not separate file and video totals.
            val size = String.format("%sM点击清理",
                    StringUtil.doubleFro2(mSize + cacheSize))
            UI {
                vb.setCarcheSizeTxt.text = size
            }
        }
    }

    private fun showClearCacheDialog(){
        // The first lambda runs on confirm; the empty second lambda makes cancel a no-op.
        SystemDialog(this).showDialog2({
            //清理视频缓存
            VideoPlayerConfig.initVideoCache()
            //清理文件缓存
            launchIoTask {
                // The video cache is reset outside this task, before file deletion starts; the
                // label changes only after deleteCache returns.
                MyFileUtil.deleteCache()
                UI {
                    vb.setCarcheSizeTxt.setText(R.string.set_cache_0m)
                }
            }

        },{},"清理缓存后，部分图片、视频、页面可能需要重新加载，是否继续？"
                ,"继续","取消")
    }

    private fun launchIoTask(block: suspend CoroutineScope.() -> Unit) {
        // If vm is null the block never runs, so neither the size label nor file deletion happens.
        vm?.lunchByIO {
            block()
        }
    }

    /**
     * The base class uses this to create the view model that launchIoTask depends on.
     */
    override fun getVMClass(): Class<UnitViewModel> {
        return UnitViewModel::class.java
    }
}
