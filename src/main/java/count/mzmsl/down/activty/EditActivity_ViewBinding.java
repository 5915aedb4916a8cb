/*
 * Connects EditActivity's annotated fields to views in the inflated layout and wires up its click
 * handler. The constructor looks up each id in source, casts the view where the field type needs
 * it, and gives the background, style and width buttons a debouncing listener that forwards to
 * target.onClick. unbind reverses this by nulling every bound field, and it may run only once per
 * binding.
 */
package count.mzmsl.down.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajsjgn.kiiiah.niq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second call can be detected.
   */
  private EditActivity target;

  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequired helpers throw IllegalStateException, naming the field given in
    // the quoted text, when the id is missing from the layout; layout ids and fields must stay in
    // step.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.topbg = Utils.findRequiredView(source, R.id.topbg, "field 'topbg'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.chineseMonth = Utils.findRequiredViewAsType(source, R.id.chineseMonth, "field 'chineseMonth'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.clRect = Utils.findRequiredViewAsType(source, R.id.cl_rect, "field 'clRect'", ConstraintLayout.class);
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.chineseMonth1 = Utils.findRequiredViewAsType(source, R.id.chineseMonth1, "field 'chineseMonth1'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.clRound = Utils.findRequiredViewAsType(source, R.id.cl_round, "field 'clRound'", ConstraintLayout.class);
    // Reused for each of the three buttons: each is looked up once, cast into its field and then
    // given the click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_bg, "field 'btnBg' and method 'onClick'");
    target.btnBg = Utils.castView(view, R.id.btn_bg, "field 'btnBg'", QMUIAlphaImageButton.class);
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_style, "field 'btnStyle' and method 'onClick'");
    target.btnStyle = Utils.castView(view, R.id.btn_style, "field 'btnStyle'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_width, "field 'btnWidth' and method 'onClick'");
    target.btnWidth = Utils.castView(view, R.id.btn_width, "field 'btnWidth'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.with_bg = Utils.findRequiredViewAsType(source, R.id.with_bg, "field 'with_bg'", ImageView.class);
    target.localImg = Utils.findRequiredViewAsType(source, R.id.localImg, "field 'localImg'", QMUIRadiusImageView2.class);
    target.localImg1 = Utils.findRequiredViewAsType(source, R.id.localImg1, "field 'localImg1'", QMUIRadiusImageView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the view tree once it is unbound.
    target.topbar = null;
    target.bg = null;
    target.topbg = null;
    target.img = null;
    target.chineseMonth = null;
    target.time = null;
    target.clRect = null;
    target.bg1 = null;
    target.img1 = null;
    target.title = null;
    target.chineseMonth1 = null;
    target.time1 = null;
    target.clRound = null;
    target.btnBg = null;
    target.btnStyle = null;
    target.btnWidth = null;
    target.title1 = null;
    target.with_bg = null;
    target.localImg = null;
    target.localImg1 = null;
  }
}
