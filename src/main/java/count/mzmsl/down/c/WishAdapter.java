/*
 * Shows each wish as a card with its title and the number of times it was tapped.
 */
package count.mzmsl.down.c;

import com.ajsjgn.kiiiah.niq.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import count.mzmsl.down.entity.XinYuanModel;

import java.util.List;

/**
 * The wish cards: the wish and how often it was tapped.
 */
public class WishAdapter extends BaseQuickAdapter<XinYuanModel, BaseViewHolder> {

    public WishAdapter(List<XinYuanModel> wishes) {
        super(R.layout.item_wish, wishes);
    }

    @Override
    protected void convert(BaseViewHolder holder, XinYuanModel wish) {
        holder.setText(R.id.title, wish.getTitle());
        // The count is turned into text first, because setText with an int argument would read it
        // as a string resource id.
        holder.setText(R.id.count, String.valueOf(wish.getCount()));
    }
}
