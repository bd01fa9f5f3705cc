// Stand-in for JPush's JPushMessage (not served): the result of a tag/alias/mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
  public int sequence;
  public int errorCode;
  public String alias;

  @Override
  public String toString() {
    return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias='" + alias + "'}";
  }
}
