/*
 * Event that is told apart by a flag string and made only through three factories. refreshEvent
 * carries a MyLifeModel, while refreshUserEvent and updateStyleEvent leave model null. Receivers
 * check which kind they got with isRefresh, isRefreshUser or isUpdateStyle.
 */
package count.mzmsl.down.entity;

public class MessageEvent {

    public MyLifeModel model;
    public String flag;
    private static final String flagRefresh = "refresh";
    private static final String flagRefreshUser = "refreshUser";
    private static final String flagUpdateStyle = "updateStyle";



    /**
     * The constructors are private, so every event goes through a factory and starts with one of
     * the three known flags.
     */
    private MessageEvent(MyLifeModel model,String flag){
        this.model=model;
        this.flag=flag;
    }

    private MessageEvent(String flag){
        this.flag=flag;
    }

    public static MessageEvent refreshEvent(MyLifeModel event){
        return new MessageEvent(event,flagRefresh);
    }

    public static MessageEvent refreshUserEvent(){
        return new MessageEvent(flagRefreshUser);
    }

    public static MessageEvent updateStyleEvent(){
        return new MessageEvent(flagUpdateStyle);
    }

    public boolean isRefresh(){
        // Compares flag with equals rather than ==, so an equal string from elsewhere also
        // matches.
        return this.flag.equals(flagRefresh);
    }

    public boolean isRefreshUser(){
        return this.flag.equals(flagRefreshUser);
    }

    public boolean isUpdateStyle(){
        return this.flag.equals(flagUpdateStyle);
    }

}
