/*
 * Shows each background option as an image: every item is a drawable resource id, set on the
 * cell's img view, and the constructor adds no items.
 */
package count.mzmsl.down.adapter;

import com.ajsjgn.kiiiah.niq.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The background options: one image per background resource.
 */
public class BgOptionAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public BgOptionAdapter() {
        super(R.layout.item_bg);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer bg) {
        holder.setImageResource(R.id.img, bg);
    }
}
