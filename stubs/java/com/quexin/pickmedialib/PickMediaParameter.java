/*
 * Stand-in for the media picker library (com.quexin.pickmedialib, not served by the registries):
 * what to pick: images, at most max items.
 */
package com.quexin.pickmedialib;

public class PickMediaParameter {
    String mimeType = "*/*";
    int max = 1;

    public PickMediaParameter image() {
        mimeType = "image/*";
        return this;
    }

    public PickMediaParameter max(int max) {
        this.max = max;
        return this;
    }
}
