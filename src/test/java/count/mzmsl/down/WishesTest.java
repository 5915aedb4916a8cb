/*
 * Exercises the wish wall tab: an empty wish is refused with a toast while the add dialog stays
 * open, a filled wish closes the dialog and raises the counter label from 0 to 1, and tapping the
 * stored wish in the list adds one to its tap count, both in LitePal and in the row's own label.
 * The dialog's button and field are located by walking its decor view with TestSupport.find.
 */
package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import count.mzmsl.down.entity.XinYuanModel;
import count.mzmsl.down.fragment.Tab2Frament;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wish wall. */
@RunWith(RobolectricTestRunner.class)
public class WishesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void addsAWishAfterTheAdRefusesAnEmptyOneAndCountsTaps() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab2).performClick();
        TestSupport.idle();
        View page = TestSupport.fragment(main.getSupportFragmentManager(), Tab2Frament.class).getView();
        TextView count = page.findViewById(R.id.count);
        assertEquals("0个", count.getText().toString());

        page.findViewById(R.id.add).performClick();
        TestSupport.idle();
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The confirm button is found by its text, because the test has no id to use for the
        // dialog's buttons.
        TestSupport.find(root, TextView.class, "确定").performClick();
        // An empty wish gives this toast asking for a wish to be entered, and the dialog remains
        // open.
        assertEquals("请填入心愿", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        TestSupport.find(root, EditText.class, null).setText("去看海");
        TestSupport.find(root, TextView.class, "确定").performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1个", count.getText().toString());

        RecyclerView list = page.findViewById(R.id.list);
        // Idling lets the RecyclerView lay out its rows; without this, getChildAt(0) could return
        // null.
        TestSupport.idle();
        list.getChildAt(0).performClick();
        TestSupport.idle();
        // The wish is read back from LitePal storage: its title is the entered text and one tap
        // gave a count of 1.
        XinYuanModel wish = LitePal.findAll(XinYuanModel.class).get(0);
        assertEquals("去看海", wish.getTitle());
        assertEquals(1, (int) wish.getCount());
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.count)).getText().toString());
    }
}
