/*
 * Screen that shows either the privacy policy or the user agreement in a WebView, chosen by an int
 * extra. initViews sets the top bar title and starts one of two near-identical RxHttp requests to
 * "api/getPolicyInfo". These differ only in the "umengid" value sent and the bundled fallback
 * page. A successful response (code 200) loads ApiConfig.baseUrl plus the returned page path. A
 * non-200 code or a request error loads a local asset instead. After any page finishes loading,
 * two JavaScript calls inject the company name and app name into it.
 */
package count.mzmsl.down.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import count.mzmsl.down.base.BaseActivity;
import count.mzmsl.down.entity.ApiConfig;
import count.mzmsl.down.entity.ChannelIdConfig;
import count.mzmsl.down.entity.PolicyInfoModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Entry point for other screens: type 0 opens the privacy policy and any other value opens the
     * user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, so the screen then falls back to the privacy policy.
        int type = intent.getIntExtra("type", 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The resource string is wrapped in single quotes to form a JS string literal; the
                // callback ignores the script's return value.
                webView.evaluateJavascript("setCompany(\'" + getString(R.string.companyname) + "\')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify(\'" + getString(R.string.app_name) + "\')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        // The back button only finishes this activity, with no extra handling.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }


    /**
     * Shows a loading indicator that each terminal callback hides. onComplete covers the success
     * path and onError covers failure, because only one of the two ever runs.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttp request = RxHttp.get("api/getPolicyInfo");
        // This "umengid" value selects the policy document on the server; the user agreement sends
        // the same value with ".UserRule" appended.
        request.add("umengid", "com.ajsjgn.kiiiah.niq");
        request.add("channelId", ChannelIdConfig.getValue());
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the WebView is touched only from the UI thread.
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    // The returned page path is appended directly to baseUrl, so it must be
                    // relative to that base, for example "policy/1.html".
                    String source = ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl();
                    webView.loadUrl(source);
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                System.out.println("onError: " + throwable.getMessage());
                // Network or parse failures still show a page, the bundled HTML, instead of
                // leaving the WebView blank.
                webView.loadUrl("file:///android_asset/privacy_policy.html");
                hideLoading();
            }
        });
    }

    /**
     * Mirror of loadPrivacyPolicy: only the "umengid" value and the fallback asset differ, so
     * changes to one usually belong in both.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttp request = RxHttp.get("api/getPolicyInfo");
        request.add("umengid", "com.ajsjgn.kiiiah.niq.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    String source = ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl();
                    webView.loadUrl(source);
                } else {
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                System.out.println("onError: " + throwable.getMessage());
                webView.loadUrl("file:///android_asset/user_agreement.html");
                hideLoading();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

}
