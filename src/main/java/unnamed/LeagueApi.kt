/*
 * Builds and returns Retrofit calls for the League endpoints; nothing is sent until the caller
 * executes or enqueues the returned Call. addMember and updateMember both pass their form fields
 * through buildMemberParams, which fills the map from getMap before it becomes a request body. The
 * two requests therefore share one field layout and differ only in endpoint and the optional id.
 */
package unnamed

import com.syvedex.f_station.bean.LeagueInfoBean
import com.syvedex.f_station.bean.LeagueItemBean
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.NullBean
import retrofit2.Call

/**
 * League相关api
 */
class LeagueApi : UserModel() {

    /**
     * 新增成员
     */
    fun addMember(
        name: String,
        sex: DefaultPickerViewBean?,
        nation: DefaultPickerViewBean?,
        idCard: String,
        birthDate: String?,
        maritalStatus: DefaultPickerViewBean?,
        establishmentType: DefaultPickerViewBean?,
        phone: String,
        educationLevel: DefaultPickerViewBean?,
        workDate: String?,
        politicalAffiliation: DefaultPickerViewBean?,
        nativePlace: String,
        subList: List<LeagueItemBean>?
    ): Call<CommonBean<NullBean>> {
        // Passes no id, so buildMemberParams falls back to its null default for that key; unlike
        // in updateMember, idCard must be non-null here.
        return getHttpClient().applyUnion(
            buildMemberParams(
                name,
                sex,
                nation,
                idCard,
                birthDate,
                maritalStatus,
                establishmentType,
                phone,
                educationLevel,
                workDate,
                politicalAffiliation,
                nativePlace,
                subList
            ).toRequestBody()
        )
    }

    /**
     * 更新成员
     */
    fun updateMember(
        name: String,
        sex: DefaultPickerViewBean?,
        nation: DefaultPickerViewBean?,
        idCard: String?,
        birthDate: String?,
        maritalStatus: DefaultPickerViewBean?,
        establishmentType: DefaultPickerViewBean?,
        phone: String,
        educationLevel: DefaultPickerViewBean?,
        workDate: String?,
        politicalAffiliation: DefaultPickerViewBean?,
        nativePlace: String,
        subList: List<LeagueItemBean>?,
        id: String?
    ): Call<CommonBean<NullBean>> {
        // Takes the same fields as addMember plus the id of the record being updated, and sends
        // them to resubmitUnion instead of applyUnion.
        return getHttpClient().resubmitUnion(
            buildMemberParams(
                name,
                sex,
                nation,
                idCard,
                birthDate,
                maritalStatus,
                establishmentType,
                phone,
                educationLevel,
                workDate,
                politicalAffiliation,
                nativePlace,
                subList,
                id
            ).toRequestBody()
        )
    }

    /**
     * 新增成员和更新成员的参数
     */
    fun buildMemberParams(
        name: String,
        sex: DefaultPickerViewBean?,
        nation: DefaultPickerViewBean?,
        idCard: String?,
        birthDate: String?,
        maritalStatus: DefaultPickerViewBean?,
        establishmentType: DefaultPickerViewBean?,
        phone: String,
        educationLevel: DefaultPickerViewBean?,
        workDate: String?,
        politicalAffiliation: DefaultPickerViewBean?,
        nativePlace: String?,
        subList: List<LeagueItemBean>?,
        id: String? = null
    ) = getMap().apply {
        // Name, sex, contact info and subList go in with put and the remaining fields with
        // autoPut; the phone number is stored under the key contactInfo.
        put("name", name)
        // When no sex was picked, the id defaults to "1", so a null picker sends sex="1".
        put("sex", sex?.id ?: "1")
        put("contactInfo", phone)
        autoPut("idCard", idCard)
        // A null subList is sent as an empty list, so the key is present in both add and update
        // requests.
        put("subList", subList ?: arrayListOf<LeagueItemBean>())
        // Nation is taken from the picker's title, whereas the other pickers contribute their id.
        autoPut("nation", nation?.title)
        autoPut("birthDate", birthDate)
        autoPut("maritalStatus", maritalStatus?.id)
        autoPut("establishmentType", establishmentType?.id)
        autoPut("educationLevel", educationLevel?.id)
        autoPut("workDate", workDate)
        autoPut("politicalAffiliation", politicalAffiliation?.id)
        autoPut("nativePlace", nativePlace)

        // id keeps its null default for addMember and carries the record id for updateMember.
        autoPut("id", id)
    }

    /**
     * 获取League的相关信息
     */
    fun getLeagueInfo(): Call<CommonBean<LeagueInfoBean>> {
        // Fetches the league info; it takes no parameters and builds no map.
        return getHttpClient().getUnionInfo()
    }
}
