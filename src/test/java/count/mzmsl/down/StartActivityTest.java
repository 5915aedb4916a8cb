/*
 * Checks the agreement dialog shown on first start: its two links open PrivacyActivity with type 0
 * and type 1, agreeing starts LauncherActivity and finishes the start screen, and disagreeing
 * finishes it without starting anything. Once the user has agreed, a second StartActivity within
 * the same test shows no dialog and goes straight to the launcher.
 */
package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import count.mzmsl.down.activty.LauncherActivity;
import count.mzmsl.down.activty.PrivacyActivity;
import count.mzmsl.down.activty.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The agreement on first start. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void firstStartAsksForAgreementThenGoesStraightOn() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view holder contains the message TextView as its first child.
        TextView message = (TextView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // The test expects the first clickable span to open type 0 and the second type 1.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        for (int type = 0; type < 2; type++) {
            links[type].onClick(message);
            // TestSupport.next fails unless the queued intent names PrivacyActivity, then builds
            // that screen from the intent.
            assertEquals(type, TestSupport.next(start, PrivacyActivity.class).getIntent().getIntExtra("type", -1));
        }

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        TestSupport.next(start, LauncherActivity.class);
        assertTrue(start.isFinishing());

        // Remembers the last dialog so the next lines can prove that a second start shows no new
        // one.
        Dialog latest = ShadowDialog.getLatestDialog();
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertSame(latest, ShadowDialog.getLatestDialog());
        TestSupport.next(again, LauncherActivity.class);
    }

    @Test
    public void disagreeingCloses() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(start.isFinishing());
        // Null means that no screen was started after declining.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
