/*
 * Stand-in for com.ajguan.library.EasyRefreshLayout (the EasyRefreshLayout pull-to-refresh /
 * load-more library), which is not served. This is NOT the real library: a small working
 * replacement written for this app, with only the members the app calls.
 *
 * It wraps one RecyclerView (a child or a deeper descendant):
 * - Pull to refresh: a downward drag that starts while the RecyclerView is at its top pulls the
 *   head view (setRefreshHeadView) down, reporting IRefreshHeader.pull() and onPositionChange().
 *   Released at or past the head view's height, it stays shown, IRefreshHeader.refreshing() is
 *   called and every EasyEvent gets onRefreshing(); released earlier, it goes back (reset()).
 *   refreshComplete() calls complete(), hides the head view and calls reset().
 * - Load more: with LoadModel.COMMON_MODEL, when the RecyclerView's last adapter item is on
 *   screen (checked on every scroll and after every layout), the load-more view
 *   (setLoadMoreView) is shown at the bottom, ILoadMoreView.loading() is called and every
 *   EasyEvent gets onLoadMore() (posted to the main looper, never inside a layout pass). Nothing
 *   more is loaded until loadMoreComplete(). After a layout (as opposed to a user scroll
 *   downwards) it fires again only once the adapter's data has changed, so a failed load whose
 *   list still shows its last item does not repeat forever.
 */
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends FrameLayout {

    /** Receives the refresh and load-more requests. */
    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    private final List<EasyEvent> events = new ArrayList<>();
    private final int touchSlop;

    private LoadModel loadMoreModel = LoadModel.COMMON_MODEL;
    private boolean enablePullToRefresh = true;

    private View refreshHeadView;
    private View loadMoreView;

    private RecyclerView target;
    private RecyclerView.Adapter<?> observedAdapter;

    private State state = State.RESET;
    private float downY;
    private boolean dragging;
    private float offset;

    private boolean loading;
    /** True when the adapter's data changed since the last load-more request. */
    private boolean dataChangedSinceLoad = true;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // RecyclerView also reports (0, 0) after a layout that changed the shown items.
            checkLoadMore(dy > 0);
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChangedSinceLoad = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataChangedSinceLoad = true;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChangedSinceLoad = true;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChangedSinceLoad = true;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dataChangedSinceLoad = true;
        }
    };

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            findTarget();
            checkLoadMore(false);
        }
    };

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---------------------------------------------------------------- settings

    public void addEasyEvent(EasyEvent event) {
        if (event != null && !events.contains(event)) events.add(event);
    }

    public void setEnablePullToRefresh(boolean enable) {
        enablePullToRefresh = enable;
    }

    public LoadModel getLoadMoreModel() {
        return loadMoreModel;
    }

    public void setLoadMoreModel(LoadModel model) {
        if (model == null) model = LoadModel.NONE;
        LoadModel old = loadMoreModel;
        loadMoreModel = model;
        if (model == LoadModel.NONE && loading) {
            // Turning load more off ends a running load.
            finishLoading();
        }
        if (old == LoadModel.NONE && model == LoadModel.COMMON_MODEL) {
            dataChangedSinceLoad = true;
            post(new Runnable() {
                @Override
                public void run() {
                    checkLoadMore(false);
                }
            });
        }
    }

    /** The head view shown by a pull; it should implement {@link IRefreshHeader}. */
    public void setRefreshHeadView(View headView) {
        if (refreshHeadView != null) removeView(refreshHeadView);
        refreshHeadView = headView;
        if (headView == null) return;
        headView.setVisibility(View.INVISIBLE);
        addView(headView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public View getLoadMoreView() {
        return loadMoreView;
    }

    /** The view shown at the bottom while loading more; it should implement {@link ILoadMoreView}. */
    public void setLoadMoreView(View view) {
        if (loadMoreView != null) removeView(loadMoreView);
        loadMoreView = view;
        if (view == null) return;
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    // ---------------------------------------------------------------- completion

    /** Ends a refresh: the head view is hidden. */
    public void refreshComplete() {
        if (state == State.RESET) return;
        dragging = false;
        state = State.COMPLETE;
        IRefreshHeader header = header();
        if (header != null) header.complete();
        moveTo(0f, false);
        state = State.RESET;
        if (header != null) header.reset();
        if (refreshHeadView != null) refreshHeadView.setVisibility(View.INVISIBLE);
    }

    /** Ends a load-more: the load-more view is reset and hidden. */
    public void loadMoreComplete() {
        finishLoading();
        post(new Runnable() {
            @Override
            public void run() {
                checkLoadMore(false);
            }
        });
    }

    private void finishLoading() {
        loading = false;
        if (loadMoreView instanceof ILoadMoreView) {
            ((ILoadMoreView) loadMoreView).loadComplete();
            ((ILoadMoreView) loadMoreView).reset();
        }
        if (loadMoreView != null) loadMoreView.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------- load more

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        findTarget();
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    private void findTarget() {
        RecyclerView found = findRecyclerView(this);
        if (found != target) {
            if (target != null) target.removeOnScrollListener(scrollListener);
            target = found;
            if (target != null) target.addOnScrollListener(scrollListener);
        }
        RecyclerView.Adapter<?> adapter = target == null ? null : target.getAdapter();
        if (adapter != observedAdapter) {
            if (observedAdapter != null) observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
            if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
            dataChangedSinceLoad = true;
        }
    }

    private RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == refreshHeadView || child == loadMoreView) continue;
            if (child instanceof RecyclerView) return (RecyclerView) child;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == refreshHeadView || child == loadMoreView) continue;
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void checkLoadMore(boolean userScrolledDown) {
        if (loadMoreModel != LoadModel.COMMON_MODEL || loading || state != State.RESET) return;
        if (events.isEmpty() || target == null || !target.isShown()) return;
        if (!userScrolledDown && !dataChangedSinceLoad) return;
        if (!lastItemVisible()) return;
        loading = true;
        dataChangedSinceLoad = false;
        if (loadMoreView != null) loadMoreView.setVisibility(View.VISIBLE);
        if (loadMoreView instanceof ILoadMoreView) ((ILoadMoreView) loadMoreView).loading();
        post(new Runnable() {
            @Override
            public void run() {
                if (!loading) return;
                for (EasyEvent event : new ArrayList<>(events)) event.onLoadMore();
            }
        });
    }

    private boolean lastItemVisible() {
        RecyclerView.Adapter<?> adapter = target.getAdapter();
        RecyclerView.LayoutManager layoutManager = target.getLayoutManager();
        if (adapter == null || layoutManager == null) return false;
        int count = adapter.getItemCount();
        if (count == 0) return false;
        View last = layoutManager.findViewByPosition(count - 1);
        return last != null && last.getBottom() > 0 && last.getTop() < target.getHeight();
    }

    // ---------------------------------------------------------------- pull to refresh

    private IRefreshHeader header() {
        return refreshHeadView instanceof IRefreshHeader ? (IRefreshHeader) refreshHeadView : null;
    }

    private boolean canPull() {
        return isEnabled() && enablePullToRefresh && refreshHeadView != null && !loading
                && (state == State.RESET || state == State.PULL);
    }

    private boolean targetCanScrollUp() {
        return target != null && target.canScrollVertically(-1);
    }

    private float refreshPos() {
        int h = refreshHeadView == null ? 0 : refreshHeadView.getHeight();
        if (h <= 0) {
            h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                    getResources().getDisplayMetrics());
        }
        return h;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                findTarget();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop / 2f && !targetCanScrollUp()) {
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull() && !dragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only reached when no child took the press.
                findTarget();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (!dragging) {
                    if (dy > touchSlop / 2f && !targetCanScrollUp()) startDrag();
                    else return true;
                }
                moveTo(Math.max(0f, dy / 2f), true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag() {
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        if (state == State.RESET) {
            state = State.PULL;
            refreshHeadView.setTranslationY(-refreshPos());
            refreshHeadView.setVisibility(View.VISIBLE);
            IRefreshHeader header = header();
            if (header != null) header.pull();
        }
    }

    private void release() {
        float refreshPos = refreshPos();
        IRefreshHeader header = header();
        if (state == State.PULL && offset >= refreshPos) {
            state = State.REFRESHING;
            moveTo(refreshPos, false);
            if (header != null) header.refreshing();
            for (EasyEvent event : new ArrayList<>(events)) event.onRefreshing();
        } else {
            moveTo(0f, false);
            state = State.RESET;
            if (header != null) header.reset();
            if (refreshHeadView != null) refreshHeadView.setVisibility(View.INVISIBLE);
        }
    }

    private void moveTo(float pos, boolean isTouch) {
        float last = offset;
        offset = pos;
        float refreshPos = refreshPos();
        if (target != null) target.setTranslationY(pos);
        if (refreshHeadView != null) refreshHeadView.setTranslationY(pos - refreshPos);
        IRefreshHeader header = header();
        if (header != null && pos != last) {
            header.onPositionChange(pos, last, refreshPos, isTouch, state);
        }
    }
}
