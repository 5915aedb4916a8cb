/*
 * Screens extend this and supply getLayoutId. onCreate sets that layout, binds the annotated
 * views, then calls initViews and then initData, so initData can use views that initViews set up.
 * The screen holds at most one tip dialog and one loading dialog: a new one replaces the one
 * shown, and both are released when the screen is destroyed.
 */
package count.mzmsl.down.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base for screens. It sets the layout, binds views and runs initViews then initData, and shows
 * the tips and the loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is set.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private void showTip(View view, String msg, int iconType) {
        dismissTipDialog();
        tipDialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create();
        tipDialog.show();
        // The close is posted through the given view's handler one second after the tip shows, and
        // it closes whichever tip is current then.
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    /**
     * 显示提示弹框，1 秒后关闭
     */
    protected void showTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_NOTHING);
    }

    protected void showSuccessTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    protected void showErrorTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String msg) {
        // Any loading dialog already shown is closed first, so only one is ever open.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg).create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed and dropped here so neither outlives the screen.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        hideLoading();
    }
}
