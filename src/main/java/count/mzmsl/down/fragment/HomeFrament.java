/*
 * Shows countdown records in a horizontal list, and after an ad is dismissed opens either an edit
 * screen for a tapped record or a blank add screen. initViews builds the adapter and starts a
 * one-second poll. The poll reloads every CountdownModel from LitePal, highest id first, into the
 * adapter. A tap on an item or on the add button records its source in editingModel or clickedView
 * and calls showAd. onAdClosed then reads those fields to choose the next activity and clears
 * them, and onDestroy removes the pending poll so it stops rescheduling itself.
 */
package count.mzmsl.down.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.activty.AddCountdownActivity;
import count.mzmsl.down.activty.EditActivity;
import count.mzmsl.down.ad.AdFragment;
import count.mzmsl.down.c.CountdownAdapter;
import count.mzmsl.down.entity.CountdownModel;

import java.util.List;

import org.litepal.LitePal;

public class HomeFrament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Assigned in initList before startPolling runs, so the poll's UI step always has an adapter
     * to fill.
     */
    private CountdownAdapter adapter;
    /**
     * The item tapped before the ad; onAdClosed opens EditActivity with it only when clickedView
     * is null, then resets it to null.
     */
    private CountdownModel editingModel;
    private View clickedView;

    /**
     * Created with no Looper argument, so refreshTask runs on the thread that called startPolling.
     */
    private Handler handler;
    private Runnable refreshTask;

    /**
     * Each run queries the table, hands the list to the UI thread, then posts itself again after
     * 1000 ms. The list therefore follows database changes within about a second until onDestroy
     * removes the task.
     */
    private void startPolling() {
        handler = new Handler();
        refreshTask = new Runnable() {
            @Override
            public void run() {
                // 这里的代码会在每秒钟执行一次
                final List<CountdownModel> models = LitePal.order("id desc").find(CountdownModel.class); // 根据需要获取数据

                // 在主线程中更新UI
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 更新UI
                        adapter.setList(models); // 刷新数据
                        adapter.setEmptyView(R.layout.empty_ui);
                    }
                });

                // 延迟一秒后再次执行
                handler.postDelayed(refreshTask, 1000);
            }
        };

        // 启动定时任务
        handler.post(refreshTask);
    }

    private void initList() {
        adapter = new CountdownAdapter();
        list.setAdapter(adapter);
        // Passing false for reverseLayout keeps items running left to right in query order.
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            editingModel = adapter.getItem(i);
            showAd();
        });
        startPolling();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        initList();
    }

    @Override
    protected void onAdClosed() {
        // The add button is checked first, so if both fields are set the add screen wins. Both
        // fields are cleared afterwards, so a later ad close with no new tap opens nothing.
        list.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    startActivity(new Intent(getContext(), AddCountdownActivity.class));
                } else if (editingModel != null) {
                    Intent intent = new Intent(getContext(), EditActivity.class);
                    intent.putExtra("model", editingModel);
                    startActivity(intent);
                }
                clickedView = null;
                editingModel = null;
            }
        });
    }

    @OnClick
    public void onClick(View v) {
        clickedView = v;
        showAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting task, which otherwise keeps querying and calling
        // requireActivity after the fragment is gone.
        handler.removeCallbacks(refreshTask);
    }
}
