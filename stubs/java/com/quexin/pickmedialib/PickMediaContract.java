/*
 * Stand-in for the media picker library (com.quexin.pickmedialib, not served by the registries):
 * opens the system's picker and gives back the file path of each picked item.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class PickMediaContract extends ActivityResultContract<PickMediaParameter, PickMediaResult> {
    private Context context;

    @Override
    public Intent createIntent(Context context, PickMediaParameter parameter) {
        this.context = context.getApplicationContext();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(parameter.mimeType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, parameter.max > 1);
    }

    @Override
    public PickMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaItem> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    items.add(new MediaItem(path(clip.getItemAt(i).getUri())));
                }
            } else if (intent.getData() != null) {
                items.add(new MediaItem(path(intent.getData())));
            }
        }
        return new PickMediaResult(items);
    }

    /** The file behind a file: or content: address. */
    private String path(Uri uri) {
        if ("file".equals(uri.getScheme()) || context == null) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return uri.toString();
    }
}
