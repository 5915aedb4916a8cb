/*
 * Hosts a two-page ViewPager with two tab labels, tv1 and tv2, that act as its switch. initData
 * titles the top bar and selects tv1. It gives each label a listener that selects it, deselects
 * the other, moves the pager to its page and swaps the background image. Every view lookup goes
 * through findViewCached, whose map is emptied in onDestroyView so that a recreated view is looked
 * up afresh.
 */
package count.mzmsl.down.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import count.mzmsl.down.ad.AdFragment;
import count.mzmsl.down.c.MainPagerAdapter;

import java.util.Arrays;
import java.util.HashMap;

public final class Main1Fragment extends AdFragment {
    /**
     * Maps view ids to views under the current root view; entries are valid only until
     * onDestroyView clears them.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }

    /**
     * Closing an ad leads to nothing further on this screen.
     */
    @Override
    protected void onAdClosed() {
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).setTitle("生命时钟");
        // The starting selection matches page 0, which is the pager's default item, and the
        // default background.
        findViewCached(R.id.tv1).setSelected(true);
        findViewCached(R.id.tv2).setSelected(false);
        findViewCached(R.id.tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                findViewCached(R.id.tv1).setSelected(true);
                findViewCached(R.id.tv2).setSelected(false);
                ((ViewPager) findViewCached(R.id.vp_main1)).setCurrentItem(0);
                ((ImageView) findViewCached(R.id.iv_main1_bg)).setImageResource(R.mipmap.ic_main1_default_bg);
            }
        });
        findViewCached(R.id.tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                findViewCached(R.id.tv1).setSelected(false);
                findViewCached(R.id.tv2).setSelected(true);
                ((ViewPager) findViewCached(R.id.vp_main1)).setCurrentItem(1);
                ((ImageView) findViewCached(R.id.iv_main1_bg)).setImageResource(R.mipmap.ic_main1_changed_bg);
            }
        });
        ((ViewPager) findViewCached(R.id.vp_main1)).setAdapter(new MainPagerAdapter(
                this.getChildFragmentManager(), Arrays.asList(new Main1Item1Fragment(), new Main1Item2Fragment())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns null without caching when the root view is gone, so calls before the view exists or
     * after it is destroyed give null. A findViewById miss is stored as null, which get reads back
     * as absent, so that id is searched again on the next call.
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
