/*
 * Static, process-wide ad settings: on/off flags, a mode code, ad slot ids with getter and setter
 * pairs, and per-channel version strings. Values are plain static fields, so whatever a setter
 * stores is what every later getter returns. AdManager2 reads the app id when it builds its SDK
 * config. isChannelEnabled checks the stored version for the build's channel resource against a
 * fixed literal.
 */
package count.mzmsl.down.ad;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.App;

public class AdConfig {
    public static final String AD_LOG_TAG = "广告TAG";
    public static boolean adDisabled;
    public static boolean isShowAd = true;// 广告是否展示（满足其他条件的情况下)
    public static boolean splashEnabled = true;// 开屏广告是否展示
    public static final int VACATION_WORKING = 0; // 正常上班
    public static final int VACATION_OFF_WORK = 1; // 放假
    public static final int VACATION_HOLIDAY = 2; // 节假日
    public static final int VACATION_OFF_WORK_NOSPLASHAD = 3; // 上班不投开屏广告
    public static final int VACATION_OFF_WORK_NOPOPAD = 4; // 上班不投插屏(dialog)
    public static final int VACATION_OFF_WORK_NOBANNERAD = 5; // 上班不投 banner
    /**
     * Holds one of the VACATION_* codes above; it starts at 1, the off-work value, until code
     * elsewhere assigns another.
     */
    public static int adMode = VACATION_OFF_WORK;
    /**
     * 2 routes full-screen ads through AdManager.
     */
    public static int adType = 2;

    /**
     * Exact, case-sensitive match of the build's channel string resource against one literal.
     */
    public static boolean isHuawei() {
        return App.getContext().getString(R.string.channel).equals("huawei");//华为
    }
    public static String umengKey = "YOUR_UMENG_APP_KEY";

    /**
     * The slot ids are private but mutable; each has a getter and setter pair, and a getter
     * returns its initializer until its setter runs.
     */
    private static String AD_APP_ID = "YOUR_AD_APP_ID";
    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID";
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID";
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID";
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID";
    private static String BannerCodeId_600x150 = "";
    private static String FeedCodeId = "YOUR_FEED_CODE_ID";
    private static String ConfigKey = "YOUR_CONFIG_KEY";

    private static String appName;
    /**
     * Per-channel version strings, each null until its setter runs and read only by
     * isChannelEnabled.
     */
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    /**
     * ConfigKey is assigned nowhere else in this class, so this always returns its initializer.
     */
    public static String getConfigKey() {
        return ConfigKey;
    }

    /**
     * True when the app config's entry for this build's channel equals this version, "1.2".
     */
    public static boolean isChannelEnabled() {
        String channel = App.getContext().getString(R.string.channel);
        // Selects the one stored version whose name matches the channel; an unrecognised channel
        // gives null.
        String version = "huawei".equals(channel) ? huawei : "vivo".equals(channel) ? vivo
                : "xiaomi".equals(channel) ? xiaomi : "oppo".equals(channel) ? oppo : "three".equals(channel) ? three : null;
        // Calling equalsIgnoreCase on the literal makes a null version (unknown channel or setter
        // never called) return false rather than throw.
        return "1.2".equalsIgnoreCase(version);
    }

    public static void setAppName(String name) {
        appName = name;
    }

    /**
     * Until this runs, isChannelEnabled returns false on this channel; the other channel setters
     * below work the same way.
     */
    public static void setHuawei(String version) {
        huawei = version;
    }

    public static void setVivo(String version) {
        vivo = version;
    }

    public static void setXiaomi(String version) {
        xiaomi = version;
    }

    public static void setOppo(String version) {
        oppo = version;
    }

    public static void setThree(String version) {
        three = version;
    }

    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    /**
     * AdManager2 reads the app id only when it first initializes the SDK. Set it before
     * AdManager2.init; a later change does not reach the already initialized SDK.
     */
    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public static String getFeedCodeId() {
        return FeedCodeId;
    }

    public static void setFeedCodeId(String feedCodeId) {
        FeedCodeId = feedCodeId;
    }
}
