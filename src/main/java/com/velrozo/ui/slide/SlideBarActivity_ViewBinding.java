/*
 * Connects SlideBarActivity's title-bar field to the view with id mytitlebar. Lookups run once in
 * the constructor; unbind clears the field and can run only once per binding.
 */
package com.velrozo.ui.slide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.velrozo.R;

public class SlideBarActivity_ViewBinding implements Unbinder {
  private SlideBarActivity target;

  @UiThread
  public SlideBarActivity_ViewBinding(SlideBarActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks mytitlebar or it is not a TitleBar, naming the field
    // in the error.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideBarActivity target = this.target;
    // A second unbind call throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
  }
}
