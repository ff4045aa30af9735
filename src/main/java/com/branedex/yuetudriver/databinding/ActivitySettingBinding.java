/*
 * Binds the settings layout to a SettingActivityViewMode and routes taps on eight rows and the
 * loginOut button to the matching view-model methods. Each clickable view gets its own listener
 * built with a distinct source id. executeBindings attaches the listeners when the invalidate-all
 * bit is set, and _internalCallbackOnClick switches on that id to pick the method. The view model
 * is read at tap time, so a tap before setViewmode, or after it is set to null, is ignored.
 * mDirtyFlags, guarded by a lock on this binding, carries rebind requests from the setters to
 * executeBindings.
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
import android.widget.ScrollView;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.yuetudriver.BR;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.setting.SettingActivityViewMode;

public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_realtime_road, 10);
        sViewsWithIds.put(R.id.tv_voice_prompt, 11);
    }

    @NonNull
    public final Button loginOut;
    @NonNull
    public final SuperTextView tvAboutAccount;
    @NonNull
    public final SuperTextView tvAboutUs;
    @NonNull
    public final SuperTextView tvAccountSafe;
    @NonNull
    public final SuperTextView tvApplyRoute;
    @NonNull
    public final SuperTextView tvCarManager;
    @NonNull
    public final SuperTextView tvLawProvision;
    @NonNull
    public final SuperTextView tvRealtimeRoad;
    @NonNull
    public final SuperTextView tvValuationRule;
    @NonNull
    public final SuperTextView tvVersionUpdate;
    @NonNull
    public final SuperTextView tvVoicePrompt;
    @Nullable
    private SettingActivityViewMode mViewmode;
    @Nullable
    private final View.OnClickListener tvLawProvisionClickListener;
    @Nullable
    private final View.OnClickListener loginOutClickListener;
    @Nullable
    private final View.OnClickListener tvAboutUsClickListener;
    @Nullable
    private final View.OnClickListener tvValuationRuleClickListener;
    @Nullable
    private final View.OnClickListener tvApplyRouteClickListener;
    @Nullable
    private final View.OnClickListener tvVersionUpdateClickListener;
    @Nullable
    private final View.OnClickListener tvAccountSafeClickListener;
    @Nullable
    private final View.OnClickListener tvCarManagerClickListener;
    @Nullable
    private final View.OnClickListener tvAboutAccountClickListener;
    /**
     * The layout root, held privately in slot 0.
     */
    @NonNull
    private final ScrollView rootScrollView;
    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots, 0 to 11. Each cast below must match the view at that slot, e.g. slot 9 is
        // the Button and slot 0 the ScrollView.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.loginOut = (Button) bindings[9];
        this.loginOut.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvAboutAccount = (SuperTextView) bindings[8];
        this.tvAboutAccount.setTag(null);
        this.tvAboutUs = (SuperTextView) bindings[7];
        this.tvAboutUs.setTag(null);
        this.tvAccountSafe = (SuperTextView) bindings[1];
        this.tvAccountSafe.setTag(null);
        this.tvApplyRoute = (SuperTextView) bindings[3];
        this.tvApplyRoute.setTag(null);
        this.tvCarManager = (SuperTextView) bindings[2];
        this.tvCarManager.setTag(null);
        this.tvLawProvision = (SuperTextView) bindings[6];
        this.tvLawProvision.setTag(null);
        // Found by id and given no listener, so there is no tag to clear.
        this.tvRealtimeRoad = (SuperTextView) bindings[10];
        this.tvValuationRule = (SuperTextView) bindings[4];
        this.tvValuationRule.setTag(null);
        this.tvVersionUpdate = (SuperTextView) bindings[5];
        this.tvVersionUpdate.setTag(null);
        this.tvVoicePrompt = (SuperTextView) bindings[11];
        setRootTag(root);
        // listeners
        tvLawProvisionClickListener = new OnClickListener(this, 6);
        loginOutClickListener = new OnClickListener(this, 9);
        tvAboutUsClickListener = new OnClickListener(this, 7);
        tvValuationRuleClickListener = new OnClickListener(this, 4);
        tvApplyRouteClickListener = new OnClickListener(this, 3);
        tvVersionUpdateClickListener = new OnClickListener(this, 5);
        tvAccountSafeClickListener = new OnClickListener(this, 1);
        tvCarManagerClickListener = new OnClickListener(this, 2);
        tvAboutAccountClickListener = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 bit; 0x2 alone still re-attaches
            // every listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewmode is accepted; other ids return false and change nothing. A value of
        // another type fails the cast with a ClassCastException.
        if (BR.viewmode == variableId) {
            setViewmode((SettingActivityViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable SettingActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // No step in executeBindings is keyed on 0x1, so this bit chiefly keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public SettingActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeros the flags in one locked step, so a bit set by another thread
            // afterwards waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivityViewMode viewmode = mViewmode;
        // Only the 0x2 bit attaches listeners. They look up mViewmode on each tap, so a later
        // setViewmode, which sets only 0x1, does not need this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginOut.setOnClickListener(loginOutClickListener);
            this.tvAboutAccount.setOnClickListener(tvAboutAccountClickListener);
            this.tvAboutUs.setOnClickListener(tvAboutUsClickListener);
            this.tvAccountSafe.setOnClickListener(tvAccountSafeClickListener);
            this.tvApplyRoute.setOnClickListener(tvApplyRouteClickListener);
            this.tvCarManager.setOnClickListener(tvCarManagerClickListener);
            this.tvLawProvision.setOnClickListener(tvLawProvisionClickListener);
            this.tvValuationRule.setOnClickListener(tvValuationRuleClickListener);
            this.tvVersionUpdate.setOnClickListener(tvVersionUpdateClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmode
        SettingActivityViewMode viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;


        // Source ids come from the constructor: 1 account safe, 2 car manager, 3 apply route, 4
        // valuation rule, 5 version update, 6 law provision, 7 about us, 8 about account, 9
        // loginOut. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 6: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                // Every case tests the same local copy taken above, so if the view model is
                // missing, every row is ignored alike.
                if (viewmodeJavaLangObjectNull) {



                    viewmode.lawprovisionClick();
                }
                break;
            }
            case 9: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.loginoutClick();
                }
                break;
            }
            case 7: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.aboutusClick();
                }
                break;
            }
            case 4: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.valuationruleClick();
                }
                break;
            }
            case 3: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.applyrouteClick();
                }
                break;
            }
            case 5: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.versionupdateClick();
                }
                break;
            }
            case 1: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.accountsafeClick();
                }
                break;
            }
            case 2: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.carmanagerClick();
                }
                break;
            }
            case 8: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.aboutAccountClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_setting carries this tag. Any other view, including
        // one with a null tag, throws before a binding is built.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
