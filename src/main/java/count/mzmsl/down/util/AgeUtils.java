package count.mzmsl.down.util;

import java.util.Calendar;

/**
 * Reads "y-m-d" dates as the date picker writes them, and counts down to them.
 */
public class AgeUtils {

    public static int getYear(String date) {
        return part(date, 0);
    }

    public static int getMonth(String date) {
        return part(date, 1);
    }

    public static int getDay(String date) {
        return part(date, 2);
    }

    private static int part(String date, int index) {
        return Integer.parseInt(date.trim().split("-")[index].trim());
    }

    /**
     * Time left until the day begins, e.g. "3天4时5分6秒"; empty once it has begun.
     */
    public static String getCountdownText(int year, int month, int day) {
        Calendar target = Calendar.getInstance();
        target.clear();
        target.set(year, month - 1, day);
        long seconds = (target.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        if (seconds <= 0) {
            return "";
        }
        return (seconds / 86400) + "天" + (seconds / 3600 % 24) + "时" + (seconds / 60 % 60) + "分" + (seconds % 60) + "秒";
    }
}
