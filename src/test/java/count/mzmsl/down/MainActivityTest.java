package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.entity.CountdownModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void seedsSpringFestivalAndShowsIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<CountdownModel> all = LitePal.findAll(CountdownModel.class);
        assertEquals(1, all.size());
        assertEquals("春节", all.get(0).getTitle());
        RecyclerView list = controller.get().findViewById(R.id.list);
        assertTrue(list.getAdapter().getItemCount() >= 1);
    }
}
