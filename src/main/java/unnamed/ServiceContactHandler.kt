/*
 * Handles a contact jump: with no saved sites, a system dialog offers to dial the service line;
 * otherwise MainActivity opens.
 */
package unnamed


import androidx.collection.ArrayMap

import android.content.Context
import com.syvedex.f_station.R
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.*

class ServiceContactHandler : JumpHandler() {
    override fun handleContact(context: Context, params: ArrayMap<String, Any>?) {
        if (UserPreferences.getSiteList().isEmpty()){
            val dialog = SystemDialog(context)
            dialog.showDialog2({
                // The second callback is empty, so only the first button acts.
                context.callPhone("4000000000")
            },{
            },getStringById(R.string.str_no_list),"联系客服","取消")
        }else{
            context.jumpActivity(MainActivity::class.java)
        }
    }
}
