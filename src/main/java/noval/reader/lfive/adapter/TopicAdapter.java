/*
 * Shows each DataModel as an item_topic row; only the title is bound, so other DataModel fields
 * never reach this row's views.
 */
package noval.reader.lfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

public class TopicAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

	public TopicAdapter() {
		super(R.layout.item_topic);
	}

	@Override
	protected void convert(BaseViewHolder holder, DataModel dataModel) {
	holder.setText(R.id.title,dataModel.getTitle());
	}
}
