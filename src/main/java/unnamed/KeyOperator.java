package unnamed;

import android.content.Context;

import org.ifaa.android.manager.IFAAManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the vendor TEE, through the IFAA manager's processCmd, for a key value (e.g. the device id).
 */
public final class KeyOperator {
    private KeyOperator() {
    }

    public static KeyResult query(Context context, String param, int option) {
        IFAAManager manager = IfaaManagerFactory.getIFAAManager(context);
        if (manager == null) {
            return new KeyResult(-1, null, "no IFAA manager");
        }
        byte[] answer;
        try {
            JSONObject command = new JSONObject();
            command.put("cmd", "query");
            command.put("option", option);
            command.put("param", param);
            answer = manager.processCmd(context, command.toString().getBytes());
        } catch (JSONException e) {
            return new KeyResult(-1, null, e.getMessage());
        }
        if (answer == null || answer.length == 0) {
            return new KeyResult(-1, null, "TEE returned nothing");
        }
        return new KeyResult(0, answer, null);
    }
}
