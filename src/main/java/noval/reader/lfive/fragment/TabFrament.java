/*
 * Hosts a row of tabs above a pager of three TypeFragment pages that cannot be swiped, and turns a
 * book pick on any page into an ad followed by the detail screen. initViews builds the horizontal
 * tab list from titles and makes tab taps switch pages. It then creates the pages and shows a feed
 * ad in flFeed. Each page gets this fragment as its TabClickListener, so click stores the picked
 * DataModel and calls showAd. onAdClosed later opens that stored model and clears it.
 */
package noval.reader.lfive.fragment;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import count.mzmsl.down.ad.AdFragment;
import count.mzmsl.down.base.BaseFragment;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.adapter.ChoiceAdapter;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.TabClickListener;

public class TabFrament extends AdFragment implements TabClickListener {

    private int clickPos = -1;

    @BindView(R.id.pager)
    QMUIViewPager pager;
    private ArrayList<BaseFragment> mPages;
    private int index = -1;
    /**
     * There is one title per page, in the same order as the pages added in initPages, because a
     * tap at position n selects pager item n.
     */
    private String[] titles = {"书城发现", "热门作品", "完结大作"};

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected void initViews() {
        choiceAdapter = new ChoiceAdapter(Arrays.asList(titles));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(choiceAdapter);
        // Highlights the tapped tab and jumps straight to the matching page; passing false turns
        // off the scroll animation.
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            choiceAdapter.updateCheckPosition(position);
            pager.setCurrentItem(position, false);
        });
        initPages();
        showFeedAd(flFeed);
    }

    private void initPages() {
        mPages = new ArrayList<>();
        // The first argument is the page type, 0 to 2, and each TypeFragment uses it to choose its
        // own genre set.
        mPages.add(TypeFragment.getInstance(0, "", this));
        mPages.add(TypeFragment.getInstance(1, "", this));
        mPages.add(TypeFragment.getInstance(2, "", this));
        pager.setAdapter(new PagerAdapter(getChildFragmentManager(), mPages));
        // With swiping off, only the tab row can change the page, so the highlighted tab always
        // matches the visible page.
        pager.setSwipeable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }


    private class PagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragmentList;

        public PagerAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            fragmentList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    private ChoiceAdapter choiceAdapter;

    @BindView(R.id.btnList)
    RecyclerView btnList;

    private DataModel clickModel;

    @Override
    public void click(DataModel model) {
        clickModel = model;
        showAd();
    }


    @Override
    protected void onAdClosed() {
        // Posted so the activity starts after the ad-close callback has returned. The model is
        // cleared either way, so a later ad close with no new pick opens nothing.
        flFeed.post(() -> {
            if (clickModel != null) {
                ArticleDetailActivity.showDetail(activity, clickModel);
            }
            clickModel = null;
        });
    }

}
