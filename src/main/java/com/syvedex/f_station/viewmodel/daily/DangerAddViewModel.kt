/*
 * Backs a form for adding or editing a danger report. It loads the option lists and the object
 * tree and passes each result to the screen as a DangerAction. It checks the form fields and emits
 * a single true or false view state. To add a report, it uploads the pictures first and sends the
 * returned paths with the report. To edit a report, it uploads only the new pictures and sends
 * them after the paths of the pictures already stored.
 */
package com.syvedex.f_station.viewmodel.daily

import com.syvedex.f_station.bean.DangerObject2Bean
import com.syvedex.f_station.bean.KeyValueBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.content.DialogRespBean
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.dsl.finally_
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.DangerAction
import unnamed.DangerApi
import unnamed.toPicFiles
import unnamed.toStringArray
import unnamed.toPicPathList

class DangerAddViewModel : FSViewModel<DangerApi, DangerAction>() {

    /**
     * The key picks both the endpoint and the action that receives the list. For example,
     * "dangers_type" calls getKeyValueList and sends TypeKeyValueAction. A null key calls
     * getDangerCategories and ends in the else branch, so it sends CommunityKeyValueAction; any
     * unrecognised non-null key ends there too.
     */
    fun loadKeyValue(key: String?) =
        http<List<KeyValueBean>> {
            loading {
                noDialogHttpLoader()
            }
            request {
                // without a key the default key-value list is requested
                if (key.isNull()) {
                    return@request getModel().getDangerCategories().waitFS()
                }
                // The `!!` cannot fail here, because a null key has already returned above.
                return@request getModel().getKeyValueList(key!!).waitFS()
            }
            success {
                // A null or empty list shows the empty state, and no action is sent.
                if (it.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    when (key) {
                        "addr_type" -> sendAction(DangerAction.ObjectKeyValueAction(it))
                        "dangers_source" -> sendAction(DangerAction.SourceKeyValueAction(it))
                        "dangers_type" -> sendAction(DangerAction.TypeKeyValueAction(it))
                        else -> sendAction(DangerAction.CommunityKeyValueAction(it))
                    }
                }
            }
        }

    /**
     * startUploadFile receives the pictures as files, and its callback gets the uploaded paths as
     * `it`. Those paths become the `files` argument of submitData, so the report is sent only
     * after the upload callback runs.
     */
    fun submitWithUpload(
        zzlx: Boolean,
        type: KeyValueBean?,
        objects: DangerObject2Bean?,
        xq: KeyValueBean?,
        xq2: String?,
        address: String,
        dangerSource: KeyValueBean?,
        reprotTimeStr: String?,
        content: String,
        imgList: List<PicInfoBean>?,
    ) =

        startUploadFile(
            fileList = imgList.toPicFiles().toMutableList(),
            model = getModel()
        ) {
            submitData(
                zzlx,
                type,
                objects,
                xq,
                xq2,
                address,
                dangerSource,
                reprotTimeStr,
                content,
                it
            )
        }

    /**
     * Sends a new report. A null `files` becomes an empty array through orEmpty, so the request
     * still goes out without pictures.
     */
    fun submitData(
        zzlx: Boolean,
        type: KeyValueBean?,
        objects: DangerObject2Bean?,
        xq: KeyValueBean?,
        xq2: String?,
        address: String,
        dangerSource: KeyValueBean?,
        reprotTimeStr: String?,
        content: String,
        files: List<String>?,
    ) =
        http<NullBean> {
            loading {
                noDialogHttpLoader()
            }
            request {
                getModel().reportDanger(
                    zzlx,
                    type,
                    objects,
                    xq,
                    xq2,
                    address,
                    dangerSource,
                    reprotTimeStr,
                    content,
                    files.orEmpty().toStringArray()
                ).waitFS()
            }
            success {
                // Uses the default argument of AddSuccessAction, whereas editData passes false.
                sendAction(DangerAction.AddSuccessAction())
            }
            // The dialog is dismissed in finally_ rather than in success, so it also closes when
            // the request does not succeed.
            finally_ {
                emitBase(dismissDialogAction)
            }
        }

