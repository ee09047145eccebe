/*
 * Stand-in for com.ajguan.library.LoadModel (the EasyRefreshLayout library), which is not served.
 * This is NOT the real library: a small replacement written for this app, with only the values
 * the app names.
 */
package com.ajguan.library;

/** Whether an {@link EasyRefreshLayout} loads more when its list is scrolled to the last item. */
public enum LoadModel {
    /** Scrolling to the last item shows the load-more view and calls {@code onLoadMore()}. */
    COMMON_MODEL,
    /** Load more is off. */
    NONE
}
