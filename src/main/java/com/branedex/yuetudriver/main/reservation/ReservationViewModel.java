/*
 * Fills the reservation list and controls which orders can be opened. init starts an asynchronous
 * lookup of the driver's online car, then loads the list and sets a click handler. A click opens
 * the order only if its service item fits the car's service item, either by exact match or through
 * a fixed pairing. Otherwise the user sees a mismatch tip.
 */
package com.branedex.yuetudriver.main.reservation;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;
import com.branedex.yuetudriver.order.OrderActivity;
import com.branedex.yuetudriver.order.bean.OrderBean;

public class ReservationViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ReservationView> {

    /**
     * Stays null until getDriverOnlineCar succeeds with data, and clicks are ignored while it is
     * null.
     */
    private CarInfoBean mOnlineCar;

    public ReservationViewModel(ActivityBaseListMoreBinding binding, ReservationView reservationView) {
        super(binding, reservationView);
    }

    @Override
    protected void init() {
        // The request returns later, so the list can be shown and clicked before mOnlineCar is
        // set.
        getOnlineCar();
        getmView().getXRecyclerView().addItemDecoration(new DividerItemDecoration(getmView().getmActivity(), LinearLayoutManager.VERTICAL));
        getmView().setRecyclerData(getmView().getOrderBeans());
        getmView().getAdapter().setOnItemClickListener((position, orderBean) -> {
            if (mOnlineCar == null) return;
            // An exact match opens the order. Otherwise && binds tighter than ||, so the pairs are
            // order 7 with car 11, or order 8 or 9 with car 12. For example, order 9 with car 12
            // opens, but order 9 with car 11 shows the tip.
            if (orderBean.getServiceItem() == mOnlineCar.getServiceItemId()) {
                OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);
            }else if (orderBean.getServiceItem() == 7 && mOnlineCar.getServiceItemId()==11||
                    (orderBean.getServiceItem() == 8||orderBean.getServiceItem() == 9)
                            && mOnlineCar.getServiceItemId()==12){
                // 这些订单类型与出车类型也可互相匹配
                OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);

            } else {
                getmView().showTip("当前出车类型与订单类型不一致");
            }
        });
    }

    private void getOnlineCar() {
        RetrofitRequest.getInstance().getDriverOnlineCar(this, new RetrofitRequest.ResultListener<CarInfoBean>() {
            @Override
            public void onSuccess(Result<CarInfoBean> carInfoBeanResult) {
                // If the result carries no data, mOnlineCar stays null and clicks keep doing
                // nothing.
                mOnlineCar = carInfoBeanResult.getData();
            }
        });
    }
}
