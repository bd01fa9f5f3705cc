/*
 * Holds compile-time constants shared by the library: media types, an allowed-input regex,
 * timeouts, paging sizes, file and upload status codes, request result codes, log tags and default
 * texts. The object keeps no state. Because each value is a const val, it is inlined at every use
 * site, so changing one needs every module that reads it to be recompiled.
 */
package com.syvedex.fs_lib.content

object Content {

    //上传或者下载的文件格式
    const val MEDIA_TYPE_MULTIPART_FORM_DATA = "multipart/form-data"
    /**
     * Media type string for JSON bodies, the counterpart of the multipart form type above.
     */
    const val MEDIA_TYPE_APPLICATION_JSON = "application/json"
    //允许输入的字符
    const val STRING_REGEX =
        "^[\u4e00-\u9fa50-9a-zA-Z_!@#$&*+=.|,:()\"'\n，。！、：\\-（）“”《》？]+$"
    //SP根key
    const val SP_ROOT_KEY = "ZXZX_FIRE_STATION_SP"

    //http请求超时时间（秒）
    const val HTTP_TIME: Long = 30
    //用户过期时间
    const val USER_EXPIRE: Double = 6.0
    //最大title长度
    const val MAX_TITLE_LENGTH: Int = 12
    //最多展示多少个
    const val MAX_PIC_COUNT: Int = 6
    //单个最大
    const val MAX_PIC_SIZE: Int = 5

    //失败
    const val FILE_OPERATE_FAILED: Int = -1
    //正在执行
    const val FILE_OPERATEING: Int = 1
    //成功
    const val FILE_OPERATE_SUCCESS: Int = 0

    //正在上传
    const val WHAT_FILE_UPLOADING: Int = 100
    //上传成功
    const val WHAT_FILE_SUCCESS: Int = 101
    //上传失败
    const val WHAT_FILE_FAILED: Int = 102

    //加载更多
    const val LOAD_MORE: Int = 2
    //刷新
    const val REFRESH: Int = 1
    //每页数量
    const val PAGE_SIZE: Int = 10
    //可见条目数量
    const val ITEM_VISIBLE_COUNT: Int = 7
    //开启RV默认动画
    const val RV_ANIM: Boolean = false

    //日志tag
    const val LOG_TAG_P: String = "bitmap"
    /**
     * Log tags, grouped with the bitmap tag above.
     */
    const val HTTP_TAG: String = "http"
    const val CHROMIUM_TAG: String = "chromium"

    //默认请求成功
    const val REQUEST_SUCCESS_CODE = 200

    //请求数据为空
    const val REQUEST_EMPTY_CODE = 1

    //默认请求登录失败
    const val REQUEST_LOGIN_TIME_FAILED_CODE = 401

    //其它浏览器登录
    const val REQUEST_OUTHER_LOGIN = 8888

    //数据错误
    const val ERROR_CONTENT = "数据错误或其他异常，请联系管理员！"
    const val ERROR_STATE = "未知"
    /**
     * Default text meaning that no related data exists.
     */
    const val EMPTY_STR = "暂无相关数据"

    /**
     * Same value as the Android layout constant MATCH_PARENT, which is -1.
     */
    const val MATCH_PARENT: Int = -1

    //所有状态
    const val ALL_STATUS = "-1"
}
