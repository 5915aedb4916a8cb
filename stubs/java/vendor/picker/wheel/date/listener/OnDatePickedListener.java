/*
 * Stand-in for the date picker library (vendor.picker.wheel.date, not served by the registries):
 * receives the picked date, month 1-12.
 */
package vendor.picker.wheel.date.listener;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
