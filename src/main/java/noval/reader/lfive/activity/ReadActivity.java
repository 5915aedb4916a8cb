/*
 * Lists the books returned by SQLdm.queryNovelTopic in a three-column grid under a top bar titled
 * "书架"; tapping a cell opens ArticleDetailActivity with that book.
 */
package noval.reader.lfive.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import count.mzmsl.down.base.BaseActivity;

import noval.reader.lfive.R;
import noval.reader.lfive.adapter.NovelAdapter;
import noval.reader.lfive.util.SQLdm;

/**
 * The bookshelf: every book; a tap opens it.
 */
public class ReadActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("书架");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        NovelAdapter adapter = new NovelAdapter();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        // The listener reads the item from the adapter when the tap happens, so it always follows
        // the current list.
        adapter.setOnItemClickListener((a, view, position) -> ArticleDetailActivity.showDetail(this, adapter.getItem(position)));
        // The query runs on the main thread, during initViews.
        adapter.setList(SQLdm.queryNovelTopic());
    }
}
