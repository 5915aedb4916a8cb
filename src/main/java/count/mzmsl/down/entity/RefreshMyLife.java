/*
 * Event that carries one MyLifeModel. The final field is set once in the constructor and has no
 * setter.
 */
package count.mzmsl.down.entity;

public final class RefreshMyLife {
    private final MyLifeModel model;

    public final MyLifeModel getModel() {
        return this.model;
    }

    public RefreshMyLife(MyLifeModel model) {
        this.model = model;
    }
}
