/*
 * Binds a vehicle-choice row to a CarInfoBean. The bean's register name, service item, colour,
 * brand and model, and plate fill the text views, and its register type decides which of two views
 * is visible. setCar registers the bean on observed slot 0, stores it and raises dirty bit 1, and
 * a whole-object change from the bean arrives through onFieldChange and onChangeCar and raises the
 * same bit. executeBindings takes and clears the flags under the lock, derives every text and
 * visibility in one block, then writes them all together. A null bean still runs that block, with
 * null strings and register type 0.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;

public class ItemChooseCarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView carColor;
    @NonNull
    public final ImageView carIcon;
    @NonNull
    public final TextView carName;
    @NonNull
    public final TextView carNumber;
    @NonNull
    public final LinearLayout layoutCar;
    @Nullable
    private CarInfoBean mCar;
    /**
     * Bit 1 marks a new or changed car and bit 2 a full invalidation; any bit in mask 3 triggers
     * the full recomputation.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView serviceItem;
    @NonNull
    public final TextView serviceType;
    @NonNull
    public final TextView textDaijia;

    public ItemChooseCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, used as local field id 0 by the registration in setCar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Nine slots: indices 0 to 7 are tagged views whose tags are cleared below, and the
        // untagged car icon is placed at 8 by sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.carColor = (TextView) bindings[6];
        this.carColor.setTag(null);
        this.carIcon = (ImageView) bindings[8];
        this.carName = (TextView) bindings[5];
        this.carName.setTag(null);
        this.carNumber = (TextView) bindings[7];
        this.carNumber.setTag(null);
        this.layoutCar = (LinearLayout) bindings[4];
        this.layoutCar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceItem = (TextView) bindings[2];
        this.serviceItem.setTag(null);
        this.serviceType = (TextView) bindings[1];
        this.serviceType.setTag(null);
        this.textDaijia = (TextView) bindings[3];
        this.textDaijia.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 2, so the first pass computes every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than the car variable return false and leave the binding untouched.
        if (BR.car != variableId) {
            return false;
        }
        setCar((CarInfoBean) variable);
        return true;
    }

    public void setCar(@Nullable CarInfoBean car) {
        // Moves the property-change listener from the previous car to this one, so that car's
        // notifications reach onChangeCar.
        updateRegistration(0, car);
        this.mCar = car;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Nullable
    public CarInfoBean getCar() {
        return this.mCar;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCar((CarInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCar(CarInfoBean car, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the row dirty; notifications for a single
            // property id return false and leave the views as they are.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock means a setCar that runs during this pass leaves its
        // bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String carColorName = null;
        String serviceTypeCarRegisterNameCar = null;
        String carNumberCarPlateNocarPlateAbbreviationNameCar = null;
        String carNameCarcarBrandNameCarcarModelNameCar = null;
        String serviceItemCarServiceItemNameCar = null;
        int textDaijiaViewVISIBLEViewGONE = 0;
        int layoutCarViewVISIBLEViewGONE = 0;
        CarInfoBean car = this.mCar;
        // Values are derived only when bit 1 or 2 is set; otherwise the locals keep their null and
        // 0 defaults and the write block below is skipped.
        if ((dirtyFlags & 3) != 0) {
            String carBrandNameCar = null;
            String carPlateNoCar = null;
            String carModelNameCar = null;
            String carPlateAbbreviationNameCar = null;
            // This stays 0 when car is null, so a missing car takes the not-4 branch.
            int carRegisterTypeCar = 0;
            if (car != null) {
                carBrandNameCar = car.getCarBrandName();
                carPlateNoCar = car.getCarPlateNo();
                serviceTypeCarRegisterNameCar = car.getCarRegisterName();
                carModelNameCar = car.getCarModelName();
                carColorName = car.getCarColorName();
                carPlateAbbreviationNameCar = car.getCarPlateAbbreviationName();
                carRegisterTypeCar = car.getCarRegisterType();
                serviceItemCarServiceItemNameCar = car.getServiceItemName();
            }
            // The displayed name is left to StringUtils.getCarName, which gets the brand and
            // model, both null when there is no car.
            carNameCarcarBrandNameCarcarModelNameCar = StringUtils.getCarName(carBrandNameCar, carModelNameCar);
            // The plate text is the abbreviation followed directly by the number with no
            // separator, so prefix "X" and number "123" give "X123".
            carNumberCarPlateNocarPlateAbbreviationNameCar = carPlateAbbreviationNameCar + carPlateNoCar;
            // register type 4 shows the car layout and hides the designated-driver label
            boolean carRegisterTypeNotEquals4 = carRegisterTypeCar != 4;
            if ((dirtyFlags & 3) != 0) {
                if (carRegisterTypeNotEquals4) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            // Type 4 shows layoutCar and hides textDaijia, every other type does the reverse.
            textDaijiaViewVISIBLEViewGONE = carRegisterTypeNotEquals4 ? View.GONE : View.VISIBLE;
            // With register type 2 the test is true, so textDaijia gets GONE above and layoutCar
            // gets VISIBLE here; only type 4 gives textDaijia VISIBLE and layoutCar GONE.
            layoutCarViewVISIBLEViewGONE = carRegisterTypeNotEquals4 ? View.VISIBLE : View.GONE;
        }
        // All texts and visibilities are written in one block, so a pass never updates the name
        // without also updating the plate and visibility.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.carColor, carColorName);
            TextViewBindingAdapter.setText(this.carName, carNameCarcarBrandNameCarcarModelNameCar);
            TextViewBindingAdapter.setText(this.carNumber, carNumberCarPlateNocarPlateAbbreviationNameCar);
            this.layoutCar.setVisibility(layoutCarViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.serviceItem, serviceItemCarServiceItemNameCar);
            TextViewBindingAdapter.setText(this.serviceType, serviceTypeCarRegisterNameCar);
            this.textDaijia.setVisibility(textDaijiaViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemChooseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChooseCarBinding) DataBindingUtil.inflate(inflater, R.layout.item_choose_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_choose_car, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChooseCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that reports the
        // tag found.
        if ("layout/item_choose_car_0".equals(view.getTag())) {
            return new ItemChooseCarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id; no bean value is bound to it.
        sViewsWithIds.put(R.id.car_icon, 8);
    }
}
