/*
 * Binds TopicChildFragment's two RecyclerViews by id and sets them back to null on unbind;
 * unbinding twice throws.
 */
package noval.reader.lfive.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import noval.reader.lfive.R;

public class TopicChildFragment_ViewBinding implements Unbinder {
  private TopicChildFragment target;

  public TopicChildFragment_ViewBinding(TopicChildFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view found is not a RecyclerView, and
    // the message names the field.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.list2 = null;
  }
}
