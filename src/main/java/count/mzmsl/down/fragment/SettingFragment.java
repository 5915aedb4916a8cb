/*
 * Settings screen. initViews titles the top bar, sets the notice icon from
 * AdManager2.getNoticeState() and shows that icon only for certain build channels. viewClick
 * routes taps on four ids: feedback opens FeedbackActivity, two entries open PrivacyActivity
 * pages, and the notice icon toggles the stored notice state.
 */
package count.mzmsl.down.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import count.mzmsl.down.ad.AdManager2;
import count.mzmsl.down.activty.FeedbackActivity;
import count.mzmsl.down.activty.PrivacyActivity;
import count.mzmsl.down.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
        // The icon follows AdManager2.getNoticeState(). The click handler keeps the icon and that state in
        // step.
        qib_user_notice.setImageResource(AdManager2.getNoticeState() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // The icon is visible only when the channel string resource equals one of the three listed
        // values. For any other channel it is GONE and cannot be tapped.
        qib_user_notice.setVisibility("vivo".equals(getString(R.string.channel))||"xiaomi".equals(getString(R.string.channel))||"baidu".equals(getString(R.string.channel)) ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void viewClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.feedback: //意见反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            // The two privacy entries both open PrivacyActivity and differ only in the int passed:
            // 0 here and 1 for policy.
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.qib_user_notice:
                // Reads the stored state rather than the icon, then flips the icon and the state
                // together and confirms with a toast. For example, a stored true becomes false and
                // shows the closed icon and the closed message.
                if (AdManager2.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager2.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager2.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
