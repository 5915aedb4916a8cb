/*
 * Checks the home fragment's countdown list. Inside MainActivity, the seeded row and a newly saved
 * row both appear once the clock has run for a second, with the new row at index 0 showing its
 * countdown title. Taps on a row and on the add button open EditActivity and AddCountdownActivity
 * after the clock has run past the ad step. A fragment in a plain host, with no rows, shows the
 * empty view.
 */
package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ajsjgn.kiiiah.niq.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import count.mzmsl.down.activty.AddCountdownActivity;
import count.mzmsl.down.activty.EditActivity;
import count.mzmsl.down.ad.AdConfig;
import count.mzmsl.down.ad.AdManager2;
import count.mzmsl.down.entity.CountdownModel;
import count.mzmsl.down.fragment.HomeFrament;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The countdown list. */
@RunWith(RobolectricTestRunner.class)
public class HomeFramentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void listsNewestFirstEachSecondAndOpensScreensAfterTheAd() {
        // Ads are switched on so the screens open only after the ad step, which is why the clock
        // is advanced before each next().
        AdConfig.adDisabled = false;
        AdManager2.init(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = TestSupport.fragment(main.getSupportFragmentManager(), HomeFrament.class).getView().findViewById(R.id.list);
        CountdownModel birthday = new CountdownModel();
        birthday.setTitle("生日");
        birthday.setMarkTime("2100-1-1");
        birthday.save();
        // One second of clock lets the list's refresh pick up the row saved after the fragment was
        // built, so the adapter then holds the seeded row plus this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("生日还有", title.getText().toString());

        list.getChildAt(0).performClick();
        // Two seconds cover the ad step before the edit screen opens; its "model" extra must be
        // the tapped row, matched by id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        EditActivity edit = TestSupport.next(main, EditActivity.class);
        assertEquals(birthday.getId(), ((CountdownModel) edit.getIntent().getSerializableExtra("model")).getId());

        main.findViewById(R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.next(main, AddCountdownActivity.class);
    }

    @Test
    public void showsTheEmptyViewWithoutCountdowns() {
        // A plain FragmentActivity hosts the fragment, so no seeded row exists and the adapter's
        // data is empty.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFrament home = new HomeFrament();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        TestSupport.idle();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.getView().findViewById(R.id.list)).getAdapter();
        assertTrue(adapter.hasEmptyView());
        assertEquals(0, adapter.getData().size());
    }
}
