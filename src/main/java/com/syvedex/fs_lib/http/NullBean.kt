/*
 * Parcelable, Serializable wrapper around one nullable value of any type, held as a raw value.
 */
package com.syvedex.fs_lib.http

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class NullBean(
    var nullAny: @RawValue Any? = null
): Serializable, Parcelable
