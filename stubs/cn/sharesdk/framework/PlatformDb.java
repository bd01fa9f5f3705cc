// Stand-in for ShareSDK's PlatformDb (not served): the per-platform account store, empty until filled.
package cn.sharesdk.framework;

import java.util.HashMap;
import org.json.JSONObject;

public class PlatformDb {
  private final HashMap<String, String> values = new HashMap<>();

  public String get(String key) {
    return values.get(key);
  }

  public String getUserId() {
    return get("userID");
  }

  public String getUserName() {
    return get("nickname");
  }

  public String getUserGender() {
    return get("gender");
  }

  public String getUserIcon() {
    return get("icon");
  }

  public String exportData() {
    return new JSONObject(values).toString();
  }

  void put(String key, String value) {
    values.put(key, value);
  }

  java.util.HashMap<String, Object> toMap() {
    return new java.util.HashMap<String, Object>(values);
  }

  void clear() {
    values.clear();
  }
}
