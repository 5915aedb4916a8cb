/*
 * Stand-in for the calendar library's SolarDate (calendarlib, not served by the registries): a
 * Gregorian date, month 1-12.
 */
package calendarlib.solar.date;

public class SolarDate {
    public final int year;
    public final int month;
    public final int day;

    public SolarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
