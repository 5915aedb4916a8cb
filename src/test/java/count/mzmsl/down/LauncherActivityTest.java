/*
 * Points ApiConfig.baseUrl at a MockWebServer, queues config answers and launches
 * LauncherActivity, waits until it starts MainActivity, and then checks what the answer set in
 * AdConfig and AdBaseActivity. launch queues one response per answer, and a null answer becomes a
 * 500, so a test can script failed tries. The cases cover the splash path, ad disabling by closeAd
 * or status, fallbacks for a bad adMode or adDelay, splash skipping by channel, answers without
 * obj, three failures, and the key used when the splash id is empty.
 */
package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.activty.LauncherActivity;
import count.mzmsl.down.ad.AdBaseActivity;
import count.mzmsl.down.ad.AdConfig;
import count.mzmsl.down.entity.ApiConfig;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch asks the config server, applies its answer, then shows the splash or main. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Ads start enabled, so each test sees only what the answer changes.
        AdConfig.adDisabled = false;
        server.start();
        // The /m/ prefix is why request paths are expected to start with /m/api.
        ApiConfig.baseUrl = server.url("/m/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Launches with these answers and waits until it moves on to MainActivity. */
    private LauncherActivity launch(String... answers) throws Exception {
        for (String answer : answers) {
            server.enqueue(answer == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(answer));
        }
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher moves on only after its request completes, so the test polls until it has
        // started any screen; next then asserts that the screen is MainActivity.
        TestSupport.waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        TestSupport.next(launcher, MainActivity.class);
        return launcher;
    }

    @Test
    public void configLeadsThroughTheSplashToMain() throws Exception {
        LauncherActivity launcher = launch("{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{\"status\":\"1\",\"adMode\":\"2\",\"adDelay\":\"5\"}}");
        assertEquals("/m/api/queryConfigByKey?key=" + AdConfig.getConfigKey(), server.takeRequest().getPath());
        assertFalse(AdConfig.adDisabled);
        assertEquals(2, AdConfig.adMode);
        // adDelay "5" is read as minutes and stored in milliseconds: 5 × 60 × 1000 = 300000.
        assertEquals(5 * 60 * 1000, AdBaseActivity.adDelay);
        assertTrue(AdConfig.splashEnabled);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.splash_container).getVisibility());
    }

    @Test
    public void closeAdOrStatusZeroOnThisVersionDisableAds() throws Exception {
        LauncherActivity launcher = launch("{\"code\":200,\"closeAd\":1,\"obj\":{}}");
        assertTrue(AdConfig.adDisabled);
        // closeAd 1 disables ads, and the splash container is then gone.
        assertEquals(View.GONE, launcher.findViewById(R.id.splash_container).getVisibility());

        AdConfig.adDisabled = false;
        // status 0 disables ads only when the answer's channel version matches this build: "1.1"
        // leaves ads on, and "1.2" turns them off.
        launch("{\"code\":200,\"obj\":{\"status\":\"0\",\"vivo\":\"1.1\"}}");
        assertFalse(AdConfig.adDisabled);
        launch("{\"code\":200,\"obj\":{\"status\":\"0\",\"vivo\":\"1.2\"}}");
        assertTrue(AdConfig.adDisabled);
    }

    @Test
    public void adModeFallsBackToVacationAndBadDelayKeepsTheOldOne() throws Exception {
        AdBaseActivity.adDelay = 7;
        // adMode 9 is not accepted, so the mode falls back to vacation, 4. "soon" is not a number,
        // so the preset delay of 7 stays.
        launch("{\"code\":200,\"vacation\":4,\"obj\":{\"adMode\":\"9\",\"adDelay\":\"soon\"}}");
        assertEquals(4, AdConfig.adMode);
        assertEquals(7, AdBaseActivity.adDelay);
    }

    @Test
    public void zolOrAdModeThreeSkipTheSplashOnlyOnAnEnabledChannel() throws Exception {
        // The channel value set here decides whether zol or adMode 3 in the answer can skip the
        // splash: with "1.1" the splash stays enabled, and with "1.2" adMode 3 turns it off.
        AdConfig.setVivo("1.1");
        launch("{\"code\":200,\"obj\":{\"zol\":\"1\"}}");
        assertTrue(AdConfig.splashEnabled);
        AdConfig.setVivo("1.2");
        launch("{\"code\":200,\"obj\":{\"adMode\":\"3\"}}");
        assertFalse(AdConfig.splashEnabled);
    }

    @Test
    public void withoutObjOrSuccessCloseAdDecidesBothWays() throws Exception {
        AdConfig.adDisabled = true;
        // Without obj, closeAd alone decides: even with code 500, closeAd 0 re-enables ads, and
        // with code 200, closeAd 1 disables them.
        launch("{\"code\":500,\"closeAd\":0}");
        assertFalse(AdConfig.adDisabled);
        launch("{\"code\":200,\"closeAd\":1}");
        assertTrue(AdConfig.adDisabled);
    }

    @Test
    public void threeFailedTriesThenGoesOn() throws Exception {
        // Three 500 answers make three requests, after which the launcher still goes on to
        // MainActivity.
        launch(null, null, null);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void withoutSplashIdItAsksByPackageAndStoresTheChannels() throws Exception {
        // With an empty splash id, the request key is the package name. A stored channel value of
        // 1.2 marks the channel enabled and disables ads.
        AdConfig.setSplashCodeId("");
        launch("{\"code\":200,\"obj\":{\"appName\":\"x\",\"vivo\":\"1.2\"}}");
        assertEquals("/m/api/queryConfigByKey?key=com.ajsjgn.kiiiah.niq", server.takeRequest().getPath());
        assertTrue(AdConfig.isChannelEnabled());
        assertTrue(AdConfig.adDisabled);
    }
}
