/*
 * Form screen for creating or editing a countdown. When the launching intent carries a
 * CountdownModel under "model", the form is prefilled and saving updates that row by id. Otherwise
 * saving inserts a new row with default backgrounds. The date comes only from a picker, which also
 * works out a lunar month-and-day label. An icon can be chosen from a grid that tapping toggles
 * open and closed. After a save, a SaveCountdownEvent carrying the model is posted and the screen
 * closes.
 */
package count.mzmsl.down.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import calendarlib.solar.date.SolarDate;

import com.ajsjgn.kiiiah.niq.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import count.mzmsl.down.ad.AdBaseActivity;
import count.mzmsl.down.adapter.IconAdapter;
import count.mzmsl.down.decoration.GridSpacingItemDecoration;
import count.mzmsl.down.entity.CountdownModel;
import count.mzmsl.down.entity.SaveCountdownEvent;

import java.util.Arrays;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import vendor.lunar.convert.LunarConverter;
import vendor.lunar.model.LunarDate;
import vendor.picker.wheel.date.DatePickerDialog;
import vendor.picker.wheel.date.entity.DateEntity;
import vendor.picker.wheel.date.listener.OnDatePickedListener;

public class AddCountdownActivity extends AdBaseActivity {
    /**
     * Tracks whether the icon grid is showing. It must be flipped together with the grid's
     * visibility, or the next toggle will do the opposite of what is expected.
     */
    private Boolean listExpanded = false;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    EditText titile;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.sucai)
    ImageView sucai;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Cleared by fillForm when a model arrives. saveCountdown uses it to choose between inserting
     * and updating.
     */
    private boolean isNewCountdown = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_countdown;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("编辑");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        // Null when no extra was supplied, which is the create path.
        CountdownModel model = (CountdownModel) getIntent().getSerializableExtra("model");

        // The lambda holds this same model instance. On the edit path, saveCountdown changes its
        // fields in place.
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> onSaveClick(model, v));

        fillForm(model);

        initIconList();

    }

    private IconAdapter iconAdapter;

    /**
     * Set by the picker and copied into the time view. saveCountdown reads the view's text, not
     * this field.
     */
    private String selectedDate;
    /**
     * Comes from the existing model on edit and from the picker after a date is picked, so picking
     * a new date overwrites the stored label.
     */
    private String chineseMonth;

    /**
     * Icon choices in grid order. The grid adapter is built from this array.
     */
    private Integer[] iconResIds = new Integer[]{R.mipmap.ic1, R.mipmap.ic2, R.mipmap.ic3, R.mipmap.ic4,
            R.mipmap.ic5, R.mipmap.ic6, R.mipmap.ic7, R.mipmap.ic8, R.mipmap.ic9, R.mipmap.ic10,
            R.mipmap.ic11, R.mipmap.ic12,};

    /**
     * Default icon for a new countdown when none is tapped.
     */
    private Integer selectedIconRes = iconResIds[0];

    private void initIconList() {
        // The grid starts hidden. onClick shows it and onIconSelected hides it again.
        list.setVisibility(View.GONE);

        iconAdapter = new IconAdapter(Arrays.asList(iconResIds));

        list.setLayoutManager(new GridLayoutManager(context, 4));
        // Four columns with 16 dp spacing in both directions.
        list.addItemDecoration(new GridSpacingItemDecoration(4, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 16)));

        list.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener((adapter, view, position) -> onIconSelected(adapter, view, position));
    }

    private void fillForm(CountdownModel model) {
        if (model != null) {
            titile.setText(model.getTitle());
            time.setText(model.getMarkTime());
            describe.setText(model.getDescribe());
            sucai.setImageResource(model.getImg());
            // Keeps the existing icon if the user never taps a new one.
            selectedIconRes = model.getImg();
            chineseMonth = model.getChiniseMonth();
            isNewCountdown = false;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(CountdownModel model, View v) {
        saveCountdown(model);
    }

    private void onIconSelected(BaseQuickAdapter adapter, View view, int position) {
        // Grid items are drawable resource ids, so the tapped item is shown directly and also
        // becomes the icon that will be saved.
        sucai.setImageResource(iconAdapter.getItem(position));
        selectedIconRes = iconAdapter.getItem(position);

        // Closing the grid also resets listExpanded, so the next tap opens it again.
        list.setVisibility(View.GONE);
        listExpanded = false;
    }

    private void saveCountdown(CountdownModel model) {

        String title = titile.getText().toString();
        String desc = describe.getText().toString();
        String markTime = time.getText().toString();
        // An empty title or an empty date stops the save with a tip, and nothing is written to the
        // database.
        if (TextUtils.isEmpty(title)) {
            showTip(topbar, "请输入日期标题");
            return;
        }

        if (TextUtils.isEmpty(markTime)) {
            showTip(topbar, "请输入日期标题");
            return;
        }

        //新建条目
        if (isNewCountdown) {
            model = new CountdownModel();
            model.setTitle(title);
            model.setMarkTime(markTime);
            model.setDescribe(desc);
            model.setImg(selectedIconRes);
            model.setRectBg(R.mipmap.rect_bg1);
            model.setRoundBg(R.mipmap.round_bg1);
            model.setTopBg(R.mipmap.rect_bg_top1);
            model.setType(1);
            model.setChiniseMonth(chineseMonth);

            model.save();

        } else {
            // Only these five columns are written on update. Background and type columns keep
            // their stored values.
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("markTime", markTime);
            values.put("chiniseMonth", chineseMonth);
            values.put("img", selectedIconRes);
            values.put("describe", desc);

            // The in-memory model is changed to match, so the posted event carries the edited
            // values.
            model.setTitle(title);
            model.setMarkTime(markTime);
            model.setDescribe(desc);
            model.setImg(selectedIconRes);
            model.setChiniseMonth(chineseMonth);

            // The update matches on the model's id, so it depends on the extra keeping the id of a
            // saved row.
            LitePal.update(CountdownModel.class, values, model.getId());
        }

        // Posted after the database write, so subscribers that query the database see the new
        // data.
        EventBus.getDefault().post(new SaveCountdownEvent(model));
        finish();
    }


    /**
     * The date field opens the picker. Both the icon image and the bg view toggle the icon grid.
     */
    @OnClick({R.id.time, R.id.sucai, R.id.bg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time:
                showDatePicker();
                return;
            case R.id.sucai:
            case R.id.bg:
                list.setVisibility(!listExpanded ? View.VISIBLE : View.GONE);
                listExpanded = !listExpanded;
                return;
        }
    }

    private void showDatePicker() {

        DatePickerDialog bottomDatePicker = new DatePickerDialog(context);
        DateEntity maxCal = DateEntity.newInstance();
        DateEntity minCal = DateEntity.newInstance();
        // 获取现在的日期时间
        Calendar calendar = Calendar.getInstance();

        // Earliest pickable day is tomorrow. Calendar months are 0-based, hence +1, or +2 when
        // today is the month's last day. For example MONTH 2, day 31 of 31 gives month 4, day 1;
        // day 15 gives month 3, day 16. December 31 gives January 1 of next year.
        int lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (currentDay == lastDayOfMonth) {
            minCal.setMonth(calendar.get(Calendar.MONTH) + 2);
            minCal.setDay(1);
        } else {
            minCal.setMonth(calendar.get(Calendar.MONTH) + 1);
            minCal.setDay(calendar.get(Calendar.DAY_OF_MONTH) + 1);// 明天
        }

        minCal.setYear(calendar.get(Calendar.YEAR));
        // Only the last-day branch can give month 13, which happens only on December 31. In that
        // case the year is moved forward and the month reset to 1.
        if (minCal.getMonth() > 12) {
            minCal.setYear(calendar.get(Calendar.YEAR) + 1);
            minCal.setMonth(1);
        }
        // The upper limit is today's month and day, 200 years from now.
        maxCal.setYear(calendar.get(Calendar.YEAR) + 200);
        maxCal.setMonth(calendar.get(Calendar.MONTH) + 1);
        maxCal.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        bottomDatePicker.getWheelLayout().setRange(minCal, maxCal);
        bottomDatePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
            // Stored without zero padding, for example 2024-3-5, the same shape as the sample date
            // seeded by MainActivity.
            selectedDate = new StringBuffer().append(year).append("-").append(month).append("-").append(day).toString();
                time.setText(selectedDate);

                // Turns the picked solar date into a lunar date. The label is the month name and
                // day name joined with no separator.
                LunarDate lunarDate = LunarConverter.toLunar(new SolarDate(year, month, day)).lunar;
                chineseMonth = new StringBuffer().append(lunarDate.monthName).append(lunarDate.dayName).toString();
            }
        });

        bottomDatePicker.show();
    }
}
