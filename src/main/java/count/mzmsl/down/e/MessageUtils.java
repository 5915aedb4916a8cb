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
        long lifeDay = ChronoUnit.DAYS.between(birthday, today);
        model.setAge((int) ChronoUnit.YEARS.between(birthday, today));
        model.setLifeYear(ChronoUnit.YEARS.between(birthday, today));
        model.setLifeMonth(ChronoUnit.MONTHS.between(birthday, today));
        model.setLifeWeek(lifeDay / 7);
        model.setLifeDay(lifeDay);
        model.setLifeHour(lifeDay * 24);
        model.setLifeMinute(lifeDay * 24 * 60);

        LocalDate from = end.isAfter(today) ? today : end;
        long surplusDay = ChronoUnit.DAYS.between(from, end);
        model.setSurplusAge((int) ChronoUnit.YEARS.between(from, end));
        model.setSurplusYear(ChronoUnit.YEARS.between(from, end));
        model.setSurplusMonth(ChronoUnit.MONTHS.between(from, end));
        model.setSurplusWeek(surplusDay / 7);
        model.setSurplusDay(surplusDay);
        model.setSurplusHour(surplusDay * 24);
        model.setSurplusMinute(surplusDay * 24 * 60);
        return model;
    }
}
