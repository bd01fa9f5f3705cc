// Stand-in for the base of the settings blocks (CashierSettings): whether a block may be cached, and its JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SettingsBase {
    public abstract boolean isCacheable();

    public abstract JSONObject getConfig() throws JSONException;

    /** The JSON of one block: its type and its name. */
    public static JSONObject buildConfig(String type, String name) throws JSONException {
        JSONObject config = new JSONObject();
        config.put("type", type);
        config.put("name", name);
        return config;
    }
}
