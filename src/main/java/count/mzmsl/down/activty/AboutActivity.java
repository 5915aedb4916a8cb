/*
 * Shows a static about screen: a titled top bar whose back button finishes the activity, and a
 * version label set to a fixed string.
 */
package count.mzmsl.down.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import count.mzmsl.down.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    private void onBackClick(View v) {
        finish();
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        // The version text is hard-coded here and is not read from the installed package.
        version.setText("V1.2");
    }
}
