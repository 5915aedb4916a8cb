/*
 * Shows lived time from MyLifeModel in years, months, weeks, days, hours and minutes. The fragment
 * registers with the default EventBus in initData and unregisters in onDestroy. Each posted
 * MessageEvent is delivered on the main thread to doEventMessage, which writes the model's values
 * into TextViews found through findViewCached. The id-to-view cache is cleared in onDestroyView.
 */
package count.mzmsl.down.fragment;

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

public final class Main1Item1Fragment extends BaseFragment {
    private HashMap<Integer, View> viewCache;

    /**
     * ThreadMode.MAIN lets the method set TextView text directly, whatever thread posted the
     * event. Each unit is appended to its number, for example a getLifeMonth() of 360 shows
     * "360月".
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void doEventMessage(MessageEvent messageEvent) {
        MyLifeModel model = messageEvent.model;

        // The age field and the next field both show getLifeYear(); only the second adds the 年
        // suffix.
        TextView textView = (TextView) findViewCached(R.id.age);
        textView.setText(String.valueOf(model.getLifeYear()));
        textView = (TextView) findViewCached(R.id.tv_main1_item1_2);
        textView.setText(String.valueOf(model.getLifeYear()) + "年");
        textView = (TextView) findViewCached(R.id.tv_main1_item1_3);
        textView.setText(String.valueOf(model.getLifeMonth()) + "月");
        textView = (TextView) findViewCached(R.id.tv_main1_item1_4);
        textView.setText(String.valueOf(model.getLifeWeek()) + "周");
        textView = (TextView) findViewCached(R.id.tv_main1_item1_5);
        textView.setText(String.valueOf(model.getLifeDay()) + "天");
        textView = (TextView) findViewCached(R.id.tv_main1_item1_6);
        textView.setText(String.valueOf(model.getLifeHour()) + "时");
        textView = (TextView) findViewCached(R.id.tv_main1_item1_7);
        textView.setText(String.valueOf(model.getLifeMinute()) + "分");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1_item1;
    }

    @Override
    protected void initData() {
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // initData from throwing.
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
        // Pairs with the registration in initData; after this call no further events reach
        // doEventMessage.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Looks each id up under the current root at most once while the view lives. It returns null
     * when there is no root view, and a null result is searched again on the next call.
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
