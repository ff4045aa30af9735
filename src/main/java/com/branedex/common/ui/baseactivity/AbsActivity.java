package com.branedex.common.ui.baseactivity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.branedex.common.R;
import com.branedex.common.databinding.DialogProgressBinding;
import com.branedex.common.databinding.LayoutActionbarBaseBinding;
import com.branedex.common.ui.baseactivity.manager.ActivityManager;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.bean.ActionBarBean;
import com.branedex.common.utils.ResUtils;

/**
 * What the three base activities share. onCreate: the base layout, setStatusBar, the action bar,
 * the content (initContent), setViewModel, then onActivityStart with the saved state.
 */
public abstract class AbsActivity<VM extends BaseViewModel> extends AppCompatActivity {

    protected ActionBarBean mActionBarBean;
    protected LayoutActionbarBaseBinding mActionbarBaseBinding;
    /**
     * The list state of the list screens; null on BaseActivity.
     */
    protected BaseListHelper mListHelper;
    private VM mViewModel;
    private View mToolbar;
    private Dialog mProgressDialog;
    private DialogProgressBinding mProgressBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any setup, so finishAll reaches it; onDestroy removes it.
        ActivityManager.addActivity(this);
        // The base layout brings its own action bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must follow the window feature request, which Android refuses once content is set.
        ViewGroup toolbar = setBaseContentView();
        mToolbar = toolbar;
        // Needs the window content that setBaseContentView just created.
        setStatusBar();
        mActionBarBean = new ActionBarBean();
        // Empty until the subclass sets its own title.
        mActionBarBean.setTitle("");
        mActionBarBean.setLeft(ResUtils.getDrawable(R.drawable.common_ic_back));
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.common_actionbar_bg));
        // Attached to the toolbar container that setBaseContentView returned.
        mActionbarBaseBinding = LayoutActionbarBaseBinding.inflate(getLayoutInflater(), toolbar, true);
        mActionbarBaseBinding.setActionbar(mActionBarBean);
        mActionbarBaseBinding.ivLeft.setOnClickListener(this::onLeftActionClick);
        mActionbarBaseBinding.rightTv.setOnClickListener(this::onRightTvActionClick);
        // Content bindings exist before setViewModel runs. onActivityStart comes last, with both
        // ready.
        initContent();
        mViewModel = setViewModel();
        onActivityStart(savedInstanceState);
    }

    /**
     * Sets the base layout as the content view and returns the toolbar container.
     */
    abstract ViewGroup setBaseContentView();

    /**
     * Builds the content below the action bar, before the view model is made.
     */
    abstract void initContent();

    protected abstract VM setViewModel();

    public abstract void onActivityStart(Bundle savedInstanceState);

    /**
     * Null until setViewModel has returned, e.g. while initContent runs.
     */
    public VM getmViewModel() {
        return mViewModel;
    }

    public Activity getmActivity() {
        return this;
    }

    /**
     * Runs after the base layout exists; colours the status bar like the action bar.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ResUtils.getColor(this, R.color.common_actionbar_bg));
        }
    }

    protected void onLeftActionClick(View view) {
        onBackPressed();
    }

    protected void onRightTvActionClick(View view) {
    }

    public void showToolbar(boolean show) {
        // mToolbar is set only in onCreate; calling this earlier throws.
        mToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showTip(String msg) {
        showToast(msg);
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Type 0 is the blocking progress dialog, type 1 the list's loading state.
     */
    public void showProgress(boolean isOpen, int progressType) {
        // Closing only dismisses the dialog. A list loading state stays until setData or
        // showContent replaces it.
        if (!isOpen) {
            showProgress(false, null);
        } else if (progressType == 0) {
            showProgress(true, null);
        } else if (progressType == 1 && mListHelper != null) {
            mListHelper.showContent(0);
        }
    }

    /**
     * Shows or hides the blocking progress dialog; msg null shows the default text.
     */
    public void showProgress(boolean isOpen, String msg) {
        if (!isOpen) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            return;
        }
        // A finishing activity gets no dialog.
        if (isFinishing()) {
            return;
        }
        // Built once and reused; only the text changes on later calls.
        if (mProgressDialog == null) {
            mProgressBinding = DialogProgressBinding.inflate(getLayoutInflater());
            mProgressDialog = BaseListHelper.newProgressDialog(this, mProgressBinding);
        }
        mProgressBinding.tvMsg.setText(msg != null ? msg : getString(R.string.common_loading));
        // Repeated calls while showing only update the text.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    protected void setMargins(View view, int left, int top, int right, int bottom) {
        // Any other kind of layout params leaves the view untouched.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away with the activity.
        showProgress(false, null);
        if (mViewModel != null) {
            // Null if onCreate did not reach setViewModel.
            mViewModel.unBind();
        }
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
