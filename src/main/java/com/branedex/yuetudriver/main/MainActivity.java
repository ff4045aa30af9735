/*
 * Runs the driver's home screen. It sets up the action bar and the side drawer, then hands the
 * map, location and home data to MainActivityViewModel and passes every lifecycle callback on to
 * it. The view model calls back through MainActivityView to refresh the drawer header, the
 * messages item and the order figures. onActivityStart must call setUpMap before init. onNewIntent
 * keeps the latest intent, so IsRegister reads the flag from the most recent start.
 */
package com.branedex.yuetudriver.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityMainBinding;
import com.branedex.yuetudriver.databinding.NavigationHeaderBinding;
import com.branedex.yuetudriver.menu.order.HistoryOrderActivity;
import com.branedex.yuetudriver.menu.person.bean.PersonBean;
import com.branedex.yuetudriver.menu.setting.SettingActivity;
import com.branedex.yuetudriver.menu.wallet.balance.BalanceActivity;
import com.branedex.yuetudriver.message.notice.NoticeActivity;

/**
 * 首页：上下线、首页数据、当前订单和侧滑菜单。 The main screen is one screen: starting it again
 * clears the screens above it and brings it to the front.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityViewModel> implements MainActivityView {

    /**
     * Intent extra written by start() and read by IsRegister().
     */
    private static final String KEY_IS_REGISTER = "isRegister";
    /**
     * Request code matched in onActivityResult; only a RESULT_OK under this code makes the driver
     * go online.
     */
    private static final int REQUEST_FACE = 200;

    private DrawerLayout mDrawer;
    private NavigationView mNavigation;
    private NavigationHeaderBinding mHeadBinding;

    @Override
    protected int setContentResId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainActivityViewModel setViewModel() {
        return new MainActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(getString(R.string.app_name));
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_main_menu));
        // Builds the drawer before the view model starts, because the view model's callbacks write
        // into mHeadBinding and the drawer menu.
        initNavigation();
        // The map gets onCreate with the saved state before init() starts locating on it.
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
        getmViewModel().showMessage();
    }

    private void initNavigation() {
        mNavigation = mBaseBinding.navigation;
        mDrawer = mBaseBinding.drawer;
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // Inflated with attachToRoot false and then added with addHeaderView, so the header is
        // attached only once and mHeadBinding keeps its views.
        mHeadBinding = NavigationHeaderBinding.inflate(getLayoutInflater(), mNavigation, false);
        mNavigation.addHeaderView(mHeadBinding.getRoot());
        mNavigation.inflateMenu(R.menu.menu_main_drawer);
        mNavigation.setNavigationItemSelectedListener(this::onNavigationItemSelected);
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes for every item, including an id the switch does not handle.
        mDrawer.closeDrawer(mNavigation);
        switch (item.getItemId()) {
            case R.id.nav_history:
                HistoryOrderActivity.start(this);
                break;
            case R.id.nav_wallet:
                BalanceActivity.start(this);
                break;
            case R.id.nav_message:
                NoticeActivity.startActivity(this);
                break;
            case R.id.nav_setting:
                SettingActivity.start(this);
                break;
            case R.id.nav_service:
                getmViewModel().clientService();
                break;
        }
        // Returning false leaves the tapped item unselected, so the drawer shows no highlighted
        // item when it is opened again.
        return false;
    }

    @Override
    protected void onLeftActionClick(View v) {
        mDrawer.openDrawer(mNavigation);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before initNavigation has run.
        if (mDrawer != null && mDrawer.isDrawerOpen(mNavigation)) {
            mDrawer.closeDrawer(mNavigation);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateNavigationHead() {
        PersonBean personBean = getmViewModel().getmPersonBean();
        if (personBean == null) {
            mHeadBinding.navName.setText(R.string.main_not_login);
            mHeadBinding.navPhone.setText("");
            return;
        }
        // Falls back to the nickname when the real name is null or empty.
        mHeadBinding.navName.setText(TextUtils.isEmpty(personBean.getDriverName()) ? personBean.getDriverNickname() : personBean.getDriverName());
        mHeadBinding.navPhone.setText(personBean.getDriverTelephone());
    }

    @Override
    public boolean IsRegister() {
        // Without the extra, the screen counts as not just registered.
        return getIntent().getBooleanExtra(KEY_IS_REGISTER, false);
    }

    @Override
    public void updateMessageStatus(boolean allRead) {
        mNavigation.getMenu().findItem(R.id.nav_message)
                .setTitle(allRead ? R.string.main_nav_message : R.string.main_nav_message_new);
    }

    @Override
    public void updateDriverOrderInfos() {
        // Copies the view model's observable score and count into the header, so call this after
        // both have been set.
        mHeadBinding.navScore.setText(getmViewModel().mServiceScore.get());
        mHeadBinding.navOrderCount.setText(getmViewModel().mOrderCount.get());
    }

    @Override
    public int getActionBarHeight() {
        // Returns 0 until the action bar has been laid out.
        return mActionbarBaseBinding.getRoot().getHeight();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A passed face check goes online with the car picked before it.
        if (requestCode == REQUEST_FACE && resultCode == RESULT_OK) {
            getmViewModel().goOnlineWithChosenCar();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needed because start() uses CLEAR_TOP with SINGLE_TOP, which sends a second start to
        // this instance; without setIntent, IsRegister would keep reading the first intent.
        setIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the view model save its own state, such as the map's, into the same bundle.
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // The view model resumes before super.onResume, and in onPause it pauses before
        // super.onPause.
        getmViewModel().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        // Removes this activity from Messenger's default instance, so that instance no longer
        // holds a reference to it after it is destroyed.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * @param isRegister the driver has just registered: a welcome message shows
     */
    public static void start(Activity activity, boolean isRegister) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(KEY_IS_REGISTER, isRegister);
        // With an existing MainActivity, the screens above it close and that instance gets
        // onNewIntent instead of a new copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        // The caller is finished unless it is the main screen itself. For example, a login screen
        // closes after handing over to the main screen.
        if (!(activity instanceof MainActivity)) {
            activity.finish();
        }
    }
}
