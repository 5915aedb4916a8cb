/*
 * Binds each saved countdown to a card: item type 1 uses the round layout and type 2 the rect
 * layout. For every card it works out the time left until the model's mark date and sets the icon,
 * the Glide-loaded local background and the backgrounds for that type.
 */
package count.mzmsl.down.c;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ajsjgn.kiiiah.niq.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import count.mzmsl.down.entity.CountdownModel;
import count.mzmsl.down.util.AgeUtils;

/**
 * The countdown cards: type 1 round, type 2 rect, showing what EditActivity's cards show.
 */
public class CountdownAdapter extends BaseMultiItemQuickAdapter<CountdownModel, BaseViewHolder> {

    public CountdownAdapter() {
        addItemType(1, R.layout.item_countdown_round);
        addItemType(2, R.layout.item_countdown_rect);
    }

    @Override
    protected void convert(BaseViewHolder holder, CountdownModel model) {
        String markTime = model.getMarkTime();
        // The mark time must split on "-" into year, month and day numbers; in any other form the
        // parse throws while the card is being bound.
        String distanceTime = AgeUtils.getCountdownText(AgeUtils.getYear(markTime), AgeUtils.getMonth(markTime), AgeUtils.getDay(markTime));
        // getCountdownText returns an empty string once the mark day's midnight has passed, so an
        // empty text means the day has come.
        boolean arrived = TextUtils.isEmpty(distanceTime);
        holder.setText(R.id.title, arrived ? model.getTitle() : model.getTitle() + "还有");
        holder.setText(R.id.time, arrived ? "已经到来了" : distanceTime);
        holder.setImageResource(R.id.img, model.getImg());
        Glide.with(getContext()).load(model.getBgPath()).into((ImageView) holder.getView(R.id.localImg));
        // Only the rect layout sets topbg and puts "每年" before the chiniseMonth text.
        if (holder.getItemViewType() == 2) {
            holder.setBackgroundResource(R.id.bg, model.getRectBg());
            holder.setBackgroundResource(R.id.topbg, model.getTopBg());
            holder.setText(R.id.chineseMonth, "每年" + model.getChiniseMonth());
        } else {
            holder.setBackgroundResource(R.id.bg, model.getRoundBg());
            holder.setText(R.id.chineseMonth, model.getChiniseMonth());
        }
    }
}
