/*
 * Binds each DataModel's image and title into an item_types row, then shows or hides two
 * background views depending on the row's adapter position.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

public class TypesAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

  public TypesAdapter() {
    super(R.layout.item_types);
  }

  @Override
  protected void convert(BaseViewHolder holder, DataModel dataModel) {
    Glide.with(getContext()).load(dataModel.getImg()).placeholder(R.mipmap.ic_empty)
        .into(holder.<ImageView>findView(R.id.img));
    holder.setText(R.id.title, dataModel.getTitle());
    int position = holder.getAdapterPosition();
    // Position 1 shows bg1 only, position 2 shows bg1 and bg2, and every other position, including
    // 0, hides both; setGone(id, true) hides a view.
    if (position == 1) {
      holder.setGone(R.id.bg1, false);
      holder.setGone(R.id.bg2, true);
    } else if (position == 2) {
      holder.setGone(R.id.bg1, false);
      holder.setGone(R.id.bg2, false);
    } else {
      holder.setGone(R.id.bg1, true);
      holder.setGone(R.id.bg2, true);
    }
  }
}
