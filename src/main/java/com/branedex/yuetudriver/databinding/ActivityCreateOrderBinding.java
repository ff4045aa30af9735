/*
 * Connects the create-order layout to a CreateOrderActivityViewModel through Android data binding
 * and forwards taps on the start field, the end field and the create button to view-model methods.
 * No values are bound into the views: executeBindings only attaches the three click listeners on a
 * full rebind, and each listener looks up the current view model at tap time. setViewModel just
 * stores the model and requests a rebind, while the static inflate and bind helpers build the
 * object and reject a root view with the wrong layout tag.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.create.CreateOrderActivityViewModel;

public class ActivityCreateOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 6 of the bindings array, and views tagged for binding take
        // slots 0 to 3.
        sViewsWithIds.put(R.id.divide_line, 4);
        sViewsWithIds.put(R.id.divide_line2, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
    }

    @NonNull
    public final Button createOrder;
    @NonNull
    public final View divideLine;
    @NonNull
    public final View divideLine2;
    @NonNull
    public final EditText editEnd;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editStart;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; the constructor replaces the -1 start
     * value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CreateOrderActivityViewModel mViewModel;

    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;

    public ActivityCreateOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 0 means no observed fields: nothing in this layout watches an observable, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0);

        // Seven slots cover the four tagged views and the three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.createOrder = (Button) bindings[3];
        this.createOrder.setTag(null);
        this.divideLine = (View) bindings[4];
        this.divideLine2 = (View) bindings[5];
        this.editEnd = (EditText) bindings[2];
        this.editEnd.setTag(null);
        this.editPhone = (EditText) bindings[6];
        this.editStart = (EditText) bindings[1];
        this.editStart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Source ids 3, 1 and 2 tie these listeners to createOrder, editStart and editEnd in
        // executeBindings and to the cases of _internalCallbackOnClick.
        this.mCallback23 = new OnClickListener(this, 3);
        this.mCallback21 = new OnClickListener(this, 1);
        this.mCallback22 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, the one bit that executeBindings checks before it attaches listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((CreateOrderActivityViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CreateOrderActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 starts a rebind pass, but no view depends on it, because the listeners read
            // mViewModel only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CreateOrderActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a later change starts a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branedex.yuetudriver.main.create.CreateOrderActivityViewModel viewModel = mViewModel;
        // Listeners are attached once per full rebind; a view-model change alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.createOrder.setOnClickListener(mCallback23);
            this.editEnd.setOnClickListener(mCallback22);
            this.editStart.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelNull = false;
        // 1 is the start field, 2 the end field and 3 the create button; a tap while no view model
        // is set is ignored.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                CreateOrderActivityViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != null;
                if (viewModelNull) {



                    viewModel.createOrderClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                CreateOrderActivityViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != null;
                if (viewModelNull) {



                    viewModel.selectStartClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CreateOrderActivityViewModel viewModel = mViewModel;
                viewModelNull = (viewModel) != null;
                if (viewModelNull) {



                    viewModel.selectEndClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCreateOrderBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_create_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the view to bind, which checks the layout tag.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_create_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_create_order carries this tag; any other view throws, and the
        // message includes the tag it found.
        if (!"layout/activity_create_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateOrderBinding(bindingComponent, view);
    }
}
