/*
 * Holds the hard-coded picture lists for the showcase screens and routes each home tile, banner or
 * tapped picture to the screen that shows it. Each getter builds a new list of ShowBean (or
 * FSBannerBean) on every call. The object keeps no fields, so getters can be called in any order
 * and repeated. homeJump turns a tile number into a Show2Activity launch fed by one to three of
 * these lists. openBannerDetail and toNewsInfoPage turn a string key into a gallery, video, web
 * page or training screen. Those keys are exact-match strings that also appear as banner codes and
 * clickValue fields in the lists, so both ends must change together.
 */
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
 * A Kotlin singleton with no state. Every getter allocates a fresh MutableList, so a caller that
 * changes the list it gets back leaves later calls unaffected.
 */
object ShowData {

    /**
     * Nine pictures, all 750 wide, opened by openBannerDetail under the code "banner_xibao".
     * Heights differ per picture, so the pair gives each one's proportions: 1113 / 750 is about
     * 1.48 for the first and 539 / 750 about 0.72 for the third.
     */
    fun getXibaoBanners(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/banner/xb/b1.png", picType = 1, realWidth = 750, realHeight = 1113))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/banner/xb/b2.png", picType = 1, realWidth = 750, realHeight = 612))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/banner/xb/b3.png", picType = 1, realWidth = 750, realHeight = 539))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/banner/xb/b4.png", picType = 1, realWidth = 750, realHeight = 815))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/banner/xb/b5.png", picType = 1, realWidth = 750, realHeight = 820))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/banner/xb/b6.png", picType = 1, realWidth = 750, realHeight = 898))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/banner/xb/b7.png", picType = 1, realWidth = 750, realHeight = 1093))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/banner/xb/b8.png", picType = 1, realWidth = 750, realHeight = 751))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/banner/xb/b9.png", picType = 1, realWidth = 750, realHeight = 962))
        }
    }

    /**
     * Fed to homeJump type 5 as datas1. Only the third entry sets canClick and a clickValue; the
     * first two keep the defaults of ShowBean.
     */
    fun getSuccessCases(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/cgal/b1.png", picType = 1, realWidth = 750, realHeight = 636))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/cgal/b2.png", picType = 1, realWidth = 750, realHeight = 249))
            // toNewsInfoPage matches this clickValue and plays it without a thumbnail, unlike the
            // other video branches.
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/cgal/b3.png", picType = 1, realWidth = 750, realHeight = 446, canClick = true, clickValue = "https://cdn.fire-station.example/help-station/cgal/video.mp4"))
        }
    }

    /**
     * homeJump passes this list as datas2 for type 5, next to getSuccessCases as datas1.
     */
    fun getSuccessCasesMore(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/cgal/b4.png", picType = 1, realWidth = 750, realHeight = 684))
        }
    }

    /**
     * Five pictures that toNewsInfoPage shows under the key "chiyuanhenan". The last entry of
     * getZyzmShows carries that key as its clickValue.
     */
    fun getChiyuanhenanCases(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/cyhn/b1.png", picType = 1, realWidth = 750, realHeight = 898))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/cyhn/b2.png", picType = 1, realWidth = 750, realHeight = 622))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/cyhn/b3.png", picType = 1, realWidth = 750, realHeight = 1239))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/cyhn/b4.png", picType = 1, realWidth = 750, realHeight = 984))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/cyhn/b5.png", picType = 1, realWidth = 750, realHeight = 1242))
        }
    }

    /**
     * Fed to homeJump type 3 as datas1. The lists for that type hold b1 and b2, then b5 in datas2
     * and b4 in datas3, so the number in a path does not follow the datas1, datas2, datas3 order.
     */
    fun getCooperationList(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/hzzm/b1.png", picType = 1, realWidth = 750, realHeight = 1202))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/hzzm/b2.png", picType = 1, realWidth = 750, realHeight = 725))
        }
    }

    /**
     * homeJump passes this list as datas2 for type 3. getCooperationListC goes in as datas3.
     */
    fun getCooperationListB(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/hzzm/b5.png", picType = 1, realWidth = 750, realHeight = 596))
        }
    }

    /**
     * Single picture passed as datas3 for homeJump type 3, after the getCooperationListB picture
     * in datas2.
     */
    fun getCooperationListC(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/hzzm/b4.png", picType = 1, realWidth = 750, realHeight = 483))
        }
    }


    /**
     * Each code is a key that openBannerDetail matches as an exact string, not an address opened
     * directly. "weixingxiaofangzhan" and "jingbohui" open web articles there. The mp4 URL opens
     * the getLyShows gallery instead of playing the video. Renaming a code means renaming its
     * branch in openBannerDetail too. All three use type 0 (network).
     */
    fun getFsBanners(): List<FSBannerBean> {
        val bannerList = mutableListOf<FSBannerBean>()
        bannerList.add(FSBannerBean(path = "https://cdn.fire-station.example/help-station/banner/b6.jpg", code = "weixingxiaofangzhan", type = 0))
        bannerList.add(FSBannerBean(path = "https://cdn.fire-station.example/help-station/banner/b4.png", code = "jingbohui", type = 0))
        bannerList.add(FSBannerBean(path = "https://cdn.fire-station.example/help-station/banner/b3.png", code = "https://cdn.fire-station.example/help-station/ly/lysp.mp4", type = 0))
        return bannerList
    }


    /**
     * Six pictures, all 750 wide, shown by toNewsInfoPage under "jingbohui". openBannerDetail uses
     * the same key for a web article, so this gallery is reached from the clickable entry in
     * getZyzmShows and not from the banner.
     */
    fun getJbhShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/jbh/b1.png", picType = 1, realWidth = 750, realHeight = 1141))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/jbh/b2.png", picType = 1, realWidth = 750, realHeight = 1092))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/jbh/b3.png", picType = 1, realWidth = 750, realHeight = 1046))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/jbh/b4.png", picType = 1, realWidth = 750, realHeight = 1174))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/jbh/b5.png", picType = 1, realWidth = 750, realHeight = 832))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/jbh/b6.png", picType = 1, realWidth = 750, realHeight = 743))
        }
    }

    /**
     * Three JPEG pictures fed to homeJump type 6 as its only list. That branch passes no datas2 or
     * datas3.
     */
    fun getRescueAllianceShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/jylm/bg1.jpg", picType = 1, realWidth = 750, realHeight = 1115))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/jylm/bg2.jpg", picType = 1, realWidth = 750, realHeight = 588))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/jylm/bg3.jpg", picType = 1, realWidth = 750, realHeight = 612))
        }
    }

    /**
     * Ten pictures that openBannerDetail opens when the banner code equals the video address
     * below. Only the second entry is clickable, and its clickValue leads back to that same video
     * through toNewsInfoPage.
     */
    fun getLyShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b1.png", picType = 1, realWidth = 750, realHeight = 757))
            // This clickValue is the same string as the third banner code in getFsBanners.
            // toNewsInfoPage plays it as a video with its own title and thumbnail, while
            // openBannerDetail reads the same string as "open this gallery".
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b2.png", picType = 1, realWidth = 750, realHeight = 377, canClick = true, clickValue = "https://cdn.fire-station.example/help-station/ly/lysp.mp4"))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b3.png", picType = 1, realWidth = 750, realHeight = 403))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b4.png", picType = 1, realWidth = 750, realHeight = 834))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b5.png", picType = 1, realWidth = 750, realHeight = 908))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b6.png", picType = 1, realWidth = 750, realHeight = 850))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b7.png", picType = 1, realWidth = 750, realHeight = 911))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b8.png", picType = 1, realWidth = 750, realHeight = 853))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b9.png", picType = 1, realWidth = 750, realHeight = 732))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/ly/b10.png", picType = 1, realWidth = 750, realHeight = 696))
        }
    }

    /**
     * Four JPEG pictures fed to homeJump type 2 as its only list. That is also the only branch
     * that passes barColor.
     */
    fun getTrainingShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/px/b1.jpg", picType = 1, realWidth = 750, realHeight = 728))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/px/b4.jpg", picType = 1, realWidth = 750, realHeight = 495))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/px/b5.jpg", picType = 1, realWidth = 750, realHeight = 595))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/px/b6.jpg", picType = 1, realWidth = 750, realHeight = 508))
        }
    }

    /**
     * Fed to homeJump type 7, whose Show2Activity launch sets needButton to false. Both entries
     * are clickable and hand off to training screens, not to other galleries.
     */
    fun getTrainingEducationShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            // These clickValue values are keys, not addresses. toNewsInfoPage maps "xspx" to
            // TrainIndexActivity and "xxpx" to XXPXActivity.
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/train/b1.png", picType = 1, realWidth = 750, realHeight = 1115, canClick = true, clickValue = "xspx"))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/train/b2.png", picType = 1, realWidth = 750, realHeight = 656, canClick = true, clickValue = "xxpx"))
        }
    }

    /**
     * Fed to homeJump type 4 as datas1. The first entry's clickValue matches a toNewsInfoPage
     * branch that plays it in VideoActivity with the title and thumbnail given there.
     */
    fun getMicroStationShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/b1.png", picType = 1, realWidth = 750, realHeight = 421, canClick = true, clickValue = "http://vod.fire-station.example/1471737577584197632"))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/b2.png", picType = 1, realWidth = 750, realHeight = 605))
        }
    }

    /**
     * homeJump passes this list as datas2 for type 4. getMicroStationShowsC goes in as datas3.
     */
    fun getMicroStationShowsB(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/b3.png", picType = 1, realWidth = 750, realHeight = 628))
        }
    }

    /**
     * Five pictures passed as datas3 for homeJump type 4. Only the second one is clickable, and
     * toNewsInfoPage opens its clickValue in WebActivity with the same string as the page to load.
     */
    fun getMicroStationShowsC(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/b4.png", picType = 1, realWidth = 750, realHeight = 1179))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/b5.png", picType = 1, realWidth = 750, realHeight = 593, canClick = true, clickValue = "https://cdn.fire-station.example/jzHH5.html"))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/b6.png", picType = 1, realWidth = 750, realHeight = 940))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/b7.png", picType = 1, realWidth = 750, realHeight = 736))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/b8.png", picType = 1, realWidth = 750, realHeight = 376))
        }
    }

    /**
     * Picks one of three picture sets by index. toNewsInfoPage calls it with 0, 1 and 2 for the
     * keys ending in _1, _2 and _3, so the suffix minus one is the index. Index 0 gives two
     * pictures and 1 or 2 give three each.
     */
    fun getNewsShows(index: Int): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            // There is no else branch, so any index other than 0, 1 or 2 returns an empty list
            // rather than failing.
            when (index) {
                0 -> {
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/news/b1.png", picType = 1, realWidth = 750, realHeight = 1104))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/news/b1_2.png", picType = 1, realWidth = 750, realHeight = 1024))
                }

                1 -> {
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/news/b2.png", picType = 1, realWidth = 750, realHeight = 261))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/news/b3.png", picType = 1, realWidth = 750, realHeight = 707))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/news/b4.png", picType = 1, realWidth = 750, realHeight = 771))
                }

                // Indices 1 and 2 share their second and third pictures and differ only in the
                // first one: b2 at height 261 for index 1, b2_2 at height 262 for index 2.
                2 -> {
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/news/b2_2.png", picType = 1, realWidth = 750, realHeight = 262))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/news/b3.png", picType = 1, realWidth = 750, realHeight = 707))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/wxxfz/news/b4.png", picType = 1, realWidth = 750, realHeight = 771))
                }
            }
        }
    }

    /**
     * Builds one of four 1125-wide galleries. The key must match exactly, trailing slash included,
     * and each matched picture takes that key as its tag. For example, "schoolHospital/" yields
     * three tagged pictures plus the shared closing one, four in all. "schoolHospital" without the
     * slash matches nothing and yields only the closing picture.
     */
    fun getXxpxShows(type: String): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            // The when has no else, so an unmatched type adds nothing here and execution still
            // reaches the final add below.
            when (type) {
                "schoolHospital/" -> {
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/schoolHospital/b_new_1.png", picType = 1, realWidth = 1125, realHeight = 686, tag = "schoolHospital/"))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/schoolHospital/b_new_2.png", picType = 1, realWidth = 1125, realHeight = 941, tag = "schoolHospital/"))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/schoolHospital/b_new_3.png", picType = 1, realWidth = 1125, realHeight = 881, tag = "schoolHospital/"))
                }

                "enterpriseZone/" -> {
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/enterpriseZone/b_new_1.png", picType = 1, realWidth = 1125, realHeight = 687, tag = "enterpriseZone/"))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/enterpriseZone/b_new_2.png", picType = 1, realWidth = 1125, realHeight = 621, tag = "enterpriseZone/"))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/enterpriseZone/b_new_3.png", picType = 1, realWidth = 1125, realHeight = 899, tag = "enterpriseZone/"))
                }

                "livingResidence/" -> {
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/livingResidence/b_new_1.png", picType = 1, realWidth = 1125, realHeight = 686, tag = "livingResidence/"))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/livingResidence/b_new_2.png", picType = 1, realWidth = 1125, realHeight = 627, tag = "livingResidence/"))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/livingResidence/b_new_3.png", picType = 1, realWidth = 1125, realHeight = 899, tag = "livingResidence/"))
                }

                "firefighterSkills/" -> {
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/firefighterSkills/b_new_1.png", picType = 1, realWidth = 1125, realHeight = 666, tag = "firefighterSkills/"))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/firefighterSkills/b_new_2.png", picType = 1, realWidth = 1125, realHeight = 644, tag = "firefighterSkills/"))
                    add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/firefighterSkills/b_new_3.png", picType = 1, realWidth = 1125, realHeight = 899, tag = "firefighterSkills/"))
                }
            }

            // Appended for every type, matched or not, so the result is never empty. The picture
            // always comes from the enterpriseZone folder, but its tag is the raw argument, so it
            // carries whatever key the caller passed.
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xxpx/enterpriseZone/b_new_4.png", picType = 1, realWidth = 1125, realHeight = 435, tag = type))
        }
    }

    /**
     * Four pictures that toNewsInfoPage shows under "xian_nian". The sixth entry of getZyzmShows
     * carries that key as its clickValue.
     */
    fun getXanShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xan/b1.png", picType = 1, realWidth = 750, realHeight = 873))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xan/b2.png", picType = 1, realWidth = 750, realHeight = 955))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xan/b3.png", picType = 1, realWidth = 750, realHeight = 1278))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xan/b4.png", picType = 1, realWidth = 750, realHeight = 1332))
        }
    }

    /**
     * Three pictures that toNewsInfoPage shows under "weixingxiaofangzhan". openBannerDetail maps
     * the same key to a web article, so a banner with that code never reaches this gallery.
     */
    fun getXfzCases(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xfz/b1.png", picType = 1, realWidth = 750, realHeight = 920))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xfz/b2.png", picType = 1, realWidth = 750, realHeight = 1028))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/xfz/b3.png", picType = 1, realWidth = 750, realHeight = 1323))
        }
    }

    /**
     * Seven pictures fed to homeJump type 1, the only list for that branch. The first four are
     * plain and the last three are clickable keys into toNewsInfoPage.
     */
    fun getZyzmShows(): List<ShowBean> {
        return mutableListOf<ShowBean>().apply {
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/zyzm/b1_new.png", picType = 1, realWidth = 750, realHeight = 754))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/zyzm/b2_new.png", picType = 1, realWidth = 750, realHeight = 421))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/zyzm/b3_new.png", picType = 1, realWidth = 750, realHeight = 1237))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/zyzm/b4_new.png", picType = 1, realWidth = 750, realHeight = 578))
            // These three clickValue values are also keys for toNewsInfoPage. "jingbohui" opens
            // getJbhShows, "xian_nian" opens getXanShows and "chiyuanhenan" opens
            // getChiyuanhenanCases.
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/zyzm/b5_new.png", picType = 1, realWidth = 750, realHeight = 646, canClick = true, clickValue = "jingbohui"))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/zyzm/b6_new.png", picType = 1, realWidth = 750, realHeight = 494, canClick = true, clickValue = "xian_nian"))
            add(ShowBean(picPath = "https://cdn.fire-station.example/help-station/zyzm/b7_new.png", picType = 1, realWidth = 750, realHeight = 529, canClick = true, clickValue = "chiyuanhenan"))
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
        // one, and only type 2 sets barColor.
        when (type) {
            //  站员招募
            1 -> Show2Activity.launch(
                context = context,
                title = "站员招募",
                datas1 = getZyzmShows(),
                type = type,
                needButton = true,
                buttonName = "在线报名"
            )

            //  消防培训演练服务
            2 -> Show2Activity.launch(
                context = context,
                title = "消防培训演练服务",
                datas1 = getTrainingShows(),
                barColor = R.color.C41335,
                type = type,
                needAlphaChange = false,
                needButton = true,
                buttonName = "申请服务"
            )

            // 合作招募
            3 -> Show2Activity.launch(
                context = context,
                title = "合作招募",
                datas1 = getCooperationList(),
                datas2 = getCooperationListB(),
                datas3 = getCooperationListC(),
                type = type,
                needAlphaChange = false,
                needButton = true,
                buttonName = "联系安盾"
            )

            // 专职/微型消防站
            4 -> Show2Activity.launch(
                context = context,
                title = "专职/微型消防站",
                datas1 = getMicroStationShows(),
                datas2 = getMicroStationShowsB(),
                datas3 = getMicroStationShowsC(),
                type = type,
                needButton = true,
                buttonName = "联系我们"
            )

            // 成功案例
            5 -> Show2Activity.launch(
                context = context,
                title = "成功案例",
                datas1 = getSuccessCases(),
                datas2 = getSuccessCasesMore(),
                type = type,
                needButton = false
            )

            // 救援联盟
            6 -> Show2Activity.launch(
                context = context,
                title = "救援联盟",
                datas1 = getRescueAllianceShows(),
                type = type,
                needAlphaChange = false,
                needButton = true,
                buttonName = "加入救援团队"
            )

            // 培训教育
            7 -> Show2Activity.launch(
                context = context,
                title = "培训教育",
                datas1 = getTrainingEducationShows(),
                type = type,
                needAlphaChange = false,
                needButton = false
            )

            else -> {
                // Reached for any type outside 1 to 7, zero and negatives included. Nothing is
                // launched. The same message goes to debugToast and to L.e, so the bad number is
                // visible both on screen and in the log.
                val msg = "ShowData.homeJump() --->>> type error..."
                debugToast(msg)
                L.e(msg)
            }
        }
    }

    /**
     * code comes from FSBannerBean.code. There is no else branch, so an unmatched code does
     * nothing beyond the toast. Some codes are shared with toNewsInfoPage but lead elsewhere:
     * "jingbohui" opens a web article here and the getJbhShows gallery there.
     */
    fun openBannerDetail(context: Context, code: String) {
        // Called with the raw code before matching, for every code including ones that match no
        // branch below.
        debugToast(code)
        when (code) {
            // banner轮播图，消防站
            "weixingxiaofangzhan" -> WebActivity.launch(context, "资讯详情", "https://mp.weixin.qq.com/s/Qv6Zo2IRwHnz53drBnjKnQ")
            // banner轮播图，蓝焰
            "https://cdn.fire-station.example/help-station/ly/lysp.mp4" -> Show2Activity.launch(
                context = context,
                title = "资讯详情",
                datas1 = getLyShows(),
                needButton = false
            )

            "banner_xibao" -> Show2Activity.launch(
                context = context,
                title = "资讯详情",
                datas1 = getXibaoBanners(),
                needButton = false
            )

            // banner轮播图，警博会
            "jingbohui" -> WebActivity.launch(context, "资讯详情", "https://mp.weixin.qq.com/s/tHbOf8IVs8XjyOpiQpQk5g")
        }
    }

    /**
     * Dispatches a string key from a clickable picture to its destination. Each branch is an exact
     * string comparison and opens one of four things: a Show2Activity gallery built from a getter
     * here, VideoActivity, WebActivity, or a training screen. target may be null. null equals no
     * branch key, so it falls through to else like any unknown key. Several video branches use the
     * video's own address as the key and pass that same string on to launchVideo. A new clickValue
     * added to a list does nothing until a matching branch is added here.
     */
    fun toNewsInfoPage(context: Context, target: String?) {
        // Runs before the when, so every call, including a null or unknown target, reaches
        // debugToast with the value as received.
        debugToast(target)
        when (target) {
            // 新闻对应详情
            "weixingxiaofangzhan" -> Show2Activity.launch(
                context = context,
                title = "案例详情",
                datas1 = getXfzCases(),
                needButton = false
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
                datas1 = getXanShows(),
                needButton = false
            )

            "https://cdn.fire-station.example/jzHH5.html" -> WebActivity.launch(context, "查看更多", "https://cdn.fire-station.example/jzHH5.html")

            // 培训教育
            "xspx" -> TrainIndexActivity.launcher.launch(context)
            "xxpx" -> context.jumpActivity(XXPXActivity::class.java)

            // 案例详情
            "chiyuanhenan" -> Show2Activity.launch(
                context = context,
                title = "案例详情",
                datas1 = getChiyuanhenanCases(),
                needButton = false
            )

            // 标准化微站建设对应视频
            "https://cdn.fire-station.example/help-station/cgal/video.mp4" -> VideoActivity.launchVideo(context, "https://cdn.fire-station.example/help-station/cgal/video.mp4", "标准化微站建设")

            // 上海：浦东新区康桥镇打造“防灭一体”升级 版社区微型消防站
            "weixingxiaofangzhan_1" -> Show2Activity.launch(
                context = context,
                title = "上海：浦东新区康桥镇打造“防灭一体”升级 版社区微型消防站",
                datas1 = getNewsShows(0),
                needButton = false
            )

            // 沪上消防减灾试水“元宇宙”数字实践
            "weixingxiaofangzhan_2" -> Show2Activity.launch(
                context = context,
                title = "沪上消防减灾试水“元宇宙”数字实践",
                datas1 = getNewsShows(1),
                needButton = false
            )

            // 消防减灾试水“元宇宙”数字实践
            "weixingxiaofangzhan_3" -> Show2Activity.launch(
                context = context,
                title = "消防减灾试水“元宇宙”数字实践",
                datas1 = getNewsShows(2),
                needButton = false
            )

            // 警博会
            "jingbohui" -> Show2Activity.launch(
                context = context,
                title = "案例详情",
                datas1 = getJbhShows(),
                needButton = false
            )

            else -> {
                // Handles null and every unmatched key. It only writes an info-level log line and
                // opens no screen, so a typo in a clickValue fails silently apart from the toast
                // above.
                L.i("ShowData.toNewsInfoPage() --->>> 啥也不干。。。")
            }
        }
    }
}
