/*
 * Drives the add or edit car form. init(CarInfoBean) keeps the car in mCar, fills the rows of an
 * edited car and wires each row to a picker; each pick writes its id and name into mCar and its
 * name into the row. Colour and plate type come from server maps shown in bottom popups, and
 * service class and item from server lists shown in action sheets; the item list depends on the
 * chosen class. saveClick checks the fields in form order and sends mCar to the server, and the
 * Messenger registration made in init is dropped in unBind.
 */
package com.branedex.yuetudriver.menu.setting.carmanager.addcar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.branedex.common.http.Result;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityAddCarBinding;
import com.branedex.yuetudriver.databinding.ItemCarPlateBinding;
import com.branedex.yuetudriver.databinding.PopCarColorBinding;
import com.branedex.yuetudriver.databinding.PopCarPlateBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.bean.ServiceTypeBean;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.bean.SmallServiceTypeBean;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.ChooseBrandActivity;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.params.DriverCarParams;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills a CarInfoBean row by row: brand and model (ChooseBrandActivity, answered by Messenger
 * CHOOSE_MODEL), colour, plate, service class and item; save sends it as DriverCarParams.
 */
public class AddCarActivityViewModel extends BaseViewModel<ActivityAddCarBinding, BaseActivityView> {

    /**
     * The car being built or edited; saveClick treats zero ids and empty strings in it as fields
     * still to fill.
     */
    private CarInfoBean mCar;

