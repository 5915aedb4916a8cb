package count.mzmsl.down.e;

import android.content.Context;

import count.mzmsl.down.entity.MyLifeModel;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Builds the life clock from the birthday and forecast age that SetDateActivity saved.
 */
public class MessageUtils {

    /**
     * Lived time runs from the birthday to today, remaining time from today to the birthday of the
     * forecast age (none once that is past). Hours and minutes are whole days times 24 and 60.
     */
    public static MyLifeModel build(Context context) {
        SpUtils spUtils = new SpUtils(context, "MyLife");
        LocalDate birthday = LocalDate.of(spUtils.getInt("birthday_year", 1970),
                spUtils.getInt("birthday_month", 1), spUtils.getInt("birthday_day", 1));
        int forecastAge = spUtils.getInt("forecast_age", 0);
        LocalDate today = LocalDate.now();
        LocalDate end = birthday.plusYears(forecastAge);

        MyLifeModel model = new MyLifeModel();
        model.setBirthday(spUtils.getString("birthday", ""));
        long[] lived = units(birthday, today);
        model.setAge((int) lived[0]);
        model.setLifeYear(lived[0]);
        model.setLifeMonth(lived[1]);
        model.setLifeWeek(lived[2]);
        model.setLifeDay(lived[3]);
        model.setLifeHour(lived[4]);
        model.setLifeMinute(lived[5]);

        long[] surplus = units(end.isAfter(today) ? today : end, end);
        model.setSurplusAge((int) surplus[0]);
        model.setSurplusYear(surplus[0]);
        model.setSurplusMonth(surplus[1]);
        model.setSurplusWeek(surplus[2]);
        model.setSurplusDay(surplus[3]);
        model.setSurplusHour(surplus[4]);
        model.setSurplusMinute(surplus[5]);
        return model;
    }

    /** Whole years, months, weeks and days between the two dates; hours and minutes of those days. */
    private static long[] units(LocalDate from, LocalDate to) {
        long days = ChronoUnit.DAYS.between(from, to);
        return new long[]{ChronoUnit.YEARS.between(from, to), ChronoUnit.MONTHS.between(from, to),
                days / 7, days, days * 24, days * 24 * 60};
    }
}
