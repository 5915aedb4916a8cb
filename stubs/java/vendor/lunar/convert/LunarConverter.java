/*
 * Stand-in for the lunar library's converter (vendor.lunar, not served by the registries): hands
 * on to cn.6tail's lunar calendar. Months are named by number ("一月" to "十二月", "闰" before a
 * leap month); days as the calendar names them ("初一" to "三十").
 */
package vendor.lunar.convert;

import calendarlib.solar.date.SolarDate;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import vendor.lunar.model.LunarDate;

public class LunarConverter {
    private static final String[] MONTHS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};

    public static class Result {
        public final LunarDate lunar;

        Result(LunarDate lunar) {
            this.lunar = lunar;
        }
    }

    public static Result toLunar(SolarDate solar) {
        Lunar lunar = Solar.fromYmd(solar.year, solar.month, solar.day).getLunar();
        int month = lunar.getMonth();
        String monthName = (month < 0 ? "闰" : "") + MONTHS[Math.abs(month) - 1] + "月";
        return new Result(new LunarDate(monthName, lunar.getDayInChinese()));
    }
}
