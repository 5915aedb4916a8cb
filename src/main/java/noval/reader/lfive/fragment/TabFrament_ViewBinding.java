/*
 * Binds TabFrament's pager, feed container and tab list from the inflated view by id, and sets
 * those fields back to null on unbind.
 */
package noval.reader.lfive.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import noval.reader.lfive.R;

public class TabFrament_ViewBinding implements Unbinder {
  private TabFrament target;

  public TabFrament_ViewBinding(TabFrament target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the error
    // message names the field.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabFrament target = this.target;
    // Unbinding a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.flFeed = null;
    target.btnList = null;
  }
}
