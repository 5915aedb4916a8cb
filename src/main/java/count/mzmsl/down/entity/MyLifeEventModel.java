/*
 * LitePal-stored life event with an icon string, the event text, an int flag, a frequency and a
 * frequency flag. It only stores values through getters and setters.
 */
package count.mzmsl.down.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class MyLifeEventModel extends LitePalSupport implements Serializable {
    /**
     * Primary key that LitePal sets by the field name id. It stays 0 before the first save.
     */
    private long id;
    private String icon;
    // 事件
    private String event;
    private int flag;
    // 频率
    private int frequency;
    /**
     * A separate int from flag, stored next to frequency. The class itself gives neither value any
     * meaning.
     */
    private int frequencyFlag;

    public String getEvent() {
        return event;
    }

    public int getFlag() {
        return flag;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getFrequencyFlag() {
        return frequencyFlag;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyFlag(int frequencyFlag) {
        this.frequencyFlag = frequencyFlag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }
}
