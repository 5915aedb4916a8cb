/*
 * Shows one book passed in the intent. showDetail puts the model in as a Serializable extra and
 * initViews reads it back, so DataModel must stay Serializable and the screen must be started with
 * that extra. The title goes in the top bar and the body, the cover is loaded with Glide, and the
 * content is parsed as HTML.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import count.mzmsl.down.base.BaseActivity;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

/**
 * A book: its title, cover and content.
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void showDetail(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // If the screen is started without the extra, model is null and the lines below throw.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(model.getTitle());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText(model.getTitle());
        // ic_empty shows until the cover image has loaded.
        Glide.with(this).load(model.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.content)).setText(Html.fromHtml(model.getContent(), Html.FROM_HTML_MODE_LEGACY));
    }
}
