/*
 * Binds car records to list rows. Each row shows the plate, a combined service name, and the audit
 * label looked up from DriverCarEnum. Only fully reviewed cars get the highlight color. Item
 * clicks are attached from outside by the fragment's view model through the base adapter's
 * setOnItemClickListener. A long-click callback can also be stored here.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ItemCarManagerBinding;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;
import com.branedex.yuetudriver.menu.setting.carmanager.enums.DriverCarEnum;

class CarManagerAdapter extends BaseRecyclerViewAdapter<CarInfoBean> {
    private Activity mActivity;

    CarManagerAdapter(Activity activity) {
        mActivity=activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarInfoHolder(parent, R.layout.item_car_manager);
    }

    /**
     * Row holder inflating item_car_manager. The base holder supplies mBinding, typed here as
     * ItemCarManagerBinding.
     */
    private class CarInfoHolder extends BaseRecylerViewHolder<CarInfoBean, ItemCarManagerBinding> {
        CarInfoHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, CarInfoBean carInfoBean) {
                    mBinding.tvPlate.setText(carInfoBean.getCarPlateAbbreviationName() + carInfoBean.getCarPlateNo());
                    mBinding.tvServiceType.setText(getServicetypename(carInfoBean.getCarRegisterName(), carInfoBean.getServiceItemName()));
                    // A status key missing from the map yields null. TextView shows null as empty
                    // text.
                    mBinding.tvVerifyStatus.setText(DriverCarEnum.AuditStatus.getMap().get(carInfoBean.getCarAuditStatus()));
                    // Calls equals on the record's status, so each bound record needs a non-null
                    // status. Only key "4" (ReviewPass) gets color_main_page; every other key gets
                    // color_text_second.
                    if (carInfoBean.getCarAuditStatus().equals(DriverCarEnum.AuditStatus.ReviewPass.getKey())) {
                        mBinding.tvVerifyStatus.setTextColor(ResUtils.getColor(R.color.color_main_page));
                    } else {
                        mBinding.tvVerifyStatus.setTextColor(ResUtils.getColor(R.color.color_text_second));
                    }
        }
    }

    /**
     * Null or empty inputs count as "". Examples: ("A","B") gives "A•B"; ("A","A") gives "A";
     * ("A","") gives "A"; ("","B") gives "B"; both empty gives "".
     */
    private String getServicetypename(String serviceClassName, String serviceItemName) {
        serviceClassName = TextUtils.isEmpty(serviceClassName) ? "" : serviceClassName;
        serviceItemName = TextUtils.isEmpty(serviceItemName) ? "" : serviceItemName;
        if (serviceClassName.equals("")) {
            return serviceItemName;
        } else if (serviceClassName.equals(serviceItemName) || serviceItemName.equals("")) {
            return serviceClassName;
        } else {
            return serviceClassName + "•" + serviceItemName;
        }
    }

    public OnLongClickListener onLongClickListener;


    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public interface OnLongClickListener {
        void onLongClick(View view, CarInfoBean carInfoBean);
    }
}
