/*
 * Stand-in for the media picker library (com.quexin.pickmedialib, not served by the registries):
 * the picked files; success when there is at least one.
 */
package com.quexin.pickmedialib;

import java.util.List;

public class PickMediaResult {
    private final List<MediaItem> items;

    PickMediaResult(List<MediaItem> items) {
        this.items = items;
    }

    public boolean isSuccess() {
        return !items.isEmpty();
    }

    public List<MediaItem> getItems() {
        return items;
    }
}
