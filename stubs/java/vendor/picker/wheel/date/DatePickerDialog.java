/*
 * Stand-in for the date picker library (vendor.picker.wheel.date, not served by the registries):
 * a dialog with the platform's DatePicker, limited to the range; OK hands the date to the listener.
 */
package vendor.picker.wheel.date;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import vendor.picker.wheel.date.listener.OnDatePickedListener;

public class DatePickerDialog {
    private final Context context;
    private final DateWheelLayout wheelLayout = new DateWheelLayout();
    private OnDatePickedListener listener;

    public DatePickerDialog(Context context) {
        this.context = context;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        DatePicker picker = new DatePicker(context);
        if (wheelLayout.end != null) {
            picker.setMaxDate(wheelLayout.end.toTimeInMillis());
        }
        if (wheelLayout.start != null) {
            picker.setMinDate(wheelLayout.start.toTimeInMillis());
        }
        if (wheelLayout.selected != null) {
            picker.updateDate(wheelLayout.selected.getYear(), wheelLayout.selected.getMonth() - 1, wheelLayout.selected.getDay());
        }
        new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDatePicked(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
                    }
                })
                .show();
    }
}
