/*
 * Ties the route-application layout to an ApplyCJZXRouteActivityViewModel. The static inflate and
 * bind methods build the binding over a view tree, and the constructor pulls seven views out of
 * it. Four of those views get click listeners, each carrying a numeric source id. Clicks come back
 * through _internalCallbackOnClick, which reads whatever view model is current at that moment and
 * calls the matching handler on it. The mDirtyFlags bit field is guarded by synchronizing on this
 * and records what changed since the last executeBindings pass: bit 0x1 marks a new view model and
 * bit 0x2 a full invalidation.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.setting.applyroute.ApplyCJZXRouteActivityViewModel;

public class ActivityApplyCjzxRouteBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by resource id rather than by binding tag. The value is each
        // view's slot in the bindings array, so the two dividers land in slots 5 and 6 while the
        // tagged views fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divide_line, 5);
        sViewsWithIds.put(R.id.divide_line2, 6);
    }
    // views
    @NonNull
    public final Button applySure;
    @NonNull
    public final View divideLine;
    @NonNull
    public final View divideLine2;
    @NonNull
    public final EditText editEnd;
    @NonNull
    public final EditText editStart;
    @NonNull
    public final EditText editTime;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ApplyCJZXRouteActivityViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivityApplyCjzxRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven is the total slot count: slot 0 is the root LinearLayout, and slots 1 to 4 are the
        // start, end, time and confirm views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.applySure = (Button) bindings[4];
        // Clearing the tag removes the binding marker from the view once its slot has been
        // resolved, so the tag no longer holds binding data.
        this.applySure.setTag(null);
        this.divideLine = (View) bindings[5];
        this.divideLine2 = (View) bindings[6];
        this.editEnd = (EditText) bindings[2];
        this.editEnd.setTag(null);
        this.editStart = (EditText) bindings[1];
        this.editStart.setTag(null);
        this.editTime = (EditText) bindings[3];
        this.editTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 3);
        mCallback83 = new OnClickListener(this, 4);
        mCallback80 = new OnClickListener(this, 1);
        mCallback81 = new OnClickListener(this, 2);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass, which is what
        // attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped; executeBindings does
                // not read that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x1 left by setViewModel, counts as pending work.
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
            setViewModel((ApplyCJZXRouteActivityViewModel) variable);
        }
        else {
            // Any other variable id is reported as unhandled so the caller knows it does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ApplyCJZXRouteActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but executeBindings never tests it. A new model still
            // takes effect because each click fetches mViewModel at the time of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ApplyCJZXRouteActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so nothing is ever registered here
        // and there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made while this pass runs
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ApplyCJZXRouteActivityViewModel viewModel = mViewModel;

        // The listeners depend on no variable, so they are set only on a full invalidation. After
        // construction, dirtyFlags is 0x2 and all four are attached; a later setViewModel alone
        // yields 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applySure.setOnClickListener(mCallback83);
            this.editEnd.setOnClickListener(mCallback81);
            this.editStart.setOnClickListener(mCallback80);
            this.editTime.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // With no view model set, the tap does nothing instead of throwing; each case
                // repeats this check.
                ApplyCJZXRouteActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;

                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {
                    viewModel.selectStartClick();
                }
                break;
            }
            case 2: {
                ApplyCJZXRouteActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull7 = false;

                viewModelJavaLangObjectNull7 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull7) {
                    viewModel.selectEndClick();
                }
                break;
            }
            case 3: {
                ApplyCJZXRouteActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;

                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {
                    viewModel.selectTimeClick();
                }
                break;
            }
            case 4: {
                ApplyCJZXRouteActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = false;

                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {
                    viewModel.applySureClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityApplyCjzxRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyCjzxRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as parent and attaches it when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityApplyCjzxRouteBinding>inflate(inflater, R.layout.activity_apply_cjzx_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyCjzxRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyCjzxRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the result.
        return bind(inflater.inflate(R.layout.activity_apply_cjzx_route, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplyCjzxRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyCjzxRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from any other layout fails here with
        // a RuntimeException that shows the tag it did have.
        if (!"layout/activity_apply_cjzx_route_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyCjzxRouteBinding(bindingComponent, view);
    }
}
