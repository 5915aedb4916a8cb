/*
 * Stand-in for the date picker library's DateEntity (vendor.picker.wheel.date, not served by
 * the registries): a year, month (1-12) and day.
 */
package vendor.picker.wheel.date.entity;

import java.util.Calendar;

public class DateEntity {
    private int year;
    private int month;
    private int day;

    /** Today. */
    public static DateEntity newInstance() {
        Calendar today = Calendar.getInstance();
        DateEntity entity = new DateEntity();
        entity.year = today.get(Calendar.YEAR);
        entity.month = today.get(Calendar.MONTH) + 1;
        entity.day = today.get(Calendar.DAY_OF_MONTH);
        return entity;
    }

    /** Midnight of this day; a month or day past its end rolls over, as Calendar does. */
    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
