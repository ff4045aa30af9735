/*
 * Wires a layout of a root LinearLayout, three TextViews and a Button to a PublishRouteViewModel.
 * The three texts follow three ObservableField<String> members, and clicks go to four view-model
 * methods. Work waiting to be redrawn is kept as bits in mDirtyFlags: setViewModel, the
 * field-change callbacks and invalidateAll set bits, and executeBindings takes and clears them
 * under the instance lock. It then rereads only the fields whose bits are set. Each observable
 * field is watched through its own registration slot, so a field's set() leads to onFieldChange, a
 * dirty bit and a rebind.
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
import com.branedex.yuetudriver.main.cjzx.publish.PublishRouteViewModel;

/**
 * Binds activity_publish_route to PublishRouteViewModel: line, date range and departure time show the
 * view model's observable texts, each row opens its picker, and the button publishes.
 */
public class ActivityPublishRouteBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds every view
     * through its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btnPublish;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDriverLine;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    // variables
    @Nullable
    private PublishRouteViewModel mViewModel;

    public ActivityPublishRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable registration slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the five tagged views into an array indexed 0 to 4, and the casts below depend
        // on that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnPublish = (Button) bindings[4];
        this.btnPublish.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root, so clearing its tag means a second bind on the same view fails
        // the tag check in bind.
        this.mboundView0.setTag(null);
        this.tvDriverLine = (TextView) bindings[1];
        this.tvDriverLine.setTag(null);
        this.tvStartDate = (TextView) bindings[2];
        this.tvStartDate.setTag(null);
        this.tvStartTime = (TextView) bindings[3];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new OnClickListener(this, 1);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
        // line row, 2 for the start date, 3 for the start time and 4 for the publish button.
        mCallback111 = new OnClickListener(this, 2);
        mCallback112 = new OnClickListener(this, 3);
        mCallback113 = new OnClickListener(this, 4);
        // Schedules the first full pass, without which no listener would be attached and no text
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10 rather than all bits. Each text mask below includes 0x10, so
                // one full pass rereads all three fields and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PublishRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PublishRouteViewModel ViewModel) {
        // Only the dirty bit is set under the lock. Bit 0x8 is in all three text masks, so a new
        // view model rereads every text and moves all three registrations to its own fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PublishRouteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings: 0 is the driver
        // line, 1 the start date and 2 the start time. Unknown slots return false and mark nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDriverLineStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMStartDateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMStartTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDriverLineStr(android.databinding.ObservableField<java.lang.String> ViewModelMDriverLineStr, int fieldId) {
        // Only a BR._all notification marks the driver-line bit, and any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartDateStr(android.databinding.ObservableField<java.lang.String> ViewModelMStartDateStr, int fieldId) {
        // Same rule as the driver line, but for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelMStartTimeStr, int fieldId) {
        // Same rule again, for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed together under the lock, so a bit set while this
        // pass runs survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDriverLineStrGet = null;
        java.lang.String viewModelMStartDateStrGet = null;
        java.lang.String viewModelMStartTimeStrGet = null;
        PublishRouteViewModel viewModel = mViewModel;
        // 0x1f covers every bit, and each nested mask joins one field bit with 0x8 (view model)
        // and 0x10 (full pass). Example: after only mStartDateStr.set, the flags are 0x2. Then 0x2
        // & 0x19 and 0x2 & 0x1c are zero, so only the start date is reread and shown.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelMDriverLineStr = null;
                if (viewModel != null) {
                    // read viewModel.mDriverLineStr
                    viewModelMDriverLineStr = viewModel.mDriverLineStr;
                }
                // Runs even when the field is null, so slot 0 follows the current view model's
                // field and not one from an earlier view model.
                updateRegistration(0, viewModelMDriverLineStr);
                // With no view model or no field, the local stays null and the TextView is given a
                // null text.
                if (viewModelMDriverLineStr != null) {
                    // read viewModel.mDriverLineStr.get()
                    viewModelMDriverLineStrGet = viewModelMDriverLineStr.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelMStartDateStr = null;
                if (viewModel != null) {
                    // read viewModel.mStartDateStr
                    viewModelMStartDateStr = viewModel.mStartDateStr;
                }
                updateRegistration(1, viewModelMStartDateStr);
                if (viewModelMStartDateStr != null) {
                    // read viewModel.mStartDateStr.get()
                    viewModelMStartDateStrGet = viewModelMStartDateStr.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelMStartTimeStr = null;
                if (viewModel != null) {
                    // read viewModel.mStartTimeStr
                    viewModelMStartTimeStr = viewModel.mStartTimeStr;
                }
                updateRegistration(2, viewModelMStartTimeStr);
                if (viewModelMStartTimeStr != null) {
                    // read viewModel.mStartTimeStr.get()
                    viewModelMStartTimeStrGet = viewModelMStartTimeStr.get();
                }
            }
        }
        // Listeners are attached only on a full pass. Swapping the view model needs no new
        // listener, because clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnPublish.setOnClickListener(mCallback113);
            this.tvDriverLine.setOnClickListener(mCallback110);
            this.tvStartDate.setOnClickListener(mCallback111);
            this.tvStartTime.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverLine, viewModelMDriverLineStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, viewModelMStartDateStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelMStartTimeStrGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PublishRouteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, every click is ignored. An id other than 1 to 4 falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRouteClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectStartDateClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectStartTimeClick();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.publishRouteClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPublishRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, with root and
        // attachToRoot handled as for LayoutInflater.
        return DataBindingUtil.<ActivityPublishRouteBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_publish_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_publish_route, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails here, and so
        // does a view already bound, because the constructor cleared its tag.
        if (!"layout/activity_publish_route_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishRouteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mDriverLineStr
        flag 1 (0x2L): viewModel.mStartDateStr
        flag 2 (0x4L): viewModel.mStartTimeStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
