/*
 * Plain holder, not stored by LitePal, for one birthday and two matching sets of figures. The life
 * fields hold years, months, weeks, days, hours and minutes counted so far, plus age. The surplus
 * fields hold the same units for what remains, plus surplusAge. Nothing here computes them:
 * callers fill each field through its setter. The object is carried by MessageEvent.refreshEvent
 * and by RefreshMyLife.
 */
package count.mzmsl.down.entity;

public class MyLifeModel {
    /**
     * Kept as text. No date format is checked or parsed here.
     */
    private String birthday;
    /**
     * 岁
     */
    private int age;
    /**
     * The life counts are long while age is int. Each unit is a separate figure, not one part of a
     * combined total.
     */
    private long lifeYear;
    private long lifeMonth;
    private long lifeDay;
    private long lifeHour;
    private long lifeWeek;
    private long lifeMinute;

    /**
     * The remaining figures mirror the life fields unit by unit. Each is set on its own, so
     * keeping the two sets consistent is up to the caller.
     */
    private int surplusAge;
    private long surplusYear;
    private long surplusMonth;
    private long surplusDay;
    private long surplusHour;
    private long surplusWeek;
    private long surplusMinute;

    /**
     * Every getter returns the stored value as is, or 0 if its setter was never called.
     */
    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getLifeDay() {
        return lifeDay;
    }

    public long getLifeHour() {
        return lifeHour;
    }

    public long getLifeMinute() {
        return lifeMinute;
    }

    public long getLifeMonth() {
        return lifeMonth;
    }

    public long getLifeWeek() {
        return lifeWeek;
    }

    public long getLifeYear() {
        return lifeYear;
    }

    public int getSurplusAge() {
        return surplusAge;
    }

    public long getSurplusDay() {
        return surplusDay;
    }

    public long getSurplusHour() {
        return surplusHour;
    }

    public long getSurplusMinute() {
        return surplusMinute;
    }

    public long getSurplusMonth() {
        return surplusMonth;
    }

    public long getSurplusWeek() {
        return surplusWeek;
    }

    public long getSurplusYear() {
        return surplusYear;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setLifeDay(long lifeDay) {
        this.lifeDay = lifeDay;
    }

    public void setLifeHour(long lifeHour) {
        this.lifeHour = lifeHour;
    }

    public void setLifeMinute(long lifeMinute) {
        this.lifeMinute = lifeMinute;
    }

    public void setLifeMonth(long lifeMonth) {
        this.lifeMonth = lifeMonth;
    }

    public void setLifeWeek(long lifeWeek) {
        this.lifeWeek = lifeWeek;
    }

    public void setLifeYear(long lifeYear) {
        this.lifeYear = lifeYear;
    }

    public void setSurplusAge(int surplusAge) {
        this.surplusAge = surplusAge;
    }

    public void setSurplusDay(long surplusDay) {
        this.surplusDay = surplusDay;
    }

    public void setSurplusHour(long surplusHour) {
        this.surplusHour = surplusHour;
    }

    public void setSurplusMinute(long surplusMinute) {
        this.surplusMinute = surplusMinute;
    }

    public void setSurplusMonth(long surplusMonth) {
        this.surplusMonth = surplusMonth;
    }

    public void setSurplusWeek(long surplusWeek) {
        this.surplusWeek = surplusWeek;
    }

    public void setSurplusYear(long surplusYear) {
        this.surplusYear = surplusYear;
    }
}
