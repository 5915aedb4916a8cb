/*
 * Event that carries a CountdownModel. It can be built with the model, or built empty and filled
 * through the chained setter. Until one of these happens, getCountdownModel returns null.
 */
package count.mzmsl.down.entity;

public class SaveCountdownEvent {
    private CountdownModel mCountdownModel;

    public CountdownModel getCountdownModel() {
        return mCountdownModel;
    }

    public SaveCountdownEvent setCountdownModel(CountdownModel countdownModel) {
        mCountdownModel = countdownModel;
        return this;
    }

    public SaveCountdownEvent() {
    }

    public SaveCountdownEvent(CountdownModel countdownModel) {
        mCountdownModel = countdownModel;
    }
}
