package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import count.mzmsl.down.ad.AdBaseActivity;
import count.mzmsl.down.ad.AdConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

/** Shared steps of the tests: a clean process state, the main looper, the next screen. */
public final class TestSupport {

    /** Static state as a fresh process has it; ads off unless a test turns them on. */
    public static void reset() throws Exception {
        AdConfig.adDisabled = true;
        AdConfig.splashEnabled = true;
        AdConfig.adMode = AdConfig.VACATION_OFF_WORK;
        AdConfig.setSplashCodeId("YOUR_SPLASH_CODE_ID");
        AdBaseActivity.adDelay = 0;
        AdBaseActivity.adCallerName = null;
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, with the clock, until the condition holds (other threads may work). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Starts the screen that this one asked for, after checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private TestSupport() {
    }
}
