package count.mzmsl.down;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.activty.StartActivity;
import count.mzmsl.down.ad.AdBaseActivity;
import count.mzmsl.down.ad.AdConfig;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app from its launcher as a user starts it, with Robolectric as its host: the agreement
 * dialog (agreed), LauncherActivity with the config server's answer, then MainActivity and its
 * tabs. Prints each screen and saves a PNG of it under target/screens. Started by the README's
 * start command (the config server must be running), not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        show("1-start-agreement", start, agreement);
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity launcher = next(start);
        show("2-launcher", launcher, null);
        Activity main = next(launcher);
        System.out.println("config applied: adDisabled=" + AdConfig.adDisabled + " adMode=" + AdConfig.adMode
                + " adDelay=" + AdBaseActivity.adDelay + " splash=" + AdConfig.splashEnabled);
        for (int tab : new int[]{R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab5}) {
            main.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show("3-main-" + main.getResources().getResourceEntryName(tab), main, null);
        }
    }

    /**
     * Waits, with the clock running, until the screen starts the next one, and starts it; saves
     * the splash ad once it shows.
     */
    private static Activity next(Activity from) throws Exception {
        View splash = from.findViewById(R.id.splash_container);
        for (int i = 0; i < 1000; i++) {
            if (splash != null && splash.getVisibility() == View.VISIBLE) {
                show("2-launcher-splash", from, null);
                splash = null;
            }
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                return Robolectric.buildActivity(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
    }

    private static void show(String name, Activity activity, Dialog dialog) throws Exception {
        View view = (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
        System.out.println("screen " + name + ": " + activity.getClass().getName() + (dialog != null ? " + dialog" : ""));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new java.io.File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
