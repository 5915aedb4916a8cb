/*
 * Keeps one shared instance that holds the screen to show ads on and at most one loaded
 * full-screen ad. setActivity must be called before load or show, because both pass the stored
 * activity to the SDK. Calling load(false) preloads an ad. show() plays the stored ad, or, when
 * none is stored, loads one and plays it when it arrives.
 */
package count.mzmsl.down.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads and shows the full-screen ad. Whatever happens, an AdCloseEvent follows show(): when the
 * ad closes, or at once when none can be shown.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private Activity activity;
    private TTFullScreenVideoAd loadedAd;

    public static AdManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param showWhenLoaded shows the ad as soon as it is loaded
     */
    public void load(boolean showWhenLoaded) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getVideoCodeId()).build();
        AdManager2.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                loadedAd = null;
                // Only a load started by show() owes its caller an AdCloseEvent; a failed preload
                // posts nothing and leaves no ad stored.
                if (showWhenLoaded) {
                    EventBus.getDefault().post(new AdCloseEvent());
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                loadedAd = ad;
                if (showWhenLoaded) {
                    show();
                }
            }
        });
    }

    public void show() {
        if (loadedAd == null) {
            load(true);
            return;
        }
        TTFullScreenVideoAd ad = loadedAd;
        // The ad is cleared before it is shown, so a second show() loads a new ad rather than
        // replaying this one.
        loadedAd = null;
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
                EventBus.getDefault().post(new AdCloseEvent());
            }
        });
        ad.showFullScreenVideoAd(activity);
    }
}
