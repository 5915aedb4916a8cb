/*
 * Binds SettingFragment's top bar and notice icon fields by id. Clicks on the notice icon,
 * feedback, policy and privacy views all go to viewClick, each through a debouncing listener.
 * Every lookup is required, so a layout missing any of these ids makes the constructor throw.
 */
package count.mzmsl.down.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The notice view is both a field and a click source, so it is found once and cast to
        // ImageView, and that same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }

        });
        // feedback, policy and layoutPrivacy are used for clicks only; no field keeps them, and
        // vid is reused for each one.
        View vid = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        vid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }

        });
        vid = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        vid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }

        });
        vid = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        vid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }

        });
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
