/*
 * Simpler policy reply with public fields. obj holds only privContent, and the status constants
 * repeat AdConfigModel's values.
 */
package count.mzmsl.down.entity;

public class PolicyModel {

    public int code;
    public String msg;
    public Obj obj;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;


    public static class Obj {

        public String privContent;
    }
}
