/*
 * Collects feedback text and a contact number. Submitting is refused with an error tip unless both
 * fields hold text; otherwise it shows a success tip, clears the content and closes. The top bar's
 * back button also closes.
 */
package count.mzmsl.down.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import count.mzmsl.down.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.etContent)
  EditText etContent;
  @BindView(R.id.etphonenum)
  EditText etphonenum;

  private void onBackClick(View view) {
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_feedback;
  }

  @Override
  protected void initData() {
    topBar.setTitle("建议反馈");
    topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
  }

  @OnClick
  public void onViewClick(View view) {
    if (view.getId() == R.id.btnSubmit) {
      // TextUtils.isEmpty treats null and zero-length text alike, so text made only of spaces
      // counts as filled.
      if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())) {
        showErrorTip(etContent, "请先填写意见或者联系方式");
        return;
      }
      showSuccessTip(etContent, "提交成功");
      etContent.setText("");
      finish();
    }
  }
}
