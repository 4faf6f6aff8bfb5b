/*
 * Builds the IWXAPI once, in the static initializer, using PaxApplication.instance as context.
 * That instance must therefore be set before this class is first touched.
 */
package com.mobile.pitaya.appwriter;

import com.mobile.shannon.pax.PaxApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 工具类：
 * 提供全局静态的 IWXAPI 实例；
 * 提供在字符串后追加当前时间戳的方法。
 */
public abstract class WxApiHolder {
  // 微信 API 实例
  public static final IWXAPI wxApi;

  static {
    // 注册微信 App
    PaxApplication app = PaxApplication.instance;
    // Signature checking is turned off here, and registerApp is then called with the same app id.
    IWXAPI iwxapi = WXAPIFactory.createWXAPI(com.mobile.shannon.pax.PaxApplication.instance, "YOUR_WECHAT_APP_ID", false);
    iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    wxApi = iwxapi;
  }

  // 将当前时间戳追加到给定字符串之后
  public static String appendTimestamp(String serverId) {
    // Uses plain string concatenation: "abc" at a clock of 1234 ms gives "abc1234", and a null
    // input gives "null1234".
    return serverId + System.currentTimeMillis();
  }
}
