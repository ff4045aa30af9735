/*
 * Lists lines with one checkbox each and tracks the ids the user picks in mSelectLineId. Lines
 * whose check status is "1" are shown checked, greyed and locked, and they never enter the list.
 * Each check change, whether from a tap or from setSelectAll, updates the list and passes it to
 * the registered listener. The listener receives the list object itself, so whoever holds it sees
 * later changes without another call.
 */
package com.branedex.yuetudriver.main.cjzx.apply;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemCjzxApplyBinding;
import com.branedex.yuetudriver.main.bean.CompanyLineBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyRouteAdapter extends BaseRecyclerViewAdapter<CompanyLineBean> {

    /**
     * Holds ids of free lines only, each at most once, in the order they were added.
     */
    private List<Integer> mSelectLineId = new ArrayList<>();
    private OnCheckedChangeListener mListener;
    /**
     * True after setSelectAll until any free row is unchecked; while true, each bind checks its
     * row.
     */
    private boolean isSelectAll;

    interface OnCheckedChangeListener {
        void onCheckedChanged(List<Integer> selectLineIdList);
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_apply);
    }

    void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /**
     * Adds the id of every free line, bound on screen or not, then checks the boxes on bind.
     */
    void setSelectAll() {
        isSelectAll = true;
        for (CompanyLineBean bean : mData) {
            if (!TextUtils.equals(bean.getCheckStatus(), "1") && !mSelectLineId.contains(bean.getLineId())) {
                mSelectLineId.add(bean.getLineId());
            }
        }
        // The listener must be set before this runs; ApplyRouteViewModel.init sets it.
        mListener.onCheckedChanged(mSelectLineId);
        notifyDataSetChanged();
    }

    class Holder extends BaseRecylerViewHolder<CompanyLineBean, ItemCjzxApplyBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int pos, CompanyLineBean bean) {

            boolean isSelected = TextUtils.equals(bean.getCheckStatus(), "1");
            mBinding.start.setText(bean.getStartName());
            mBinding.end.setText(bean.getEndName());
            // The listeners of an earlier bind must not see the reset below, nor stay on a locked
            // row.
            mBinding.checkbox.setOnCheckedChangeListener(null);
            mBinding.layoutItem.setOnClickListener(null);

            if (isSelected) {
                mBinding.checkbox.setChecked(true);
                mBinding.checkbox.setEnabled(false);
                mBinding.layoutItem.setBackgroundResource(R.color.color_text_divide);
            } else {
                mBinding.checkbox.setChecked(mSelectLineId.contains(bean.getLineId()));
                mBinding.checkbox.setEnabled(true);
                mBinding.layoutItem.setBackgroundResource(R.color.color_title);
            }

            // Locked rows get no listeners.
            if (!isSelected) {
                // A tap on the row flips the checkbox based on list membership. That fires the
                // checkbox listener below, which updates the list.
                mBinding.layoutItem.setOnClickListener(v -> mBinding.checkbox.setChecked(!mSelectLineId.contains(bean.getLineId())));
                mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (!isChecked) {
                        isSelectAll = false;
                        if (mSelectLineId.contains(bean.getLineId())) {
                            // Boxing selects remove(Object), so the id is removed by value instead
                            // of being used as an index, e.g. id 7 in a three-item list.
                            mSelectLineId.remove(Integer.valueOf(bean.getLineId()));
                        }
                    } else {
                        if (!mSelectLineId.contains(bean.getLineId())) {
                            mSelectLineId.add(bean.getLineId());
                        }
                    }
                    // Sent on every change, including the ones that select-all triggers during a
                    // bind.
                    mListener.onCheckedChanged(mSelectLineId);
                });
            }

            // Runs after the reset and the listener above, so select-all checks every free row; its
            // id is already recorded by setSelectAll.
            if (isSelectAll) {
                mBinding.checkbox.setChecked(true);
            }
        }
    }
}
