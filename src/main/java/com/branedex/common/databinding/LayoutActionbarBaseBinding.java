/*
 * Keeps the views of layout_actionbar_base in step with one ActionBarBean. setActionbar registers
 * the bean as observed field 0, sets its bit and asks for a rebind. After that, each property
 * change the bean announces arrives through onFieldChange and sets only the matching bit.
 * executeBindings takes the bits under the lock, reads all four getters if any bit is set, then
 * writes only the views whose mask matches. So a title change touches tvTitle alone, while a new
 * bean or invalidateAll refreshes every view. A null bean leaves the values at null and 0, which
 * clears text and image and sets a background of colour 0.
 */
package com.branedex.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.common.BR;
import com.branedex.common.ui.bean.ActionBarBean;

/**
 * Binding for layout_actionbar_base with the variable actionbar (an observable ActionBarBean):
 * the root background is its bgColor, ivLeft its left drawable, tvTitle its title and rightTv its
 * right text. Bits: 0x1 the bean, 0x2 title, 0x4 left, 0x8 rightTv, 0x10 bgColor, 0x20 full.
 */
public class LayoutActionbarBaseBinding extends ViewDataBinding {

    /**
     * No includes and no id-only views: all four mapped views carry binding markers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private ActionBarBean mActionbar;
    private long mDirtyFlags = -1L;

    public LayoutActionbarBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the actionbar bean, local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slots are root 0, ivLeft 1, tvTitle 2 and rightTv 3; each tag is cleared after lookup.
        this.ivLeft = (ImageView) bindings[1];
        this.ivLeft.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTv = (TextView) bindings[3];
        this.rightTv.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full refresh; every view mask in executeBindings includes it, so
                // all four views are written.
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.actionbar leaves the bean unchanged and returns false.
        if (BR.actionbar == variableId) {
            setActionbar((ActionBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbar(@Nullable ActionBarBean Actionbar) {
        // Moves the observer to the new bean, or drops it for null, so later notices from that
        // bean reach onChangeActionbar with local id 0.
        updateRegistration(0, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            // A new bean dirties bit 0x1, which every view mask includes, so all views refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own actionbar property.
        notifyPropertyChanged(BR.actionbar);
        super.requestRebind();
    }
    @Nullable
    public ActionBarBean getActionbar() {
        return mActionbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the only observed field, the bean.
            case 0 :
                return onChangeActionbar((ActionBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionBarBean Actionbar, int fieldId) {
        // BR._all means the whole bean changed and is treated like a new bean; each named property
        // below sets one bit, so only its view is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // 0x2 feeds mask 0x23, so only tvTitle is written.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.left) {
            synchronized(this) {
                    // 0x4 feeds mask 0x25, so only the image is written.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rightTv) {
            synchronized(this) {
                    // 0x8 feeds mask 0x29, so only rightTv is written.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bgColor) {
            synchronized(this) {
                    // 0x10 feeds mask 0x31, so only the root background is written.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a notice arriving mid-pass sets bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // The bean is read once into a local so all four values come from the same object even if
        // setActionbar runs during the pass.
        ActionBarBean actionbar = mActionbar;
        String actionbarTitle = null;
        Drawable actionbarLeft = null;
        String actionbarRightTv = null;
        // These defaults apply when the bean is null: null text and drawable, colour 0.
        int actionbarBgColor = 0;

        // 0x3f covers all six bits, so any change re-reads every getter; the masks below decide
        // which views are written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (actionbar != null) {
                actionbarTitle = actionbar.getTitle();
                actionbarLeft = actionbar.getLeft();
                actionbarRightTv = actionbar.getRightTv();
                actionbarBgColor = actionbar.getBgColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // 0x31 is full 0x20, bgColor 0x10 and bean 0x1; the int colour is wrapped as a
            // ColorDrawable. Example: dirtyFlags 0x2 gives 0x2 & 0x31 = 0, so the background is
            // skipped.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(actionbarBgColor));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // 0x25 is full, left and bean.
            ImageViewBindingAdapter.setImageDrawable(this.ivLeft, actionbarLeft);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // 0x29 is full, rightTv and bean.
            TextViewBindingAdapter.setText(this.rightTv, actionbarRightTv);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // 0x23 is full, title and bean; with dirtyFlags 0x2, 0x2 & 0x23 = 0x2, so tvTitle is
            // the only view written.
            TextViewBindingAdapter.setText(this.tvTitle, actionbarTitle);
        }
    }

    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutActionbarBaseBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.layout_actionbar_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.layout_actionbar_base, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutActionbarBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws before construction.
        if (!"layout/layout_actionbar_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutActionbarBaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): actionbar.title
        flag 2 (0x4L): actionbar.left
        flag 3 (0x8L): actionbar.rightTv
        flag 4 (0x10L): actionbar.bgColor
        flag 5 (0x20L): null
    flag mapping end*/
}
