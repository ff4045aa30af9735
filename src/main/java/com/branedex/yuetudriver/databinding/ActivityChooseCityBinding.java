/*
 * Connects the activity_choose_city layout to a ChooseCityViewModel. It shows the model's
 * observable mLoc text in a TextView and sends cancel clicks to cancelClick. executeBindings reads
 * the view model, re-registers a listener on its current mLoc field, and copies that field's value
 * into the view. When the field changes, onFieldChange sets a dirty bit and the next pass
 * refreshes the text. All of this runs through a locked dirty-flag word: invalidateAll,
 * setViewModel and field changes set bits, and executeBindings consumes them. The static inflate
 * and bind methods construct instances after a layout-tag check.
 */
package com.branedex.yuetudriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.branedex.yuetudriver.main.addrselector.city.ChooseCityViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivityChooseCityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots for the views reached by id: edt_keyword fills slot 3 and indexLayout fills slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_keyword, 3);
        sViewsWithIds.put(R.id.indexLayout, 4);
    }

    /**
     * The listener shared by all clicks on tvCancel, with callback id 1.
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
    private final TextView mboundView2;

    @NonNull
    public final TextView tvCancel;

    @Nullable
    private ChooseCityViewModel mViewModel;
    /**
     * 0x1 marks a change in mLoc, 0x2 a new view model and 0x4 a full rebind. It starts as -1
     * until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that one observable, mLoc at local id 0, may be registered.
        super(bindingComponent, root, 1);
        // Fills 5 slots: slot 0 is the root, slot 1 is tvCancel and slot 2 is the location text,
        // all found by binding tags, and slots 3 and 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtKeyword = (EditText) bindings[3];
        this.indexLayout = (IndexableLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Clears the binding tag now that the view is held in a field.
        this.mboundView2.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the pass it schedules can attach it.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-rebind bit, which covers both the text and the listener.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, and a value that is not a ChooseCityViewModel fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChooseCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass register on the new model's mLoc and refresh the text,
            // but it does not re-attach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChooseCityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the mLoc field registered in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoc((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoc(ObservableField<String> ViewModelMLoc, int fieldId) {
        // Only a whole-object change, BR._all, marks the text dirty, and returning true lets the
        // base class schedule a rebind. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags together under the lock, so changes made during this pass
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMLocGet = null;
        ObservableField<java.lang.String> viewModelMLoc = null;
        ChooseCityViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits. For example, after setViewModel the flags are 0x2, and
        // 0x2 & 0x7 = 0x2, so mLoc is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelMLoc = viewModel.mLoc;
            }
            // Moves the listener at local id 0 to the current field. A null view model or field
            // leaves nothing registered, and the text becomes null.
            updateRegistration(0, viewModelMLoc);
            if (viewModelMLoc != null) {
                viewModelMLocGet = viewModelMLoc.get();
            }
        }
        // Uses the same mask, so the text is set whenever the value was fetched above, including
        // to null.
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, viewModelMLocGet);
        }
        // For example, flags 0x2 give 0x2 & 0x4 = 0, so only a full rebind re-attaches the
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCancel.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time, and a null model makes the click a no-op. sourceId
        // is unused because 1 is the only callback id.
        ChooseCityViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.cancelClick();
        }
    }
    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChooseCityBinding)DataBindingUtil.<ActivityChooseCityBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.activity_choose_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for validation.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.activity_choose_city, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws a
        // RuntimeException.
        if (!"layout/activity_choose_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseCityBinding(bindingComponent, view);
    }
}
