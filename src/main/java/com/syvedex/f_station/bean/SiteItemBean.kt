/*
 * Carries a site's id, name, identity type and selection flag between components.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SiteItemBean(
    var siteId: String = "",
    var siteName: String = "",
    var identityType: String = "",
    var isSelected: Boolean = false
) : Serializable, Parcelable {
    // Items are matched by site id alone, also against a bare id string.
    override fun equals(other: Any?): Boolean {
        return if (other is SiteItemBean) {
            other.siteId == siteId
        } else if (other is String) {
            other == this.siteId
        } else {
            // Other types fall back to reference equality, which never matches here.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Hashing only siteId keeps this consistent with equals, so a set holds one item per id.
        return siteId.hashCode()
    }
}
