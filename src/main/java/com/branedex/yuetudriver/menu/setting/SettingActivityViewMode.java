/*
 * Backs the settings screen: the layout's bindings call the public *Click methods, which open the
 * account, car, route, rule and web pages, check for a newer version, or log out. init binds this
 * object into the layout, shows the installed version and wires the real-time traffic and voice
 * prompt switches through initSwitch. Requests go through the RetrofitRequest singleton, and their
 * listeners report failures with showTip. The version check ends in a tip or an update dialog.
 * Logout clears the stored login state before it hands over to the login screen.
 */
package com.branedex.yuetudriver.menu.setting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivitySettingBinding;
import com.branedex.yuetudriver.databinding.LayoutUpdateForceBinding;
import com.branedex.yuetudriver.http.Api;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.login.LoginMainActivity;
import com.branedex.yuetudriver.menu.setting.accountsafe.AccountSafeActivity;
import com.branedex.yuetudriver.menu.setting.applyroute.ApplyCJZXRouteActivity;
import com.branedex.yuetudriver.menu.setting.carmanager.CarManagerActivity;
import com.branedex.yuetudriver.menu.setting.provision.LawProvisionActivity;
import com.branedex.yuetudriver.menu.update.UpdateBean;
import com.kelin.mvvmlight.messenger.Messenger;

public class SettingActivityViewMode extends BaseViewModel<ActivitySettingBinding, BaseActivityView> {

    SettingActivityViewMode(ActivitySettingBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Must run before any click, because the layout's bindings reach the *Click methods
        // through this reference.
        getmBinding().setViewmode(this);
        // Prefixes the version name, so a version name of 1.2.0 shows as V1.2.0.
        getmBinding().tvVersionUpdate.setRightString("V" + AppUtils.getAppVersionName());
        // The third argument picks the endpoint in initSwitch: true sends the choice to the
        // real-time traffic setting, false to the voice prompt setting.
        initSwitch(getmBinding().tvRealtimeRoad, Constant.DriverPreference.KEY_LUKUANG_ENABLE, true);
        initSwitch(getmBinding().tvVoicePrompt, Constant.DriverPreference.KEY_IFLYTEK_VOICE_ENABLE, false);
    }

    /**
     * The switch shows the stored choice; a change is sent to the server and stored once it is
     * accepted.
     */
    private void initSwitch(SuperTextView row, String key, boolean traffic) {
        // Both keys read as on when nothing has been stored yet, whichever switch this is.
        row.setSwitchChecked(PreferenceImpl.getDriverPreference().getBoolean(key, true));
        row.setOnSwitchCheckedChangeListener((buttonView, isChecked) -> {
            RetrofitRequest.ResultListener<Result> listener = new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> value) {
                    // The new state is kept locally only after the server accepts it, so the
                    // stored value follows what the server holds.
                    PreferenceImpl.getDriverPreference().put(key, isChecked);
                }

                @Override
                public void onError(String err) {
                    getmView().showTip(err);
                }
            };
            if (traffic) {
                // The server takes the state as 1 for on and 0 for off.
                RetrofitRequest.getInstance().setRealTimeTraffic(isChecked ? 1 : 0, listener);
            } else {
                RetrofitRequest.getInstance().setVoicePrompt(isChecked ? 1 : 0, listener);
            }
        });
    }

    public void accountsafeClick() {
        AccountSafeActivity.start(getmView().getmActivity());
    }

    public void carmanagerClick() {
        CarManagerActivity.start(getmView().getmActivity());
    }

    public void applyrouteClick() {
        ApplyCJZXRouteActivity.start(getmView().getmActivity());
    }

    public void valuationruleClick() {
        LawProvisionActivity.start(getmView().getmActivity(), LawProvisionActivity.CHARGE_RULE);
    }

    public void lawprovisionClick() {
        LawProvisionActivity.start(getmView().getmActivity(), LawProvisionActivity.LAW_PROVISION);
    }

    public void aboutusClick() {
        WebviewActivity.start(getmView().getmActivity(), Api.URL_ABOUT_US);
    }

    public void aboutAccountClick() {
        WebviewActivity.start(getmView().getmActivity(), Api.URL_INTRODUCE);
    }

    public void versionupdateClick() {
        RetrofitRequest.getInstance().getNewestVersion(this, new RetrofitRequest.ResultListener<UpdateBean>() {
            @Override
            public void onSuccess(Result<UpdateBean> value) {
                UpdateBean bean = value.getData();
                // A missing payload counts as up to date. Otherwise the server's version code must
                // be strictly greater than the installed one, so 12 against an installed 12 shows
                // the tip and 13 opens the dialog.
                if (bean == null || bean.getVersionCode() <= AppUtils.getAppVersionCode()) {
                    getmView().showTip(ResUtils.getString(R.string.setting_newest_version));
                } else {
                    showUpdateDialog(bean);
                }
            }

            @Override
            public void onError(String err) {
                getmView().showTip(err);
            }
        });
    }

    /**
     * A forced update has no "later" button and cannot be dismissed.
     */
    private void showUpdateDialog(UpdateBean bean) {
        // The flag arrives as a string; only exactly "1" forces the update, and any other value,
        // null included, gives the optional dialog.
        boolean force = "1".equals(bean.getForceUpdate());
        Dialog dialog = new Dialog(getmView().getmActivity());
        LayoutUpdateForceBinding binding = LayoutUpdateForceBinding.inflate(getmView().getmActivity().getLayoutInflater());
        binding.tvVersion.setText(ResUtils.getString(R.string.setting_new_version) + bean.getVersionNo());
        binding.tvContent.setText(bean.getUpdateContent());
        binding.tvLater.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.tvLater.setOnClickListener(v -> dialog.dismiss());
        binding.tvUpdate.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(bean.getDownloadUrl())) {
                // Hands the download link to whatever app handles ACTION_VIEW for it; an empty
                // link does nothing here.
                getmView().getmActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDownloadUrl())));
            }
            // A forced dialog stays open after the tap, so the user cannot return to the app
            // without updating.
            if (!force) {
                dialog.dismiss();
            }
        });
        // Together with the hidden later button, this leaves a forced dialog with no way for the
        // user to close it.
        dialog.setCancelable(!force);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public void loginoutClick() {
        CustomDialog dialog = new CustomDialog(getmView().getmActivity());
        dialog.ShowConfirmDialog(R.string.setting_logout_sure, 0, 0, true, new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View v) {
                RetrofitRequest.getInstance().loginOut(SettingActivityViewMode.this, new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> value) {
                        // Login flag and token are cleared before the broadcast and the login
                        // screen, so anything reacting to LOGOUT_FINISH already sees the driver as
                        // logged out.
                        PreferenceImpl.getDriverPreference().setIsLogin(false);
                        PreferenceImpl.getDriverPreference().setToken("");
                        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.LOGOUT_FINISH);
                        LoginMainActivity.startLogin(getmView().getmActivity());
                        // Finishing this screen after opening the login screen takes settings off
                        // the back stack.
                        getmView().getmActivity().finish();
                    }
                });
            }

            @Override
            public void onCancel(View v) {
            }
        });
    }
}
