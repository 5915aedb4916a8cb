/*
 * Shows a slice of topic novels as a two-column grid of six items, above a two-column staggered
 * list that holds the rest, and reports taps to a TabClickListener. getInstance stores type and
 * subtitle in the fragment arguments. init reads them back, builds both lists with tap forwarding,
 * and then calls loadData. loadData takes a 25-row window of SQLdm.queryNovelTopic chosen by type
 * and splits it between the two adapters.
 */
package noval.reader.lfive.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.StagAdapter;
import noval.reader.lfive.adapter.TopicAdapter;
import noval.reader.lfive.decoration.GridSpaceItemDecoration;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.SQLdm;
import noval.reader.lfive.util.TabClickListener;

public class TopicChildFragment extends AdFragment {
    private int clickPos = -1;
    private int type;
    private TabClickListener tabClickListener;
    private String subtitle;
    private List<DataModel> data;

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * type and subtitle travel in the arguments so they survive recreation; the listener does not, hence
     * the null checks on click.
     */
    public static TopicChildFragment getInstance(int type, String subtitle, TabClickListener tabClickListener) {
        TopicChildFragment fragment = new TopicChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("s", subtitle);
        fragment.setArguments(bundle);
        fragment.setTabClickListener(tabClickListener);
        return fragment;
    }

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    private TopicAdapter adapter1;
    private StagAdapter stagAdapter;

    @Override
    protected void init() {
        type = getArguments().getInt("type");
        subtitle = getArguments().getString("s");
        list1.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The spacing values are written in dp and converted to pixels for the current screen; the
        // 2 matches the grid's span count.
        list1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 30)));
        adapter1 = new TopicAdapter();
        list1.setAdapter(adapter1);
        // Both lists handle taps the same way: the tapped item is kept in model and handed to the
        // listener only when one has been set.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            model = adapter1.getItem(position);
            if (tabClickListener != null) {
                tabClickListener.click(model);
            }
        });

        stagAdapter = new StagAdapter();
        list2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list2.setAdapter(stagAdapter);
        stagAdapter.setOnItemClickListener((adapter, view, position) -> {
            model = stagAdapter.getItem(position);
            if (tabClickListener != null) {
                tabClickListener.click(model);
            }
        });
        loadData();
    }

    private void loadData() {
        // Posted to the list's message queue so the query and the adapter updates run after init
        // has returned.
        list1.post(() -> {
            switch (type) {
                case 0:
                    // Each type takes the next 25 rows: type 0 gets rows 5 to 29, type 1 rows 30
                    // to 54, type 2 rows 55 to 79 and type 3 rows 80 to 104.
                    data = SQLdm.queryNovelTopic().subList(5, 30);
                    break;
                case 1:
                    data = SQLdm.queryNovelTopic().subList(30, 55);
                    break;
                case 2:
                    data = SQLdm.queryNovelTopic().subList(55, 80);
                    break;
                case 3:
                    data = SQLdm.queryNovelTopic().subList(80, 105);
                    break;
            }
            list1.post(() -> {
                // For type 0, the 25 rows split into 6 grid items (rows 5 to 10) and 19 staggered
                // items (rows 11 to 29).
                adapter1.setNewInstance(data.subList(0, 6));
                stagAdapter.setNewInstance(data.subList(6, data.size()));
            });
        });
    }

    private DataModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_child;
    }
}
