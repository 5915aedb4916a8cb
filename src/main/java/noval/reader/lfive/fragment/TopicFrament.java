/*
 * Hosts a row of tabs above a pager of four TopicChildFragment pages that cannot be swiped, and
 * turns a topic pick into a video ad followed by the detail screen. init builds the tabs, makes
 * tab taps change the page, creates the pages and shows a feed ad. Each page reports picks to
 * click, which stores the model and calls showVideoAd. fragmentAdClose, the close hook of this
 * AdFragment base, then opens the stored model and clears it.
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

import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.ChoiceAdapter2;
import noval.reader.lfive.base.BaseFragment;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.TabClickListener;

public class TopicFrament extends AdFragment implements TabClickListener {
    private int clickPos = -1;
    private ArrayList<BaseFragment> mPages;
    /**
     * Four titles for four pages: tab position n selects page n, and that page's
     * TopicChildFragment type is also n.
     */
    private String[] titles = {"热门", "精选", "最新", "人气"};

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected void init() {
        choiceAdapter = new ChoiceAdapter2(Arrays.asList(titles));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            choiceAdapter.updateCheckPosition(position);
            // Passing false switches pages without the scroll animation.
            pager.setCurrentItem(position, false);
        });
        initPages();
        showFeedAd(flFeed);
    }

    private void initPages() {
        mPages = new ArrayList<>();
        mPages.add(TopicChildFragment.getInstance(0, "", this));
        mPages.add(TopicChildFragment.getInstance(1, "", this));
        mPages.add(TopicChildFragment.getInstance(2, "", this));
        mPages.add(TopicChildFragment.getInstance(3, "", this));
        pager.setAdapter(new PagerAdapter(getChildFragmentManager(), mPages));
        // Only the tab row can change the page, so its highlight stays in step with the pager.
        pager.setSwipeable(false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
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

    @BindView(R.id.pager)
    QMUIViewPager pager;
    private ChoiceAdapter2 choiceAdapter;

    @BindView(R.id.btnList)
    RecyclerView btnList;

    private DataModel clickModel;

    @Override
    public void click(DataModel model) {
        clickModel = model;
        showVideoAd();
    }


    @Override
    protected void fragmentAdClose() {
        // Deferred so it runs after the close callback returns. The model is cleared after use, so
        // a later ad close with no new pick does nothing.
        flFeed.post(() -> {
            if (clickModel != null) {
                // Unlike TabFrament, this call passes an extra 0 to showDetail.
                ArticleDetailActivity.showDetail(mContext, clickModel, 0);
            }
            clickModel = null;
        });
    }
}
