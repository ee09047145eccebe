/*
 * Stand-in for com.ajguan.library.State (the EasyRefreshLayout library), which is not served.
 * This is NOT the real library: a small replacement written for this app.
 */
package com.ajguan.library;

/** The pull-to-refresh state of an {@link EasyRefreshLayout}, handed to {@link IRefreshHeader}. */
public enum State {
    /** Nothing shown. */
    RESET,
    /** The head view is being pulled down, not yet released. */
    PULL,
    /** Released past the threshold: refreshing until {@code refreshComplete()}. */
    REFRESHING,
    /** {@code refreshComplete()} was called; the head view is being hidden. */
    COMPLETE
}
