package count.mzmsl.down.ad;

import android.os.Bundle;
import android.widget.FrameLayout;

import count.mzmsl.down.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself with EventBus from onCreate to onDestroy, so the ad callbacks below arrive on
 * the main thread.
 */
public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // AdCloseEvent reaches every registered fragment. Only the one recorded in showAd reacts
        // (by instance: TabFrament holds three TypeFragments), and clearing the name first stops a
        // second event from running onAdClosed again.
        if (toString().equals(AdBaseActivity.adCallerName)) {
            AdBaseActivity.adCallerName = null;
            onAdClosed();
        }
    }

    protected void onAdClosed() {

    }

    /**
     * 展示广告
     */
    protected void showAd() {
        // When ads are off or adType is not 2, onAdClosed runs at once, so callers can always
        // continue from that hook.
        if (AdConfig.adDisabled) {
            onAdClosed();
            return;
        }
        AdBaseActivity.adCallerName = toString();
        if (AdConfig.adType == 2){
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(requireActivity());
            adManager.show();
        }else {
            onAdClosed();
        }
    }

    /**
     * 信息流广告：loads a feed ad into the frame; nothing when ads are disabled.
     */
    protected void showFeedAd(FrameLayout frame) {
        if (!AdConfig.adDisabled) {
            AdBaseActivity.loadExpressAd(requireContext(), frame, AdConfig.getFeedCodeId(), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);  // 注册事件监听
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
