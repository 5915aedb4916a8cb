/*
 * Lets the user pick a birth date and enter a forecast age, then stores both in the "MyLife"
 * preferences. initDate must run first: it creates spUtils, restores saved values, fills the views
 * and builds the date picker. saveSettings later writes back the same keys that initDate reads.
 * Saving posts a refresh event on the default EventBus and closes the screen. View lookups go
 * through a small id-to-view cache.
 */
package count.mzmsl.down.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.ad.AdBaseActivity;
import count.mzmsl.down.e.MessageUtils;
import count.mzmsl.down.e.SpUtils;
import count.mzmsl.down.entity.MessageEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import vendor.picker.wheel.date.DatePickerDialog;
import vendor.picker.wheel.date.entity.DateEntity;
import vendor.picker.wheel.date.listener.OnDatePickedListener;

public final class SetDateActivity extends AdBaseActivity {
    /**
     * An empty string means no date has been chosen yet; validateInput relies on this.
     */
    private String birthday = "";
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    /**
     * Zero means no age has been saved; initDate leaves the age field empty in that case.
     */
    private int forecastAge;
    private SpUtils spUtils;
    private DatePickerDialog picker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_date;
    }

    @Override
    protected void initViews() {
        initDate();
        getView(R.id.tvBirthday).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                picker.show();
            }
        });
        getView(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (validateInput()) {
                    saveSettings();
                }
            }
        });
        // The banner is handed two containers: the first comes from the view cache and the second
        // from a direct lookup.
        loadBanner((FrameLayout) getView(R.id.bannerView), findViewById(R.id.bannerView2));
    }

    /**
     * Checks run in order, and the first failure is the one toasted: missing date, then empty age,
     * then age not above zero. For example, entering "0" reaches the last message.
     * Integer.parseInt throws on text that is not a base-10 int.
     */
    private boolean validateInput() {
        String message;
        if (TextUtils.isEmpty(birthday)) {
            message = "请选择你的出生日期！";
        } else {
            String ageStr = ((EditText) getView(R.id.etAge)).getText().toString();
            if (TextUtils.isEmpty(ageStr)) {
                message = "请设置你的预测年龄！";
            } else {
                forecastAge = Integer.parseInt(ageStr);
                if (forecastAge > 0) {
                    return true;
                }
                message = "预测年龄必须大于0岁！";
            }
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        return false;
    }

    private void initDate() {
        DateEntity defaultDate = DateEntity.newInstance();
        DateEntity startDate = DateEntity.newInstance();
        // The picker range runs from 200 years before today to today, with today as the default,
        // so future dates cannot be picked.
        startDate.setYear(startDate.getYear() - 200);

        this.spUtils = new SpUtils(this, "MyLife");

        this.birthday = spUtils.getString("birthday", this.birthday);
        this.birthYear = spUtils.getInt("birthday_year", defaultDate.getYear());
        this.birthMonth = spUtils.getInt("birthday_month", defaultDate.getMonth());
        this.birthDay = spUtils.getInt("birthday_day", defaultDate.getDay());
        // The fallback is the field's current value, 0 on first launch, so a missing key counts as
        // unset.
        this.forecastAge = spUtils.getInt("forecast_age", forecastAge);

        ((TextView) getView(R.id.tvBirthday)).setText(this.birthday);

        if (forecastAge > 0) {
            ((EditText) getView(R.id.etAge)).setText(String.valueOf(forecastAge));
        }

        this.picker = new DatePickerDialog(this);
        this.picker.getWheelLayout().setRange(startDate, defaultDate, defaultDate);
        this.picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public final void onDatePicked(int year, int month, int day) {
                // Parts are joined without zero padding, for example 1990, 5, 3 gives "1990-5-3";
                // the separate int fields keep exact values for other readers.
                birthday = year + "-" + month + "-" + day;
                birthYear = year;
                birthMonth = month;
                birthDay = day;

                ((TextView) getView(R.id.tvBirthday)).setText(birthday);
            }
        });
    }

    private void saveSettings() {
        this.spUtils.putString("birthday", this.birthday);
        this.spUtils.putInt("birthday_year", this.birthYear);
        this.spUtils.putInt("birthday_month", this.birthMonth);
        this.spUtils.putInt("birthday_day", this.birthDay);
        // These keys must match the ones read in initDate, or saved values will not be restored.
        this.spUtils.putInt("forecast_age", this.forecastAge);
        // The event is posted before finish so listeners can refresh with the new settings while
        // this screen closes.
        EventBus.getDefault().post(MessageEvent.refreshEvent(MessageUtils.build(this)));
        showToast("设置成功！");
        finish();
    }

    // Looks up views by id once and caches them.
    public View getView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    private HashMap<Integer, View> viewCache;
}
