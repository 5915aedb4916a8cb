package count.mzmsl.down;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * The application. It keeps the application context for code that has no other, and starts
 * LitePal.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }
}
