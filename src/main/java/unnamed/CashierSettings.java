/*
 * Settings that turn caching off and take their configuration from the base helper, built with the
 * "cashier" and "main" arguments.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierSettings extends SettingsBase {
    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public JSONObject getConfig() throws JSONException {
        return SettingsBase.buildConfig("cashier", "main");
    }
}
