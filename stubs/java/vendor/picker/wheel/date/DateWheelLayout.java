/*
 * Stand-in for the date picker library (vendor.picker.wheel.date, not served by the registries):
 * the range of dates the picker offers and the date it starts on.
 */
package vendor.picker.wheel.date;

import vendor.picker.wheel.date.entity.DateEntity;

public class DateWheelLayout {
    DateEntity start;
    DateEntity end;
    DateEntity selected;

    public void setRange(DateEntity start, DateEntity end) {
        setRange(start, end, null);
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        this.start = start;
        this.end = end;
        this.selected = selected;
    }
}
