package count.mzmsl.down.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import count.mzmsl.down.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base for screens with ads. It holds the ad timing state, loads banners and registers the screen
 * with EventBus while it lives.
 */
public abstract class AdBaseActivity extends BaseActivity {
    /**
     * The fragment (its toString) waiting for the full-screen ad to close.
     */
    public static String adCallerName;
    /**
     * Time between full-screen ads, in milliseconds.
     */
    public static int adDelay;
    public static long lastShowTime;
    public static long lastRequestTime;
    public static boolean firstEnter = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // This screen subscribes to no event.
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Loads the banner into the first container, and the 600x150 banner into the second, unless
     * ads are disabled.
     */
    protected void loadBanner(FrameLayout bannerView, ViewGroup bannerView2) {
        if (AdConfig.adDisabled) {
            return;
        }
        loadExpressAd(this, bannerView, AdConfig.getBannerCodeId(), false);
        loadExpressAd(this, bannerView2, AdConfig.getBannerCodeId_600x150(), false);
    }

    /**
     * Loads a banner, or with feed a feed ad, into the container.
     */
    static void loadExpressAd(Context context, ViewGroup container, String codeId, boolean feed) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(AdScreenUtil.getScreenWidthDp(context), 0).build();
        TTAdNative adNative = AdManager2.getAdManager().createAdNative(context);
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        };
        if (feed) {
            adNative.loadNativeExpressAd(adSlot, listener);
        } else {
            adNative.loadBannerExpressAd(adSlot, listener);
        }
    }
}
