/*
 * Drives the countdown screens under Robolectric and checks what lands in the LitePal table and
 * what reaches the EventBus. Each test stores rows with stored and opens a screen with open, which
 * passes the row as the "model" extra. click taps a view and idles the main looper, so dialogs,
 * saves and finishing run before the assertions. onSaved keeps the last SaveCountdownEvent, so a
 * test can compare its model with the stored row. The cases cover adding, editing, the card and
 * its style toggle, a photo background and a stock background.
 */
package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import count.mzmsl.down.activty.AddCountdownActivity;
import count.mzmsl.down.activty.ChooseBgActivity;
import count.mzmsl.down.activty.EditActivity;
import count.mzmsl.down.entity.CountdownModel;
import count.mzmsl.down.entity.SaveCountdownEvent;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Adding and editing a countdown, its card, its background. */
@RunWith(RobolectricTestRunner.class)
public class CountdownEditingTest {
    /**
     * Last save event received; it stays null until a screen posts one, so the assertions on it
     * fail if no event was sent.
     */
    private SaveCountdownEvent saved;

    @Subscribe
    public void onSaved(SaveCountdownEvent event) {
        saved = event;
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Registration is needed for onSaved to receive the events that the screens post.
        EventBus.getDefault().register(this);
    }

    /**
     * Stores a row with fixed lunar text and icon ic6, so the tests can see whether editing keeps
     * them. Type 1 rows take round backgrounds and type 2 rows take rect backgrounds in the last
     * test.
     */
    private static CountdownModel stored(String title, String markTime, int type) {
        CountdownModel model = new CountdownModel();
        model.setTitle(title);
        model.setMarkTime(markTime);
        model.setChiniseMonth("一月初一");
        model.setImg(R.mipmap.ic6);
        model.setType(type);
        model.save();
        return model;
    }

    private static <T extends Activity> T open(Class<T> screen, CountdownModel model) {
        // setup runs create, start and resume, so the views exist before the test finds them.
        return Robolectric.buildActivity(screen, new Intent().putExtra("model", model)).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets any work the click posted run before the caller asserts.
        TestSupport.idle();
    }

    @Test
    public void addRefusesWithoutTitleOrDateThenSavesThePickedDateIconAndLunarText() {
        AddCountdownActivity add = Robolectric.buildActivity(AddCountdownActivity.class).setup().get();
        // Saving with no title shows a tip dialog; with a title but no date, the later check shows
        // nothing is stored.
        click(add, R.id.topbar_right_btn);
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        ((EditText) add.findViewById(R.id.title)).setText("毕业");
        click(add, R.id.topbar_right_btn);
        assertEquals(0, LitePal.findAll(CountdownModel.class).size());

        click(add, R.id.time);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = (DatePicker) shadowOf(dialog).getView();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getMinDate());
        // The picker's minimum date is tomorrow, which is checked by day of year.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), min.get(Calendar.DAY_OF_YEAR));
        min.setTimeInMillis(picker.getMaxDate());
        // The maximum is 200 years after tomorrow; the delta of 1 accepts either 200 or 201 years.
        assertEquals(tomorrow.get(Calendar.YEAR) + 200, min.get(Calendar.YEAR), 1);
        // The month is zero-based, so (2030, 1, 5) is 5 February; the field then shows 2030-2-5
        // with no zero padding.
        picker.updateDate(2030, 1, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("2030-2-5", ((TextView) add.findViewById(R.id.time)).getText().toString());

        click(add, R.id.sucai);
        ((RecyclerView) add.findViewById(R.id.list)).getChildAt(3).performClick();
        click(add, R.id.topbar_right_btn);
        CountdownModel row = LitePal.findAll(CountdownModel.class).get(0);
        assertEquals("毕业", row.getTitle());
        assertEquals("2030-2-5", row.getMarkTime());
        // The lunar text is worked out from the picked date, not kept from the default.
        assertEquals("一月初三", row.getChiniseMonth());
        assertEquals(R.mipmap.ic4, (int) row.getImg());
        // The event carries the same row that was stored, matched by id.
        assertEquals(row.getId(), saved.getCountdownModel().getId());
        assertTrue(add.isFinishing());
    }

    @Test
    public void editingOnlyTheTitleKeepsIconAndLunarText() {
        // Editing a stored row must update it in place: the table still holds one row, with the
        // new title, the old icon and the old lunar text.
        CountdownModel model = stored("春节", "2023-1-22", 1);
        AddCountdownActivity add = open(AddCountdownActivity.class, model);
        ((EditText) add.findViewById(R.id.title)).setText("新年");
        click(add, R.id.topbar_right_btn);
        List<CountdownModel> rows = LitePal.findAll(CountdownModel.class);
        assertEquals(1, rows.size());
        assertEquals("新年", rows.get(0).getTitle());
        assertEquals(R.mipmap.ic6, (int) rows.get(0).getImg());
        assertEquals("一月初一", rows.get(0).getChiniseMonth());
    }