    /**
     * Checks the fields in a fixed order and stops at the first failure. It logs the name of the
     * failing field and emits a false view state. A true view state is emitted only when every
     * check passes.
     */
    fun validateInput(
        zzlx: Boolean,
        type: KeyValueBean?,
        objects: DangerObject2Bean?,
        xq: KeyValueBean?,
        xq2: String?,
        address: String?,
        dangerSource: KeyValueBean?,
        reprotTimeStr: String?,
        content: String?,
        localFiles: List<PicInfoBean>?,
        netFiles: List<PicInfoBean>?,
    ) {
        if (type == null) {
            L.e("type.isNull()")
            emitBase(getViewStateAction(false))
            return
        }

        if (objects == null) {
            L.e("objects.isNull()")
            emitBase(getViewStateAction(false))
            return
        }

        // zzlx chooses which field is required. When it is true, the KeyValueBean xq must be set.
        // When it is false, the string xq2 must be set instead.
        if (zzlx) {
            if (xq == null) {
                L.e("xq.isNull()")
                emitBase(getViewStateAction(false))
                return
            }
        } else {
            if (xq2.isNull()) {
                L.e("xq2.isNull()")
                emitBase(getViewStateAction(false))
                return
            }
        }

        if (address.isNull()) {
            L.e("address.isNull()")
            emitBase(getViewStateAction(false))
            return
        }

        if (dangerSource == null) {
            L.e("dangerSource.isNull()")
            emitBase(getViewStateAction(false))
            return
        }

        if (reprotTimeStr.isNull()) {
            L.e("reprotTimeStr.isNull()")
            emitBase(getViewStateAction(false))
            return
        }

        if (content.isNull()) {
            L.e("content.isNull()")
            emitBase(getViewStateAction(false))
            return
        }

        // Either picture list is enough. For example, empty localFiles with one entry in netFiles
        // passes; both lists null or empty fails.
        if (localFiles.isNullOrEmpty()
            && netFiles.isNullOrEmpty()
        ) {
            L.e("localFiles.isNullOrEmpty() && netFiles.isNullOrEmpty()")
            emitBase(getViewStateAction(false))
            return
        }

        emitBase(getViewStateAction(true))
    }


    /**
     * Without new pictures, it sends only the old paths and skips the upload. Otherwise it uploads
     * the new pictures and appends their paths to the old ones.
     */
    fun editWithUpload(
        id: String,
        zzlx: Boolean,
        type: KeyValueBean?,
        objects: DangerObject2Bean?,
        xq: KeyValueBean?,
        xq2: String?,
        address: String,
        dangerSource: KeyValueBean?,
        reprotTimeStr: String?,
        content: String,
        oldFiles: List<PicInfoBean>?,
        netFiles: List<PicInfoBean>?,
    ) {

        if (netFiles.isNullOrEmpty()) {
            // The dialog is not cancelable, so it stays up until editData dismisses it in
            // finally_.
            emitBase(getShowDialogAction(DialogRespBean(isCancelable = false)))
            editData(
                id,
                zzlx,
                type,
                objects,
                xq,
                xq2,
                address,
                dangerSource,
                reprotTimeStr,
                content,
                oldFiles.toPicPathList().toMutableList()
            )

        } else {
            // upload the new pictures first, then send them together with the old ones
            startUploadFile(
                fileList = netFiles.toPicFiles().toMutableList(),
                model = getModel()
            ) {
                // The old paths come first and the uploaded ones are appended. For example, two
                // old pictures and one new one give a list of three, with the new path last.
                val listEditStr = oldFiles.toPicPathList().toMutableList()
                listEditStr.addAll(it)
                editData(
                    id,
                    zzlx,
                    type,
                    objects,
                    xq,
                    xq2,
                    address,
                    dangerSource,
                    reprotTimeStr,
                    content,
                    listEditStr
                )
            }
        }

    }

    /**
     * Works like submitData, but calls updateDanger with the report id. On success it sends
     * AddSuccessAction(false).
     */
    fun editData(
        id: String,
        zzlx: Boolean,
        type: KeyValueBean?,
        objects: DangerObject2Bean?,
        xq: KeyValueBean?,
        xq2: String?,
        address: String,
        dangerSource: KeyValueBean?,
        reprotTimeStr: String?,
        content: String,
        files: MutableList<String>?,
    ) =
        http<NullBean> {
            loading {
                noDialogHttpLoader()
            }
            request {
                getModel().updateDanger(
                    id,
                    zzlx,
                    type,
                    objects,
                    xq,
                    xq2,
                    address,
                    dangerSource,
                    reprotTimeStr,
                    content,
                    files.orEmpty().toStringArray()
                ).waitFS()
            }
            success {
                sendAction(DangerAction.AddSuccessAction(false))
            }
            finally_ {
                emitBase(dismissDialogAction)
            }
        }

    /**
     * Requests the danger objects for the given type. An empty or null result is only logged:
     * nothing is sent and, unlike loadKeyValue, showEmpty is not called.
     */
    fun loadAddrTypeTree(type: String) =
        http<List<DangerObject2Bean>> {
            loading {
                noDialogHttpLoader()
            }
            request {
                getModel().getDangerObjects(type).waitFS()
            }
            success {
                if (it.isNullOrEmpty()) {
                    L.e("暂无隐患对象数据！")
                } else {
                    sendAction(DangerAction.ObjectKeyValueAction2(it))
                }
            }
        }

    /**
     * Starts four separate requests, one per key, with null last for the categories. Each result
     * is routed by its own key, so the order in which they finish does not affect which action
     * receives which list.
     */
    fun loadAllKeyValues() {
        loadKeyValue("dangers_source")
        loadKeyValue("dangers_type")
        loadKeyValue("addr_type")
        loadKeyValue(null)
    }
}
