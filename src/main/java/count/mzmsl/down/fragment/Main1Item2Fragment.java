/*
 * Shows remaining-life figures from MyLifeModel: surplus years on their own and in a seasons
 * sentence, and surplus hours in a rest sentence. Like Main1Item1Fragment, it registers with the
 * default EventBus in initData, unregisters in onDestroy and receives MessageEvent on the main
 * thread. Views come from an id cache that is cleared in onDestroyView.
 */
package count.mzmsl.down.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.base.BaseFragment;
import count.mzmsl.down.entity.MessageEvent;
import count.mzmsl.down.entity.MyLifeModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class Main1Item2Fragment extends BaseFragment {
    private HashMap<Integer, View> viewCache;

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    @SuppressLint({"SetTextI18n"})
    public final void doEventMessage(MessageEvent messageEvent) {
        MyLifeModel model = messageEvent.model;
        // A null model leaves all three texts as they were.
        if (model != null) {
            TextView textView = (TextView) findViewCached(R.id.tv_main1_item2_1);
            textView.setText(String.valueOf(model.getSurplusYear()));
            textView = (TextView) findViewCached(R.id.tv_main1_item2_2);
            // Example: a getSurplusYear() of 40 gives "你还能度过40个春夏秋冬", and the same 40 appears
            // alone in tv_main1_item2_1.
            textView.setText("你还能度过" + model.getSurplusYear() + "个春夏秋冬");
            textView = (TextView) findViewCached(R.id.tv_main1_item2_3);
            textView.setText("你大约还有" + model.getSurplusHour() + "小时休息");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1_item2;
    }

    @Override
    protected void initData() {
        // Guards against EventBus refusing a second registration of the same subscriber when
        // initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery that began with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Caches lookups per id under the current root view. It gives null without caching when there
     * is no root view, and it searches again for ids that were stored as null.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) this.viewCache = new HashMap<>();

        View cache = this.viewCache.get(viewId);
        if (cache == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            } else {
                cache = rootView.findViewById(viewId);
                this.viewCache.put(viewId, cache);
                return cache;
            }
        } else {
            return cache;
        }
    }

}
