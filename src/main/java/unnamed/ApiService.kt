/*
 * Declares, as a Retrofit interface, every HTTP endpoint the app calls: login and accounts,
 * stations and their staff, vehicles and equipment, houses and devices, service records and
 * payments, training videos, advice, rescue and hazard rectification. Each method only builds a
 * Call. No request is sent until the caller runs execute() or enqueue() on it, and a Call can run
 * only once unless it is cloned. Every response is decoded into CommonBean, whose payload is a
 * single object, a List, or a PageBean for paged lists. Inputs come as a RequestBody sent
 * unchanged, as @Path segments, or as @Query and @QueryMap parameters.
 */
package unnamed

import com.syvedex.f_station.bean.AppNewBean
import com.syvedex.f_station.bean.ClassPayPriceBean
import com.syvedex.f_station.bean.DDeviceInfoBean
import com.syvedex.f_station.bean.DDeviceItemBean
import com.syvedex.f_station.bean.DangerInfoBean
import com.syvedex.f_station.bean.DangerItemBean
import com.syvedex.f_station.bean.DangerObject2Bean
import com.syvedex.f_station.bean.EquipInfoBean
import com.syvedex.f_station.bean.EquipRecordBean
import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.HomeCommuntiyBean
import com.syvedex.f_station.bean.HomePoliceBean
import com.syvedex.f_station.bean.IndexHotBean
import com.syvedex.f_station.bean.IndexPageBean
import com.syvedex.f_station.bean.KeeperHEQCountBean
import com.syvedex.f_station.bean.KeeperHouseEqInfoBean
import com.syvedex.f_station.bean.KeeperHouseEqItemBean
import com.syvedex.f_station.bean.KeeperHouseInfoBean
import com.syvedex.f_station.bean.KeeperHouseItemBean
import com.syvedex.f_station.bean.KeeperMsgItemBean
import com.syvedex.f_station.bean.KeeperOrderBean
import com.syvedex.f_station.bean.KeeperOrderInfoBean
import com.syvedex.f_station.bean.KeeperPSignBean
import com.syvedex.f_station.bean.KeeperStationBean
import com.syvedex.f_station.bean.KeeperTaskCountBean
import com.syvedex.f_station.bean.KeeperTaskInfoBean
import com.syvedex.f_station.bean.KeeperTaskItemBean
import com.syvedex.f_station.bean.KeyValueBean
import com.syvedex.f_station.bean.LeagueInfoBean
import com.syvedex.f_station.bean.NeedInfoBean
import com.syvedex.f_station.bean.NeedItemBean
import com.syvedex.f_station.bean.NewsDetailBean
import com.syvedex.f_station.bean.NewsItemBean2
import com.syvedex.f_station.bean.NewsTagBean
import com.syvedex.f_station.bean.OneKeyLoginBean
import com.syvedex.f_station.bean.PoliceInfoBean
import com.syvedex.f_station.bean.PoliceItemBean
import com.syvedex.f_station.bean.PoliceTypeBean
import com.syvedex.f_station.bean.SiteInfoBean
import com.syvedex.f_station.bean.StaffInfoBean
import com.syvedex.f_station.bean.StaffItemBean
import com.syvedex.f_station.bean.TrainCollectItemBean
import com.syvedex.f_station.bean.TrainStudyBean
import com.syvedex.f_station.bean.TrainTagBean
import com.syvedex.f_station.bean.TrainVideoInfoBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.f_station.bean.UnitInfoBean
import com.syvedex.f_station.bean.UnitItemBean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.f_station.bean.UserInfoBean2
import com.syvedex.f_station.bean.UserListBean
import com.syvedex.f_station.bean.UserServiceStateBean
import com.syvedex.f_station.bean.VehicleInfoBean
import com.syvedex.f_station.bean.VehicleItemBean
import com.syvedex.f_station.bean.VehicleRecordItemBean
import com.syvedex.f_station.bean.VipHistoryBean
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.f_station.bean.VipPayOrderBean
import com.syvedex.f_station.bean.VipPayPriceBean
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.PageBean

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * No path starts with a slash, so Retrofit resolves each one against the path of the base URL
 * instead of replacing it. For example, a base ending in "/v1/" plus "app/site/unitList" gives
 * ".../v1/app/site/unitList".
 */
