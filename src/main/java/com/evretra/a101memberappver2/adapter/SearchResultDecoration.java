/*
 * Draws a pinned header over a RecyclerView. On each draw pass it asks the callback for the header
 * position of the topmost visible child, inflates and binds a new header view, measures and lays
 * it out by hand, then draws it at the top. When a header row reaches the bottom of the pinned
 * one, the pinned header is drawn shifted up so that it appears pushed away. mHeight carries the
 * header height measured in fixLayoutSize into getChildInContact, so the measuring must run first.
 */
package com.evretra.a101memberappver2.adapter;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SearchResultDecoration extends RecyclerView.ItemDecoration {
    private SearchResultCallback callback;
    /**
     * Written only by fixLayoutSize, and 0 until the first draw pass.
     */
    private int mHeight;

    public SearchResultDecoration(SearchResultCallback callback){
        this.callback = callback;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Child 0 is the topmost laid-out view, and an empty list draws nothing.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildAdapterPosition = parent.getChildAdapterPosition(topChild);
        if (topChildAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPos = callback.getHeaderPositionForItem(topChildAdapterPosition);


        // A new header view is inflated and bound on every draw pass rather than kept.
        View currentHeader = getHeaderViewForItem(headerPos, parent);
        // A view inflated outside a layout pass has zero size until it is measured and laid out
        // here.
        fixLayoutSize(parent, currentHeader);
        View childInContact = getChildInContact(parent, currentHeader.getBottom(), headerPos);

        // A child being removed with animation has no adapter position, and so no header.
        if (childInContact != null && parent.getChildAdapterPosition(childInContact) != RecyclerView.NO_POSITION
                && callback.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact);
            return;
        }
        drawHeader(c, currentHeader);
    }

    private View getHeaderViewForItem(int headerPosition, RecyclerView parent) {
        int layoutResId = callback.getHeaderLayout(headerPosition);
        View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return callback.bindHeaderData(header, headerPosition);
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // The UNSPECIFIED height lets the header take its natural height, while the width is
        // exactly the list's width minus padding.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);
        // Lays the header out at 0,0 in its own coordinates, since placement is done later by
        // translating the canvas. The measured height is stored for getChildInContact.
        view.layout(0, 0, view.getMeasuredWidth(), mHeight = view.getMeasuredHeight());
    }

    /**
     * Returns the first child whose span, widened as below, crosses contactPoint, which is the
     * bottom of the pinned header. Returns null when no child crosses it.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint, int currentHeaderPos) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (currentHeaderPos != i && parent.getChildAdapterPosition(child) != RecyclerView.NO_POSITION
                    && callback.isHeader(parent.getChildAdapterPosition(child))) {
                View nextChildHeader = parent.getChildAt(i);
                int nextChildHeight = nextChildHeader.getHeight();
            }

            int childBottomPosition;
            // A child whose top is below the list top has its bottom extended by the header
            // height. For example, with mHeight 40 and contactPoint 40, a child spanning 30 to 60
            // gives 100, which is greater than 40, and its top 30 is no more than 40, so it is
            // returned.
            if (child.getTop() > 0) {
                childBottomPosition = child.getBottom() + mHeight;
            } else {
                childBottomPosition = child.getBottom();
            }

            if (childBottomPosition > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;
    }

    /**
     * Properly positions the header view when it is pushed up by a next header.
     *
     * @param canvas          The canvas on which the header will be drawn.
     * @param currentHeader   Current sticky header.
     * @param nextHeader The next header after currentHeader.
     */
    private void moveHeader(Canvas canvas, View currentHeader, View nextHeader) {
        canvas.save();
        // Shifts the header up by the overlap. For example, a next header top of 25 and a header
        // height of 40 draw it at -15, so only its lower 25 pixels are visible.
        canvas.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws the current sticky header.
     *
     * @param canvas        The canvas on which the header will be drawn.
     * @param currentHeader Current sticky header.
     */
    private void drawHeader(Canvas canvas, View currentHeader) {
        canvas.save();
        // A zero translation keeps the header at the list's top edge, and save and restore leave
        // the canvas as it was for later drawing.
        canvas.translate(0, 0);
        currentHeader.draw(canvas);
        canvas.restore();
    }
}
