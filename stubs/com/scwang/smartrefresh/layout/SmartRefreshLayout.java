// Stand-in for SmartRefreshLayout, which is not served: hands the pull on to the support
// SwipeRefreshLayout, with the members that the page calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener listener;
    private boolean notified;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.listener = listener;
    }

    /** SwipeRefreshLayout has no load-more; pulling to refresh is unaffected. */
    public void setEnableLoadMore(boolean enabled) {
    }

    /** Ends the refresh indicator; the next pull calls the listener again. */
    public void finishRefresh() {
        setRefreshing(false);
        notified = false;
    }

    // SwipeRefreshLayout calls its own listener only when its indicator's animation ends: call the
    // page's listener as soon as a pull has started the refresh.
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        notifyRefresh();
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        notifyRefresh();
    }

    private void notifyRefresh() {
        if (isRefreshing() && !notified && listener != null) {
            notified = true;
            listener.onRefresh(this);
        }
    }
}