interface ApiService {

    //================================注册登录=======================================

    //一键登录时 获取用户手机号
    @POST("app/login/fetchAccessToken")
    fun fetchAccessToken(@Body body: RequestBody): Call<CommonBean<OneKeyLoginBean>>

    //获取验证码
    @POST("api/base/sendMsg")
    fun sendMessage(@Body body: RequestBody): Call<CommonBean<NullBean>>

    //登录
    @POST("api/auth/login")
    fun login(@Body body: RequestBody): Call<CommonBean<String>>

    //退出登录
    @POST("api/auth/logout")
    fun logout(): Call<CommonBean<String>>

    //注销账号
    @POST("app/user/cancel")
    fun cancelUser(): Call<CommonBean<NullBean>>

    //重置密码
    @POST("app/user/resetPwd")
    fun resetPassword(@Body body: RequestBody): Call<CommonBean<NullBean>>

    //==============================用户认证===============================

    //验证token 后获取用户信息
    @POST("app/login/verifyJwtToken")
    fun verifyJwtToken(@Body body: RequestBody): Call<CommonBean<UserInfoBean2>>

    //获取用户信息 认证
    @GET("api/auth/info")
    fun getAuthInfo(): Call<CommonBean<UserInfoBean>>

    //验证码登录
    @POST("api/auth/msgLogin")
    fun loginByMessage(@Body body: RequestBody): Call<CommonBean<String>>

    //微信登录
    @POST("api/auth/wechatLogin")
    fun wechatLogin(@Body body: RequestBody): Call<CommonBean<String>>

    //绑定微信
    @POST("app/user/bindWechat")
    fun bindWechat(@Body body: RequestBody): Call<CommonBean<Any>>

    //修改密码
    @POST("app/user/changePwd")
    fun changePassword(@Body body: RequestBody): Call<CommonBean<String>>

    //解绑微信
    @POST("app/user/unbindWechat")
    fun unbindWechat(): Call<CommonBean<Any>>

    //绑定手机号
    @POST("api/auth/bindTel")
    fun bindTel(@Body body: RequestBody): Call<CommonBean<String>>

    //修改用户昵称
    @POST("app/user/changeName/{name}")
    fun changeUserName(@Path("name") name: String): Call<CommonBean<NullBean>>

    //校验验证码
    @GET("app/user/checkVerifyCode")
    fun checkVerifyCode(@Query("tel") tel: String, @Query("code") code: String): Call<CommonBean<String>>

    //获取微站信息
    @GET("app/site/siteInfo")
    fun getSiteInfo(): Call<CommonBean<SiteInfoBean>>


    //获取微站标签
    @GET("app/site/microTag")
    fun getMicroTags(): Call<CommonBean<List<KeeperStationBean>>>

