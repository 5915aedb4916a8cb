/*
 * Connects AddCountdownActivity's fields to its layout and sends clicks on the date text, the icon
 * image and the bg view to AddCountdownActivity.onClick. It fails when a required id is missing.
 * Each click listener is debounced, so a fast double tap does not open two pickers or toggle the
 * grid twice. unbind does nothing.
 */
package count.mzmsl.down.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddCountdownActivity_ViewBinding implements Unbinder {
    public AddCountdownActivity_ViewBinding(final AddCountdownActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.titile = Utils.findRequiredViewAsType(source, R.id.title, "field 'titile'", EditText.class);
        // The date text serves as both a field and a click target, so it is fetched as a View,
        // cast, and then given a listener.
        View view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sucai, "field 'sucai' and method 'onClick'");
        target.sucai = Utils.castView(view, R.id.sucai, "field 'sucai'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // The bg view is not stored in a field. It only forwards clicks, which onClick treats the
        // same as clicks on the icon.
        view = Utils.findRequiredView(source, R.id.bg, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The fields keep their views after this call.
     */
    @Override
    public void unbind() {
        // Bound views are left in place.
    }

}
