package noval.reader.lfive.util;

import noval.reader.lfive.entity.DataModel;

/**
 * Told when a book is tapped on a page.
 */
public interface TabClickListener {
    void click(DataModel model);
}
