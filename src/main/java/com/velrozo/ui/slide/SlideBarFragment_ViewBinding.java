/*
 * Connects SlideBarFragment's list, refresh layout, slide bar and bubble fields to their views in
 * the inflated layout. All four are assigned in the constructor and set to null together in
 * unbind. After unbind, the fragment's code that touches these fields (touch listener, posted
 * runnables) would see nulls. A binding instance can be unbound only once, because the target
 * reference is cleared first and checked on each call.
 */
package com.velrozo.ui.slide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.SlideBar;
import com.commonlib.widget.SlideBarBubble;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrozo.R;

/**
 * Binds four views of SlideBarFragment by id; each lookup in Utils.findRequiredViewAsType names the field so a missing
 * view can be reported by field.
 */
public class SlideBarFragment_ViewBinding implements Unbinder {
  private SlideBarFragment target;

  @UiThread
  public SlideBarFragment_ViewBinding(SlideBarFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", SlideBar.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.slide_bar_bubble, "field 'bubble'", SlideBarBubble.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideBarFragment target = this.target;
    // Throws on a repeated unbind instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.slideBar = null;
    target.bubble = null;
  }
}
