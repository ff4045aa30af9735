/*
 * RecyclerView adapter for the certificate photo rows. Each row shows its tip and loads its image
 * URL, with an add-photo fallback image. A tap is reported to the registered listener with the
 * row's adapter position. setData replaces the whole list and redraws every row.
 */
package com.branedex.yuetudriver.menu.person.ownerregister.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemOwnerRegisterBinding;
import com.branedex.yuetudriver.menu.person.ownerregister.bean.OwnerRegiserItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The certificate photo slots: the uploaded photo (or the empty placeholder) above its hint.
 */
public class OwnerRegisterAdapter extends RecyclerView.Adapter<OwnerRegisterAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Used as the context for image loading.
     */
    private final Activity mActivity;
    /**
     * Never null, because setData turns null into an empty list; getItemCount then returns 0
     * instead of throwing.
     */
    private List<OwnerRegiserItemBean> mData = new ArrayList<>();
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener mListener;

    public OwnerRegisterAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setData(List<OwnerRegiserItemBean> data) {
        // The given list is kept, not copied, so later changes to it only show after a notify
        // call.
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemOwnerRegisterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OwnerRegiserItemBean bean = mData.get(position);
        holder.binding.tvCertificateTip.setText(bean.getCertificateTip());
        // Passes the add-photo mipmap as the fallback image for the slot.
        ShowImageUtils.showImageView(mActivity, bean.getCertificateIcon(), R.mipmap.ic_certificate_add, holder.binding.ivCertificate);
        // The position of this adapter, not of the list view's wrapper with its refresh header.
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so a listener set after binding still receives
            // taps.
            if (mListener != null) {
                mListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the views without findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ItemOwnerRegisterBinding binding;

        Holder(ItemOwnerRegisterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
