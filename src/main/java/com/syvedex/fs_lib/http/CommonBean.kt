/*
 * Generic response envelope: Gson reads the message from "message", "msg" or "m", alongside a
 * status code and optional data.
 */
package com.syvedex.fs_lib.http

import com.google.gson.annotations.SerializedName
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.getStringById
import java.io.Serializable

data class CommonBean<T>(
    @SerializedName(value = "message", alternate = ["msg", "m"]) var msg: String = getStringById(
        R.string.netWorkError1
    ),
    var code: Int = 200,
    var data: T? = null
) : Serializable