    @Test
    public void cardCountsDownTogglesStyleAndSaves() {
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.DAY_OF_MONTH, 3);
        // The date is built unpadded in the same y-m-d form as markTime. It lies three days ahead,
        // but the count runs to the start of that day, so fewer than three full days remain and
        // the text starts with "2天".
        String date = soon.get(Calendar.YEAR) + "-" + (soon.get(Calendar.MONTH) + 1) + "-" + soon.get(Calendar.DAY_OF_MONTH);
        EditActivity edit = open(EditActivity.class, stored("生日", date, 1));
        assertEquals("生日还有", ((TextView) edit.findViewById(R.id.title1)).getText().toString());
        assertTrue(((TextView) edit.findViewById(R.id.time1)).getText().toString().startsWith("2天"));

        // The style button shows the rect layout with the lunar text prefixed by 每年; saving then
        // writes type 2 to both the row and the event.
        click(edit, R.id.btn_style);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.cl_rect).getVisibility());
        assertEquals("每年一月初一", ((TextView) edit.findViewById(R.id.chineseMonth)).getText().toString());
        click(edit, R.id.topbar_right_btn2);
        assertEquals(2, LitePal.findAll(CountdownModel.class).get(0).getType());
        assertEquals(2, saved.getCountdownModel().getType());
        assertTrue(edit.isFinishing());

        // For a date already past, the card shows the arrived text. The first top-bar button opens
        // AddCountdownActivity, and the width button opens ChooseBgActivity with the card's type,
        // 2, as the "type" extra.
        EditActivity arrived = open(EditActivity.class, stored("春节", "2023-1-22", 2));
        assertEquals("已经到来了", ((TextView) arrived.findViewById(R.id.time)).getText().toString());
        assertEquals("春节", ((TextView) arrived.findViewById(R.id.title)).getText().toString());
        click(arrived, R.id.topbar_right_btn1);
        TestSupport.next(arrived, AddCountdownActivity.class);
        click(arrived, R.id.btn_width);
        assertEquals(2, TestSupport.next(arrived, ChooseBgActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void backgroundPhotoNeedsAllFilesAccessThenIsSaved() {
        EditActivity edit = open(EditActivity.class, stored("生日", "2100-1-1", 1));
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = edit.getSystemService(AppOpsManager.class);
        // While the all-files access op is denied, tapping the background button sends the user to
        // the matching settings screen instead of the picker.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), edit.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(edit, R.id.btn_bg);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(edit).getNextStartedActivity().getAction());

        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), edit.getPackageName(), AppOpsManager.MODE_ALLOWED);
        click(edit, R.id.btn_bg);
        // Once the op is allowed, the button starts an image picker for a result. The returned
        // file's path becomes bgPath when the card is saved.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/DCIM/a.png"))));
        click(edit, R.id.topbar_right_btn2);
        assertEquals("/sdcard/DCIM/a.png", LitePal.findAll(CountdownModel.class).get(0).getBgPath());
    }

    @Test
    public void pickedBackgroundIsWrittenAndTheCardReopens() {
        CountdownModel round = stored("生日", "2100-1-1", 1);
        ChooseBgActivity choose = open(ChooseBgActivity.class, round);
        RecyclerView list = choose.findViewById(R.id.list);
        // Ten stock backgrounds are listed. For a round card, index 2 writes round_bg3 to the row,
        // reopens EditActivity with the updated model and finishes the chooser.
        assertEquals(10, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();
        assertEquals(R.mipmap.round_bg3, (int) LitePal.findAll(CountdownModel.class).get(0).getRoundBg());
        CountdownModel shown = (CountdownModel) TestSupport.next(choose, EditActivity.class).getIntent().getSerializableExtra("model");
        assertEquals(R.mipmap.round_bg3, (int) shown.getRoundBg());
        assertTrue(choose.isFinishing());

        CountdownModel rect = stored("考试", "2100-1-1", 2);
        choose = open(ChooseBgActivity.class, rect);
        ((RecyclerView) choose.findViewById(R.id.list)).getChildAt(1).performClick();
        // The rect card is the second stored row. Index 1 sets both rect_bg2 and rect_bg_top2 on
        // it and then starts the next screen.
        CountdownModel row = LitePal.findAll(CountdownModel.class).get(1);
        assertEquals(R.mipmap.rect_bg2, (int) row.getRectBg());
        assertEquals(R.mipmap.rect_bg_top2, (int) row.getTopBg());
        assertNotNull(shadowOf(choose).getNextStartedActivity());
    }
}
