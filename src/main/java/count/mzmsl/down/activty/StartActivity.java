/*
 * First screen: it asks AgreementDialog whether to show the agreement prompt. Agreeing opens
 * LauncherActivity and disagreeing closes the app screen. If no prompt is shown, it goes straight
 * to LauncherActivity. In every path this activity finishes.
 */
package count.mzmsl.down.activty;

import android.content.Intent;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.base.BaseActivity;
import count.mzmsl.down.view.AgreementDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initViews() {
        // A false return means no dialog was shown and neither callback will run, so the direct
        // launch below handles that case.
        if (!AgreementDialog.showIfNeeded(this, new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
