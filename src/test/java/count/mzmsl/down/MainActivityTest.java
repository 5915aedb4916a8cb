/*
 * Builds MainActivity twice to check that the default 春节 row with its date and lunar text is
 * stored only once. It then taps the tabs in turn, checking the pager page and the selected state;
 * tab4 opens SetDateActivity and leaves the page unchanged. A second test checks that the banner
 * container gets one child when ads are on.
 */
package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import count.mzmsl.down.activty.SetDateActivity;
import count.mzmsl.down.ad.AdConfig;
import count.mzmsl.down.ad.AdManager2;
import count.mzmsl.down.entity.CountdownModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen, its seeded countdown, its tabs and banners. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void seedsOnceAndTabsSwitchPagesOrOpenTheLifeClockSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second launch must not seed the default row again.
        Robolectric.buildActivity(MainActivity.class).setup();
        List<CountdownModel> all = LitePal.findAll(CountdownModel.class);
        assertEquals(1, all.size());
        assertEquals("春节", all.get(0).getTitle());
        assertEquals("2023-1-22", all.get(0).getMarkTime());
        assertEquals("一月初一", all.get(0).getChiniseMonth());

        QMUIViewPager pager = main.findViewById(R.id.pager);
        int[] tabs = {R.id.tab2, R.id.tab3, R.id.tab5, R.id.tab1};
        // Tab-to-page mapping: tab2 → 2, tab3 → 3, tab5 → 4, tab1 → 0. tab4 is left out because it
        // opens settings instead of a page.
        int[] pages = {2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestSupport.idle();
            assertEquals(pages[i], pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
        // Selecting tab1 clears the selection on the previously chosen tab5.
        assertFalse(main.findViewById(R.id.tab5).isSelected());
        main.findViewById(R.id.tab4).performClick();
        TestSupport.next(main, SetDateActivity.class);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void bannerLoadsWhileAdsAreOn() {
        AdConfig.adDisabled = false;
        // Ads are turned on and AdManager2 is initialised before the screen is built; after
        // idling, the banner container holds exactly one child.
        AdManager2.init(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
    }
}
