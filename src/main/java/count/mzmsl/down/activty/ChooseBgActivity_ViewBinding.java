/*
 * Fills ChooseBgActivity's top bar, list and two banner containers from its layout. It fails when
 * any of the ids is missing.
 */
package count.mzmsl.down.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ChooseBgActivity_ViewBinding implements Unbinder {
  public ChooseBgActivity_ViewBinding(ChooseBgActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
  }

  /**
   * The fields keep their views after this call.
   */
  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
