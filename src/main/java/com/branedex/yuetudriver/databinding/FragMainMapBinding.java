/*
 * Binds the frag_main_map layout to a MainActivityViewModel so that taps on two of its views reach
 * the view model. The constructor looks up five views through mapBindings and stores them in
 * fields. It then creates two click callbacks with source ids 1 and 2 and marks the binding dirty.
 * executeBindings attaches those callbacks when the dirty mask has bit 0x2 set.
 * _internalCallbackOnClick routes each click by source id to locatingClick or showMainMapClick on
 * whatever view model is set at click time. mDirtyFlags is the only shared mutable state, and
 * every access to it is guarded by the instance lock.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.amap.MapWidget;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.main.MainActivityViewModel;

public class FragMainMapBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take slots 3 and 4, after the bound
        // views at 0 to 2. The constructor reads them back from these same indices.
        sViewsWithIds.put(R.id.frag_main_map, 3);
        sViewsWithIds.put(R.id.frag_loc_name, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView fragLocName;
    @NonNull
    public final MapWidget fragMainMap;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // variables
    @Nullable
    private MainActivityViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Bit 0x1 marks the view model as changed and bit 0x2 marks the listener setup. Starting at
     * all ones makes hasPendingBindings report true even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragMainMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable field is registered for change tracking, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The count 5 covers indices 0 to 4, which is every view this binding caches.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fragLocName = (android.widget.TextView) bindings[4];
        this.fragMainMap = (MapWidget) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the listener bit and requests the first rebind, so the click listeners are attached
        // on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. No view property
                // depends on the view model; only the click handlers use it, and they read
                // mViewModel on each click.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted, and any other id returns false. A non-null object of
        // another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on 0x2, so setting 0x1 updates no view. A new view model
            // takes effect through the click handlers, which read mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A change flagged while binding is running
            // lands in the fresh mask and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get Observable values
        MainActivityViewModel viewModel = mViewModel;
        // Set New Value to View Properties
        if ((dirtyFlags & 0x2L) != 0) {
            // Set listeners
            this.mboundView1.setOnClickListener(mCallback95);
            this.mboundView2.setOnClickListener(mCallback96);
        }

    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MainActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model, both clicks do nothing rather than throw.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source id 1 is the ImageView mboundView1 and id 2 is the inner RelativeLayout
        // mboundView2, matching the listeners set in executeBindings.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.locatingClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMainMapClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated root is added to the optional parent.
        return DataBindingUtil.<FragMainMapBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.frag_main_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragMainMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind, which checks the root tag.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.frag_main_map, null, false), bindingComponent);
    }
    @NonNull
    public static FragMainMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/frag_main_map_0". Any other view, including one with no
        // tag, gets a RuntimeException.
        if (!"layout/frag_main_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainMapBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
