/*
 * Binds TypeFragment's book list, genre tab list and book button by id, and sets them back to null
 * on unbind.
 */
package noval.reader.lfive.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import noval.reader.lfive.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the error
    // message names the field.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
    target.qibBook = Utils.findRequiredViewAsType(source, R.id.qib_book, "field 'qibBook'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    TypeFragment target = this.target;
    // Unbinding a second time throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.tabList = null;
    target.qibBook = null;
  }
}
