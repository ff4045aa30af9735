/*
 * Wraps the activity_main tree, keeps an optional MainActivityViewModel and passes it down to the
 * included map binding. Setting the view model, calling invalidateAll or a full change of the
 * include sets a bit and requests a pass. executeBindings then takes and clears the bits, gives
 * the include the view model, attaches the location-bar listener on a full pass and last runs the
 * include's own pass. Clicks reach the view model through mCallback1 and _internalCallbackOnClick,
 * and invalidation, pending state and the lifecycle owner are all forwarded to the include.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.MainActivityViewModel;

/**
 * Binds activity_main: the location bar (a click toggles the map), the order list with its head,
 * the online button and the include of frag_main_map, which gets the same view model. Bit 0x1 is
 * the include, 0x2 the view model and 0x4 a full pass.
 */
public class ActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is a child of the root (slot 0) and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument is the parent slot (0, the root), the second array is the include's
        // slot (2); the id table below fills slots 3 to 5.
        sIncludes.setIncludes(0, new String[] {"frag_main_map"}, new int[] {2}, new int[] {R.layout.frag_main_map});
        // layoutLoc is not in this table, so slot 1 is filled from that view's tag instead of an
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loc_name, 3);
        sViewsWithIds.put(R.id.xrv, 4);
        sViewsWithIds.put(R.id.btn_online, 5);
    }
    // views
    @NonNull
    public final TextView btnOnline;
    @NonNull
    public final LinearLayout layoutLoc;
    @NonNull
    public final TextView locName;
    /**
     * Slot 2 of the mapped array, taken from the include rather than from a view.
     */
    @Nullable
    public final FragMainMapBinding mainMap;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final XRecyclerView xrv;
    // variables
    @Nullable
    private MainActivityViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * All ones until invalidateAll narrows it to 0x4, the full-pass bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, index 0, which setContainedBinding below assigns to the
        // include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnOnline = (TextView) bindings[5];
        this.layoutLoc = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view in slot 1.
        this.layoutLoc.setTag(null);
        this.locName = (TextView) bindings[3];
        this.mainMap = (FragMainMapBinding) bindings[2];
        // Registers the include as local field 0, so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.mainMap);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xrv = (XRecyclerView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full pass; because 0x4 matches the 0x6 mask too, that pass
                // also hands the view model to the include.
                mDirtyFlags = 0x4L;
        }
        // The include's own flags are reset too, so it re-runs its bindings when executeBindingsOn
        // reaches it.
        mainMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this object's own word is
        // zero.
        if (mainMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        // Stored before the flag is raised, so the pass that sees 0x2 reads this new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know the view model changed before a rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both react to the same lifecycle.
        mainMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainMap((FragMainMapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainMap(FragMainMapBinding MainMap, int fieldId) {
        // Only a whole-object change of the include counts; any other property id returns false.
        // Bit 0x1 matches neither mask in executeBindings, so such a pass only runs the include's
        // own bindings.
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
            // Copy and reset under one lock; bits set while the pass runs are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags, so a setViewModel that raised 0x2 before the lock is reflected
        // here.
        MainActivityViewModel viewModel = mViewModel;
        // The include shows the same view model, so the map panel's clicks reach it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mainMap.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass, since mCallback1 never changes.
            this.layoutLoc.setOnClickListener(mCallback1);
        }
        // Runs last, so the include binds with the view model it was just given.
        executeBindingsOn(mainMap);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field at click time, so a view model set after the listener was attached is
        // still the one called.
        MainActivityViewModel viewModel = mViewModel;
        // A click before any view model is set, or after it is set to null, does nothing.
        if (viewModel != null) {
            viewModel.showMainMapClick();
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the layout tag is
        // checked here too.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound (its tag cleared), throws a
        // RuntimeException naming the tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mainMap
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
