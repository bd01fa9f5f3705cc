// Stand-in for ShareSDK's WechatHandlerActivity (not served): the app's WXEntryActivity extends it; the WeChat
// app delivers its authorization answer (a SendAuth.Resp bundle) here, which completes the waiting Platform.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;
import cn.sharesdk.framework.Platform;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WechatHandlerActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
      SendAuth.Resp resp = new SendAuth.Resp(extras);
      Platform.onClientResponse(resp.errCode, resp.openId);
    }
    finish();
  }
}
