/*
 * Wish list screen. It shows XinYuanModel rows in a cover-flow list with a count label, raises a
 * wish's counter when the wish is tapped, and adds wishes through a dialog. initViews titles the
 * bar and builds the adapter, which loads all wishes with the highest id first. The add button
 * stores the tapped view and calls showAd. onAdClosed then opens a text dialog whose confirm
 * action saves a new wish with count 0 and reloads the list and label.
 */
package count.mzmsl.down.fragment;

import android.content.ContentValues;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajsjgn.kiiiah.niq.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import count.mzmsl.down.ad.AdFragment;
import count.mzmsl.down.c.WishAdapter;
import count.mzmsl.down.entity.XinYuanModel;
import count.mzmsl.down.view.RecyclerCoverFlow;

import java.util.List;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerCoverFlow list;
    @BindView(R.id.count)
    TextView count;
    private WishAdapter adapter;
    /**
     * Set by onClick and read in onAdClosed; it stays set after the dialog opens.
     */
    private View clickedView;

    private void initAdapter() {
        // Starts empty; loadWishes fills it at the end of initAdapter.
        adapter = new WishAdapter(null);
        list.setAdapter(adapter);
        list.setIntervalRatio(.5f);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClicked(adapter1, view, position);
        });
        loadWishes();
    }

    /**
     * Updates the count in memory and in the database by row id, so no reload is needed. For
     * example, a wish at count 3 becomes 4, the "count" column of that id is set to 4, and
     * notifyDataSetChanged redraws from the same objects.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        XinYuanModel model = (XinYuanModel) adapter.getItem(position);
        int count = model.getCount() + 1;
        model.setCount(count);
        ContentValues values = new ContentValues();
        values.put("count", count);
        LitePal.update(XinYuanModel.class, values, model.getId());
        adapter.notifyDataSetChanged();
    }

    /**
     * The label counts the rows, so 5 wishes show "5个". A null result shows "0个", and the adapter
     * receives that null.
     */
    private void loadWishes() {
        List<XinYuanModel> models = LitePal.order("id desc").find(XinYuanModel.class);
        adapter.setList(models);
        if (models != null) count.setText(models.size() + "个");
        else count.setText("0个");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("我的心愿");
        initAdapter();
    }

    @Override
    protected void onAdClosed() {
        // View.post runs the dialog setup on the UI thread after the ad callback returns.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    QMUIDialog.EditTextDialogBuilder builder =
                            new QMUIDialog.EditTextDialogBuilder(
                                    getActivity());
                    builder.setTitle("提示：");
                    builder.setPlaceholder("在此输入您的心愿");
                    builder.setInputType(InputType.TYPE_CLASS_TEXT);
                    builder.addAction(
                            "取消",
                            new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            });
                    builder.addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            CharSequence text =
                                    builder.getEditText().getText();
                            // Empty input keeps the dialog open and shows a toast. Only non-empty
                            // text is saved, as a new row with count 0, before the list and label
                            // reload and the dialog closes.
                            if (text != null && text.length() > 0) {
                                XinYuanModel model = new XinYuanModel();
                                model.setTitle(text.toString());
                                model.setCount(0);
                                model.save();
                                loadWishes();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "请填入心愿", Toast.LENGTH_SHORT).show();
                            }
                        }

                    });
                    builder.show();
                }

            }
        });
    }

    /**
     * The annotation names no id; the binding class attaches this method to R.id.add.
     */
    @OnClick
    public void onClick(View v) {
        clickedView = v;
        showAd();
    }
}
