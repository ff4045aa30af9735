/*
 * Wraps an inflated activity_face view tree and exposes its image, tip text and button as public
 * fields. Each inflate overload inflates the layout and reaches the constructor through bind or
 * DataBindingUtil, and bind checks the root's tag first. The constructor maps the views by id and
 * marks the binding dirty. Because nothing is bound, executeBindings only resets the flags.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.R;

/**
 * Binds activity_face, the face check before going online: the picture taken, a tip and the
 * button that takes the picture. It has no variables.
 */
public class ActivityFaceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 go to face_image, face_tip and face_btn in that order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.face_image, 1);
        sViewsWithIds.put(R.id.face_tip, 2);
        sViewsWithIds.put(R.id.face_btn, 3);
    }
    // views
    @NonNull
    public final Button faceBtn;
    @NonNull
    public final ImageView faceImage;
    @NonNull
    public final TextView faceTip;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set means pending; invalidateAll sets 0x1 and executeBindings sets 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three ids. Each cast expects the type the layout gives that
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.faceImage = (ImageView) bindings[1];
        this.faceTip = (TextView) bindings[2];
        this.faceBtn = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind looked for and registers this binding on the root through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, which holds from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted with a true result and nothing is stored; there are no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, and this returns false, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock; no view is updated after.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFaceBinding>inflate(inflater, R.layout.activity_face, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root gets no layout params from a parent, and sends
        // the view through bind.
        return bind(inflater.inflate(R.layout.activity_face, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_face_0 passes; a root already bound has a null tag
        // and throws a RuntimeException.
        if (!"layout/activity_face_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFaceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
