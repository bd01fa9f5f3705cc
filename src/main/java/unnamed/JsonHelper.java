package unnamed;

import com.google.gson.Gson;

/**
 * One shared Gson for the IFAA JSON beans.
 */
public final class JsonHelper {
    private static final JsonHelper INSTANCE = new JsonHelper();
    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    public static Gson getGson() {
        return GSON;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public String toJson(Object value) {
        return GSON.toJson(value);
    }
}
