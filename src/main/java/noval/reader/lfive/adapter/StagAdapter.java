/*
 * Staggered grid of DataModel items that binds everything in onBindViewHolder and leaves convert
 * empty. Each image's height is picked from its position, then Glide loads the image sized to that
 * layout and the title is set.
 */
package noval.reader.lfive.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

public class StagAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

	public StagAdapter() {
		super(R.layout.item_stag);
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		// The base binding runs first; since convert is empty, all content comes from the code
		// below.
		super.onBindViewHolder(holder, position);
		ImageView imageView = holder.findView(R.id.img);
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		// 瀑布流：按位置交替使用高、矮两种图片高度
		int index = position % 4;
		if (index == 0) {
			params.height = QMUIDisplayHelper.dp2px(getContext(), 247);
		} else if (index == 1) {
			params.height = QMUIDisplayHelper.dp2px(getContext(), 139);
		} else if (index == 2) {
			params.height = QMUIDisplayHelper.dp2px(getContext(), 247);
		} else if (index == 3) {
			params.height = QMUIDisplayHelper.dp2px(getContext(), 139);
		}
		imageView.setLayoutParams(params);
		String img = getItem(position).getImg();
		Glide.with(getContext())
				.load(img)
				.placeholder(R.mipmap.ic_empty)
				.override(params.width, params.height)
				.into(imageView);
		TextView textView = holder.findView(R.id.title);
		textView.setText(getItem(position).getTitle());
	}

	@Override
	protected void convert(BaseViewHolder holder, DataModel dataModel) {
	}
}
