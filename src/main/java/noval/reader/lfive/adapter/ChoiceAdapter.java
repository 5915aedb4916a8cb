/*
 * Lists strings as single-choice rows, drawing the row at baseCheckPosition selected in 18sp bold
 * and every other row in 16sp regular.
 */
package noval.reader.lfive.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;

public class ChoiceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

	public ChoiceAdapter(List<String> list) {
		super(R.layout.item_choice, list);
		baseCheckPosition = 0;
	}

	@Override
	protected void convert(BaseViewHolder holder, String string) {
		TextView tv = holder.getView(R.id.title);
		tv.setText(string);
		// The row's index is found from the string itself through getItemPosition, not from the
		// holder.
		if (baseCheckPosition == getItemPosition(string)) {
			holder.getView(R.id.title).setSelected(true);
			tv.setTypeface(Typeface.DEFAULT_BOLD);
			tv.setTextSize(18);
		} else {
			holder.getView(R.id.title).setSelected(false);
			tv.setTextSize(16);
			tv.setTypeface(Typeface.DEFAULT);
		}
	}
}
