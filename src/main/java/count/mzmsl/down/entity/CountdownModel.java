/*
 * LitePal-stored countdown entry. It is Serializable so it can travel as a whole object, and it is
 * a MultiItemEntity so a multi-type adapter picks its layout from type. It holds the target date
 * (year, month, day and a month text), a title, a description, a mark time, an optional custom
 * background path, and drawable resource ids for the round, rect and top backgrounds and the icon.
 * Those ids default to the first set. setBgPath and setRectBg return this for chaining, while the
 * other setters return nothing.
 */
package count.mzmsl.down.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ajsjgn.kiiiah.niq.R;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CountdownModel extends LitePalSupport implements Serializable, MultiItemEntity {

    /**
     * LitePal treats a field named id as the primary key. It stays 0 until the row is saved.
     */
    private long id;
    private int month;
    private int day;
    private int year;
    private String chiniseMonth;
    private String describe;
    private String title;
    private String markTime;
    private String bgPath;
    /**
     * The four Integer fields hold R.mipmap resource ids, not image data. New entries start with
     * the "1" variants unless a setter replaces them.
     */
    private Integer roundBg = R.mipmap.round_bg1;
    private Integer rectBg = R.mipmap.rect_bg1;
    private Integer topBg = R.mipmap.rect_bg_top1;
    private Integer img = R.mipmap.ic1;

    /**
     * The view type given to the adapter. It defaults to 1, so an entry never given a type uses
     * layout type 1.
     */
    private int type = 1;

    public String getBgPath() {
        return bgPath;
    }

    public String getChiniseMonth() {
        return chiniseMonth;
    }

    public int getDay() {
        return day;
    }

    public String getDescribe() {
        return describe;
    }

    public long getId() {
        return id;
    }

    public Integer getImg() {
        return img;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getMarkTime() {
        return markTime;
    }

    public int getMonth() {
        return month;
    }

    public Integer getRectBg() {
        return rectBg;
    }

    public Integer getRoundBg() {
        return roundBg;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTopBg() {
        return topBg;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public CountdownModel setBgPath(String bgPath) {
        this.bgPath = bgPath;
        return this;
    }

    public void setChiniseMonth(String chiniseMonth) {
        this.chiniseMonth = chiniseMonth;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public void setMarkTime(String markTime) {
        this.markTime = markTime;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public CountdownModel setRectBg(Integer rectBg) {
        this.rectBg = rectBg;
        return this;
    }

    public void setRoundBg(Integer roundBg) {
        this.roundBg = roundBg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopBg(Integer topBg) {
        this.topBg = topBg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
