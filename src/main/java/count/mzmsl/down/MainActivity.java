/*
 * Hosts the app's main screen: a non-swipeable pager of five fragments, driven by a row of five
 * tab buttons and a banner ad area. initViews builds everything in order: it selects the first
 * tab, attaches the pager, stores a sample countdown when the database is empty, and loads ads.
 * Tab clicks in onClick and MessageEvent posts in upDate both move the selection through the
 * shared currentTab field and switch the pager page. The fourth tab does not switch pages; it
 * opens SetDateActivity instead.
 */
package count.mzmsl.down;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import count.mzmsl.down.activty.SetDateActivity;
import count.mzmsl.down.ad.AdBaseActivity;
import count.mzmsl.down.ad.AdConfig;
import count.mzmsl.down.ad.AdManager;
import count.mzmsl.down.base.BaseFragment;
import count.mzmsl.down.entity.CountdownModel;
import count.mzmsl.down.entity.MessageEvent;
import count.mzmsl.down.fragment.HomeFrament;
import count.mzmsl.down.fragment.Main1Fragment;
import count.mzmsl.down.fragment.SettingFragment;
import count.mzmsl.down.fragment.Tab2Frament;

import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.fragment.TabFrament;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Extends AdBaseActivity, which supplies loadBanner and the context field used below.
 */
public class MainActivity extends AdBaseActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Filled once by initViewPager; the adapter reads pages from this same list.
     */
    private ArrayList<BaseFragment> fragments;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tab1)
    QMUIAlphaImageButton tab1;

    @BindView(R.id.tab2)
    QMUIAlphaImageButton tab2;

    @BindView(R.id.tab3)
    QMUIAlphaImageButton tab3;

    @BindView(R.id.tab4)
    QMUIAlphaImageButton tab4;

    @BindView(R.id.tab5)
    QMUIAlphaImageButton tab5;
    /**
     * Tab button that is currently drawn as selected. Every switch clears it before selecting the
     * new button, so at most one tab looks selected.
     */
    QMUIAlphaImageButton currentTab;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {

        // Replaces the window transition into this screen with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // initTabs must run before any click or event, because onClick and upDate dereference
        // currentTab.
        initTabs();
        initViewPager();
        initCountdownData();
        initAds();
    }

    /**
     * Serves pages straight from the list it is given, so the page count and the order of pages
     * follow that list.
     */
    private class FragmentsPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;


        public FragmentsPagerAdapter(FragmentManager fragmentManager, List<BaseFragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }


    /**
     * List order fixes the page indices that onClick and upDate use: 0 HomeFrament, 1
     * Main1Fragment, 2 Tab2Frament, 3 TabFrament, 4 SettingFragment. Reordering it changes which
     * page each tab opens.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Main1Fragment());
        fragments.add(new Tab2Frament());
        fragments.add(new TabFrament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through onClick or upDate, so the highlighted tab
        // cannot fall out of step with the visible page.
        viewPager.setSwipeable(false);
    }

    private void initTabs() {
        tab1.setSelected(true);
        // Gives currentTab a non-null start value that later switches deselect.
        currentTab = tab1;

        tab2.setSelected(false);
        tab3.setSelected(false);
        tab4.setSelected(false);
        tab5.setSelected(false);
    }

    /**
     * 没有数据的时候预设一个倒数日
     */
    private void initCountdownData() {

        // If nothing is stored yet, one type-1 entry with a fixed lunar label and date is saved,
        // so the first screen has something to show.
        List<CountdownModel> dataList = LitePal.findAll(CountdownModel.class);
        if (dataList == null || dataList.size() == 0) {
            CountdownModel model = new CountdownModel();
            model.setTitle("春节");
            model.setType(1);
            model.setImg(R.mipmap.ic6);
            model.setChiniseMonth("一月初一");
            model.setMarkTime("2023-1-22");
            model.save();
        }

    }

    private void initAds() {
        // When ads are disabled, the method returns before loadBanner is reached, so no banner is
        // requested.
        if (AdConfig.adDisabled) {
            return;
        }
        // Ad type 2 also hands this activity to the shared AdManager and starts a load. The banner
        // below is requested for every type that is not disabled.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.load(false);
        }
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5})
    public void onClick(View view) {
        int position;
        // Tab to page: tab1 goes to 0, tab2 to 2, tab3 to 3 and tab5 to 4. tab4 leaves the
        // selection and the page unchanged. Page 1 is reached only through upDate.
        switch (view.getId()) {
            case R.id.tab1:
                currentTab.setSelected(false);
                tab1.setSelected(true);
                currentTab = tab1;
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab2:
                currentTab.setSelected(false);
                tab2.setSelected(true);
                currentTab = tab2;
                viewPager.setCurrentItem(2);
                break;
            case R.id.tab3:
                currentTab.setSelected(false);
                tab3.setSelected(true);
                currentTab = tab3;
                viewPager.setCurrentItem(3);
                break;
            case R.id.tab4:
                startActivity(new Intent(context, SetDateActivity.class));
                break;
            case R.id.tab5:
                currentTab.setSelected(false);
                tab5.setSelected(true);
                currentTab = tab5;
                viewPager.setCurrentItem(4);
                break;
        }
    }

    /**
     * Runs on the main thread, so it can touch views. Any non-null MessageEvent, whatever it
     * holds, selects tab4 and shows page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(MessageEvent message) {
        if (message != null) {
            currentTab.setSelected(false);
            tab4.setSelected(true);
            currentTab = tab4;
            viewPager.setCurrentItem(1);
        }
    }
}
