/*
 * Lists AMap PoiItem search results, binding each one to item_choose_address. A leading icon is
 * chosen for each row according to whether the item has a POI id.
 */
package com.branedex.yuetudriver.main.addrselector.address;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemChooseAddressBinding;

public class ChooseAddressAdapter extends BaseRecyclerViewAdapter<PoiItem> {
    /**
     * The activity passed to ShowImageUtils when loading row icons.
     */
    Activity mActivity;

    public ChooseAddressAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseAddressHolder(parent, R.layout.item_choose_address);
    }

    private class ChooseAddressHolder extends BaseRecylerViewHolder<PoiItem, ItemChooseAddressBinding> {
        ChooseAddressHolder(ViewGroup parent, int resource) {
            super(parent, resource);
        }

        @Override
        protected void onBindViewHolder(int position, PoiItem item) {
            mBinding.setPoi(item);
            // An item with an empty POI id gets the time icon, and one with an id gets the place
            // icon. The same resource is passed for both image arguments.
            if (TextUtils.isEmpty(item.getPoiId())) {
                ShowImageUtils.showImageView(mActivity, R.mipmap.ic_index_time1,
                        R.mipmap.ic_index_time1, mBinding.ivRecent);
            } else {
                ShowImageUtils.showImageView(mActivity, R.mipmap.ic_index_place,
                        R.mipmap.ic_index_place, mBinding.ivRecent);
            }
        }
    }
}
