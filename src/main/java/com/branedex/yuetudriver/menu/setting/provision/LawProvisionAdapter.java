/*
 * Binds each LawProvisionBean to an item_law_provision row by handing the whole bean to the
 * layout's data binding. Row clicks are attached by the view model.
 */
package com.branedex.yuetudriver.menu.setting.provision;

import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemLawProvisionBinding;
import com.branedex.yuetudriver.menu.setting.provision.bean.LawProvisionBean;

public class LawProvisionAdapter extends BaseRecyclerViewAdapter<LawProvisionBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LawProvisionHolder(parent, R.layout.item_law_provision);
    }

    public class LawProvisionHolder extends BaseRecylerViewHolder<LawProvisionBean, ItemLawProvisionBinding> {
        public LawProvisionHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, LawProvisionBean lawProvisionBean) {
            // Layout binding expressions read the row's fields from the bean, so no view is set
            // here.
            mBinding.setBean(lawProvisionBean);
        }
    }
}
