/*
 * Stand-in for the analytics SDK (com.umeng, an analytics service that is not rebuilt here):
 * collects nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
