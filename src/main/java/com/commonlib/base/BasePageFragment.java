/*
 * Inflates the layout a subclass names, binds its views with ButterKnife, then calls initView with
 * the inflated view and initData, in that order, so both hooks can use bound fields. lazyInitData
 * runs once per fragment instance, on its first onResume, which comes after the view exists.
 * onDestroyView releases the bindings made in onCreateView.
 */
package com.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BasePageFragment extends Fragment {
    protected Context context;
    private Unbinder unbinder;
    /**
     * Set on the first onResume and never cleared, so lazyInitData does not run again when the
     * same instance recreates its view.
     */
    private boolean lazyLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first time the page is shown to the user.
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyInitData();
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void lazyInitData();
}
