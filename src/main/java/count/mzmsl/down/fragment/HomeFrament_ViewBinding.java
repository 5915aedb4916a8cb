/*
 * Wires HomeFrament's views by id: R.id.list goes into its list field, and clicks on R.id.add go
 * to its onClick through a debouncing listener that drops rapid repeat clicks. Both lookups are
 * required, so a layout lacking either id makes the constructor throw.
 */
package count.mzmsl.down.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajsjgn.kiiiah.niq.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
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
