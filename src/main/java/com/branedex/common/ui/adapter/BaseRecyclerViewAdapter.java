/*
 * Keeps the rows in its own list. setData, addAll and clear change that list, and each one redraws
 * the whole list. Binding a row hands the item to the holder's onBindViewHolder, applies the row's
 * binding at once, and sets a click that reports the position and item to the optional listener.
 */
package com.branedex.common.ui.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of items; each row is bound by its holder and reports its click to the item
 * click listener.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecylerViewHolder> {

    /**
     * Items are added into this list, so later changes to the caller's list do not show in the
     * rows.
     */
    protected final List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Replaces the items; null clears them.
     */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing, but the list is still redrawn.
     */
    public void addAll(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseRecylerViewHolder holder, int position) {
        // A position past the end binds a null item, so holders must accept null.
        T item = position < mData.size() ? mData.get(position) : null;
        holder.onBindViewHolder(position, item);
        // Applying the binding now, rather than on the next frame, keeps a recycled row from
        // showing its old values.
        if (holder.mBinding != null) {
            holder.mBinding.executePendingBindings();
        }
        // The listener is read when the click happens, so one set after binding still gets clicks.
        // The position and item are the ones captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
