/*
 * Single-choice string list where the row at baseCheckPosition gets selected state, 14sp text and
 * a visible check icon, while other rows get 12sp text and a hidden check.
 */
package noval.reader.lfive.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;

public class ChoiceAdapter2 extends BaseCheckPositionAdapter<String, BaseViewHolder> {

	public ChoiceAdapter2(List<String> list) {
		super(R.layout.item_choice2, list);
		// The first item starts checked.
		baseCheckPosition = 0;
	}

	@Override
	protected void convert(BaseViewHolder holder, String string) {
		TextView tv = holder.getView(R.id.title);
		tv.setText(string);
		ImageView check = holder.getView(R.id.check);
		if (baseCheckPosition == getItemPosition(string)) {
			holder.getView(R.id.title).setSelected(true);
			tv.setTextSize(14);
			check.setVisibility(View.VISIBLE);
		} else {
			holder.getView(R.id.title).setSelected(false);
			tv.setTextSize(12);
			// INVISIBLE rather than GONE keeps the check's space, so row text does not shift when
			// the choice moves.
			check.setVisibility(View.INVISIBLE);
		}
	}
}
