/*
 * Contract that SearchResultDecoration uses to locate, inflate and fill the sticky header for the
 * top visible row.
 */
package com.evretra.a101memberappver2.adapter;

import android.view.View;

public interface SearchResultCallback {

    int getHeaderPositionForItem(int itemPosition);

    View bindHeaderData(View header, int headerPosition);

    boolean isHeader(int itemPosition);

    int getHeaderLayout(int headerPositions);
}
