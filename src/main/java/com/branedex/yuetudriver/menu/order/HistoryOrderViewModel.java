/*
 * Drives the history order list and decides what a tapped order opens. Pages from historicalOrder
 * replace the list on page 1 and are appended on later pages. On failure the list is cleared, or
 * the page number is stepped back. Two asynchronous caches gate opening an order's details: the
 * online car, fetched once in init, and the driver's ongoing orders, refetched on each resume.
 * Evaluation-success messages reload the list, and onBack broadcasts an order-refresh message.
 */
package com.branedex.yuetudriver.menu.order;

import android.os.Handler;
import android.text.TextUtils;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.params.PageParams;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.main.MainActivity;
import com.branedex.yuetudriver.menu.person.bean.PersonBean;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;
import com.branedex.yuetudriver.order.OrderActivity;
import com.branedex.yuetudriver.order.bean.OrderBean;

import java.util.List;

public class HistoryOrderViewModel extends BaseViewModel<ActivityBaseListMoreBinding, HistoryOrderView> {

    /**
     * Null until getDriverOnlineCar succeeds with data; while it is null, detail clicks show the
     * "go out first" tip.
     */
    private CarInfoBean mOnlineCar;
    private PersonBean mPersonBean;
    /**
     * Ongoing orders from the last successful queryOrdering; null before that, and replaced on
     * each resume.
     */
    private List<OrderBean> orderBeanList;

    public HistoryOrderViewModel(ActivityBaseListMoreBinding binding, HistoryOrderView historyOrderView) {
        super(binding, historyOrderView);
    }

    public void resume() {
        queryOrder();
    }

    @Override
    protected void init() {
        getOnlineCar();
        getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            // Intercity special-line orders that are neither paid nor closed are not opened here.
            // The code shows a tip, then opens the main screen 2000 ms later.
            if (bean.getServiceType() == Constant.ServiceType.CJZX && !TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.PAY)
                    && !TextUtils.equals(bean.getOrderStatus(), Constant.OrderStatus.DESTROY)) {
                getmView().showTip("请在首页上线城际专线后查看行程");
                new Handler().postDelayed(() -> MainActivity.start(getmView().getmActivity(), false), 2000);
            } else {
                getOrderDetail(bean.getId());
            }
        });
        loadData(getmView().getPage(), getmView().getPageSize());
        // Registered with the activity as owner; HistoryOrderActivity.onDestroy unregisters it.
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.EVALUATE_SUCCESS,
                () -> loadData(getmView().getPage(), getmView().getPageSize()));
    }

    void loadData(int pageNum, int pageSize) {
        RetrofitRequest.getInstance().historicalOrder(this,
                new PageParams(pageNum, pageSize),
                new RetrofitRequest.ResultListener<List<OrderBean>>() {

                    @Override
                    public void onSuccess(Result<List<OrderBean>> listResult) {
                        // Page 1 or below replaces the list, and any later page, for example 3, is
                        // appended.
                        if (getmView().getPage() <= 1) {
                            getmView().setRecyclerData(listResult.getData());
                        } else {
                            getmView().addRecyclerData(listResult.getData());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        getmView().showContent(2);
                        // For a failed later page the page count is stepped back, so a failure on
                        // page 3 leaves the view at page 2, the last page that loaded.
                        int pageNum = getmView().getPage();
                        if (pageNum <= 1) {
                            // A failed first page empties the list.
                            getmView().setRecyclerData(null);
                        } else {
                            getmView().setPage(--pageNum);
                            getmView().getXRecyclerView().refreshComplete();
                        }
                    }
                }
        );
    }

    private void getOrderDetail(int orderId) {
        RetrofitRequest.getInstance().getOrderDetailsByOrderId(this, orderId, new RetrofitRequest.ResultListener<OrderBean>() {
            @Override
            public void onSuccess(Result<OrderBean> orderBeanResult) {
                OrderBean orderBean = orderBeanResult.getData();
                // A missing detail and a missing online car both lead to the same tip and stop
                // here.
                if (orderBean == null || mOnlineCar == null) {
                    getmView().showTip("请您先出车");
                    return;
                }
                // With a matching service item, a non-empty ongoing list lets only its own orders
                // open. For example, if order 42 is ongoing, tapping order 42 opens it and tapping
                // 17 shows "unfinished orders". A null or empty list lets any matching order open.
                if (orderBean.getServiceItem() == mOnlineCar.getServiceItemId()) {
                    // 有进行中的订单时，只允许打开其中之一
                    if (orderBeanList != null && orderBeanList.size() > 0) {
                        boolean isExist = false;
                        for (int i = 0; i < orderBeanList.size(); i++) {
                            if (orderBean.getId() == orderBeanList.get(i).getId()) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            getmView().showTip("您有未完成订单！");
                            return;
                        }
                    }
                    OrderActivity.start(getmView().getmActivity(), orderBean, true, false, false);
                }  else if (orderBean.getServiceItem() == 7 && mOnlineCar.getServiceItemId()==11||
                        (orderBean.getServiceItem() == 8||orderBean.getServiceItem() == 9)
                                && mOnlineCar.getServiceItemId()==12){
                    OrderActivity.start(getmView().getmActivity(), orderBean, true, false, false);

                } else {
                    getmView().showTip("当前出车类型与订单类型不一致");
                }
            }
        });
    }

    private void getOnlineCar() {
        RetrofitRequest.getInstance().getDriverOnlineCar(this, new RetrofitRequest.ResultListener<CarInfoBean>() {
            @Override
            public void onSuccess(Result<CarInfoBean> carInfoBeanResult) {
                mOnlineCar = carInfoBeanResult.getData();
            }
        });
    }


    private void queryOrder() {
        // The login person is looked up by the stored user name. If not logged in or no person is
        // found, no request is made and orderBeanList keeps its previous value.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        if (!PreferenceImpl.getDriverPreference().getIsLogin() || mPersonBean == null) {
            return;
        }
        RetrofitRequest.getInstance().queryOrdering(this, mPersonBean.getId(), new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> listResult) {
                // Null data here counts as no ongoing orders in getOrderDetail.
                orderBeanList = listResult.getData();
            }
        });
    }

    public void onBack() {
        // Sends ORDER_REFRESH without a payload to whatever has registered for it.
        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_REFRESH);
    }

}
