// Stand-in for JPush's CustomMessage (not served): an in-app (non-notification) push message.
package cn.jpush.android.api;

public class CustomMessage {
  public String messageId;
  public String message;
  public String extra;

  @Override
  public String toString() {
    return "CustomMessage{messageId='" + messageId + "', message='" + message + "', extra='" + extra + "'}";
  }
}
