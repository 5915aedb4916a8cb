/*
 * Stand-in for the lunar library's LunarDate (vendor.lunar, not served by the registries): the
 * Chinese names of a lunar month and day, e.g. "一月" and "初一".
 */
package vendor.lunar.model;

public class LunarDate {
    public final String monthName;
    public final String dayName;

    public LunarDate(String monthName, String dayName) {
        this.monthName = monthName;
        this.dayName = dayName;
    }
}
