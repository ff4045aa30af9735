/*
 * Binds each AppraiseBean to an item_appraise row that shows its content. A row is highlighted
 * with an orange stroke and white text when its id is in the list passed to setSelectIds. Every
 * other row uses a gray stroke with black text, and so does every row when that list is null or
 * empty.
 */
package com.branedex.yuetudriver.order.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemAppraiseBinding;
import com.branedex.yuetudriver.order.bean.AppraiseBean;

import java.util.List;

public class ItemAppraiseBeanAdapter extends BaseRecyclerViewAdapter<AppraiseBean> {

    /**
     * Ids of the selected entries, kept as the caller's list reference, so a change to that list
     * shows only when a row is bound again.
     */
    private List<Integer> evaluateIds;

    public void setSelectIds(List<Integer> evaluateIds) {
        this.evaluateIds = evaluateIds;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new Holder(viewGroup, R.layout.item_appraise);
    }

    private class Holder extends BaseRecylerViewHolder<AppraiseBean, ItemAppraiseBinding> {

        public Holder(ViewGroup contentView, int layoutId) {
            super(contentView, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, AppraiseBean bean) {
            mBinding.evaluateText.setText(bean.getContent());
            if (ItemAppraiseBeanAdapter.this.evaluateIds != null && ItemAppraiseBeanAdapter.this.evaluateIds.size() > 0) {
                if (ItemAppraiseBeanAdapter.this.evaluateIds.contains(bean.getId())) {
                    // Both background and text colour are set in every branch, so a recycled
                    // holder never keeps the previous row's look.
                    mBinding.evaluateText.setBackgroundResource(R.drawable.bg_stroke_orange);
                    mBinding.evaluateText.setTextColor(Color.WHITE);
                } else {
                    mBinding.evaluateText.setBackgroundResource(R.drawable.bg_stroke_gray);
                    mBinding.evaluateText.setTextColor(Color.BLACK);
                }
            } else {
                mBinding.evaluateText.setBackgroundResource(R.drawable.bg_stroke_gray);
                mBinding.evaluateText.setTextColor(Color.BLACK);
            }
        }
    }
}
