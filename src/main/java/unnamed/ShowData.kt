package unnamed

import android.content.Context
import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.ShowBean
import com.syvedex.f_station.view.show.Show2Activity
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.f_station.view.show.XXPXActivity
import com.syvedex.f_station.view.train.TrainIndexActivity
import com.syvedex.f_station.view.web.WebActivity
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.util.sys.L

/**
 * Holds no state. Every getter builds a new list on each call, so a caller that casts a result
 * back to MutableList and changes it does not affect later calls.
 */
object ShowData {

    /**
     * openBannerDetail opens this list for the code "banner_xibao". None of the entries in
     * getFsBanners carries that code.
     */
    fun getXibaoBanners(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            // Images in these lists are described as 750 wide, while the xxpx images are described
            // as 1125 wide. Each height belongs to its own file and must be changed along with the
            // URL.
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/banner/xb/b1.png", type = 1, width = 750, height = 1113))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/banner/xb/b2.png", type = 1, width = 750, height = 612))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/banner/xb/b3.png", type = 1, width = 750, height = 539))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/banner/xb/b4.png", type = 1, width = 750, height = 815))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/banner/xb/b5.png", type = 1, width = 750, height = 820))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/banner/xb/b6.png", type = 1, width = 750, height = 898))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/banner/xb/b7.png", type = 1, width = 750, height = 1093))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/banner/xb/b8.png", type = 1, width = 750, height = 751))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/banner/xb/b9.png", type = 1, width = 750, height = 962))
        }
    }

    fun getSuccessCases(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/cgal/b1.png", type = 1, width = 750, height = 636))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/cgal/b2.png", type = 1, width = 750, height = 249))
            // toNewsInfoPage matches this videoUrl and plays it without a thumbnail, unlike the
            // other video branches.
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/cgal/b3.png", type = 1, width = 750, height = 446, isVideo = true, videoUrl = "https://cdn.fire-station.example/help-station/cgal/video.mp4"))
        }
    }

    /**
     * homeJump passes this list as extras2 for type 5, next to getSuccessCases as data.
     */
    fun getSuccessCasesMore(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/cgal/b4.png", type = 1, width = 750, height = 684))
        }
    }

    fun getChiyuanhenanCases(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/cyhn/b1.png", type = 1, width = 750, height = 898))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/cyhn/b2.png", type = 1, width = 750, height = 622))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/cyhn/b3.png", type = 1, width = 750, height = 1239))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/cyhn/b4.png", type = 1, width = 750, height = 984))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/cyhn/b5.png", type = 1, width = 750, height = 1242))
        }
    }

    fun getCooperationList(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/hzzm/b1.png", type = 1, width = 750, height = 1202))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/hzzm/b2.png", type = 1, width = 750, height = 725))
        }
    }

    /**
     * homeJump passes this list as extras2 for type 3. getCooperationListC goes in as extras3.
     */
    fun getCooperationListB(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/hzzm/b5.png", type = 1, width = 750, height = 596))
        }
    }

    fun getCooperationListC(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/hzzm/b4.png", type = 1, width = 750, height = 483))
        }
    }


    /**
     * Each link is a code that openBannerDetail matches as an exact string, not an address opened
     * directly. "weixingxiaofangzhan" and "jingbohui" open web articles there. The mp4 URL opens
     * the getLyShows gallery instead of playing the video. Renaming a link means renaming its
     * branch in openBannerDetail too. All three use linkType 0.
     */
    fun getFsBanners(): List<FSBannerBean> {
        val bannerList = mutableListOf<FSBannerBean>()
        bannerList.add(FSBannerBean(imgUrl = "https://cdn.fire-station.example/help-station/banner/b6.jpg", link = "weixingxiaofangzhan", linkType = 0))
        bannerList.add(FSBannerBean(imgUrl = "https://cdn.fire-station.example/help-station/banner/b4.png", link = "jingbohui", linkType = 0))
        bannerList.add(FSBannerBean(imgUrl = "https://cdn.fire-station.example/help-station/banner/b3.png", link = "https://cdn.fire-station.example/help-station/ly/lysp.mp4", linkType = 0))
        return bannerList
    }


    fun getJbhShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/jbh/b1.png", type = 1, width = 750, height = 1141))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/jbh/b2.png", type = 1, width = 750, height = 1092))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/jbh/b3.png", type = 1, width = 750, height = 1046))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/jbh/b4.png", type = 1, width = 750, height = 1174))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/jbh/b5.png", type = 1, width = 750, height = 832))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/jbh/b6.png", type = 1, width = 750, height = 743))
        }
    }

    fun getRescueAllianceShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/jylm/bg1.jpg", type = 1, width = 750, height = 1115))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/jylm/bg2.jpg", type = 1, width = 750, height = 588))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/jylm/bg3.jpg", type = 1, width = 750, height = 612))
        }
    }

    fun getLyShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b1.png", type = 1, width = 750, height = 757))
            // This videoUrl is the same string as the third banner link in getFsBanners.
            // toNewsInfoPage plays it as a video with its own title and thumbnail, while
            // openBannerDetail reads the same string as "open this gallery".
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b2.png", type = 1, width = 750, height = 377, isVideo = true, videoUrl = "https://cdn.fire-station.example/help-station/ly/lysp.mp4"))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b3.png", type = 1, width = 750, height = 403))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b4.png", type = 1, width = 750, height = 834))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b5.png", type = 1, width = 750, height = 908))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b6.png", type = 1, width = 750, height = 850))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b7.png", type = 1, width = 750, height = 911))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b8.png", type = 1, width = 750, height = 853))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b9.png", type = 1, width = 750, height = 732))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/ly/b10.png", type = 1, width = 750, height = 696))
        }
    }

    fun getTrainingShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/px/b1.jpg", type = 1, width = 750, height = 728))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/px/b4.jpg", type = 1, width = 750, height = 495))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/px/b5.jpg", type = 1, width = 750, height = 595))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/px/b6.jpg", type = 1, width = 750, height = 508))
        }
    }

    fun getTrainingEducationShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            // These videoUrl values are keys, not addresses. toNewsInfoPage maps "xspx" to
            // TrainIndexActivity and "xxpx" to XXPXActivity.
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/train/b1.png", type = 1, width = 750, height = 1115, isVideo = true, videoUrl = "xspx"))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/train/b2.png", type = 1, width = 750, height = 656, isVideo = true, videoUrl = "xxpx"))
        }
    }

    fun getMicroStationShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            // This address is matched verbatim in toNewsInfoPage, including its http scheme, which
            // adds the title and thumbnail. Any change here must be made there as well.
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/b1.png", type = 1, width = 750, height = 421, isVideo = true, videoUrl = "http://vod.fire-station.example/1471737577584197632"))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/b2.png", type = 1, width = 750, height = 605))
        }
    }

    /**
     * homeJump passes this list as extras2 for type 4. getMicroStationShowsC goes in as extras3.
     */
    fun getMicroStationShowsB(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/b3.png", type = 1, width = 750, height = 628))
        }
    }

    fun getMicroStationShowsC(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/b4.png", type = 1, width = 750, height = 1179))
            // Although flagged as a video, this item points at an HTML page. toNewsInfoPage opens
            // it in WebActivity rather than VideoActivity.
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/b5.png", type = 1, width = 750, height = 593, isVideo = true, videoUrl = "https://cdn.fire-station.example/jzHH5.html"))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/b6.png", type = 1, width = 750, height = 940))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/b7.png", type = 1, width = 750, height = 736))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/b8.png", type = 1, width = 750, height = 376))
        }
    }

    /**
     * index selects one of three fixed news pages, 0 to 2. Any other value returns an empty list.
     * Pages 1 and 2 share b3 and b4 and differ only in their first image.
     */
    fun getNewsShows(index: Int): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            when (index) {
                0 -> {
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/news/b1.png", type = 1, width = 750, height = 1104))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/news/b1_2.png", type = 1, width = 750, height = 1024))
                }

                1 -> {
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/news/b2.png", type = 1, width = 750, height = 261))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/news/b3.png", type = 1, width = 750, height = 707))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/news/b4.png", type = 1, width = 750, height = 771))
                }

                2 -> {
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/news/b2_2.png", type = 1, width = 750, height = 262))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/news/b3.png", type = 1, width = 750, height = 707))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/wxxfz/news/b4.png", type = 1, width = 750, height = 771))
                }
            }
        }
    }

    /**
     * type must match a case exactly, including the trailing slash. Any other string, for example
     * "schoolHospital" without the slash, still returns a one-item list holding only the closing
     * image added below.
     */
    fun getXxpxShows(type: String): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            when (type) {
                "schoolHospital/" -> {
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/schoolHospital/b_new_1.png", type = 1, width = 1125, height = 686, xxpxType = "schoolHospital/"))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/schoolHospital/b_new_2.png", type = 1, width = 1125, height = 941, xxpxType = "schoolHospital/"))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/schoolHospital/b_new_3.png", type = 1, width = 1125, height = 881, xxpxType = "schoolHospital/"))
                }

                "enterpriseZone/" -> {
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/enterpriseZone/b_new_1.png", type = 1, width = 1125, height = 687, xxpxType = "enterpriseZone/"))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/enterpriseZone/b_new_2.png", type = 1, width = 1125, height = 621, xxpxType = "enterpriseZone/"))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/enterpriseZone/b_new_3.png", type = 1, width = 1125, height = 899, xxpxType = "enterpriseZone/"))
                }

                "livingResidence/" -> {
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/livingResidence/b_new_1.png", type = 1, width = 1125, height = 686, xxpxType = "livingResidence/"))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/livingResidence/b_new_2.png", type = 1, width = 1125, height = 627, xxpxType = "livingResidence/"))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/livingResidence/b_new_3.png", type = 1, width = 1125, height = 899, xxpxType = "livingResidence/"))
                }

                "firefighterSkills/" -> {
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/firefighterSkills/b_new_1.png", type = 1, width = 1125, height = 666, xxpxType = "firefighterSkills/"))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/firefighterSkills/b_new_2.png", type = 1, width = 1125, height = 644, xxpxType = "firefighterSkills/"))
                    add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/firefighterSkills/b_new_3.png", type = 1, width = 1125, height = 899, xxpxType = "firefighterSkills/"))
                }
            }

            // This entry is added after the when for every type. Its image lives under
            // enterpriseZone/, but it is tagged with the caller's type so it counts as part of
            // whichever category was asked for.
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/xxpx/enterpriseZone/b_new_4.png", type = 1, width = 1125, height = 435, xxpxType = type))
        }
    }

    fun getXanShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/xan/b1.png", type = 1, width = 750, height = 873))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/xan/b2.png", type = 1, width = 750, height = 955))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/xan/b3.png", type = 1, width = 750, height = 1278))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/xan/b4.png", type = 1, width = 750, height = 1332))
        }
    }

    fun getXfzCases(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/xfz/b1.png", type = 1, width = 750, height = 920))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/xfz/b2.png", type = 1, width = 750, height = 1028))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/xfz/b3.png", type = 1, width = 750, height = 1323))
        }
    }

    fun getZyzmShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/zyzm/b1_new.png", type = 1, width = 750, height = 754))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/zyzm/b2_new.png", type = 1, width = 750, height = 421))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/zyzm/b3_new.png", type = 1, width = 750, height = 1237))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/zyzm/b4_new.png", type = 1, width = 750, height = 578))
            // These three videoUrl values are also keys for toNewsInfoPage. "jingbohui" opens
            // getJbhShows, "xian_nian" opens getXanShows and "chiyuanhenan" opens
            // getChiyuanhenanCases.
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/zyzm/b5_new.png", type = 1, width = 750, height = 646, isVideo = true, videoUrl = "jingbohui"))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/zyzm/b6_new.png", type = 1, width = 750, height = 494, isVideo = true, videoUrl = "xian_nian"))
            add(ShowBean(url = "https://cdn.fire-station.example/help-station/zyzm/b7_new.png", type = 1, width = 750, height = 529, isVideo = true, videoUrl = "chiyuanhenan"))
        }
    }

    /**
     * 处理首页的跳转
     * @param type           1：站员招募
     *                       2：消防培训演练服务
     *                       3：合作招募
     *                       4：专职/微型消防站
     *                       5：成功案例
     *                       6：救援联盟
     *                       7：培训教育
     */
    fun homeJump(context: Context, type: Int) {
        // type is forwarded unchanged to Show2Activity in every branch. The numbers must stay in
        // step with the list in the KDoc above. Types 3 and 4 pass two extra lists, type 5 passes
        // one, and only type 2 sets tintColor.
        when (type) {
            //  站员招募
            1 -> Show2Activity.launch(
                context = context,
                title = "站员招募",
                data = getZyzmShows(),
                type = type,
                isBtnVis = false,
                isBtnTextVis = true,
                btnText = "在线报名"
            )

            //  消防培训演练服务
            2 -> Show2Activity.launch(
                context = context,
                title = "消防培训演练服务",
                data = getTrainingShows(),
                tintColor = R.color.C41335,
                type = type,
                isBtnVis = true,
                isAnim = false,
                isBtnTextVis = true,
                btnText = "申请服务"
            )

            // 合作招募
            3 -> Show2Activity.launch(
                context = context,
                title = "合作招募",
                data = getCooperationList(),
                extras2 = getCooperationListB(),
                extras3 = getCooperationListC(),
                type = type,
                isBtnVis = true,
                isAnim = false,
                isBtnTextVis = true,
                btnText = "联系安盾"
            )

            // 专职/微型消防站
            4 -> Show2Activity.launch(
                context = context,
                title = "专职/微型消防站",
                data = getMicroStationShows(),
                extras2 = getMicroStationShowsB(),
                extras3 = getMicroStationShowsC(),
                type = type,
                isBtnVis = false,
                isBtnTextVis = true,
                btnText = "联系我们"
            )

            // 成功案例
            5 -> Show2Activity.launch(
                context = context,
                title = "成功案例",
                data = getSuccessCases(),
                extras2 = getSuccessCasesMore(),
                type = type,
                isBtnVis = false,
                isBtnTextVis = false
            )

            // 救援联盟
            6 -> Show2Activity.launch(
                context = context,
                title = "救援联盟",
                data = getRescueAllianceShows(),
                type = type,
                isBtnVis = true,
                isAnim = false,
                isBtnTextVis = true,
                btnText = "加入救援团队"
            )

            // 培训教育
            7 -> Show2Activity.launch(
                context = context,
                title = "培训教育",
                data = getTrainingEducationShows(),
                type = type,
                isBtnVis = true,
                isAnim = false,
                isBtnTextVis = false
            )

            else -> {
                // An unknown type opens no screen. The message is only shown through debugToast
                // and written to the error log.
                val msg = "ShowData.homeJump() --->>> type error..."
                debugToast(msg)
                L.e(msg)
            }
        }
    }

    /**
     * code comes from FSBannerBean.link. There is no else branch, so an unmatched code does
     * nothing beyond the toast. Some codes are shared with toNewsInfoPage but lead elsewhere:
     * "jingbohui" opens a web article here and the getJbhShows gallery there.
     */
    fun openBannerDetail(context: Context, code: String) {
        // The toast runs before matching, so every code is shown, matched or not.
        debugToast(code)
        when (code) {
            // banner轮播图，消防站
            "weixingxiaofangzhan" -> WebActivity.launch(context, "资讯详情", "https://mp.weixin.qq.com/s/Qv6Zo2IRwHnz53drBnjKnQ")
            // banner轮播图，蓝焰
            "https://cdn.fire-station.example/help-station/ly/lysp.mp4" -> Show2Activity.launch(
                context = context,
                title = "资讯详情",
                data = getLyShows(),
                isBtnVis = false,
                isBtnTextVis = false
            )

            "banner_xibao" -> Show2Activity.launch(
                context = context,
                title = "资讯详情",
                data = getXibaoBanners(),
                isBtnVis = false,
                isBtnTextVis = false
            )

            // banner轮播图，警博会
            "jingbohui" -> WebActivity.launch(context, "资讯详情", "https://mp.weixin.qq.com/s/tHbOf8IVs8XjyOpiQpQk5g")
        }
    }

    /**
     * target may be null. Null and unmatched values fall through to the else branch, which only
     * writes an info log. Keys mix short codes with full URLs, and all of them are compared as
     * exact strings.
     */
    fun toNewsInfoPage(context: Context, target: String?) {
        // The toast runs before matching, so a null target also reaches debugToast.
        debugToast(target)
        when (target) {
            // 新闻对应详情
            "weixingxiaofangzhan" -> Show2Activity.launch(
                context = context,
                title = "案例详情",
                data = getXfzCases(),
                isBtnVis = false,
                isBtnTextVis = false
            )

            // 资讯对应视频
            "https://cdn.fire-station.example/help-station/ly/lysp.mp4" -> VideoActivity.launchVideo(context, "https://cdn.fire-station.example/help-station/ly/lysp.mp4", "蓝焰", "https://cdn.fire-station.example/help-station/ly/lysp-thumb.png")
            "https://cdn.fire-station.example/help-station/wxxfz/news/video1.mp4" -> VideoActivity.launchVideo(context, "https://cdn.fire-station.example/help-station/wxxfz/news/video1.mp4", "微型消防站走街串巷既是\"消杀员\"又是\"宣传员\"", "https://cdn.fire-station.example/help-station/wxxfz/news/video-thumb1.jpg")

            // 新闻对应视频
            "http://vod.fire-station.example/1471737577584197632" -> VideoActivity.launchVideo(context, "http://vod.fire-station.example/1471737577584197632", "微型消防站", "https://cdn.fire-station.example/help-station/wxxfz/news/video-thumb.jpg")

            // 新闻对应详情
            "xian_nian" -> Show2Activity.launch(
                context = context,
                title = "案例详情",
                data = getXanShows(),
                isBtnVis = false,
                isBtnTextVis = false
            )

            "https://cdn.fire-station.example/jzHH5.html" -> WebActivity.launch(context, "查看更多", "https://cdn.fire-station.example/jzHH5.html")

            // 培训教育
            "xspx" -> TrainIndexActivity.launcher.launch(context)
            "xxpx" -> context.jumpActivity(XXPXActivity::class.java)

            // 案例详情
            "chiyuanhenan" -> Show2Activity.launch(
                context = context,
                title = "案例详情",
                data = getChiyuanhenanCases(),
                isBtnVis = false,
                isBtnTextVis = false
            )

            // 标准化微站建设对应视频
            "https://cdn.fire-station.example/help-station/cgal/video.mp4" -> VideoActivity.launchVideo(context, "https://cdn.fire-station.example/help-station/cgal/video.mp4", "标准化微站建设")

            // 上海：浦东新区康桥镇打造“防灭一体”升级 版社区微型消防站
            "weixingxiaofangzhan_1" -> Show2Activity.launch(
                context = context,
                title = "上海：浦东新区康桥镇打造“防灭一体”升级 版社区微型消防站",
                data = getNewsShows(0),
                isBtnVis = false,
                isBtnTextVis = false
            )

            // 沪上消防减灾试水“元宇宙”数字实践
            "weixingxiaofangzhan_2" -> Show2Activity.launch(
                context = context,
                title = "沪上消防减灾试水“元宇宙”数字实践",
                data = getNewsShows(1),
                isBtnVis = false,
                isBtnTextVis = false
            )

            // 消防减灾试水“元宇宙”数字实践
            "weixingxiaofangzhan_3" -> Show2Activity.launch(
                context = context,
                title = "消防减灾试水“元宇宙”数字实践",
                data = getNewsShows(2),
                isBtnVis = false,
                isBtnTextVis = false
            )

            // 警博会
            "jingbohui" -> Show2Activity.launch(
                context = context,
                title = "案例详情",
                data = getJbhShows(),
                isBtnVis = false,
                isBtnTextVis = false
            )

            else -> {
                L.i("ShowData.toNewsInfoPage() --->>> 啥也不干。。。")
            }
        }
    }
}
