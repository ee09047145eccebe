/*
 * Stand-in for com.ajguan.library.ILoadMoreView (the EasyRefreshLayout library), which is not
 * served. This is NOT the real library: a small replacement written for this app, with only the
 * members the app implements.
 */
package com.ajguan.library;

import android.view.View;

/** A load-more view for {@link EasyRefreshLayout#setLoadMoreView(View)}. */
public interface ILoadMoreView {
    /** The part of the view a user may tap after a failed load (not used by the layout itself). */
    View getCanClickFailView();

    /** Load more has started. */
    void loading();

    void loadFail();

    void loadNothing();

    /** Load more has finished ({@code loadMoreComplete()}). */
    void loadComplete();

    /** Back to the idle look. */
    void reset();
}
