/*
 * Drives the car list: attaches row click handling and fetches the driver's cars into the
 * fragment's list. Clicking a row opens a two-choice dialog. One branch asks for confirmation,
 * then deletes the car and reloads. The other fetches the car afresh by id and opens the edit
 * screen with it. Messages go through the host activity, which must be a CarManagerActivity for
 * the casts to succeed.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.fragment;

import android.view.View;

import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.setting.carmanager.CarManagerActivity;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.AddCarActivity;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;

import java.util.List;

class CarManagerFragViewModel extends BaseViewModel<FragBaseListBinding, CarManagerFragView> {


    CarManagerFragViewModel(FragBaseListBinding binding, CarManagerFragView iView) {
        super(binding, iView);
    }

    @Override
    protected void init() {
        // With no adapter yet, no click handling is attached. That holds until init runs again.
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, carbean) -> {
                CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                dialog.ShowSelectDialog(R.string.tip_dialog_edit, R.string.tip_dialog_delete, new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View v) {
                        // Reuses the same dialog object for the confirmation step. The zeros and
                        // true are passed as they stand.
                        dialog.ShowConfirmDialog(R.string.tip_dialog_delete_title, 0, 0, true, new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View v) {
                                // Deletes by the clicked record's id. On success it shows the
                                // delete tip and refetches the list, so the removed row
                                // disappears.
                                RetrofitRequest.getInstance().deleteDriverCarById(CarManagerFragViewModel.this, carbean.getId(), new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                        ((CarManagerActivity) getmView().getmActivity()).showDeleteTip();
                                        loadData();
                                    }

                                    @Override
                                    public void onError(String message) {
                                        ((CarManagerActivity) getmView().getmActivity()).showTip(message);
                                    }
                                });
                            }

                            @Override
                            public void onCancel(View v) {
                            }
                        });
                    }

                    @Override
                    public void onCancel(View v) {
                        // Fetches the full record by id rather than passing the list item to
                        // AddCarActivity. Only the success case is handled here.
                        RetrofitRequest.getInstance().getDriverCarById(CarManagerFragViewModel.this, carbean.getId(), new RetrofitRequest.ResultListener<CarInfoBean>() {
                            @Override
                            public void onSuccess(Result<CarInfoBean> result) {
                                AddCarActivity.start(getmView().getmActivity(), result.getData());
                            }
                        });
                    }
                });

            });
        }
    }

    /**
     * On success the server list replaces the rows. On error the message is shown, the rows are
     * cleared and the view moves to content state 2, from which the fragment's errorRefresh can
     * retry.
     */
    void loadData() {
        RetrofitRequest.getInstance().getDriverCarList(this, new RetrofitRequest.ResultListener<List<CarInfoBean>>() {
            @Override
            public void onSuccess(Result<List<CarInfoBean>> result) {
                getmView().setRecyclerData(result.getData());
            }

            @Override
            public void onError(String message) {
                ((CarManagerActivity) getmView().getmActivity()).showTip(message);
                getmView().setRecyclerData(null);
                getmView().showContent(2);
            }
        });
    }
}
