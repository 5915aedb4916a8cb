/*
 * LitePal-stored record with a title and a count. All three setters return this, so a record can
 * be built in one chained expression before it is saved.
 */
package count.mzmsl.down.entity;

import org.litepal.crud.LitePalSupport;

public class XinYuanModel    extends   LitePalSupport {
    private long id;
    /**
     * Boxed Integer, so it is null until set. Unboxing it before a value is stored would throw.
     */
    private Integer count;
    private String title;

    public Integer getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public XinYuanModel setCount(Integer count) {
        this.count = count;
        return this;
    }

    public XinYuanModel setId(long id) {
        this.id = id;
        return this;
    }

    public XinYuanModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
