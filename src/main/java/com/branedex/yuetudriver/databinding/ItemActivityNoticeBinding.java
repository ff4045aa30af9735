/*
 * Binds the item_activity_notice layout to an observable NoticeBean, showing its noticeTitle in
 * tvTitle and its content in tvInfo. setBean registers the bean in observable slot 0 and flags it
 * dirty. A whole-bean change notification arrives through onFieldChange and sets the same flag.
 * executeBindings then reads both strings and writes them together. Views such as the time, read
 * icon, card and detail text are only exposed as fields, and nothing in this binding sets their
 * content.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.message.bean.NoticeBean;

public class ItemActivityNoticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views have ids but no expressions. They take slots 3 to 8, after the root and the
        // two bound text views, for nine slots in all.
        sViewsWithIds.put(R.id.ll_time, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.cardview, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.iv_read, 7);
        sViewsWithIds.put(R.id.tv_look_detail, 8);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final ImageView ivRead;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvLookDetail;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private NoticeBean mBean;
    /**
     * 0x1 marks the bean and 0x2 the initial full pass. Both fall in the 0x3 mask that
     * executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemActivityNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the single observable slot used for the bean.
        super(bindingComponent, root, 1);
        // The count 9 covers indices 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cardview = (android.support.v7.widget.CardView) bindings[5];
        this.ivRead = (ImageView) bindings[7];
        this.llTime = (LinearLayout) bindings[3];
        this.llTitle = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo = (TextView) bindings[2];
        this.tvInfo.setTag(null);
        this.tvLookDetail = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still refreshes both texts, because executeBindings tests 0x3.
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
        // Only BR.bean is accepted, and other ids return false. A non-null object of another type
        // makes the cast throw.
        if (BR.bean == variableId) {
            setBean((NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable NoticeBean Bean) {
        // Moves the change listener in slot 0 to the new bean. Null just removes it.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public NoticeBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((NoticeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(NoticeBean Bean, int fieldId) {
        // Only BR._all is handled. A notification for a single named property returns false and
        // leaves the texts unchanged, so they refresh only on setBean or a whole-bean
        // notification.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change flagged during this pass triggers another
            // one.
            mDirtyFlags = 0;
        }
        com.branedex.yuetudriver.message.bean.NoticeBean bean = mBean;
        java.lang.String beanContent = null;
        java.lang.String beanNoticeTitle = null;

        // Both texts share one mask, so any change rereads both getters.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both strings null, so both text views are cleared.
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.noticeTitle
                    beanNoticeTitle = bean.getNoticeTitle();
                }
        }
        // Set New Value to View Properties
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, beanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanNoticeTitle);
        }

    }
    @NonNull
    public static ItemActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the root is added to the optional parent.
        return DataBindingUtil.<ItemActivityNoticeBinding>inflate(inflater, com.branedex.yuetudriver.R.layout.item_activity_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(com.branedex.yuetudriver.R.layout.item_activity_notice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActivityNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/item_activity_notice_0". Otherwise, or with no tag, a
        // RuntimeException is thrown.
        if (!"layout/item_activity_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
