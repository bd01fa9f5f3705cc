package com.syvedex.fs_lib.http

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NullBean(
    var nullAny: Any? = null
): Serializable, Parcelable
