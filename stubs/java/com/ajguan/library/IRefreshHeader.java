/*
 * Stand-in for com.ajguan.library.IRefreshHeader (the EasyRefreshLayout library), which is not
 * served. This is NOT the real library: a small replacement written for this app, with only the
 * members the app implements.
 */
package com.ajguan.library;

/** A pull-to-refresh head view for {@link EasyRefreshLayout#setRefreshHeadView(android.view.View)}. */
public interface IRefreshHeader {
    /** The head view has started to be pulled down. */
    void pull();

    /** Released past the threshold: refreshing. */
    void refreshing();

    /** {@code refreshComplete()} was called. */
    void complete();

    /** Hidden again. */
    void reset();

    /**
     * The pull distance changed.
     *
     * @param currentPos pixels the head view is pulled down now
     * @param lastPos pixels it was pulled down before this change
     * @param refreshPos pixels needed to start a refresh on release (the head view's height)
     * @param isTouch true while a finger drags, false when the layout moves it itself
     * @param state the current state
     */
    void onPositionChange(float currentPos, float lastPos, float refreshPos, boolean isTouch, State state);
}
