/*
 * Checks that AdManager.show always ends in exactly one AdCloseEvent in two cases: after a shown
 * ad dialog closes itself, and at once when the video code id is empty. The test registers itself
 * on the default EventBus and counts the events it receives in closed.
 */
package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import count.mzmsl.down.ad.AdCloseEvent;
import count.mzmsl.down.ad.AdConfig;
import count.mzmsl.down.ad.AdManager;
import count.mzmsl.down.ad.AdManager2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The full-screen ad always ends in an AdCloseEvent, so the screen waiting on it goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private int closed;

    @Subscribe
    public void onClosed(AdCloseEvent event) {
        // Counts every AdCloseEvent received, so a duplicate close would show up as a count that
        // is too high.
        closed++;
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        EventBus.getDefault().register(this);
        AdManager2.init(null);
        AdManager.getInstance().setActivity(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void closesAfterShowingOrAtOnceWhenNoneCanBeShown() throws Exception {
        AdManager.getInstance().show();
        TestSupport.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No event may arrive while the dialog is still up; waitUntil then lets it close on its
        // own.
        assertEquals(0, closed);
        TestSupport.waitUntil(() -> closed == 1);
        assertEquals(1, closed);

        AdConfig.setVideoCodeId("");
        AdManager.getInstance().show();
        TestSupport.idle();
        // With no video id, no dialog is shown and the close event comes as soon as the looper
        // idles.
        assertEquals(2, closed);
        // Puts the id back because the setter changes shared static config that later tests read.
        AdConfig.setVideoCodeId("YOUR_VIDEO_CODE_ID");
    }
}
