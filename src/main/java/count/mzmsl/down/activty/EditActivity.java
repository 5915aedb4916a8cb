/*
 * Shows a saved countdown in one of two card layouts and lets the user change it before writing it
 * back. initData reads the CountdownModel passed under "model", registers the image picker and
 * calls refreshUi. refreshUi picks the round card (type 1) or the rectangular card (type 2) and
 * fills it from the model. Picking a background, toggling the style or receiving a
 * SaveCountdownEvent each change or replace the shared countdownModel and redraw through
 * refreshUi. Nothing reaches the database until saveCountdown runs; it updates the row by id,
 * broadcasts the model on EventBus and closes the screen.
 */
package count.mzmsl.down.activty;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajsjgn.kiiiah.niq.R;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaItem;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParameter;
import com.quexin.pickmedialib.PickMediaResult;

import count.mzmsl.down.ad.AdBaseActivity;
import count.mzmsl.down.util.AgeUtils;
import count.mzmsl.down.util.PermissionHelper;
import count.mzmsl.down.entity.CountdownModel;
import count.mzmsl.down.entity.SaveCountdownEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 编辑
 */

public class EditActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.topbg)
    View topbg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.chineseMonth)
    TextView chineseMonth;
    @BindView(R.id.time)
    TextView time;

    /**
     * Container of the rectangular card, shown when layoutType is 2.
     */
    @BindView(R.id.cl_rect)
    ConstraintLayout clRect;

    @BindView(R.id.bg1)
    View bg1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.chineseMonth1)
    TextView chineseMonth1;
    @BindView(R.id.time1)
    TextView time1;
    /**
     * Container of the round card, shown when layoutType is 1; refreshUi shows only one of the two
     * containers at a time.
     */
    @BindView(R.id.cl_round)
    ConstraintLayout clRound;

    /**
     * The background, style and width buttons are routed to onClick by the generated binding.
     */
    @BindView(R.id.btn_bg)
    QMUIAlphaImageButton btnBg;
    @BindView(R.id.btn_style)
    QMUIAlphaImageButton btnStyle;
    @BindView(R.id.btn_width)
    QMUIAlphaImageButton btnWidth;
    @BindView(R.id.title1)
    TextView title1;
    /**
     * Shared preview image that takes the background resource of whichever layout is active.
     */
    @BindView(R.id.with_bg)
    ImageView with_bg;

    /**
     * localImg and localImg1 show the picked background file in the rectangular and round card
     * respectively; both are reloaded together after a pick.
     */
    @BindView(R.id.localImg)
    QMUIRadiusImageView2 localImg;
    @BindView(R.id.localImg1)
    QMUIRadiusImageView2 localImg1;


    /**
     * Edited in place by the picker and the style toggle, and replaced whole by upData;
     * saveCountdown stores whatever it holds at that moment.
     */
    private CountdownModel countdownModel;
    private ActivityResultLauncher<PickMediaParameter> resultLauncher;
    /**
     * Path of the last picked image; it is also copied into the model, and the model's copy is
     * what gets saved.
     */
    private String bgPath;


    /**
     * Mirrors the model's type, with 1 for the round card and 2 for the rectangular one; refreshUi
     * overwrites it from the model on every redraw.
     */
    int layoutType = 1;
    @BindView(R.id.title)
    TextView title;


    /**
     * Redraws the visible card from the model, using its background, top strip and icon values as
     * drawable resource ids. The countdown text comes from AgeUtils using the year, month and day
     * taken from markTime. An empty result means the date has arrived, so the title drops its "还有"
     * suffix and the time reads "已经到来了". A type other than 1 or 2 leaves both containers and their
     * texts as they were.
     */
    private void refreshUi(CountdownModel countdownModel) {
        this.layoutType = countdownModel.getType();
        int roundBg = countdownModel.getRoundBg();
        int rectBg = countdownModel.getRectBg();
        int topBg = countdownModel.getTopBg();
        int img = countdownModel.getImg();

        if (layoutType == 1) {
            // 圆形布局
            clRound.setVisibility(View.VISIBLE);
            clRect.setVisibility(View.GONE);
            bg1.setBackgroundResource(roundBg);
            img1.setImageResource(img);
            chineseMonth1.setText(countdownModel.getChiniseMonth());
            // The shared preview follows the round background here and the rectangular one in the
            // other branch.
            with_bg.setImageResource(roundBg);
            Glide.with(context).load(countdownModel.getBgPath()).into(localImg1);
            String markTime = countdownModel.getMarkTime();
            String distanceTime = AgeUtils.getCountdownText(AgeUtils.getYear(markTime), AgeUtils.getMonth(markTime), AgeUtils.getDay(markTime));

            if (!TextUtils.isEmpty(distanceTime)) {
                title1.setText(countdownModel.getTitle() + "还有");
                time1.setText(distanceTime);
            } else {
                title1.setText(countdownModel.getTitle());
                time1.setText("已经到来了");
            }
        } else if (layoutType == 2) {
            // 矩形布局
            clRound.setVisibility(View.GONE);
            clRect.setVisibility(View.VISIBLE);
            bg.setBackgroundResource(rectBg);
            topbg.setBackgroundResource(topBg);
            with_bg.setImageResource(rectBg);

            this.img.setImageResource(img);
            Glide.with(context).load(countdownModel.getBgPath()).into(localImg);
            // Only the rectangular card prefixes the month text with "每年".
            chineseMonth.setText("每年" + countdownModel.getChiniseMonth());
            String markTime = countdownModel.getMarkTime();
            String distanceTime = AgeUtils.getCountdownText(AgeUtils.getYear(markTime), AgeUtils.getMonth(markTime), AgeUtils.getDay(markTime));

            if (!TextUtils.isEmpty(distanceTime)) {
                title.setText(countdownModel.getTitle() + "还有");
                time.setText(distanceTime);
            } else {
                title.setText(countdownModel.getTitle());
                time.setText("已经到来了");
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initData() {
        // Top bar buttons: back closes without saving, the edit icon opens the full editor and the
        // save icon stores the model.
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightImageButton(R.mipmap.edit_icon, R.id.topbar_right_btn1).setOnClickListener(this::onEditClick);
        topbar.addRightImageButton(R.mipmap.save_icon, R.id.topbar_right_btn2).setOnClickListener(this::onSaveClick);

        // Requires a CountdownModel under "model"; refreshUi reads it directly at the end of this
        // method.
        countdownModel = (CountdownModel) getIntent().getSerializableExtra("model");

        // Registered during setup because registerForActivityResult has to be called before the
        // activity is started; the callback runs only after the user picks an image.
        resultLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            @Override
            public void onActivityResult(PickMediaResult result) {
                if (result.isSuccess()) {
                    // The picker is launched with max(1), so only the first item is used.
                    MediaItem localMedia = result.getItems().get(0);
                    bgPath = localMedia.getPath();


                    Glide.with(context).load(bgPath).into(localImg1);
                    Glide.with(context).load(bgPath).into(localImg);

                    // Changes the model in memory only; the path reaches the database when
                    // saveCountdown runs.
                    countdownModel.setBgPath(bgPath);

                }

            }
        });

        refreshUi(countdownModel);

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Hands the current, possibly unsaved model to the editor screen; this screen stays open and
     * can be refreshed later through upData.
     */
    private void onEditClick(View view) {
        Intent intent = new Intent(context, AddCountdownActivity.class);
        intent.putExtra("model", countdownModel);
        startActivity(intent);
    }

    private void onSaveClick(View view) {
        saveCountdown();
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bg:
                // The picker is launched only from the granted callback; nothing here reacts to a
                // denial, so the background stays unchanged.
                PermissionHelper.request(context, new PermissionHelper.Callback() {
                    @Override
                    public void onGranted() {
                        PickMediaParameter parameter = new PickMediaParameter();
                        parameter.image();
                        parameter.max(1);

                        resultLauncher.launch(parameter);
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
            case R.id.btn_style:
                // Toggles the layout: 1 becomes 2 and any other value becomes 1. The type is
                // written into the model because refreshUi re-reads it from there, and a later
                // save stores it.
                if (layoutType == 1) {
                    // 切换成矩形的
                    layoutType = 2;
                    clRound.setVisibility(View.GONE);
                    clRect.setVisibility(View.VISIBLE);
                } else {
                    layoutType = 1;
                    clRound.setVisibility(View.VISIBLE);
                    clRect.setVisibility(View.GONE);
                }
                countdownModel.setType(layoutType);
                refreshUi(countdownModel);
                break;
            case R.id.btn_width:
                // Passes the current type and model to the background chooser and closes this
                // screen; unsaved edits travel only inside the passed model.
                Intent intent = new Intent(context, ChooseBgActivity.class);
                intent.putExtra("type", layoutType);
                intent.putExtra("model", countdownModel);
                startActivity(intent);
                finish();
                break;
        }
    }


    private void saveCountdown() {

        // Column names mirror CountdownModel's field names, so LitePal maps each value onto the
        // matching column of the existing row.
        ContentValues values = new ContentValues();

        values.put("title", countdownModel.getTitle());
        values.put("markTime", countdownModel.getMarkTime());
        values.put("chiniseMonth", countdownModel.getChiniseMonth());

        values.put("img", countdownModel.getImg());
        values.put("type", countdownModel.getType());
        values.put("topBg", countdownModel.getTopBg());
        values.put("bgPath", countdownModel.getBgPath());
        values.put("rectBg", countdownModel.getRectBg());
        values.put("roundBg", countdownModel.getRoundBg());
        values.put("describe", countdownModel.getDescribe());

        // Updates only the row whose id matches the model; no new row is inserted.
        LitePal.update(CountdownModel.class, values, countdownModel.getId());

        // Broadcast after the write, so subscribers that reload data see the stored values.
        EventBus.getDefault().post(new SaveCountdownEvent(countdownModel));

        finish();
    }

    /**
     * 刷新Ui
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(SaveCountdownEvent saveCountdownEvent) {
        // Ignores an event without a model, which would otherwise reach refreshUi.
        if (saveCountdownEvent == null || saveCountdownEvent.getCountdownModel() == null) {
            return;
        }
        countdownModel = saveCountdownEvent.getCountdownModel();
        refreshUi(countdownModel);
    }
}
