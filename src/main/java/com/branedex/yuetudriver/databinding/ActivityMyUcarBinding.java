/*
 * Fills six TextViews on the monthly wallet screen from six ObservableField<SpannableString>
 * members of a MyUcarActivityViewMode. Every field gets a local id from 0 to 5 and a dirty bit
 * from 0x1 to 0x20, while 0x40 marks a new view model and 0x80 a full invalidation. onFieldChange
 * turns a field's change notice into its dirty bit. executeBindings takes and clears the mask,
 * then re-reads and re-registers only the fields whose bit, or the 0x40 or 0x80 bit, is set.
 * Finally it writes those values into the matching views. The dirty mask is the only state shared
 * across threads and is always changed while holding this object's lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.wallet.ucar.myucar.MyUcarActivityViewMode;

public class ActivityMyUcarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tvTime, in slot 7, is found by id. Slots 0 to 6 are located by tag, which is why the
     * constructor clears their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 each show one field: 1 myNumsThisMonth, 2 myIncomeLastMonth, 3
     * allMoneyThisMonth, 4 numsThisMonth, 5 allMoneyLastMonth, 6 numsLastMonth.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * tvTime is not bound to anything here. It is exposed so the caller can set it directly.
     */
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private MyUcarActivityViewMode mViewModel;

    /**
     * Bits 0x1 to 0x20 belong to fields 0 to 5 in onFieldChange order, 0x40 is a new view model
     * and 0x80 is a full invalidation. Starting at -1 marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyUcarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable registrations, which are the local field ids 0 to 5
        // used by updateRegistration.
        super(bindingComponent, root, 6);
        // Eight slots, 0 to 7, where slot 7 is tvTime from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTime = (TextView) bindings[7];
        setRootTag(root);
        // Sets 0x80 so the first executeBindings reads every field and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xc1 to 0xe0), so a full
                // invalidation rewrites all six texts.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyUcarActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyUcarActivityViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also part of every mask. Swapping the model therefore re-reads all six
            // fields and moves every registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MyUcarActivityViewMode getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the field was registered under in executeBindings. Returning true
        // asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllMoneyThisMonth((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelNumsThisMonth((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelMyIncomeLastMonth((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelMyNumsThisMonth((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelAllMoneyLastMonth((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeViewModelNumsLastMonth((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllMoneyThisMonth(android.databinding.ObservableField<android.text.SpannableString> ViewModelAllMoneyThisMonth, int fieldId) {
        // Only a whole-object notice (BR._all), which is what ObservableField.set sends, marks the
        // field dirty. Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for numsThisMonth, which is id 1 and bit 0x2.
     */
    private boolean onChangeViewModelNumsThisMonth(android.databinding.ObservableField<android.text.SpannableString> ViewModelNumsThisMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyIncomeLastMonth(android.databinding.ObservableField<android.text.SpannableString> ViewModelMyIncomeLastMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyNumsThisMonth(android.databinding.ObservableField<android.text.SpannableString> ViewModelMyNumsThisMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllMoneyLastMonth(android.databinding.ObservableField<android.text.SpannableString> ViewModelAllMoneyLastMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last field, numsLastMonth, which is id 5 and bit 0x20.
     */
    private boolean onChangeViewModelNumsLastMonth(android.databinding.ObservableField<android.text.SpannableString> ViewModelNumsLastMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so notices arriving during the pass
            // set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay null unless their block runs. They are only written to views under the same
        // mask, so a null here never overwrites a view whose field did not change.
        android.text.SpannableString viewModelAllMoneyThisMonthGet = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelAllMoneyThisMonth = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelNumsThisMonth = null;
        android.text.SpannableString viewModelMyIncomeLastMonthGet = null;
        android.text.SpannableString viewModelMyNumsThisMonthGet = null;
        com.branedex.yuetudriver.menu.wallet.ucar.myucar.MyUcarActivityViewMode viewModel = mViewModel;
        android.text.SpannableString viewModelAllMoneyLastMonthGet = null;
        android.text.SpannableString viewModelNumsThisMonthGet = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelMyIncomeLastMonth = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelMyNumsThisMonth = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelNumsLastMonth = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelAllMoneyLastMonth = null;
        android.text.SpannableString viewModelNumsLastMonthGet = null;

        // 0xff covers all eight bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // 0xc1 is 0x80 | 0x40 | 0x1. For example, if only numsThisMonth changed, the mask
                // is 0x2, so 0x2 & 0xc1 is 0 and this block is skipped, while 0x2 & 0xc2 is
                // nonzero and only that field is re-read.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.allMoneyThisMonth
                            viewModelAllMoneyThisMonth = viewModel.allMoneyThisMonth;
                    }
                    // Moves the change listener in slot 0 to the current field object. With no
                    // view model it passes null, which drops the old registration so the previous
                    // model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelAllMoneyThisMonth);


                    // If the model or the field is missing, the value stays null and the view is
                    // given null text.
                    if (viewModelAllMoneyThisMonth != null) {
                        // read viewModel.allMoneyThisMonth.get()
                        viewModelAllMoneyThisMonthGet = viewModelAllMoneyThisMonth.get();
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.numsThisMonth
                            viewModelNumsThisMonth = viewModel.numsThisMonth;
                    }
                    updateRegistration(1, viewModelNumsThisMonth);


                    if (viewModelNumsThisMonth != null) {
                        // read viewModel.numsThisMonth.get()
                        viewModelNumsThisMonthGet = viewModelNumsThisMonth.get();
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.myIncomeLastMonth
                            viewModelMyIncomeLastMonth = viewModel.myIncomeLastMonth;
                    }
                    updateRegistration(2, viewModelMyIncomeLastMonth);


                    if (viewModelMyIncomeLastMonth != null) {
                        // read viewModel.myIncomeLastMonth.get()
                        viewModelMyIncomeLastMonthGet = viewModelMyIncomeLastMonth.get();
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.myNumsThisMonth
                            viewModelMyNumsThisMonth = viewModel.myNumsThisMonth;
                    }
                    updateRegistration(3, viewModelMyNumsThisMonth);


                    if (viewModelMyNumsThisMonth != null) {
                        // read viewModel.myNumsThisMonth.get()
                        viewModelMyNumsThisMonthGet = viewModelMyNumsThisMonth.get();
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.allMoneyLastMonth
                            viewModelAllMoneyLastMonth = viewModel.allMoneyLastMonth;
                    }
                    // Slot 4 is allMoneyLastMonth, whose notices set bit 0x10, matching the 0xd0
                    // mask above.
                    updateRegistration(4, viewModelAllMoneyLastMonth);


                    if (viewModelAllMoneyLastMonth != null) {
                        // read viewModel.allMoneyLastMonth.get()
                        viewModelAllMoneyLastMonthGet = viewModelAllMoneyLastMonth.get();
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelJavaLangObjectNull) {
                            // read viewModel.numsLastMonth
                            viewModelNumsLastMonth = viewModel.numsLastMonth;
                    }
                    updateRegistration(5, viewModelNumsLastMonth);


                    if (viewModelNumsLastMonth != null) {
                        // read viewModel.numsLastMonth.get()
                        viewModelNumsLastMonthGet = viewModelNumsLastMonth.get();
                    }
                }
        }
        // The write phase repeats the read masks, so each view is touched only in a pass where its
        // field was re-read.
        if((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMyNumsThisMonthGet);
        }
        if((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMyIncomeLastMonthGet);
        }
        if((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAllMoneyThisMonthGet);
        }
        if((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNumsThisMonthGet);
        }
        if((dirtyFlags & 0xd0L) != 0) {
            // mboundView5 shows allMoneyLastMonth. Its mask 0xd0 is 0x80 | 0x40 | 0x10.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAllMoneyLastMonthGet);
        }
        if((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelNumsLastMonthGet);
        }
    }

    @NonNull
    public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding for the activity_my_ucar
        // layout.
        return (ActivityMyUcarBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_ucar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_my_ucar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyUcarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyUcarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws before any view lookup is done.
        if (!"layout/activity_my_ucar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyUcarBinding(bindingComponent, view);
    }
}
