/*
 * Binds an address-choice row to a PoiItem, showing its title in the first text view and its
 * snippet in the second. setPoi stores the item, raises dirty bit 1 and requests a rebind.
 * executeBindings later reads and clears the flags and writes both texts. The item is never
 * registered as observable, so changes made inside a PoiItem after it is set reach the views only
 * when setPoi or invalidateAll is called again.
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

import com.amap.api.services.core.PoiItem;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;

public class ItemChooseAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivRecent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private PoiItem mPoi;
    /**
     * Bit 1 means a new poi and bit 2 a full invalidation; mask 3 in executeBindings covers both.
     */
    private long mDirtyFlags;

    public ItemChooseAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots means no field of this binding is watched for property changes,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the root, title text and address text carry layout tags at 0 to 2, and the
        // recent icon sits at 3 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivRecent = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces the -1 from construction with 2, which still passes the mask-3 test,
            // so the first pass writes both texts.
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
        if (BR.poi != variableId) {
            return false;
        }
        setPoi((PoiItem) variable);
        return true;
    }

    /**
     * There is no updateRegistration call, matching the zero slots declared in the constructor,
     * and a null poi is stored as is.
     */
    public void setPoi(@Nullable PoiItem poi) {
        this.mPoi = poi;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.poi);
        super.requestRebind();
    }

    @Nullable
    public PoiItem getPoi() {
        return this.mPoi;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under one lock, so a setPoi that races with this pass
        // leaves its bit set for a later rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String address = null;
        PoiItem poi = this.mPoi;
        String name = null;
        if (((dirtyFlags & 3) != 0) && poi != null) {
            // The snippet goes to the second text view and the title to the first; with a null poi
            // both stay null and both views are emptied.
            address = poi.getSnippet();
            name = poi.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, address);
        }
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChooseAddressBinding) DataBindingUtil.inflate(inflater, R.layout.item_choose_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_choose_address, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChooseAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other root raises a RuntimeException
        // that names the actual tag.
        if ("layout/item_choose_address_0".equals(view.getTag())) {
            return new ItemChooseAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is reached by its id rather than a layout tag and is given slot 3.
        sViewsWithIds.put(R.id.iv_recent, 3);
    }
}
