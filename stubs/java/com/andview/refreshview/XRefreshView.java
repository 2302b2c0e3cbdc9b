// Stand-in for XRefreshView (com.andview.refreshview): pull-down refresh and pull-up load-more around one content view.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

/**
 * A vertical LinearLayout whose first XML child is the content. A header row above it grows while
 * the content, scrolled to its top, is pulled down; releasing past the header height refreshes.
 * Pulling up at the content's end and releasing loads more.
 */
public class XRefreshView extends LinearLayout {
    private final TextView header;
    private final int headerHeight;
    private final int touchSlop;
    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true, pullLoadEnable = true, autoLoadMore = true, recyclerViewPullUp = true;
    private boolean refreshing, loading;
    private int pinnedTime;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragMode;

    private final Runnable collapse = new Runnable() {
        @Override
        public void run() {
            setHeaderHeight(0);
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (content() instanceof RecyclerView) {
            ((RecyclerView) content()).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (autoLoadMore && dy > 0 && !rv.canScrollVertically(1)) notifyLoadMore();
                }
            });
        }
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** How long, in ms, the header stays after stopRefresh. */
    public void setPinnedTime(int time) {
        pinnedTime = time;
    }

    /** Whether scrolling to the end of a RecyclerView loads more without a pull. */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** True refreshes once the view is attached and laid out. */
    public void setAutoRefresh(boolean auto) {
        if (auto) {
            post(new Runnable() {
                @Override
                public void run() {
                    startRefresh();
                }
            });
        }
    }

    /** Load-more always starts on release here, so this only keeps the call. */
    public void enableReleaseToLoadMore(boolean enable) {
    }

    public void enableRecyclerViewPullUp(boolean enable) {
        recyclerViewPullUp = enable;
    }

    /** There is no load-complete state here, so pulling up always stays possible. */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
    }

    public void setXRefreshViewListener(XRefreshViewListener l) {
        listener = l;
    }

    public void startRefresh() {
        if (!pullRefreshEnable || refreshing) return;
        refreshing = true;
        removeCallbacks(collapse);
        setHeaderHeight(headerHeight);
        header.setText("正在刷新...");
        if (listener != null) listener.onRefresh();
    }

    /** Safe when no refresh is running. */
    public void stopRefresh() {
        if (!refreshing) return;
        refreshing = false;
        header.setText("刷新完成");
        postDelayed(collapse, pinnedTime);
    }

    public void notifyLoadMore() {
        if (!pullLoadEnable || loading) return;
        loading = true;
        showFooterLoading(true);
        if (listener != null) listener.onLoadMore(false);
    }

    /** Safe when no load is running. */
    public void stopLoadMore() {
        if (!loading) return;
        loading = false;
        showFooterLoading(false);
    }

    private void showFooterLoading(boolean on) {
        View c = content();
        if (c instanceof RecyclerView && ((RecyclerView) c).getAdapter() instanceof BaseRecyclerAdapter) {
            View f = ((BaseRecyclerAdapter) ((RecyclerView) c).getAdapter()).getCustomLoadMoreView();
            if (f instanceof XRefreshViewFooter) ((XRefreshViewFooter) f).setLoading(on);
        }
    }

    private void setHeaderHeight(int h) {
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.height = h;
        header.setLayoutParams(lp);
    }

    /** Decides, from the distance moved, whether this gesture pulls the header or the end. */
    private boolean startDrag(float y) {
        View c = content();
        float dy = y - downY;
        if (c == null) return false;
        if (dy > touchSlop && pullRefreshEnable && !refreshing && !c.canScrollVertically(-1)) {
            dragMode = 1;
        } else if (dy < -touchSlop && pullLoadEnable && recyclerViewPullUp && !loading && !c.canScrollVertically(1)) {
            dragMode = -1;
        }
        return dragMode != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragMode = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragMode == 0) {
            return startDrag(ev.getY());
        }
        return dragMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float d = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 0 && !startDrag(ev.getY())) return true;
                if (dragMode > 0) {
                    removeCallbacks(collapse);
                    setHeaderHeight((int) Math.max(0, d));
                    header.setText(d >= headerHeight ? "松开刷新" : "下拉刷新");
                } else {
                    content().setTranslationY(Math.min(0, d));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode > 0) {
                    if (d >= headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) startRefresh();
                    else setHeaderHeight(0);
                } else if (dragMode < 0) {
                    content().setTranslationY(0);
                    if (-d >= headerHeight / 2 && ev.getActionMasked() == MotionEvent.ACTION_UP) notifyLoadMore();
                }
                dragMode = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }
}
