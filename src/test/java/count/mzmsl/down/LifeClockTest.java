/*
 * Covers the life clock. SetDateActivity validates the birthday and forecast age, saves them, and
 * the open MainActivity switches to its life page showing the age and the years left.
 * MessageUtils.build turns the "MyLife" preferences into lived and remaining time units. AgeUtils
 * parses unpadded y-m-d strings and formats the time left until a given day begins. confirm taps
 * the confirm button and checks the toast shown at each validation step.
 */
package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import count.mzmsl.down.activty.SetDateActivity;
import count.mzmsl.down.e.MessageUtils;
import count.mzmsl.down.e.SpUtils;
import count.mzmsl.down.entity.MyLifeModel;
import count.mzmsl.down.util.AgeUtils;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The life clock, and the date rules the countdowns rest on. */
@RunWith(RobolectricTestRunner.class)
public class LifeClockTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static void confirm(SetDateActivity set, String expectedToast) {
        set.findViewById(R.id.btnConfirm).performClick();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void birthdayAndAgeFillTheMainScreensLifeClock() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is built first, so it is alive to react when the settings are saved.
        SetDateActivity set = Robolectric.buildActivity(SetDateActivity.class).setup().get();
        // The toasts come in order: birthday missing, age missing, age 0 rejected, then success
        // once the age is 80.
        confirm(set, "请选择你的出生日期！");
        set.findViewById(R.id.tvBirthday).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(1990, 4, 20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("1990-5-20", ((TextView) set.findViewById(R.id.tvBirthday)).getText().toString());
        confirm(set, "请设置你的预测年龄！");
        EditText age = set.findViewById(R.id.etAge);
        age.setText("0");
        confirm(set, "预测年龄必须大于0岁！");
        age.setText("80");
        confirm(set, "设置成功！");
        assertTrue(set.isFinishing());
        TestSupport.idle();

        // After saving, the main pager sits on page 1 with tab4 selected. The age is the whole
        // years since 1990-5-20, and the years left run to the 80th birthday, 2070-5-20.
        assertEquals(1, ((QMUIViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.tab4).isSelected());
        long years = ChronoUnit.YEARS.between(LocalDate.of(1990, 5, 20), LocalDate.now());
        assertEquals(String.valueOf(years), ((TextView) main.findViewById(R.id.age)).getText().toString());
        long remaining = ChronoUnit.YEARS.between(LocalDate.now(), LocalDate.of(2070, 5, 20));
        assertEquals(String.valueOf(remaining), ((TextView) main.findViewById(R.id.tv_main1_item2_1)).getText().toString());
        // tv2 moves the inner pager to page 1 and marks itself selected.
        main.findViewById(R.id.tv2).performClick();
        assertEquals(1, ((QMUIViewPager) main.findViewById(R.id.vp_main1)).getCurrentItem());
        assertTrue(main.findViewById(R.id.tv2).isSelected());
    }

    @Test
    public void lifeUnitsAgreeAndRemainingTimeStopsAtTheForecastAge() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils prefs = new SpUtils(context, "MyLife");
        // The birthday is 30 years and 10 days ago, so the lived values are 30 years and 360
        // months. Hours, minutes and weeks all derive from the lived days.
        LocalDate birthday = LocalDate.now().minusYears(30).minusDays(10);
        prefs.putInt("birthday_year", birthday.getYear());
        prefs.putInt("birthday_month", birthday.getMonthValue());
        prefs.putInt("birthday_day", birthday.getDayOfMonth());
        prefs.putInt("forecast_age", 31);
        MyLifeModel model = MessageUtils.build(context);
        assertEquals(30, model.getLifeYear());
        assertEquals(30 * 12, model.getLifeMonth());
        assertEquals(model.getLifeDay() * 24, model.getLifeHour());
        assertEquals(model.getLifeHour() * 60, model.getLifeMinute());
        assertEquals(model.getLifeDay() / 7, model.getLifeWeek());
        // With a forecast age of 31, the end is the birthday plus 31 years, under a year away.
        // Surplus years are therefore 0, and surplus hours are the days until then times 24.
        assertEquals(0, model.getSurplusYear());
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), birthday.plusYears(31)) * 24, model.getSurplusHour());

        // A forecast age of 20 is already past, so both remaining values are 0 rather than
        // negative.
        prefs.putInt("forecast_age", 20);
        model = MessageUtils.build(context);
        assertEquals(0, model.getSurplusYear());
        assertEquals(0, model.getSurplusHour());
    }

    @Test
    public void countdownTextRunsUntilTheDayBegins() {
        assertEquals(2023, AgeUtils.getYear("2023-1-22"));
        assertEquals(1, AgeUtils.getMonth("2023-1-22"));
        assertEquals(22, AgeUtils.getDay("2023-1-22"));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String text = AgeUtils.getCountdownText(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        // For tomorrow, the text shows 0 days with hours 0–23 and minutes and seconds 0–59, with
        // optional padding on minutes and seconds.
        assertTrue(text, text.matches("0天([0-9]|1[0-9]|2[0-3])时[0-5]?[0-9]分[0-5]?[0-9]秒"));
        Calendar today = Calendar.getInstance();
        // For today, the day has already begun, so the text is empty.
        assertEquals("", AgeUtils.getCountdownText(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
    }
}
