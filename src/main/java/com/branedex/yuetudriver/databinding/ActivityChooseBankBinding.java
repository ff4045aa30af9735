/*
 * Connects the activity_choose_bank layout to a ChooseBankViewModel. The constructor maps the
 * layout's views into fields, and invalidateAll schedules a first executeBindings pass that
 * attaches one shared click listener to tvCancel. Clicks come back through
 * _internalCallbackOnClick, which calls cancelClick on whatever view model is set at that moment.
 * The dirty-flag word is the shared state: setters set bits under the object's lock,
 * executeBindings takes and clears them, and hasPendingBindings reports whether any remain. The
 * static inflate and bind methods all end in the tag-checked bind.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.wallet.withdraw.choosebank.ChooseBankViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivityChooseBankBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the slots in the mapBindings array for views that have no binding expression:
     * edt_keyword goes to slot 2 and indexLayout to slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_keyword, 2);
        sViewsWithIds.put(R.id.indexLayout, 3);
    }

    /**
     * One listener serves the whole binding, and its id 1 comes back as sourceId on every click.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    @NonNull
    public final EditText edtKeyword;

    @NonNull
    public final IndexableLayout indexLayout;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvCancel;

    @Nullable
    private ChooseBankViewModel mViewModel;
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind. The starting
     * value -1 has every bit set until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into a 4-slot array. Slot 0 is the root layout and slot 1 the cancel
        // text view, both found by their binding tags, while slots 2 and 3 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.edtKeyword = (EditText) bindings[2];
        this.indexLayout = (IndexableLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Created after the fields are assigned. The invalidateAll call that follows schedules the
        // pass that attaches it.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the full pass does
                // everything a 0x1 pass would.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id returns false without touching the
        // binding.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChooseBankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // executeBindings does not act on bit 0x1, because clicks read mViewModel when they
            // happen, so replacing it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChooseBankViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change made during the view
            // updates is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChooseBankViewModel viewModel = mViewModel;
        // After setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listener is only
        // set again on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, and with none set the click is ignored. sourceId
        // is not checked because 1 is the only callback id.
        ChooseBankViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.cancelClick();
        }
    }
    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChooseBankBinding)DataBindingUtil.<ActivityChooseBankBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_choose_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_choose_bank, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws a RuntimeException.
        if (!"layout/activity_choose_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseBankBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
