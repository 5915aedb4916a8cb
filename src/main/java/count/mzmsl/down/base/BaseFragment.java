/*
 * Base for the app's QMUI fragments: onCreateView inflates the layout from getLayoutId, binds
 * ButterKnife fields to it and calls initViews, and onViewCreated then calls initData. initViews
 * runs every time the view is built, but initData runs only once per fragment instance. Subclasses
 * can show short tip dialogs that close themselves after one second, and can react to the return
 * from a system permission page. onDestroy unregisters the fragment from the default EventBus if
 * it is registered, then cancels any open dialogs.
 */
package count.mzmsl.down.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    /**
     * Starts true and is cleared after the first initData, so a view rebuilt for the same instance
     * does not load its data a second time.
     */
    private boolean needInitData = true;
    protected FragmentActivity activity;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // Binding happens before initViews so that the bound view fields are already filled when a
        // subclass uses them there.
        ButterKnife.bind(this, rootView);
        initViews(); // 初始化 View
        return rootView;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (needInitData) {
            initData();   // 初始化数据
            needInitData = false;
        }
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }


    /**
     * Checks for null and for showing, so this can run both before a new tip and from the delayed
     * callback when the dialog is already gone.
     */
    private void dismissTipDialog() {
        if (tipDialog!=null&&tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 显示提示弹框，1 秒后关闭
     */
    protected void showSuccessTip(View view, String msg) {
        dismissTipDialog();
        QMUITipDialog.Builder tipDialogBuilder = new QMUITipDialog.Builder(getActivity());
        tipDialogBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL); // 弹框的类型
        tipDialogBuilder.setTipWord(msg); // 弹框中显示的信息
        tipDialog = tipDialogBuilder.create();
        tipDialog.show();
        // Posted on the given view, so the dismiss runs on the main thread about 1000 ms after the
        // tip appears.
        view.postDelayed(BaseFragment.this::dismissTipDialog, 1000);
    }

    /**
     * 显示异常信息提示弹框，1 秒后关闭
     */
    protected void showErrorTip(View view, String msg) {
        dismissTipDialog();
        QMUITipDialog.Builder tipDialogBuilder = new QMUITipDialog.Builder(getActivity());
        tipDialogBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO); // 弹框的类型
        tipDialogBuilder.setTipWord(msg); // 弹框中显示的信息
        tipDialog = tipDialogBuilder.create();
        tipDialog.show();
        view.postDelayed(BaseFragment.this::dismissTipDialog, 1000);
    }


    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            // 从系统权限页面返回
            onSystemPermissionBack();
        }
    }

    @Override
    public void onDestroy() {
        //fragment销毁时，自动注销订阅者
        if (EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check lets fragments that never registered reach here without
            // EventBus complaining about an unknown subscriber.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cancelled and set to null after super.onDestroy, so the destroyed fragment keeps no
        // reference to a dialog tied to its activity.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