    AddCarActivityViewModel(ActivityAddCarBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    /**
     * Left empty: the form is set up by init(CarInfoBean), which AddCarActivity calls with the car
     * from its intent.
     */
    @Override
    protected void init() {
    }

    void init(CarInfoBean car) {
        // With no car, a fresh one is built so every picker below has an object to write into.
        mCar = car != null ? car : new CarInfoBean();
        ActivityAddCarBinding b = getmBinding();
        if (car != null) {
            b.tvBrand.setText(StringUtils.getCarName(car.getCarBrandName(), car.getCarModelName()));
            b.tvColor.setText(car.getCarColorName());
            b.tvPlateType.setText(car.getCarPlateAbbreviationName());
            b.edtPlateNo.setText(car.getCarPlateNo());
            b.tvServiceType.setText(car.getCarRegisterName());
            b.tvSmallServiceType.setText(car.getServiceItemName());
        }
        // The brand row only opens ChooseBrandActivity; its answer comes back through the
        // CHOOSE_MODEL registration below.
        b.tvBrand.setOnClickListener(v -> ChooseBrandActivity.start(getmView().getmActivity()));
        b.tvColor.setOnClickListener(v -> colorClick());
        b.tvPlateType.setOnClickListener(v -> plateTypeClick());
        b.tvServiceType.setOnClickListener(v -> serviceTypeClick());
        b.tvSmallServiceType.setOnClickListener(v -> smallServiceTypeClick());
        b.btnSave.setOnClickListener(v -> saveClick());
        // Only brand, model and seat count are copied from the chosen model, so colour, plate and
        // service choices already in mCar stay.
        Messenger.getDefault().register(this, Constant.MessengerConstants.CHOOSE_MODEL, CarInfoBean.class, model -> {
            mCar.setCarBrandId(model.getCarBrandId());
            mCar.setCarBrandName(model.getCarBrandName());
            mCar.setCarModelId(model.getCarModelId());
            mCar.setCarModelName(model.getCarModelName());
            mCar.setSeatingCapacity(model.getSeatingCapacity());
            b.tvBrand.setText(StringUtils.getCarName(model.getCarBrandName(), model.getCarModelName()));
        });
    }

    private PopupWindow showPop(View content) {
        // Full-screen and focusable, shown at the bottom of this screen's root. A background
        // drawable is set so the focusable window reacts to the back key and outside touches.
        PopupWindow pop = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
        return pop;
    }

    private void colorClick() {
        RetrofitRequest.getInstance().getCarColor(this, new RetrofitRequest.ResultListener<HashMap>() {
            @Override
            public void onSuccess(Result<HashMap> value) {
                // Keys and names are filled in the same pass, so one index links a colour's shown
                // name to its key.
                List<String> keys = new ArrayList<>(), names = new ArrayList<>();
                for (Object o : value.getData().entrySet()) {
                    keys.add(String.valueOf(((Map.Entry) o).getKey()));
                    names.add(String.valueOf(((Map.Entry) o).getValue()));
                }
                PopCarColorBinding pb = PopCarColorBinding.inflate(getmView().getmActivity().getLayoutInflater());
                pb.wheelview.setAdapter(new ArrayWheelAdapter<>(names));
                PopupWindow pop = showPop(pb.getRoot());
                pb.tvCancel.setOnClickListener(v -> pop.dismiss());
                pb.tvSure.setOnClickListener(v -> {
                    // The wheel's current index picks both the key stored in mCar and the name
                    // shown in the row.
                    int i = pb.wheelview.getCurrentItem();
                    mCar.setCarColor(keys.get(i));
                    mCar.setCarColorName(names.get(i));
                    getmBinding().tvColor.setText(names.get(i));
                    pop.dismiss();
                });
            }
        });
    }

    private void plateTypeClick() {
        RetrofitRequest.getInstance().getCarPlateType(this, new RetrofitRequest.ResultListener<LinkedHashMap>() {
            @Override
            public void onSuccess(Result<LinkedHashMap> value) {
                // The LinkedHashMap keeps the server's order. Each key is later parsed to an int
                // and stored as the plate abbreviation id.
                List<String> keys = new ArrayList<>(), names = new ArrayList<>();
                for (Object o : value.getData().entrySet()) {
                    keys.add(String.valueOf(((Map.Entry) o).getKey()));
                    names.add(String.valueOf(((Map.Entry) o).getValue()));
                }
                PopCarPlateBinding pb = PopCarPlateBinding.inflate(getmView().getmActivity().getLayoutInflater());
                PopupWindow pop = showPop(pb.getRoot());
                PlateAdapter adapter = new PlateAdapter();
                adapter.setData(names);
                adapter.setOnItemClickListener((position, name) -> {
                    mCar.setCarPlateAbbreviation(Integer.parseInt(keys.get(position)));
                    mCar.setCarPlateAbbreviationName(name);
                    getmBinding().tvPlateType.setText(name);
                    pop.dismiss();
                });
                // Plate names are laid out six per row.
                pb.rvPlate.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 6));
                pb.rvPlate.setAdapter(adapter);
                pb.tvCancel.setOnClickListener(v -> pop.dismiss());
            }
        });
    }

    private void serviceTypeClick() {
        RetrofitRequest.getInstance().getServiceType(this, new RetrofitRequest.ResultListener<List<ServiceTypeBean>>() {
            @Override
            public void onSuccess(Result<List<ServiceTypeBean>> value) {
                List<ServiceTypeBean> list = value.getData();
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.get(i).getServiceClassName();
                }
                showSheet(names, position -> {
                    ServiceTypeBean type = list.get(position);
                    // A new class drops the item chosen for the old one.
                    if (type.getId() != mCar.getCarRegisterType()) {
                        mCar.setServiceItemId(0);
                        mCar.setServiceItemName(null);
                        getmBinding().tvSmallServiceType.setText(null);
                    }
                    mCar.setCarRegisterType(type.getId());
                    mCar.setCarRegisterName(type.getServiceClassName());
                    getmBinding().tvServiceType.setText(type.getServiceClassName());
                });
            }
        });
    }

    private void smallServiceTypeClick() {
        // A class id of 0 means none is chosen yet, and the item list can only be fetched for a
        // chosen class.
        if (mCar.getCarRegisterType() == 0) {
            getmView().showTip(ResUtils.getString(R.string.car_input_service_type));
            return;
        }
        RetrofitRequest.getInstance().getSmallServiceType(this, mCar.getCarRegisterType(), new RetrofitRequest.ResultListener<List<SmallServiceTypeBean>>() {
            @Override
            public void onSuccess(Result<List<SmallServiceTypeBean>> value) {
                List<SmallServiceTypeBean> list = value.getData();
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.get(i).getServiceItemName();
                }
                showSheet(names, position -> {
                    mCar.setServiceItemId(list.get(position).getId());
                    // names has the same indexes as list, so position picks both the id and the
                    // name.
                    mCar.setServiceItemName(names[position]);
                    getmBinding().tvSmallServiceType.setText(names[position]);
                });
            }
        });
    }

    private interface OnPick {
        void pick(int position);
    }

    /**
     * Shared by both service pickers: the sheet lists names in array order, and the picked
     * position goes to onPick before the sheet closes.
     */
    private void showSheet(String[] names, OnPick onPick) {
        ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), names, null);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            onPick.pick(position);
            dialog.dismiss();
        });
    }

    private void saveClick() {
        // The typed plate number is trimmed and stored first, so spaces alone count as empty in
        // the check below.
        mCar.setCarPlateNo(getmBinding().edtPlateNo.getText().toString().trim());
        int tip = 0;
        // Fields are checked in the form's top-to-bottom order, and only the first missing one is
        // reported; 0 and empty mean not chosen.
        if (mCar.getCarModelId() == 0) {
            tip = R.string.car_input_brand;
        } else if (TextUtils.isEmpty(mCar.getCarColor())) {
            tip = R.string.car_input_color;
        } else if (mCar.getCarPlateAbbreviation() == 0) {
            tip = R.string.car_input_plate_type;
        } else if (TextUtils.isEmpty(mCar.getCarPlateNo())) {
            tip = R.string.car_input_plate_no;
        } else if (mCar.getCarRegisterType() == 0) {
            tip = R.string.car_input_service_type;
        } else if (mCar.getServiceItemId() == 0) {
            tip = R.string.car_input_small_service_type;
        }
        if (tip != 0) {
            getmView().showTip(ResUtils.getString(tip));
            return;
        }
        // The whole mCar is sent through DriverCarParams; on success the server's own message is
        // shown and the form closes.
        RetrofitRequest.getInstance().saveDriverCar(this, new DriverCarParams(mCar), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result value) {
                getmView().showTip(value.getMessage());
                getmView().getmActivity().finish();
            }
        });
    }

    @Override
    public void unBind() {
        super.unBind();
        // Drops the CHOOSE_MODEL listener so a later brand choice cannot reach a form that is
        // gone.
        Messenger.getDefault().unregister(this);
    }

    /**
     * Fills the plate grid: each cell shows one plate name, and its position matches the keys list
     * built in plateTypeClick.
     */
    private static class PlateAdapter extends BaseRecyclerViewAdapter<String> {
        @Override
        public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecylerViewHolder<String, ItemCarPlateBinding>(parent, R.layout.item_car_plate) {
                @Override
                protected void onBindViewHolder(int position, String item) {
                    mBinding.tvPlate.setText(item);
                }
            };
        }
    }
}
