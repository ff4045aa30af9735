/*
 * Binds a layout's views to an OrderArriveActivityViewModel. Four observable fields of the view
 * model drive three things: the total-amount text, an extra-amount text with its visibility, and
 * the visibility of a row. Setting the view model or changing one of those fields only records a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears the bits and
 * updates just the views whose bits are set. onFieldChange turns change notifications into bits,
 * and updateRegistration keeps the listeners attached to the current view model's fields.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.SlideView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.order.arrive.OrderArriveActivityViewModel;

public class ActivityOrderArriveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4–7 of the bindings array so mapBindings can find these views by id;
     * slots 0–3 hold the bound views, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText arriveFeeOther;
    @NonNull
    public final EditText arriveFeeRoad;
    @NonNull
    public final EditText arriveFeeTaxi;
    @NonNull
    public final TextView arriveRealAmount;
    @NonNull
    public final SlideView arriveSlideSure;
    /**
     * Pending-change bits: 1, 2, 4 and 8 mark the four observed fields (local ids 0–3), 16 a new
     * view model and 32 a full refresh. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private OrderArriveActivityViewModel mViewModel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrive_fee_taxi, 4);
        sViewsWithIds.put(R.id.arrive_fee_road, 5);
        sViewsWithIds.put(R.id.arrive_fee_other, 6);
        sViewsWithIds.put(R.id.arrive_slide_sure, 7);
    }

    public ActivityOrderArriveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0–3 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 4);
        // This is overwritten with 32 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        // 8 is the total number of view slots: 0–3 are bound views and 4–7 come from
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.arriveFeeOther = (EditText) bindings[6];
        this.arriveFeeRoad = (EditText) bindings[5];
        this.arriveFeeTaxi = (EditText) bindings[4];
        this.arriveRealAmount = (TextView) bindings[1];
        this.arriveRealAmount.setTag(null);
        this.arriveSlideSure = (SlideView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 32 alone falls inside every section mask (49,
            // 50, 52, 56), the next pass rebuilds all four bound values.
            this.mDirtyFlags = 32;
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
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((OrderArriveActivityViewModel) variable);
        return true;
    }

    /**
     * Bit 16 is also in every section mask, so a new view model, even null, refreshes every bound
     * view and moves the field registrations to the new model's fields.
     */
    public void setViewModel(@Nullable OrderArriveActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public OrderArriveActivityViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The local field id is the slot given to updateRegistration: 0 mShowTaxiAmount, 1
     * mTotalAmount, 2 mShowAddAmount, 3 mAddAmount. Returning true tells the caller that a rebind
     * is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMShowTaxiAmount((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelMTotalAmount((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelMShowAddAmount((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelMAddAmount((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of the four handlers sets the bit for its slot (1, 2, 4, 8) and returns true, but only
     * when the notification carries BR._all.
     */
    private boolean onChangeViewModelMShowTaxiAmount(ObservableBoolean MShowTaxiAmount, int fieldId) {
        // ObservableBoolean and ObservableField report a new value with BR._all, so other property
        // ids are ignored here.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMTotalAmount(ObservableField<String> viewModelMTotalAmount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMShowAddAmount(ObservableBoolean MShowAddAmount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelMAddAmount(ObservableField<String> viewModelMAddAmount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        int mAddAmountViewMVISIBLEMViewModelMShowAddAmountGetVISIBLEGONE;
        String viewModelMAddAmountGet;
        int mShowTaxiAmountViewGONEVISIBLE;
        String totalAmountText;
        String viewModelMTotalAmountGet;
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewModelMShowTaxiAmountGet = false;
        // 63 covers bits 1 through 32. Each section below runs when its own field bit, 16 or 32 is
        // set: 49 = 32|16|1, 50 = 32|16|2, 52 = 32|16|4, 56 = 32|16|8.
        long viewModelDirty = dirtyFlags & 63;
        int addAmountVisibility = 0;
        if (viewModelDirty != 0) {
            long showTaxiAmountDirty = dirtyFlags & 49;
            if (showTaxiAmountDirty != 0) {
                ObservableBoolean viewModelMShowTaxiAmount = null;
                if (this.mViewModel != null) {
                    viewModelMShowTaxiAmount = this.mViewModel.mShowTaxiAmount;
                }
                // Points slot 0 at the current model's field. With null, the slot holds no
                // observable, so a replaced view model's old field no longer triggers rebinds.
                updateRegistration(0, viewModelMShowTaxiAmount);
                if (viewModelMShowTaxiAmount != null) {
                    viewModelMShowTaxiAmountGet = viewModelMShowTaxiAmount.get();
                }
                if (showTaxiAmountDirty != 0) {
                    dirtyFlags |= viewModelMShowTaxiAmountGet ? 512 : 256;
                }
                // A null view model or a null field reads as false, which hides the row.
                mShowTaxiAmountViewGONEVISIBLE = viewModelMShowTaxiAmountGet ? View.VISIBLE : View.GONE;
            } else {
                mShowTaxiAmountViewGONEVISIBLE = 0;
            }
            // Example: mTotalAmount.set alone gives dirtyFlags 2. Then 2 & 50 = 2, while 2 & 49, 2
            // & 52 and 2 & 56 are all 0, so only arriveRealAmount gets new text.
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> viewModelMTotalAmount = null;
                if (this.mViewModel != null) {
                    viewModelMTotalAmount = this.mViewModel.mTotalAmount;
                }
                updateRegistration(1, viewModelMTotalAmount);
                if (viewModelMTotalAmount != null) {
                    viewModelMTotalAmountGet = viewModelMTotalAmount.get();
                } else {
                    viewModelMTotalAmountGet = null;
                }
                totalAmountText = viewModelMTotalAmountGet;
            } else {
                totalAmountText = null;
            }
            long showAddAmountDirty = dirtyFlags & 52;
            if (showAddAmountDirty != 0) {
                ObservableBoolean viewModelMShowAddAmount = null;
                if (this.mViewModel != null) {
                    viewModelMShowAddAmount = this.mViewModel.mShowAddAmount;
                }
                updateRegistration(2, viewModelMShowAddAmount);
                // A missing view model or field reads as false, so the extra-amount text is
                // hidden.
                boolean viewModelMShowAddAmountGet = viewModelMShowAddAmount != null && viewModelMShowAddAmount.get();
                mAddAmountViewMVISIBLEMViewModelMShowAddAmountGetVISIBLEGONE = viewModelMShowAddAmountGet ? View.VISIBLE : View.GONE;
                if (showAddAmountDirty != 0) {
                    dirtyFlags |= viewModelMShowAddAmountGet ? 128 : 64;
                }
            } else {
                mAddAmountViewMVISIBLEMViewModelMShowAddAmountGetVISIBLEGONE = 0;
            }
            // In every branch, addAmountVisibility takes the value computed in the mask-52
            // section, or 0 (View.VISIBLE) if that section did not run. It is applied only under
            // mask 52, when the value is real.
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> viewModelMAddAmount = null;
                if (this.mViewModel != null) {
                    viewModelMAddAmount = this.mViewModel.mAddAmount;
                }
                updateRegistration(3, viewModelMAddAmount);
                if (viewModelMAddAmount != null) {
                    viewModelMAddAmountGet = viewModelMAddAmount.get();
                    addAmountVisibility = mAddAmountViewMVISIBLEMViewModelMShowAddAmountGetVISIBLEGONE;
                } else {
                    addAmountVisibility = mAddAmountViewMVISIBLEMViewModelMShowAddAmountGetVISIBLEGONE;
                    viewModelMAddAmountGet = null;
                }
            } else {
                viewModelMAddAmountGet = null;
                addAmountVisibility = mAddAmountViewMVISIBLEMViewModelMShowAddAmountGetVISIBLEGONE;
            }
        } else {
            // No bit inside 63 is set, and every write step below checks a mask within 63, so no
            // view is touched.
            viewModelMAddAmountGet = null;
            mShowTaxiAmountViewGONEVISIBLE = 0;
            totalAmountText = null;
        }
        // Views are written only after all values are read. Each write is guarded by the same mask
        // as the section that computed its value, so placeholder values from skipped sections
        // never reach a view.
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.arriveRealAmount, totalAmountText);
        }
        if ((dirtyFlags & 56) != 0) {
            // mboundView2 receives both mAddAmount's text and, below, mShowAddAmount's visibility.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMAddAmountGet);
        }
        if ((dirtyFlags & 52) != 0) {
            this.mboundView2.setVisibility(addAmountVisibility);
        }
        if ((dirtyFlags & 49) != 0) {
            // mboundView3 is the row shown or hidden by mShowTaxiAmount.
            this.mboundView3.setVisibility(mShowTaxiAmountViewGONEVISIBLE);
        }
    }

    @NonNull
    public static ActivityOrderArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderArriveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_arrive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderArriveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; bind then checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_order_arrive, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderArriveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderArriveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted. Any other view, including one
        // with no tag, causes a RuntimeException naming the tag it had.
        if ("layout/activity_order_arrive_0".equals(view.getTag())) {
            return new ActivityOrderArriveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
