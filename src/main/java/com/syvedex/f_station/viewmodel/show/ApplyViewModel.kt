/*
 * Sends five kinds of form submission through the model, each in the same http request/success
 * block, and tells the view which one succeeded through its own numbered action carrying true. The
 * methods share no state and can be called in any order.
 */
package com.syvedex.f_station.viewmodel.show

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.http.waitFS

class ApplyViewModel : FSViewModel<unnamed.AppealApi, unnamed.ApplyActionBase>() {
    fun train(appeal: String?,name:String,tel:String) {
        // The request awaits the model call with waitFS, and only the success block sends an
        // action, so these methods send none when a submission fails.
        http<String>{
            request {
                getModel().submitAppealByName( appeal,name, tel).waitFS()
            }
            success {
                sendAction(unnamed.ApplyActionBase.ApplySuccessAction2(true))
            }
        }
    }

    /**
     * Action numbers do not follow method order: recruit sends ApplySuccessAction1 and train sends
     * ApplySuccessAction2.
     */
    fun recruit(age: String,flag:String,name:String,tel:String) {
        http<String>{
            request {
                getModel().submitFeedback(age,flag,name,tel).waitFS()
            }
            success {
                sendAction(unnamed.ApplyActionBase.ApplySuccessAction1(true))
            }
        }
    }

    fun cooperate(appeal: String?,area: String,name:String,tel: String) {
        http<String>{
            request {
                getModel().submitAppeal(appeal,area,name,tel).waitFS()
            }
            success {
                sendAction(unnamed.ApplyActionBase.ApplySuccessAction3(true))
            }
        }
    }

    fun aqgj(name: String, tel: String) {
        // Unlike the first three methods, the result type here is Any, not String.
        http<Any>{
            request {
                getModel().submitComplaint(name,tel).waitFS()
            }
            success {
                sendAction(unnamed.ApplyActionBase.ApplySuccessAction4(true))
            }
        }
    }

    fun xxpx(
        type: String,
        companyName: String,
        subType: String,
        peopleCount: String,
        name: String,
        phone: String,
        otherStr: String
    ) {
        http<Any>{
            request {
                // The seven arguments are passed by position in the order they are declared.
                getModel().submitCompanyAppeal(type,companyName,subType,peopleCount,name,phone,otherStr).waitFS()
            }
            success {
                sendAction(unnamed.ApplyActionBase.ApplySuccessAction5(true))
            }
        }
    }
}
