/*
 * Sets up the ad SDK in two guarded steps. init builds a config from AdConfig's app id and the
 * stored personal-ads choice, then initializes the SDK once. It then starts the SDK and relays the
 * outcome to an optional callback. Two static flags track those steps, and updateNotice saves a
 * new personal-ads choice and pushes it to the SDK.
 */
package count.mzmsl.down.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import count.mzmsl.down.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager2 {

  /**
   * sInit is set once and never cleared; sStart is cleared when start fails so that a later init
   * call retries starting.
   */
  private static boolean sInit;
  private static boolean sStart;

  public static TTAdManager getAdManager() {
    return TTAdSdk.getAdManager();
  }

  /**
   * 初始化广告sdk
   * @param init 初始化结果回调，可为null
   */
  public static void init(TTAdSdk.Callback init) {
    doInit(init);
  }

  // step1:接入网盟广告sdk的初始化操作
  private static void doInit(TTAdSdk.Callback init) {
    if (!sInit) {
      TTAdSdk.init(App.getContext(), buildConfig());
      sInit = true;
      //  step2:接入网盟广告sdk的启动操作
      doStart(init);
    } else {
      doStart(init);
    }
  }


  private static void doStart(TTAdSdk.Callback initCallback) {
    // The flag is set before start runs, so while it is true a repeated call skips starting and
    // reports success to its own callback at once.
    if (!sStart) {
      sStart = true;
      TTAdSdk.start(new TTAdSdk.Callback() {
        @Override
        public void success() {
          if (initCallback != null) {
            initCallback.success();
          }
        }

        @Override
        public void fail(int code, String msg) {
          sStart = false;
          if (initCallback != null) {
            initCallback.fail(code, msg);
          }
        }
      });
    } else {
      if (initCallback != null) {
        initCallback.success();
      }
    }

  }

  // step3:创建TTAdConfig.Builder()对象，对SDK进行个性化设置
  private static TTAdConfig buildConfig() {
    return new TTAdConfig.Builder()
            .appId(AdConfig.getAdAppId())
            .directDownloadNetworkType()
            .data(getData(getNoticeState()))
            .useTextureView(true) //使用TextureView控件播放视频
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(false)
            .supportMultiProcess(false) //是否支持多进程，true支持
            .build();
  }

  /**
   * Saves the choice for the next SDK init, which reads it in buildConfig, then sends it to the
   * running SDK.
   */
  public static void updateNotice(boolean on) {
    App.getContext().getSharedPreferences("ADNotice",
            Context.MODE_PRIVATE).edit().putBoolean("isOpen", on).apply();
    TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
            .data(getData(on)).build());
  }

  public static boolean getNoticeState() {
    SharedPreferences sharedPreferences = App
            .getContext()
            .getSharedPreferences("ADNotice",
                    Context.MODE_PRIVATE);
    // Personalised ads default to on when nothing was saved.
    return sharedPreferences.getBoolean("isOpen", true);
  }

  /**
   * For true this yields [{"name":"personal_ads_type","value":"1"}]; if building the JSON throws,
   * an empty string is returned.
   */
  private static String getData(boolean isOpen) {
    try {
      JSONArray array = new JSONArray();
      JSONObject obj = new JSONObject();
      obj.put("name", "personal_ads_type");
      obj.put("value", isOpen ? "1" : "0"); //value值为1代表开启，为0代表关闭
      array.put(obj);
      return array.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
