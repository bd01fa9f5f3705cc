package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmeza.etas.IfaaBaseInfo;

/**
 * The IFAA registration token of one user, auth type and transaction type, kept in the app's
 * preferences. getToken/load give null when none is stored; storing null removes it.
 */
public class TokenStore {
    private static final String PREFS = "ifaa_token";
    private final SharedPreferences prefs;
    private final String key;

    public TokenStore(IfaaBaseInfo baseInfo) {
        Context context = baseInfo.getContext();
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.key = baseInfo.getAuthType().getValue() + "|" + baseInfo.getTransactionType() + "|" + baseInfo.getUserID();
    }

    public String getToken() {
        return prefs.getString(key, null);
    }

    public String load() {
        return getToken();
    }

    public void setToken(String token) {
        if (token == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, token).apply();
        }
    }

    public void saveToken(String token) {
        setToken(token);
    }

    public void save(String token) {
        setToken(token);
    }

    public void store(String token) {
        setToken(token);
    }
}
