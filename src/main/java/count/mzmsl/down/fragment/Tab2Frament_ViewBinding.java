/*
 * Binds Tab2Frament's topbar, list and count fields by id, casting list to RecyclerCoverFlow.
 * Clicks on R.id.add go to onClick through a debouncing listener that drops rapid repeat clicks.
 * Every lookup is required, so a layout missing any of these ids makes the constructor throw.
 */
package count.mzmsl.down.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import count.mzmsl.down.view.RecyclerCoverFlow;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerCoverFlow.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);

        // The add view is used only to receive clicks; no field keeps it.
        View view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
