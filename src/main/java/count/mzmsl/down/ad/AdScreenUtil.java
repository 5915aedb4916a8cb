/*
 * Reads the display metrics of the given context to give the screen size in pixels, and the screen
 * width in dp for ad slot sizes.
 */
package count.mzmsl.down.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad slots.
 */
public class AdScreenUtil {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    /**
     * Rounds to the nearest whole dp: for example, 1080 px at density 2.75 gives 392.7, plus 0.5
     * is 393.2, cast to 393.
     */
    public static int pxToDp(Context context, float px) {
        return (int) (px / metrics(context).density + 0.5f);
    }
}
