/*
 * Connects a chat row layout to one ChatBean. The binding finds the row's views once, listens to
 * the bean, and copies the bean's content into the single text view that has an expression.
 * setBean, a whole-bean change or invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and writes the text.
 * ivHead, llTime and tvTime are only exposed; nothing here writes to them.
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

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.message.chat.bean.ChatBean;

/**
 * Binds a passenger's ChatBean to a chat row, showing its content text; the time bar and head are
 * filled by the adapter.
 */
public class ItemChatClientBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no expression;
     * filled in the static block at the end of the class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Null until setBean; while it is null the content text is written as null.
     */
    @Nullable
    private ChatBean mBean;
    /**
     * Pending-work bits: 1 means the bean changed and 2 means invalidateAll was called; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvTime;

    public ItemChatClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, id 0, which setBean registers and onFieldChange
        // matches.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root and slot 1 the content text view; slots 2 to 4 come from
        // sViewsWithIds, and the count 5 must stay one past the highest index.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[4];
        this.llTime = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // tags are free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTime = (TextView) bindings[3];
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Forces a first pass, so the text view is written even if setBean is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped; 2 alone still passes
            // the mask 3 in executeBindings, so the content text is rewritten.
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
        // Only the bean variable is known; for any other id nothing is stored and false is
        // returned.
        if (BR.bean != variableId) {
            return false;
        }
        setBean((ChatBean) variable);
        return true;
    }

    public void setBean(@Nullable ChatBean Bean) {
        // Moves the change listener from the old bean to the new one before the field is replaced,
        // so the old bean no longer marks this row dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that its bean property changed; the view update happens
        // on the scheduled rebind, not here.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public ChatBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field id 0 is the bean registered in setBean.
                return onChangeBean((ChatBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(ChatBean Bean, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is handled, by marking the bean bit so the content is
            // read again; a change reported for a single property returns false and asks for no
            // rebind.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a change made while the views are
            // written sets fresh bits and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String content = null;
        ChatBean bean = this.mBean;
        // Example: after setBean(b) the bits are 1, and 1 & 3 = 1, so b.getContent() is read; with
        // a null bean, content stays null and the text view is cleared.
        if (((dirtyFlags & 3) != 0) && bean != null) {
            content = bean.getContent();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, content);
        }
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with a parent lets that parent's layout params apply,
        // and returns the binding for the new root.
        return (ItemChatClientBinding) DataBindingUtil.inflate(inflater, R.layout.item_chat_client, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one; bind then checks
        // the tag and builds the binding.
        return bind(inflater.inflate(R.layout.item_chat_client, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; any other view, including one with no tag,
        // makes the call throw.
        if ("layout/item_chat_client_0".equals(view.getTag())) {
            return new ItemChatClientBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 2 to 4 follow slot 1, which the bound content text view takes.
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
    }
}
