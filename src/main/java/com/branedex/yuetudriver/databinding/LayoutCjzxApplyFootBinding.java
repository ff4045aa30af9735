/*
 * Connects a footer to an ApplyRouteViewModel. The line-count text follows the model's observable
 * mLineCount field, and taps on select-all and on the apply button go back to the model. Three
 * dirty bits drive the rebinds: 0x1 when the field changes, 0x2 when a new model is set, and 0x4
 * for a full pass. executeBindings reads the model once per pass, moves the field listener to the
 * current field and writes the text. Click listeners are attached only on a full pass, because
 * they look up the model at the moment of the click.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.cjzx.apply.ApplyRouteViewModel;

/**
 * Binds layout_cjzx_apply_foot, the footer of the route application list, to ApplyRouteViewModel:
 * the available line count, select-all and submit. The root llFoot is the guide's highlight anchor.
 */
public class LayoutCjzxApplyFootBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every view used here carries a binding tag, so none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btnApply;
    @NonNull
    public final LinearLayout llFoot;
    @NonNull
    public final TextView tvLineCount;
    @NonNull
    public final TextView tvSelectAll;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to the full-pass bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    // variables
    @Nullable
    private ApplyRouteViewModel mViewModel;

    public LayoutCjzxApplyFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can watch at once. mLineCount uses
        // local id 0.
        super(bindingComponent, root, 1);
        // Four slots, all filled from binding tags: llFoot 0, tvLineCount 1, tvSelectAll 2,
        // btnApply 3. Each tag is cleared once its view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnApply = (Button) bindings[3];
        this.btnApply.setTag(null);
        this.llFoot = (LinearLayout) bindings[0];
        this.llFoot.setTag(null);
        this.tvLineCount = (TextView) bindings[1];
        this.tvLineCount.setTag(null);
        this.tvSelectAll = (TextView) bindings[2];
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new OnClickListener(this, 2);
        mCallback120 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a complete pass, because executeBindings tests the text
                // block with the mask 0x7 and the click listeners with 0x4.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false and leaves the current model in place.
        if (BR.viewModel == variableId) {
            setViewModel((ApplyRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which lies inside the 0x7 mask, so the next pass rereads mLineCount from the new
     * model. A null model gives null text and unregisters the old field.
     */
    public void setViewModel(@Nullable ApplyRouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ApplyRouteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that executeBindings registers mLineCount in, through
                // updateRegistration(0, ...).
                return onChangeViewModelMLineCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLineCount(android.databinding.ObservableField<java.lang.String> ViewModelMLineCount, int fieldId) {
        // Only a whole-field notification counts, and ObservableField.set sends one. It sets 0x1,
        // and returning true makes the base class request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMLineCountGet = null;
        ApplyRouteViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x2. Since 0x2 & 0x7 is nonzero, this block
        // reads the new field, while 0x2 & 0x4 is zero, so the click listeners are left as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelMLineCount = null;
                if (viewModel != null) {
                    // read viewModel.mLineCount
                    viewModelMLineCount = viewModel.mLineCount;
                }
                // Moves the listener to the field just read, dropping the previous model's field.
                // With null this only unregisters, so with no model the text stops updating.
                updateRegistration(0, viewModelMLineCount);
                if (viewModelMLineCount != null) {
                    // read viewModel.mLineCount.get()
                    viewModelMLineCountGet = viewModelMLineCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass: the first one after the constructor, or one after a later
            // invalidateAll.
            this.btnApply.setOnClickListener(mCallback120);
            this.tvSelectAll.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. A field change alone, 0x1, updates just this text;
            // if the field is set to "5", the next pass shows 5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineCount, viewModelMLineCountGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ApplyRouteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source ids come from the listener objects built in the constructor. With no model a tap
        // does nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectAllClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.applyRouteClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static LayoutCjzxApplyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCjzxApplyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate adds the view to root when attachToRoot is true, and it returns
        // the binding for the inflated root.
        return DataBindingUtil.<LayoutCjzxApplyFootBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.layout_cjzx_apply_foot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCjzxApplyFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCjzxApplyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then applies the
        // same tag check as bind.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.layout_cjzx_apply_foot, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutCjzxApplyFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCjzxApplyFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts; the message shows the tag that was found, such as
        // null.
        if (!"layout/layout_cjzx_apply_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCjzxApplyFootBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mLineCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
