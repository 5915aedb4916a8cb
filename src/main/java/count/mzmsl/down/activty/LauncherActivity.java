/*
 * Splash screen that decides whether to show a startup ad before opening MainActivity. initData
 * resets the shared ad timers and fetches one remote config, retrying failed requests. The
 * response fills static AdConfig flags such as ads off, ad mode, ad delay and splash on or off.
 * startAfterDelay then waits 500 ms and runs initAdAndSplash, which may start the analytics and ad
 * SDKs and load a splash ad. Disabled ads, failed SDK init, and a splash ad that fails to load,
 * fails to render or is closed all lead to goToMain, which starts MainActivity and finishes this
 * screen.
 */
package count.mzmsl.down.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ajsjgn.kiiiah.niq.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import count.mzmsl.down.MainActivity;
import count.mzmsl.down.ad.AdBaseActivity;
import count.mzmsl.down.ad.AdConfig;
import count.mzmsl.down.ad.AdManager2;
import count.mzmsl.down.ad.AdScreenUtil;
import count.mzmsl.down.base.BaseActivity;
import count.mzmsl.down.entity.AdConfigModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {
   
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shared by both fetch methods and starting at 1, so a failed request is retried twice before
     * the launch goes on without config: three requests in all.
     */
    private int retryCount = 1;
    
    /**
     * Clears the container so the splash view is detached before the activity finishes.
     */
    private void goToMain() {
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }
    
    
    
    /**
     * Requests the ad config for this build's config key. A response is turned into ad flags and
     * then passed on to startAfterDelay; a failed request is retried as limited by retryCount.
     */
    private void fetchAdConfig() {
        RxHttp request = RxHttp.get("api/queryConfigByKey");
        request.add("key", AdConfig.getConfigKey());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        // Ads are switched off when status is "0" and the entry keyed by the
                        // channel string resource equals "1.2", ignoring case; closeAd == 1
                        // switches them off too. Neither check switches ads back on.
                        if ("0".equals(obj.get("status")) && ("1.2").equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                            AdConfig.adDisabled = true;
                        }
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.adDisabled = true;
                        }
                        // Starts from the server's vacation value; an adMode entry of "1" to "5"
                        // overrides it, and any other value keeps it.
                        AdConfig.adMode = adConfigModel.getVacation();
                        String str = obj.get( "adMode");
                        if ("1".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_OFF_WORK;
                        } else if ("2".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_HOLIDAY;
                        } else if ("3".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                        } else if ("4".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                        } else if ("5".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                        }
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // Converts minutes to milliseconds, e.g. "5" gives 5 * 60 * 1000 =
                                // 300000; a non-numeric value is logged and the previous delay is
                                // kept.
                                AdBaseActivity.adDelay = (Integer.parseInt(adDelay) * 60 * 1000);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Splash is off only for an enabled channel that either has a non-empty
                        // zol entry or is in the no-splash mode; fetchAppConfig writes the same
                        // rule in negated form.
                        if ((!TextUtils.isEmpty(obj.get("zol")) || AdConfig.adMode == AdConfig.VACATION_OFF_WORK_NOSPLASHAD) && AdConfig.isChannelEnabled()) {
                            AdConfig.splashEnabled = false;
                        } else {
                            AdConfig.splashEnabled = true;
                        }
                    } else {
                        // Without a config map, or without a success code, only the closeAd flag
                        // is applied; splashEnabled and adMode keep their earlier values.
                        AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                }
                // Runs for every delivered response, whether or not it carried the success code.
                startAfterDelay();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                // After two retries the launch goes on with whatever AdConfig already holds.
                if (retryCount > 2) {
                    startAfterDelay();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }
        });
    }
    
    
    /**
     * Called only when ads are not disabled, so analytics starts on that path alone.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengKey, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    
    /**
     * With ads disabled it goes straight to main. If the ad SDK is not yet initialised, it
     * initialises it and decides in the callback: failure disables ads and goes to main, and
     * success shows the splash or goes to main. If the SDK was already initialised, it decides at
     * once and falls through to goToMain when the splash is off.
     */
    private void initAdAndSplash() {
        if (!AdConfig.adDisabled) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (!TTAdSdk.isInitSuccess()) {
                AdManager2.init(new TTAdSdk.Callback() {
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.adDisabled = true;
                        // runOnUiThread makes the navigation run on the UI thread, whichever
                        // thread delivers this callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMain();
                            }
                        });
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        //穿山甲初始化成功
                        if (AdConfig.splashEnabled) {
                            showSplashAd();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goToMain();
                                }
                            });
                        }
                    }
                });
                // Returns so the code below does not navigate before the asynchronous init reports
                // back.
                return;
            }
            Log.i("广告TAG", "初始化成功1");
            if (AdConfig.splashEnabled) {
                showSplashAd();
                return;
            }
        }
        goToMain();
    }
    
    private void showSplashAd() {
        // The express size is given in dp and the image size in raw pixels, and both cover the
        // full screen.
        int elementWidth = AdScreenUtil.getScreenWidth(this);
        int elementHeight = AdScreenUtil.getScreenHeight(this);
        float viewWidth = AdScreenUtil.getScreenWidthDp(this);
        float viewHeight = AdScreenUtil.pxToDp(this, elementHeight);
        AdSlot build = new AdSlot.Builder().setCodeId(AdConfig.getSplashCodeId()).setExpressViewAcceptedSize(viewWidth, viewHeight).setImageAcceptedSize(elementWidth, elementHeight).build();
        // Load timeout in milliseconds, passed to loadSplashAd.
        final int splashLoadTimeout = 3500;
        AdManager2.getAdManager().createAdNative(this).loadSplashAd(build, new TTAdNative.CSJSplashAdListener() {
            // Nothing is done on load; the ad is shown only once rendering succeeds.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd != null) {
                    // The container is made visible and handed to the ad; closing the ad is what
                    // moves on to MainActivity.
                    mSplashContainer.setVisibility(View.VISIBLE);
                    csjSplashAd.showSplashView(mSplashContainer);
                    csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                            Log.d("广告TAG", "onAdShow");
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                            Log.d("广告TAG", "onAdClicked");
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                            goToMain();
                        }
                    });
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMain();
            }
        }, splashLoadTimeout);
    }
    
    
    /**
     * Same flow as fetchAdConfig but keyed by a fixed key, and used when the config key is "1" or
     * no splash code id is set. It also stores the app name and the per-store values in AdConfig,
     * and has no status and channel check.
     */
    private void fetchAppConfig() {
        RxHttp request = RxHttp.get("api/queryConfigByKey");
        request.add("key", "com.ajsjgn.kiiiah.niq");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {

            @Override
            public void onNext(AdConfigModel adConfigModel) {
                if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        AdConfig.setAppName(obj.get("appName"));
                        AdConfig.setHuawei(obj.get("huawei"));
                        AdConfig.setVivo(obj.get("vivo"));
                        AdConfig.setXiaomi(obj.get("xiaomi"));
                        AdConfig.setOppo(obj.get("oppo"));
                        AdConfig.setThree(obj.get("three"));
                        if (adConfigModel.getCloseAd() == 1) {
                            AdConfig.adDisabled = true;
                        }
                        AdConfig.adMode = adConfigModel.getVacation();
                        String str = obj.get("adMode");
                        if ("1".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_OFF_WORK;
                        } else if ("2".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_HOLIDAY;
                        } else if ("3".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_OFF_WORK_NOSPLASHAD;
                        } else if ("4".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_OFF_WORK_NOPOPAD;
                        } else if ("5".equals(str)) {
                            AdConfig.adMode = AdConfig.VACATION_OFF_WORK_NOBANNERAD;
                        }
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                AdBaseActivity.adDelay = (Integer.parseInt(adDelay) * 60 * 1000);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Splash is on unless the channel is enabled and either zol is set or the
                        // mode is the no-splash one.
                        if ((TextUtils.isEmpty(obj.get("zol")) && AdConfig.adMode != AdConfig.VACATION_OFF_WORK_NOSPLASHAD) || !AdConfig.isChannelEnabled()) {
                            AdConfig.splashEnabled = true;
                        } else {
                            AdConfig.splashEnabled = false;
                        }
                    } else {
                        AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                }
                startAfterDelay();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                if (retryCount > 2) {
                    startAfterDelay();
                } else {
                    retryCount++;
                    fetchAppConfig();
                }
            }
        });
    }
    
    /**
     * An empty splash code id forces ads off, so initAdAndSplash goes straight to main. new
     * Handler() binds to the calling thread's looper, and the 500 ms post runs there.
     */
    private void startAfterDelay() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisabled = true;
        }
        new Handler().postDelayed(this::initAdAndSplash, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // 任务被带到前台时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        
        // Resets the shared ad timers and marks first entry, so the ad bookkeeping in
        // AdBaseActivity starts fresh for this launch.
        AdBaseActivity.lastShowTime = AdBaseActivity.lastRequestTime = 0L;
        AdBaseActivity.firstEnter = true;

        // A config key of "1" or a missing splash code id selects the app-level config instead of
        // the ad config.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            fetchAppConfig();
        } else {
            fetchAdConfig();
        }

    }

    /**
     * Closes with no transition animation, so the handoff to MainActivity shows no exit effect.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Window features must be requested before any content view is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
    }
}
