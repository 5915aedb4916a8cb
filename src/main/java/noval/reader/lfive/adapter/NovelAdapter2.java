package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

import org.jsoup.Jsoup;

public class NovelAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

	public NovelAdapter2() {
		super(R.layout.item_novel2);
	}

	@Override
	protected void convert(BaseViewHolder holder, DataModel dataModel) {
		Glide.with(getContext())
				.load(dataModel.getImg())
				.placeholder(R.mipmap.ic_empty)
				.into(((ImageView) holder.getView(R.id.img)));
		// Content is HTML, and only the text of its <p> elements is shown. If parsing throws, des
		// is emptied so that a recycled view shows no other book's text.
		try {
			holder.setText(R.id.des, Jsoup.parse(dataModel.getContent()).select("p").text());
		} catch (Exception e) {
			e.printStackTrace();
			holder.setText(R.id.des, "");
		}
		holder.setText(R.id.title, dataModel.getTitle());
	}
}
