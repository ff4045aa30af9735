/*
 * Lists the models of the brand named in the Intent and turns a tap into a CarInfoBean. The brand
 * id extra decides which models are fetched. The brand name is only carried into the result, since
 * CarModelBean holds just the brand id. The chosen car is sent on the Messenger under
 * CHOOSE_MODEL, and then this screen finishes.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.choosemodel;

import android.content.Intent;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityChooseModelBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.ChooseBrandViewModel;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.IndexNameAdapter;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.bean.CarModelBean;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.List;

public class ChooseModelViewModel extends BaseViewModel<ActivityChooseModelBinding, BaseActivityView> {

    private final IndexNameAdapter<CarModelBean> mAdapter = new IndexNameAdapter<>();

    ChooseModelViewModel(ActivityChooseModelBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        Intent intent = getmView().getmActivity().getIntent();
        String brandName = intent.getStringExtra(ChooseModelActivity.KEY_BRAND_NAME);
        getmBinding().indexLayout.setAdapter(mAdapter);
        mAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, model) -> {
            CarInfoBean car = new CarInfoBean();
            car.setCarBrandId(model.getCarBrandId());
            car.setCarBrandName(brandName);
            car.setCarModelId(model.getId());
            car.setCarModelName(model.getCarModelName());
            car.setSeatingCapacity(model.getSeatingCapacity());
            // Sent before finish. The brand picker listens for this key and finishes on it, so
            // both screens close.
            Messenger.getDefault().send(car, Constant.MessengerConstants.CHOOSE_MODEL);
            getmView().getmActivity().finish();
        });
        // A missing brand id extra falls back to 0.
        RetrofitRequest.getInstance().getCarModelByBrandId(this, intent.getIntExtra(ChooseModelActivity.KEY_BRAND_ID, 0),
                new RetrofitRequest.ResultListener<List<CarModelBean>>() {
                    @Override
                    public void onSuccess(Result<List<CarModelBean>> value) {
                        // Reuses the brand screen's static filter, so keyword search behaves the
                        // same here.
                        ChooseBrandViewModel.filter(getmBinding().edtKeyword, mAdapter, value.getData());
                    }
                });
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }
}
