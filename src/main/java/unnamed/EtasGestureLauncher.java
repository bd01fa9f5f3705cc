/*
 * Starts the gesture-lock screen as a new task, passing the token, user name, second-attempt flag
 * and the auth number held by ETASManager as extras. A single shared instance holds the Context it
 * was first created with.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.valmeza.etas.ETASManager;
import com.valmeza.etas.activity.GestureLockActivity;

public class EtasGestureLauncher {

    public Context context;
    public volatile static EtasGestureLauncher instance;
    public EtasGestureLauncher(Context context){
        this.context=context;
    }
    /**
     * Only the first call's context is kept. Later calls return the same instance and ignore their
     * argument.
     */
    public synchronized static EtasGestureLauncher getInstance(Context context){
        if(instance==null){
            instance=new EtasGestureLauncher(context);
        }
        return instance;
    }

    public void startGestureLock(String token, String userName, Boolean isSecond){
        Intent intent=new Intent();

        intent.setClass(context, GestureLockActivity.class);
        // This flag lets startActivity work when the stored context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(IntentExtras.TOKEN, token);
        intent.putExtra(IntentExtras.USER_NAME, userName);
        intent.putExtra(IntentExtras.IS_SECOND, isSecond);
        intent.putExtra(IntentExtras.AUTH_NUMBER, ETASManager.getAuthNumber());
        context.startActivity(intent);
    }
}
