/*
 * Sets activity_base as the content view and returns its toolbar include, which the base class
 * fills with the action bar. It then inflates the subclass layout from setContentResId into the
 * content include and keeps that binding. setBaseContentView runs before initContent, so
 * mBaseBinding exists when the content is inflated.
 */
package com.branedex.common.ui.baseactivity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;

import com.branedex.common.R;
import com.branedex.common.databinding.ActivityBaseBinding;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;

/**
 * A screen with the action bar above its own layout (setContentResId), bound as mContentBinding.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AbsActivity<VM> {

    protected ActivityBaseBinding mBaseBinding;
    protected B mContentBinding;

    protected abstract int setContentResId();

    @Override
    ViewGroup setBaseContentView() {
        // The content view is set through DataBinding, so the includes are reached as fields of
        // the returned binding.
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // The drawer has no menu here.
        mBaseBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // This container is where the base class inflates and attaches the action bar.
        return (ViewGroup) mBaseBinding.includeToolbar.getRoot();
    }

    @Override
    void initContent() {
        // The subclass layout is attached to the content include at once, and its typed binding is
        // kept in mContentBinding.
        mContentBinding = DataBindingUtil.inflate(getLayoutInflater(), setContentResId(),
                (ViewGroup) mBaseBinding.includeContent.getRoot(), true);
    }
}
