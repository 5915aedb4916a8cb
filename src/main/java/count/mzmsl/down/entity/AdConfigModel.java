/*
 * Data holder for a server reply with a status code, a message, a map of string pairs and two int
 * fields, closeAd and vacation. It has only getters and setters and no logic.
 */
package count.mzmsl.down.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * Values to compare with getCode(). The same three values are also defined in PolicyModel.
     */
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;

    private int closeAd;

    private int vacation;
    /**
     * 状态码
     */
    private int code;

    /**
     * Both the keys and the values are strings. The map is null until setObj is called.
     */
    private Map<String, String> obj;

    private String msg;

    public int getCloseAd() {
        return closeAd;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
