/*
 * Shows a row of genre tabs above a three-column staggered list of books for the selected genre,
 * plus a book button that plays an ad and then opens the reader. initViews reads type and subtitle
 * from the arguments and makes tab taps re-run SQLdm.queryBookType. It also passes taps on an
 * item's start button to the TabClickListener, then calls loadData. loadData puts in the genre set
 * that matches type and fills the list with books of that set's first genre. clickPos links the
 * book button to onAdClosed.
 */
package noval.reader.lfive.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import count.mzmsl.down.ad.AdFragment;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.ReadActivity;
import noval.reader.lfive.adapter.ChoiceAdapter2;
import noval.reader.lfive.adapter.TypesAdapter;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.SQLdm;
import noval.reader.lfive.util.TabClickListener;

public class TypeFragment extends AdFragment {
    private int clickPos = -1;
    private int type;
    private TabClickListener tabClickListener;
    private String subtitle;
    private List<DataModel> data;

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public static TypeFragment getInstance(int type, String subtitle, TabClickListener tabClickListener) {
        TypeFragment fragment = new TypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("s", subtitle);
        fragment.setArguments(bundle);
        fragment.setTabClickListener(tabClickListener);
        return fragment;
    }

    @BindView(R.id.list1)
    RecyclerView list1;
    private TypesAdapter adapter1;

    private String[] genres = {"东方玄幻", "青春校园", "都市", "生活", "古典仙侠", "穿越", "言情", "游戏", "轻小说", "科幻"};
    /**
     * The type argument picks one of these three sets: 0 uses genres1, 1 uses genres2 and 2 uses
     * genres3.
     */
    private String[] genres1 = {"仙侠", "系统", "末世", "都市"};
    private String[] genres2 = {"军事", "同人", "后宫", "丧尸"};
    private String[] genres3 = {"异能", "搞笑", "灵异", "热血"};
    @BindView(R.id.qib_book)
    QMUIAlphaImageButton qibBook;

    @Override
    protected void initViews() {
        type = getArguments().getInt("type");
        subtitle = getArguments().getString("s");
        // The tabs start with genres1; loadData later replaces them with the set that matches
        // type.
        choiceAdapter = new ChoiceAdapter2(Arrays.asList(genres1));
        tabList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            choiceAdapter.updateCheckPosition(position);
            // Replaces the whole book list with the query result for the name of the tapped genre.
            adapter1.setNewInstance(SQLdm.queryBookType(choiceAdapter.getItem(position)));
        });
        list1.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter1 = new TypesAdapter();
        list1.setAdapter(adapter1);
        // Only taps on the qib_start view inside an item are passed on; taps elsewhere on the item
        // are not.
        adapter1.addChildClickViewIds(R.id.qib_start);
        adapter1.setOnItemChildClickListener((adapter, view, position) -> {
            model = adapter1.getItem(position);
            if (tabClickListener != null) {
                tabClickListener.click(model);
            }
        });
        qibBook.setOnClickListener(view -> {
            // Marks that this ad came from the book button; onAdClosed opens the reader only
            // when it is set.
            clickPos = 0;
            showAd();
        });
        loadData();
    }

    @Override
    protected void onAdClosed() {
        // The base class handling runs first, and the reader launch is then posted to run after
        // this callback returns.
        super.onAdClosed();
        list1.post(() -> {
            if (clickPos != -1) {
                startActivity(new Intent(activity, ReadActivity.class));
            }
            // Reset after each close, so the next ad opens the reader only if the book button
            // starts it again.
            clickPos = -1;
        });
    }

    private void loadData() {
        // Both this step and the adapter updates are posted, so they run after initViews has set
        // up both adapters and returned.
        list1.post(() -> {
            switch (type) {
                case 0:
                    strs = Arrays.asList(genres1);
                    break;
                case 1:
                    strs = Arrays.asList(genres2);
                    break;
                case 2:
                    strs = Arrays.asList(genres3);
                    break;
            }
            list1.post(() -> {
                choiceAdapter.setNewInstance(strs);
                // Loads books for the first genre of the chosen set; for example, type 1 loads the
                // books for the first entry of genres2.
                adapter1.setNewInstance(SQLdm.queryBookType(strs.get(0)));
            });
        });
    }

    /**
     * Starts empty and is replaced in loadData by a fixed-size list view of one genre array.
     */
    private List<String> strs = new ArrayList<>();
    @BindView(R.id.tabList)
    RecyclerView tabList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    private ChoiceAdapter2 choiceAdapter;
    private DataModel model;
}
