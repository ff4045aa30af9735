/*
 * A row holder that inflates layoutId through DataBinding and keeps the result in mBinding.
 * Subclasses fill the row in onBindViewHolder, which the adapter calls with the item before it
 * applies the binding.
 */
package com.branedex.common.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A row inflated from layoutId with its binding in mBinding.
 */
public abstract class BaseRecylerViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected B mBinding;

    public BaseRecylerViewHolder(ViewGroup parent, int layoutId) {
        // The row is not attached because RecyclerView adds rows itself. The parent only supplies
        // context and layout params.
        this(DataBindingUtil.<B>inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    private BaseRecylerViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    protected abstract void onBindViewHolder(int position, T item);
}