    //获取查房列表
    @GET("app/keeper/list")
    fun getKeeperTaskList(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<KeeperTaskItemBean>>>

    //获取消息列表
    @GET("app/user/getUserMessage")
    fun getUserMessages(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<KeeperMsgItemBean>>>

    //查房
    @POST("app/keeper/handle")
    fun handleKeeperTask(@Body body: RequestBody): Call<CommonBean<Any>>

    //查房任务信息
    @GET("app/keeper/info/{id}")
    fun getKeeperTaskInfo(@Path("id") id: String): Call<CommonBean<KeeperTaskInfoBean>>

    //查房数
    @GET("app/keeper/overview")
    fun getKeeperOverview(): Call<CommonBean<KeeperTaskCountBean>>

    //获取设备列表
    @GET("app/device/getUserDevice")
    fun getUserDevices(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<KeeperHouseEqItemBean>>>

    //获取房屋列表
    @GET("app/house/list")
    fun getHouseList(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<KeeperHouseItemBean>>>

    //房屋统计 获取各类数
    @GET("app/house/overview")
    fun getHouseOverview(): Call<CommonBean<KeeperHEQCountBean>>

    //设备统计 各类总数
    @GET("app/device/overview")
    fun getDeviceOverview(): Call<CommonBean<KeeperHEQCountBean>>

    //获取房屋信息
    @GET("app/house/info/{id}")
    fun getHouseInfo(@Path("id") id: String): Call<CommonBean<KeeperHouseInfoBean>>

    //获取设备信息
    @GET("app/device/getDeviceInfo/{id}")
    fun getDeviceInfo(@Path("id") id: String): Call<CommonBean<KeeperHouseEqInfoBean>>

    //服务人员
    @GET("app/site/staffInfo")
    fun getStaffList(): Call<CommonBean<List<StaffItemBean>>>

    //微站人员详情
    @GET("app/site/staffDetail/{id}")
    fun getStaffDetail(@Path("id") id: String): Call<CommonBean<StaffInfoBean>>

    //修改手机号
    @POST("app/user/changeTel")
    fun changeTel(@Body body: RequestBody): Call<CommonBean<NullBean>>

    //get vip购买页面数据
    @POST("app/record/packageList")
    fun getPackageList(): Call<CommonBean<List<VipPayPriceBean>>>

    //创建服务记录
    @POST("app/record/createButlerRecord")
    fun createButlerRecord(@Body body: RequestBody): Call<CommonBean<String>>

    //获取服务记录
    @GET("app/record/getRecordList/{type}")
    fun getRecordList(@Path("type") type: Int): Call<CommonBean<List<KeeperOrderBean>>>

    //获取服务记录详情
    @GET("app/record/info/{id}")
    fun getRecordInfo(@Path("id") id: String): Call<CommonBean<VipOrderInfoBean>>

    //购买记录分页列表
    @GET("app/record/page")
    fun getRecordPage(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<VipHistoryBean>>>

    //取消服务记录
    @POST("app/record/cancelRecord/{id}")
    fun cancelRecord(@Path("id") id: String): Call<CommonBean<Any>>

    @POST("app/record/cancelRecords")
    fun cancelRecords(): Call<CommonBean<Any>>

    //删除管家记录
    @POST("app/record/delButlerRecord/{id}")
    fun deleteButlerRecord(@Path("id") id: String): Call<CommonBean<Any>>

    //创建管家支付记录
    @POST("app/record/butlerPayRecord")
    fun createButlerPayRecord(@Body body: RequestBody): Call<CommonBean<VipPayOrderBean>>

    //获取支付状态
    @GET("app/record/getButlerPayStatus/{orderNo}")
    fun getButlerPayStatus(@Path("orderNo") orderNo: String): Call<CommonBean<String>>

    //创建支付记录
    @POST("app/record/payRecord")
    fun createPayRecord(@Body body: RequestBody): Call<CommonBean<VipPayOrderBean>>

    //管家记录详情
    @GET("app/record/butlerInfo/{id}")
    fun getButlerInfo(@Path("id") id: String): Call<CommonBean<KeeperOrderInfoBean>>

    //发起电子协议
    @GET("app/agreement/createAgreement")
    fun createAgreement(@Query("orderId") orderId: String): Call<CommonBean<KeeperPSignBean>>

    //签署电子协议
    @GET("app/agreement/signAgreement")
    fun signAgreement(@Query("agreementId") agreementId: String, @Query("signUrl") signUrl: String): Call<CommonBean<String>>


    //=======申请 联盟成员
    @POST("app/union/apply")
    fun applyUnion(@Body body: RequestBody): Call<CommonBean<NullBean>>

    //获取联盟信息
    @GET("app/union/info")
    fun getUnionInfo(): Call<CommonBean<LeagueInfoBean>>

    //重新提交申请资料
    @POST("app/union/reSubmit")
    fun resubmitUnion(@Body body: RequestBody): Call<CommonBean<NullBean>>

    /**
     * Returns the whole list in one response and takes no paging parameters. By contrast,
     * getVehicleRecord below takes a query map but still answers with a plain List rather than a
     * PageBean.
     */
    @GET("app/site/vehicleList")
    fun getVehicleList(): Call<CommonBean<List<VehicleItemBean>>>

    @GET("app/site/vehicleInfo/{id}")
    fun getVehicleInfo(@Path("id") id: String): Call<CommonBean<VehicleInfoBean>>

    /**
     * Each map entry becomes a query parameter built from its value's toString(). Retrofit throws
     * IllegalArgumentException for a null key or value before any request is sent, so callers must
     * keep nulls out of the map.
     */
    @GET("app/site/vehicleRecord")
    fun getVehicleRecord(@QueryMap map: HashMap<String, Any>): Call<CommonBean<List<VehicleRecordItemBean>>>

    /**
     * Looks up one item by id under app/site and decodes it into EquipInfoBean. getMainEquipInfo,
     * under app/daily, yields DDeviceInfoBean instead, so the two results are not interchangeable.
     */
    @GET("app/site/equipInfo/{id}")
    fun getEquipInfo(@Path("id") id: String): Call<CommonBean<EquipInfoBean>>

    /**
     * Takes an id in the path as getEquipInfo does, but decodes the reply into a single
     * EquipRecordBean rather than a list.
     */
    @GET("app/site/equipAddRecord/{id}")
    fun getEquipAddRecord(@Path("id") id: String): Call<CommonBean<EquipRecordBean>>

    //获取微站单位列表
    @GET("app/site/unitList")
    fun getUnitList(): Call<CommonBean<List<UnitItemBean>>>

    //获取微站单位信息
    @GET("app/site/unitInfo/{id}")
    fun getUnitInfo(@Path("id") id: String): Call<CommonBean<UnitInfoBean>>

    //提交招聘
    @POST("app/submit/recruit")
    fun submitRecruit(@Body body: RequestBody): Call<CommonBean<String>>

    //提交培训
    @POST("app/submit/train")
    fun submitTrain(@Body body: RequestBody): Call<CommonBean<String>>

    //提交合作
    @POST("app/submit/cooperate")
    fun submitCooperate(@Body body: RequestBody): Call<CommonBean<String>>

    //提交管家
    @POST("app/submit/keeper")
    fun submitKeeper(@Body body: RequestBody): Call<CommonBean<Any>>

    //提交线下培训
    @POST("app/submit/trainOffline")
    fun submitTrainOffline(@Body body: RequestBody): Call<CommonBean<Any>>

    //首页数据
    @GET("app/home/getHomePageItem")
    fun getHomePageItems(): Call<CommonBean<IndexPageBean>>

    //====================================意见建议===================================

    @GET("app/advice/page")
    fun getAdvicePage(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<NewsItemBean2>>>

    /**
     * Takes no parameters and answers with the full NewsTagBean list in one response. It does no
     * paging, unlike getAdvicePage above.
     */
    @GET("app/advice/initTag")
    fun getAdviceTags(): Call<CommonBean<List<NewsTagBean>>>

    /**
     * Lives under the home path and returns a plain List of IndexHotBean. Even though it takes a
     * query map, the result is never a PageBean, unlike getAdvicePage.
     */
    @GET("app/home/getAdviceList")
    fun getHomeAdvices(@QueryMap map: HashMap<String, Any>): Call<CommonBean<List<IndexHotBean>>>

    /**
     * The id is URL-encoded into the path, and the single result decodes into NewsDetailBean.
     */
    @GET("app/advice/info/{id}")
    fun getAdviceInfo(@Path("id") id: String): Call<CommonBean<NewsDetailBean>>


    //==========================培训教育==============

    //首页 获取视频分类   列表分类 筛选分类
    @GET("app/trainEdu/getTrainTopicList")
    fun getTrainTopics(): Call<CommonBean<List<TrainTagBean>>>

    //首页 获取banner
    @GET("app/trainEdu/getBanners")
    fun getBanners(): Call<CommonBean<List<FSBannerBean>>>

    /**
     * A paged search whose query map entries become query parameters. Its items use
     * TrainVideoItemBean, the same type as getTrainVideoPage and getPlayHistory, so all three
     * decode alike.
     */
    @GET("app/videoSearch/search")
    fun searchVideos(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<TrainVideoItemBean>>>

    //获取搜索关键词
    @GET("app/videoSearch/keyWord")
    fun getSearchKeywords(): Call<CommonBean<Array<String>>>

    @POST("app/videoSearch/emptyKeyWord")
    fun clearSearchKeywords(): Call<CommonBean<NullBean>>

    // 获取播放授权
    @GET("app/trainEdu/playSts")
    fun getPlayStsInfo(@QueryMap map: HashMap<String, Any>): Call<CommonBean<TrainStudyBean>>

    //列表
    @GET("app/trainEdu/page")
    fun getTrainVideoPage(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<TrainVideoItemBean>>>

    //获取播放历史
    @GET("app/trainEdu/playHistory")
    fun getPlayHistory(@QueryMap map: HashMap<String, Any>): Call<CommonBean<List<TrainVideoItemBean>>>

    //获取课程视频详情
    @GET("app/trainEdu/playVideo/{videoId}")
    fun getPlayVideo(@Path("videoId") videoId: String): Call<CommonBean<TrainVideoInfoBean>>

    //获取课程价格
    @GET("app/record/getPayPrice/{videoId}")
    fun getPayPrice(@Path("videoId") videoId: String): Call<CommonBean<ClassPayPriceBean>>

    //关闭视频
    @POST("app/trainEdu/closeVideo")
    fun closeVideo(@Body body: RequestBody): Call<CommonBean<String>>

    //收藏/取消收藏 课程
    @GET("app/trainEdu/collectVideo/{videoId}")
    fun collectVideo(@Path("videoId") videoId: String): Call<CommonBean<Any>>

    //课程是否收藏
    @GET("app/trainEdu/isCollectVideo/{videoId}")
    fun isCollectVideo(@Path("videoId") videoId: String): Call<CommonBean<Boolean>>

    //获取已收藏视频
    @GET("app/trainEdu/getCollectVideoList")
    fun getCollectVideoList(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<TrainCollectItemBean>>>

    //删除收藏视频
    @POST("app/trainEdu/delCollectVideoByIds")
    fun deleteCollectVideos(@Body body: RequestBody): Call<CommonBean<Any>>

    //隐患上报
    @POST("app/daily/dangersReport/{id}")
    fun reportDangers(@Path("id") id: String): Call<CommonBean<Any>>

    //===========埋点
    @POST("app/home/buryingPoint")
    fun reportBuryingPoint(@Body body: RequestBody): Call<CommonBean<Any>>


    //推送注册
    @POST("app/push/register/{id}")
    fun registerPush(@Path("id") id: String): Call<CommonBean<Any>>


    //获取用户列表
    @POST("app/user/userList")
    fun getUserList(): Call<CommonBean<UserListBean>>

    //版本更新
    @GET("app/version/getVersion/1")
    fun getLatestVersion(): Call<CommonBean<AppNewBean>>

    /**
     * Being a non-null String, code is always added as a query parameter. Retrofit encodes it, so
     * spaces or "&" inside it cannot split the query.
     */
    @GET("api/dict/dict")
    fun getDictByCode(@Query("code") code: String): Call<CommonBean<List<KeyValueBean>>>

    /**
     * Returns communities as KeyValueBean entries, the same type getDictByCode yields, so both
     * lists decode into one shape.
     */
    @GET("app/asset/getCommunityList")
    fun getCommunityList(): Call<CommonBean<List<KeyValueBean>>>

    //查询服务状态
    @GET("app/user/userInfo")
    fun getUserServiceState(): Call<CommonBean<UserServiceStateBean>>

    /**
     * Like getButlerPayStatus, this returns the status as a plain String. It looks the order up by
     * the number placed in the path, and that value is URL-encoded into the segment.
     */
    @GET("app/record/getPayStatusByOutTradeNo/{orderNo}")
    fun getPayStatusByOutTradeNo(@Path("orderNo") orderNo: String): Call<CommonBean<String>>


    //快速需求
    @GET("app/user/commitInfo")
    fun getCommitInfo(@QueryMap map: HashMap<String, Any>): Call<CommonBean<NeedInfoBean>>

    //普通用户=提需求记录
    @GET("app/user/commitRecord")
    fun getCommitRecord1(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<NeedItemBean>>>


    //获取救援范围总数
    @GET("app/rescue/getCommunityCounts")
    fun getCommunityCounts(): Call<CommonBean<HomeCommuntiyBean>>



    //高发警情
    @GET("app/rescue/getRescueCounts")
    fun getRescueCounts(@Query("timeRangeType") timeRangeType: String): Call<CommonBean<List<HomePoliceBean>>>


    //======报警救援

    //救援列表
    @GET("app/rescue/getRescueList")
    fun getRescueList(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<PoliceItemBean>>>

    //救援详情
    @GET("app/rescue/getRescueById/{id}")
    fun getRescueById(@Path("id") id: String): Call<CommonBean<PoliceInfoBean>>

    //获取报警(案件)类型列表
    @GET("app/rescue/getEmergencyTypeList")
    fun getEmergencyTypes(): Call<CommonBean<List<PoliceTypeBean>>>

    //=======隐患整改

    @GET("app/daily/getDangersRectifyPage")
    fun getDangersRectifyPage(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<DangerItemBean>>>

    @POST("app/daily/delDangersRectify/{id}")
    fun deleteDangersRectify(@Path("id") id: String): Call<CommonBean<NullBean>>

    /**
     * Returns DangerInfoBean for one rectification entry, with its id URL-encoded into the path.
     */
    @GET("app/daily/getDangersRectifyById/{id}")
    fun getDangersRectifyInfo(@Path("id") id: String): Call<CommonBean<DangerInfoBean>>

    /**
     * The RequestBody reaches OkHttp unchanged, with no converter, so the caller alone sets its
     * content type and encoding. The same holds for createDangersRectify below.
     */
    @POST("app/daily/updateDangersRectify")
    fun updateDangersRectify(@Body body: RequestBody): Call<CommonBean<NullBean>>

    /**
     * Handles its body the same way as updateDangersRectify. Which fields differ between create
     * and update is decided by the server, not by this interface.
     */
    @POST("app/daily/createDangersRectify")
    fun createDangersRectify(@Body body: RequestBody): Call<CommonBean<NullBean>>

    //整改
    @POST("app/daily/rectify")
    fun rectify(@Body body: RequestBody): Call<CommonBean<NullBean>>

    /**
     * type is a required query value. The reply is a List of DangerObject2Bean, not a PageBean, so
     * the whole result arrives in one response.
     */
    @GET("app/daily/getAddrTypeTree")
    fun getAddressTypeTree(@Query("type") type: String): Call<CommonBean<List<DangerObject2Bean>>>


    //主要车辆详情
    @GET("app/daily/getMainInfoVehicle/{id}")
    fun getMainVehicleInfo(@Path("id") id: String): Call<CommonBean<DDeviceInfoBean>>

    //主要设备
    @GET("app/daily/getMainInfoEquip/{id}")
    fun getMainEquipInfo(@Path("id") id: String): Call<CommonBean<DDeviceInfoBean>>

    /**
     * Shares DDeviceItemBean with getFieldTrainingPage, so pages of both endpoints decode into the
     * same item type.
     */
    @GET("app/daily/getMainRecord")
    fun getMainRecordList(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<DDeviceItemBean>>>

    /**
     * Paged through the query map like getMainRecordList. A null key or value in the map makes
     * Retrofit throw before anything is sent.
     */
    @GET("app/daily/getFieldTrainingPage")
    fun getFieldTrainingPage(@QueryMap map: HashMap<String, Any>): Call<CommonBean<PageBean<DDeviceItemBean>>>

    /**
     * Follows the same path-id pattern as getMainVehicleInfo and getMainEquipInfo and returns the
     * same DDeviceInfoBean, so all three detail calls share one type.
     */
    @GET("app/daily/getFieldTrainingById/{id}")
    fun getFieldTrainingInfo(@Path("id") id: String): Call<CommonBean<DDeviceInfoBean>>
}
