/*
 * Drives the settings tab, the feedback form, the policy pages and the about screen through
 * Robolectric, with TestSupport.reset run before each test so static ad and event-bus state starts
 * fresh. The settings rows are checked only by the intent they queue, not by opening the screens.
 * The policy test points ApiConfig.baseUrl at a MockWebServer and queues one response per page, so
 * every PrivacyActivity built afterwards consumes exactly the next queued answer. Each policy page
 * must end with some URL loaded, either the server's page or a bundled asset, and with its loading
 * dialog closed.
 */
package count.mzmsl.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import count.mzmsl.down.activty.AboutActivity;
import count.mzmsl.down.activty.FeedbackActivity;
import count.mzmsl.down.activty.PrivacyActivity;
import count.mzmsl.down.ad.AdManager2;
import count.mzmsl.down.entity.ApiConfig;
import count.mzmsl.down.fragment.SettingFragment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, feedback, the policy pages (the loading dialog closes on a failure too), about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void settingsOpenTheirScreensAndToggleThePersonalizedAds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab5).performClick();
        TestSupport.idle();
        View page = TestSupport.fragment(main.getSupportFragmentManager(), SettingFragment.class).getView();
        // Parallel to the screens array below; entry i of each belongs to the same row.
        int[] rows = {R.id.feedback, R.id.layoutPrivacy, R.id.policy};
        Class<?>[] screens = {FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            TestSupport.idle();
            // Robolectric removes the intent it returns, so each pass sees only the screen started
            // by its own click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The expected extra is i - 1: feedback gives -1 (getIntExtra's default here), privacy
            // gives 0 and policy gives 1, so both policy rows share PrivacyActivity and differ
            // only by type.
            assertEquals(i - 1, intent.getIntExtra("type", -1));
        }

        View notice = page.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // Personalized ads start switched on; one click turns them off and shows the toast checked
        // below.
        assertTrue(AdManager2.getNoticeState());
        notice.performClick();
        assertFalse(AdManager2.getNoticeState());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsBothFields() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("希望增加提醒");
        feedback.findViewById(R.id.btnSubmit).performClick();
        TestSupport.idle();
        // With only the content filled, submitting shows a tip dialog and keeps the form open.
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("13800000000");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertTrue(feedback.isFinishing());
    }

    /**
     * Queues the answer before building the page, so the request the page sends gets it. The
     * request runs off the main thread, so waitUntil advances the looper until the WebView has
     * loaded some URL; if none loads within its 1000 rounds, the caller's assertion sees null.
     */
    private static WebView policy(MockWebServer server, int type, MockResponse answer) throws Exception {
        server.enqueue(answer);
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", type)).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        TestSupport.waitUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return webView;
    }

    @Test
    public void policyPagesComeFromTheServerOrFromTheAssets() throws Exception {
        MockWebServer server = new MockWebServer();
        ApiConfig.baseUrl = server.url("/m/").toString();
        WebView webView = policy(server, 0, new MockResponse().setBody("{\"code\":200,\"obj\":{\"pageUrl\":\"pages/p.html\"}}"));
        assertEquals(ApiConfig.baseUrl + "pages/p.html", shadowOf(webView).getLastLoadedUrl());
        // Requests come out of the server in the order they were sent; the privacy page sends the
        // bare package name as umengid, together with channel 9.
        RecordedRequest request = server.takeRequest();
        assertEquals("com.ajsjgn.kiiiah.niq", request.getRequestUrl().queryParameter("umengid"));
        assertEquals("9", request.getRequestUrl().queryParameter("channelId"));
        // Robolectric's WebView loads nothing, so the finished callback is fired by hand; the page
        // client answers by evaluating textModify with the title string.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, ApiConfig.baseUrl + "pages/p.html");
        assertEquals("textModify('纪念日倒计时')", shadowOf(webView).getLastEvaluatedJavascript());

        // A body whose code is not 200 makes the user agreement page fall back to its bundled
        // asset.
        webView = policy(server, 1, new MockResponse().setBody("{\"code\":0}"));
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(webView).getLastLoadedUrl());
        // The agreement page differs from the privacy page only by the UserRule suffix on umengid.
        assertEquals("com.ajsjgn.kiiiah.niq.UserRule", server.takeRequest().getRequestUrl().queryParameter("umengid"));
        webView = policy(server, 0, new MockResponse().setResponseCode(500));
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        // An HTTP 500 still ends with the asset loaded and the loading dialog dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        webView = policy(server, 1, new MockResponse().setResponseCode(500));
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(webView).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        server.shutdown();
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // The top bar's right button closes the about screen.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }
}
