/*
 * Lets the user pick a background for the CountdownModel passed under "model". Type 1 countdowns
 * are offered round backgrounds and type 2 countdowns rectangular ones. A tap writes the chosen
 * resource ids to that row by id, copies them onto the model, opens EditActivity with the updated
 * model and closes this screen. A banner ad is loaded under the list.
 */
package count.mzmsl.down.activty;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajsjgn.kiiiah.niq.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import count.mzmsl.down.ad.AdBaseActivity;
import count.mzmsl.down.adapter.BgOptionAdapter;
import count.mzmsl.down.decoration.GridSpacingItemDecoration;
import count.mzmsl.down.entity.CountdownModel;

import java.util.Arrays;

import org.litepal.LitePal;

public class ChooseBgActivity extends AdBaseActivity {

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    private BgOptionAdapter bgAdapter;

    /**
     * Round choices for type 1, shown in this order.
     */
    private final Integer[] roundBgRes = new Integer[]{R.mipmap.round_bg1, R.mipmap.round_bg2, R.mipmap.round_bg3, R.mipmap.round_bg4, R.mipmap.round_bg5, R.mipmap.round_bg6,
            R.mipmap.round_bg7, R.mipmap.round_bg8, R.mipmap.round_bg9, R.mipmap.round_bg10};

    /**
     * Rectangular choices for type 2. Index i here goes with index i in topBgRes, because both are
     * read with the same tap position.
     */
    private final Integer[] rectBgRes = new Integer[]{R.mipmap.rect_bg1, R.mipmap.rect_bg2, R.mipmap.rect_bg3, R.mipmap.rect_bg4, R.mipmap.rect_bg5,
            R.mipmap.rect_bg6, R.mipmap.rect_bg7, R.mipmap.rect_bg8, R.mipmap.rect_bg9, R.mipmap.rect_bg10};

    private final Integer[] topBgRes = new Integer[]{R.mipmap.rect_bg_top1, R.mipmap.rect_bg_top2, R.mipmap.rect_bg_top3, R.mipmap.rect_bg_top4,
            R.mipmap.rect_bg_top5, R.mipmap.rect_bg_top6, R.mipmap.rect_bg_top7, R.mipmap.rect_bg_top8, R.mipmap.rect_bg_top9, R.mipmap.rect_bg_top10};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bg;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("背景");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        CountdownModel model = (CountdownModel) getIntent().getSerializableExtra("model");
        initBgList(model);

        loadBanner(bannerView, bannerView2);
    }

    private void initBgList(CountdownModel model) {
        bgAdapter = new BgOptionAdapter();

        // The model extra must be present, since its type is read straight away. A type other than
        // 1 or 2 leaves the list empty.
        int countdownType = model.getType();

        if (countdownType == 1) {
            bgAdapter.setList(Arrays.asList(roundBgRes));
        } else if (countdownType == 2) {
            bgAdapter.setList(Arrays.asList(rectBgRes));
        }

        // Two columns with 16 dp and 12 dp spacing.
        list.setLayoutManager(new GridLayoutManager(context, 2));
        list.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 12)));

        list.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener((adapter, view, position) -> onBgSelected(countdownType, model, adapter, view, position));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onBgSelected(int countdownType, CountdownModel model, BaseQuickAdapter adapter, View view, int position) {
        ContentValues values = new ContentValues();
        // Type 2 saves a matching top and body pair taken from the same position. Type 1 saves
        // only the round background.
        if (countdownType == 2) {
            values.put("topBg", topBgRes[position]);
            values.put("rectBg", bgAdapter.getItem(position));
            model.setTopBg(topBgRes[position]);
            model.setRectBg(bgAdapter.getItem(position));
        } else if (countdownType == 1) {
            values.put("roundBg", bgAdapter.getItem(position));
            model.setRoundBg(bgAdapter.getItem(position));
        }
        LitePal.update(CountdownModel.class, values, model.getId());

        // EditActivity receives the model with its new background, and finish removes this screen
        // from the back stack.
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("model", model);
        startActivity(intent);
        finish();
    }
}
