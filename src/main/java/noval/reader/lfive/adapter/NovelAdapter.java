/*
 * Binds each DataModel to an item_novel row: Glide loads its image URL into the img view with an
 * empty-state placeholder, and its title goes into the title view.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

public class NovelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

	public NovelAdapter() {
		super(R.layout.item_novel);
	}

	@Override
	protected void convert(BaseViewHolder holder, DataModel dataModel) {
		Glide.with(getContext())
				.load(dataModel.getImg())
				.placeholder(R.mipmap.ic_empty)
				.into(((ImageView) holder.getView(R.id.img)));
	holder.setText(R.id.title,dataModel.getTitle());
	}
}
