/*
 * Serves book rows from a SQLite database bundled in the assets. Both public queries go through
 * query, which opens the file that open returns in read-only mode, turns each cursor row into a
 * DataModel and closes the cursor and database on the way out. open copies the asset into the
 * app's database directory the first time it is needed, so the first query pays for the copy and
 * later queries reuse the file.
 */
package noval.reader.lfive.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import count.mzmsl.down.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.entity.DataModel;

/**
 * The books, from the database shipped in assets (novel.db, table book: title, img, content,
 * genre). It is copied out of the assets on first use.
 */
public class SQLdm {
    private static final String DB_NAME = "novel.db";

    public static List<DataModel> queryBookType(String genre) {
        return query("SELECT title, img, content FROM book WHERE genre = ? ORDER BY id", genre);
    }

    public static List<DataModel> queryNovelTopic() {
        return query("SELECT title, img, content FROM book ORDER BY id");
    }

    private static List<DataModel> query(String sql, String... args) {
        List<DataModel> books = new ArrayList<>();
        // try-with-resources closes both the cursor and the database even when reading throws; a
        // failed copy reaches the caller here as an IllegalStateException.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(open(App.getContext()).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                books.add(new DataModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return books;
    }

    /**
     * Synchronized so that two first queries cannot copy into the same file at the same time.
     */
    private static synchronized File open(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, so the loop stops once the whole asset
                // has been written.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // Deleting the partial copy keeps exists() false, so the next call copies again
                // instead of opening a truncated database.
                file.delete();
                throw new IllegalStateException("cannot copy " + DB_NAME, e);
            }
        }
        return file;
    }
}
