/*
 * Drives the driver home screen: a pull-to-refresh order list with a summary header, a map panel,
 * and the button that takes the driver online or offline with a chosen vehicle. Startup runs init,
 * then the profile fetch, then initData, which loads the online vehicle and home-page stats; the
 * stats reply triggers the order list refresh. Going online runs car selection, then the company
 * config check with an optional face check, then driverOnline, then a location upload, then
 * updateDriverStatus. Messenger events from other screens feed the same refresh and status
 * methods. mPersonBean, mOnlineCar and the LocParams singleton are shared state that most steps
 * read before acting.
 */
package com.branedex.yuetudriver.main;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.dialog.widget.NormalListDialog;
import com.igexin.sdk.PushManager;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapWidget;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.databinding.ActivityMainBinding;
import com.branedex.yuetudriver.databinding.LayoutMainHeadBinding;
import com.branedex.yuetudriver.http.RetrofitClient;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.iflytek.TTSController;
import com.branedex.yuetudriver.location.LocParams;
import com.branedex.yuetudriver.login.LoginMainActivity;
import com.branedex.yuetudriver.login.params.UserParams;
import com.branedex.yuetudriver.main.adapter.ChooseCarAdapter;
import com.branedex.yuetudriver.main.adapter.ItemCJZXOrderAdapter;
import com.branedex.yuetudriver.main.adapter.ItemOrderAdapter;
import com.branedex.yuetudriver.main.bean.FatigueBean;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;
import com.branedex.yuetudriver.main.cjzx.publish.PublishRouteActivity;
import com.branedex.yuetudriver.main.cjzx.tostart.ToStartActivity;
import com.branedex.yuetudriver.main.create.CreateOrderActivity;
import com.branedex.yuetudriver.main.create.params.OrderParams;
import com.branedex.yuetudriver.main.face.FaceActivity;
import com.branedex.yuetudriver.main.params.CompanyLineParm;
import com.branedex.yuetudriver.main.reservation.ReservationListActivity;
import com.branedex.yuetudriver.menu.person.bean.PersonBean;
import com.branedex.yuetudriver.menu.person.bean.PersonOrderBean;
import com.branedex.yuetudriver.menu.person.ownerregister.OwnerRegisterActivity;
import com.branedex.yuetudriver.menu.person.ownerregister.enums.DriverEnum;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;
import com.branedex.yuetudriver.menu.tuijian.TuijianActivity;
import com.branedex.yuetudriver.message.bean.MessageReadBean;
import com.branedex.yuetudriver.message.bean.NoticeBean;
import com.branedex.yuetudriver.order.OrderActivity;
import com.branedex.yuetudriver.order.OrderHelper;
import com.branedex.yuetudriver.order.bean.OrderBean;
import com.branedex.yuetudriver.push.PushBean;
import com.branedex.yuetudriver.push.jpush.TagAliasOperatorHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The unchecked warning is suppressed because several RetrofitRequest listeners below are created
 * from the raw ResultListener type.
 */
@SuppressWarnings("unchecked")
public class MainActivityViewModel extends BaseViewModel<ActivityMainBinding, MainActivityView> {

    /**
     * Binding for the list header, built in initView; its layoutNotice view is shown when the
     * order list is empty and hidden otherwise.
     */
    private LayoutMainHeadBinding mainHeadBinding;
    /**
     * Adapter for ordinary orders; queryOrderingClick sets it on the list when the online car is
     * not the CJZX type.
     */
    private ItemOrderAdapter mOrdersAdapter;
    /**
     * Adapter for line dispatch entries; used only while the online car's register type is CJZX.
     */
    private ItemCJZXOrderAdapter mCJZXOrdersAdapter;

    /**
     * Header values bound in layout; getDriverHomePage overwrites them from the server, so these
     * initial strings show only until the first reply.
     */
    public ObservableField<String> mTodayOrderCount = new ObservableField<>("0");
    public ObservableField<String> mTodayInCome = new ObservableField<>("0.00");
    //服务评分
    public ObservableField<String> mServiceScore = new ObservableField<>("5.0");
    //总单数
    public ObservableField<String> mOrderCount = new ObservableField<>("0单");
    //在线时间
    public ObservableField<String> mOnlineTime = new ObservableField<>("00:00");
    //服务
    public ObservableField<String> mOnlineService = new ObservableField<>();
    /**
     * True only while a status above 1 is paired with a vehicle; drives the button text, the
     * upload flag on LocationHelper, the timer ticks and the guards in the click handlers.
     */
    public ObservableBoolean mIsOnline = new ObservableBoolean(false);

    /**
     * Handle for the per-minute online-time ticker, kept so stopTimeCount can end the previous
     * ticker before a new one starts.
     */
    private Subscription mTimeCountSub;

    /**
     * Vehicle the driver is currently online with, from the server, from the local database
     * fallback, or set after a successful driverOnline; null after going offline.
     */
    private CarInfoBean mOnlineCar;

    /**
     * Car choice dialog and its adapter are created lazily on the first non-empty car list and
     * reused, so later lists only replace the adapter data.
     */
    private NormalListDialog mCarListDialog;
    private ChooseCarAdapter mCarListAdapter;
    /**
     * Profile from the last successful getUser call (or the database via getmPersonBean); many
     * actions silently do nothing while it is null.
     */
    private PersonBean mPersonBean;
    /**
     * Controller of the CJZX publish guide overlay; cjzxPublishClick removes it two seconds after
     * opening the publish screen.
     */
    private Controller mCjMainPublish;

    MainActivityViewModel(ActivityMainBinding binding, MainActivityView view) {
        super(binding, view);
    }

    /**
     * Order matters: the binding needs the view model before initView binds the header, and
     * listeners must be registered before the profile request can finish and fire refreshes.
     */
    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        initView();
        registerMessage();
        getPersonBean(true);
    }

    /**
     * Nothing is sent without a profile. The driver name falls back to the nickname when the real
     * name is null, and latitude and longitude stay empty strings when there is no location fix
     * yet.
     */
    private void saveJournalLog() {

        if (mPersonBean == null) return;

        String driverName;
        if ((mPersonBean.getDriverName() != null)) driverName = mPersonBean.getDriverName();
        else driverName = mPersonBean.getDriverNickname();

        String lat = "";
        String lon = "";
        AMapLocation aMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (aMapLocation != null) {
            lat = String.valueOf(aMapLocation.getLatitude());
            lon = String.valueOf(aMapLocation.getLongitude());
        }

        // Bundles the driver identity with device details (IP address from the IPv4 flag, MAC,
        // IMSI, IMEI) and the current coordinates into one record; the reply is ignored.
        UserParams userParams = new UserParams(driverName,
                String.valueOf(mPersonBean.getId()), NetworkUtils.getIPAddress(true),
                mPersonBean.getDriverTelephone(), DeviceUtils.getMacAddress(), PhoneUtils.getIMSI(),
                PhoneUtils.getIMEI(), "0", lat, lon);

        RetrofitRequest.getInstance().saveJournalLog(this, userParams, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {

            }
        });
    }

    /**
     * The header is inflated with no parent, so layout params are set by hand to full width and
     * wrap height; otherwise the list would lay it out without width rules.
     */
    private void initView() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainHeadBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.layout_main_head, null, false);
        mainHeadBinding.getRoot().setLayoutParams(layoutParams);
        mainHeadBinding.setViewModel(this);

        // Pull-to-refresh reloads stats and profile; paging is off because each order query
        // returns the whole list.
        getmBinding().xrv.setPullRefreshEnabled(true);
        getmBinding().xrv.setLoadingMoreEnabled(false);
        getmBinding().xrv.setRefreshHeaderBg(ResUtils.getColor(R.color.colorPrimary));
        getmBinding().xrv.addHeaderView(mainHeadBinding.getRoot());
        getmBinding().xrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // getDriverHomePage ends with queryOrderingClick, which calls refreshComplete;
                // getPersonBean(false) only refreshes the profile and does not rerun initData.
                getDriverHomePage();
                getPersonBean(false);
            }

            @Override
            public void onLoadMore() {

            }
        });

        mOrdersAdapter = new ItemOrderAdapter();
        mCJZXOrdersAdapter = new ItemCJZXOrderAdapter();

        mOrdersAdapter.setOnItemClickListener((position, bean) -> {
            OrderActivity.start(getmView().getmActivity(), bean, false, false, false);
        });

        mCJZXOrdersAdapter.setOnItemClickListener((position, bean) -> {
            ToStartActivity.start(getmView().getmActivity(), bean);
        });

        // PerfectClickListener filters rapid double taps so one press cannot start two online or
        // offline flows. Online drivers get the offline confirmation; offline drivers go to car
        // selection only if the stored login flag is set, otherwise to the login screen.
        getmBinding().btnOnline.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mIsOnline.get()) {
                    driverOffline();
                } else {
                    if (PreferenceImpl.getDriverPreference().getIsLogin()) {
                        getCarList();
                    } else {
                        LoginMainActivity.startLogin(getmView().getmActivity());
                    }
                }
            }
        });
    }

    /**
     * Runs once after the first profile fetch; the location labels are filled from the last known
     * fix, and later fixes arrive through the UPDATE_LOCATION message.
     */
    private void initData() {
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        if (currentLocation != null) {
            getmBinding().locName.setText(StringUtils.getLocationName(currentLocation));
            getmBinding().mainMap.fragLocName.setText(StringUtils.getLocationName(currentLocation));
        }
        getOnlineCar();
        getDriverHomePage();
    }

    /**
     * 获取上线车辆
     */
    private void getOnlineCar() {
        // On failure the car cached by updateDriverStatus for this driver id is used instead, so a
        // driver who was online can be restored without network; with no profile the car stays as
        // it was.
        RetrofitRequest.getInstance().getDriverOnlineCar(this, new RetrofitRequest.ResultListener<CarInfoBean>() {
            @Override
            public void onSuccess(Result<CarInfoBean> result) {
                mOnlineCar = result.getData();
                updateOnLineCar();
            }

            @Override
            public void onError(String msg) {
                //缓存数据上线
                if (mPersonBean != null) {
                    mOnlineCar = DBHelper.getInstance().getOnlineCar(mPersonBean.getId());
                }
                updateOnLineCar();
            }
        });
    }

    /**
     * Replays the saved driver status (a numeric string on the profile) with isFirst set, so the
     * status view and the upload parameters are restored without the voice prompt or screen flag
     * changes.
     */
    private void updateOnLineCar() {
        if (mPersonBean != null) {
            setLocParams(mOnlineCar, Integer.valueOf(mPersonBean.getDriverStatus()));
            updateDriverStatus(true, Integer.valueOf(mPersonBean.getDriverStatus()), mOnlineCar);
        } else {
            updateDriverStatus(true, Constant.DriverStatus.NO_LOGIN, null);
        }
    }

    /**
     * All handlers are registered against the activity as the receiver key, so their lifetime is
     * tied to that activity.
     */
    private void registerMessage() {
        //重新获取个人资料
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.LOGIN_FINISH, () -> {
            getPersonBean(false);
        });

        //重置上线状态
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.LOGOUT_FINISH, () -> {
            // LOGOUT_FINISH has two handlers: this one resets the status view, and one further
            // down refreshes the order list.
            updateDriverStatus(false, Constant.DriverStatus.NO_LOGIN, null);
        });

        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.UPDATE_PERSON, () -> {
            getmView().updateNavigationHead();
        });

        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.ORDER_REFRESH, this::getDriverHomePage);

        //更新侧滑菜单
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.FORCE_OFFLINE, () -> {
            getmView().updateNavigationHead();
            updateDriverStatus(false, Constant.DriverStatus.NO_LOGIN, null);
        });

        //位置改变 更新首页title
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.UPDATE_LOCATION, AMapLocation.class, aMapLocation -> {
            String locationName = StringUtils.getLocationName(aMapLocation);
            getmBinding().locName.setText(locationName);
            getmBinding().mainMap.fragLocName.setText(locationName);
        });

        //新推送
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.DEAL_PUSH_MSG, PushBean.class, pushBean -> {

            // A push without content is ignored; the content is order JSON.
            if (pushBean == null || TextUtils.isEmpty(pushBean.getContent())) {
                return;
            }

            OrderBean orderBean;
            // fastjson is tried first; if it throws, the same text is parsed again with the shared
            // Gson instance.
            try {
                orderBean = JSON.parseObject(pushBean.getContent(), OrderBean.class);
            } catch (Exception e) {
                orderBean = RetrofitClient.Builder.getGson().fromJson(pushBean.getContent(), OrderBean.class);
            }

            // A destroyed order speaks a cancel message, using the reservation wording when the
            // appointment flag matches YES, and shows a non-cancelable dialog; any other status
            // opens the order screen with the fourth flag true.
            if (TextUtils.equals(orderBean.getOrderStatus(), Constant.OrderStatus.DESTROY)) {
                String cancelText = ResUtils.getString(R.string.order_text_cancel);
                if (Integer.valueOf(orderBean.getAppointmentFlag()) == Constant.ReservationFlag.YES) {
                    cancelText = ResUtils.getString(R.string.order_text_reservation_cancel);
                }
                TTSController.getInstance().startSpeaking(cancelText, null);

                CustomDialog dialog = new CustomDialog(getmView().getmActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                dialog.setCancelable(false);
                dialog.showWarningDialog(R.mipmap.ic_person_tip, cancelText,
                        null, false, new CustomDialog.OnClickListener() {
                            @Override
                            public void onOK(View view) {
                                closeOrderSingleActivity();
                            }

                            @Override
                            public void onCancel(View view) {

                            }
                        });

                // If the driver has not pressed OK within 5000 ms, the same close and refresh runs
                // automatically and the dialog is dismissed; the isShow check stops a second close
                // after OK was pressed.
                new Handler().postDelayed(() -> {
                    if (dialog != null && dialog.isShow()) {
                        closeOrderSingleActivity();
                        dialog.dismiss();
                    }
                }, 5000);

            } else {
                OrderActivity.start(getmView().getmActivity(), orderBean, false, true, false);
            }
        });

        //订单相关状态改变 更新订单列表
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.CJZX_TRIP_START, this::queryOrderingClick);
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.LOGOUT_FINISH, this::queryOrderingClick);
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.ORDER_ARRIVE, this::queryOrderingClick);
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.ORDER_BACK, this::queryOrderingClick);
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.FINISH_ACCOUNT, () -> getmView().getmActivity().finish());
    }

    /**
     * 司机个人数据
     */
    private void getPersonBean(boolean isFirst) {
        // Skips the request entirely when not logged in, which also means initData never runs on
        // that first call.
        if (!PreferenceImpl.getDriverPreference().getIsLogin()) return;
        RetrofitRequest.getInstance().getUser(this, new RetrofitRequest.ResultListener<PersonBean>() {
            @Override
            public void onSuccess(Result<PersonBean> result) {
                mPersonBean = result.getData();
                if (mPersonBean != null) {
                    //绑定推送别名
                    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean(2,
                            null, String.valueOf(mPersonBean.getLoginId()), true);
                    TagAliasOperatorHelper.getInstance().handleAction(getmView().getmActivity(), TagAliasOperatorHelper.sequence, tagAliasBean);
                    LogUtils.i("gtpush bindAlias: " + PushManager.getInstance().bindAlias(getmView().getmActivity(), tagAliasBean.getAlias(), String.valueOf(TagAliasOperatorHelper.sequence)));
                    TagAliasOperatorHelper.sequence++;
                    // The profile is saved locally before the journal log so getmPersonBean and
                    // the offline fallbacks can read it later.
                    DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                    saveJournalLog();
                }
                getmView().updateNavigationHead();
                // Only the startup call continues into initData; refresh and login-finish calls
                // only refresh the profile and the drawer header.
                if (isFirst) initData();
            }

            @Override
            public void onError(String msg) {
                // The login flag is cleared on any error whose message is empty or lacks the
                // network-interruption text; a network drop keeps the driver logged in.
                if (TextUtils.isEmpty(msg) ||
                        !msg.contains("网络中断")) {
                    PreferenceImpl.getDriverPreference().setIsLogin(false);
                }
            }
        });
    }

    /**
     * After a registration, a login-success dialog is shown and dismissed two seconds later on the
     * main thread; the delay is added to the view model subscriptions.
     */
    void showMessage() {
        if (getmView().IsRegister()) {
            CustomDialog customDialog = new CustomDialog(getmView().getmActivity());
            customDialog.ShowMessageDialog(R.string.login_success);
            addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe((i) -> customDialog.dismiss()));
        }
    }

    /**
     * Closes the top activity only when it is one of the two order detail screens, then reloads
     * the list so the cancelled order disappears.
     */
    private void closeOrderSingleActivity() {
        Activity activity = ActivityUtils.getTopActivity();
        if (TextUtils.equals(activity.getClass().getName(), OrderActivity.class.getName()) ||
                TextUtils.equals(activity.getClass().getName(), ToStartActivity.class.getName())) {
            activity.finish();
        }
        queryOrderingClick();
    }

    /**
     * Must run from the activity's onCreate with its saved state: the map widget needs onCreate
     * before resume, save and destroy are forwarded below. A single location request then
     * recenters the camera through mapListener.
     */
    void setUpMap(Bundle savedInstanceState) {
        getmBinding().mainMap.fragMainMap.onCreate(savedInstanceState);
        getmBinding().mainMap.fragMainMap.setMyLocationMark(BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1));
        getmBinding().mainMap.fragMainMap.setOnMapListener(mapListener);
        getmBinding().mainMap.fragMainMap.startSingleLocation();
    }

    /**
     * Each location result moves the camera to the new coordinates; camera move ends are ignored.
     */
    private MapWidget.OnMapListener mapListener = new MapWidget.OnMapListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LogUtils.i("onLocationChanged..........." + StringUtils.getLocationStr(aMapLocation));
            getmBinding().mainMap.fragMainMap.animateCamera(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };

    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().mainMap.fragMainMap.onSaveInstanceState(outState);
    }

    /**
     * Besides resuming the map, each return to this screen checks for auto notices and unread
     * messages again.
     */
    protected void onResume() {
        getmBinding().mainMap.fragMainMap.onResume();
        getAutoNotice();
        hasNewMessage();
    }

    protected void onPause() {
        getmBinding().mainMap.fragMainMap.onPause();
    }

    /**
     * The ticker is stopped here as well, since it would otherwise keep posting to the bindings.
     */
    protected void onDestroy() {
        getmBinding().mainMap.fragMainMap.onDestroy();
        stopTimeCount();
    }

    /**
     * Car picked in the selection dialog; checkFaceCheckFlag and goOnlineWithChosenCar both read
     * it, so it must be set before either runs.
     */
    private CarInfoBean mChosenCar;

    /**
     * Needs a profile. The adapter is swapped to match the online car type before the request, so
     * the old list stays visible until data arrives. Both branches call refreshComplete on success
     * and error to stop the pull spinner.
     */
    private void queryOrderingClick() {
        if (mPersonBean == null) {
            return;
        }

        if (mOnlineCar != null && mOnlineCar.getCarRegisterType() == Constant.ServiceType.CJZX) {
            getmBinding().xrv.setAdapter(mCJZXOrdersAdapter);
            RetrofitRequest.getInstance().getLineDriverDispatchList(this, new RetrofitRequest.ResultListener<List<LineDispatchBean>>() {
                @Override
                public void onSuccess(Result<List<LineDispatchBean>> result) {
                    getmBinding().xrv.refreshComplete();
                    List<LineDispatchBean> data = result.getData();

                    // Dispatch entries are only shown while the uploaded status is ONLINE;
                    // otherwise the list is emptied and the empty notice appears even if the
                    // server returned entries.
                    if (data != null && data.size() > 0 && LocParams.getInstance().getStatus() == Constant.DriverStatus.ONLINE) {
                        mCJZXOrdersAdapter.setData(data);
                        mainHeadBinding.layoutNotice.setVisibility(View.GONE);
                    } else {
                        mainHeadBinding.layoutNotice.setVisibility(View.VISIBLE);
                        mCJZXOrdersAdapter.setData(new ArrayList<>());
                    }


                }

                @Override
                public void onError(String msg) {
                    getmBinding().xrv.refreshComplete();
                }
            });
        } else {
            getmBinding().xrv.setAdapter(mOrdersAdapter);
            RetrofitRequest.getInstance().queryOrdering(this, mPersonBean.getId(), new RetrofitRequest.ResultListener<List<OrderBean>>() {
                @Override
                public void onSuccess(Result<List<OrderBean>> result) {
                    getmBinding().xrv.refreshComplete();
                    // Kept as orderBeanList so the create and reservation actions can refuse while
                    // unfinished orders exist.
                    orderBeanList = result.getData();
                    List<OrderBean> list = result.getData();
                    // The shared OrderHelper cache is cleared first and then refilled keyed by
                    // order id, so it mirrors only the latest list; an empty reply leaves it
                    // empty.
                    OrderHelper.getInstance().clearOrders();
                    if (list != null && list.size() > 0) {
                        mOrdersAdapter.setData(list);
                        mainHeadBinding.layoutNotice.setVisibility(View.GONE);
                        for (OrderBean orderBean : list) {
                            OrderHelper.getInstance().setOrder(orderBean.getId(), orderBean);
                        }
                    } else {
                        mainHeadBinding.layoutNotice.setVisibility(View.VISIBLE);
                        mOrdersAdapter.setData(new ArrayList<>());
                    }
                }

                @Override
                public void onError(String msg) {
                    getmBinding().xrv.refreshComplete();
                }
            });
        }
    }

    /**
     * Last ordinary order list from queryOrderingClick; any non-empty value counts as unfinished
     * orders. It is not updated while the CJZX list is in use.
     */
    private List<OrderBean> orderBeanList;

    /**
     * Checks run in order: no unfinished orders, then online, then the online car must be the DJ
     * type; the first failing check shows its tip and stops.
     */
    public void createOrderClick() {

        if (orderBeanList != null && orderBeanList.size() > 0) {
            getmView().showTip(ResUtils.getString(R.string.order_unfilled));
            return;
        }

        if (!mIsOnline.get()) {
            getmView().showTip("请上线代驾");
            return;
        }

        if (mOnlineCar.getCarRegisterType() != Constant.ServiceType.DJ) {
            getmView().showTip("当前只能创建代驾订单");
            return;
        }
        CreateOrderActivity.start(getmView().getmActivity());
    }

    /**
     * Fetches appointment orders first; the list is opened only when some exist, the profile
     * status string is "2" or "3", and no unfinished ordinary orders remain. The cast to ArrayList
     * is what ReservationListActivity.start accepts.
     */
    public void reservationOrderClick() {
        RetrofitRequest.getInstance().getAppointmentOrder(this, new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> result) {
                ArrayList<OrderBean> orderBeans = (ArrayList<OrderBean>) result.getData();
                if (orderBeans != null && orderBeans.size() > 0) {

                    if ((mPersonBean != null) && (mPersonBean.getDriverStatus().equals("2") || mPersonBean.getDriverStatus().equals("3"))) {

                        if (orderBeanList != null && orderBeanList.size() > 0) {
                            getmView().showTip("您有未完成订单！");
                            return;
                        }
                        ReservationListActivity.start(getmView().getmActivity(), orderBeans);
                    } else {
                        getmView().showTip("请您先出车！");
                    }
                } else {
                    getmView().showTip("您没有预约订单！");
                }
            }
        });
    }

    /**
     * Opens the recommendation web page with the account id and loginType=0 in the query, only
     * when the account status key equals the review-pass key; without a profile nothing happens.
     */
    public void tuijianClick() {
        if (mPersonBean != null) {
            if (!TextUtils.isEmpty(mPersonBean.getDriverAccountStatus()) && TextUtils.equals(mPersonBean.getDriverAccountStatus(), DriverEnum.AuditStatus.ReviewPass.getKey()))
                TuijianActivity.start(getmView().getmActivity(), "http://driver-portal.example/operate/h5/introduce?accountId=" + mPersonBean.getId() + "&loginType=0");
            else
                getmView().showTip("未通过司机认证，无法推荐，请先通过司机认证！");

        }
    }

    /**
     * Requires a profile, online status and a CJZX car. After opening the publish screen, the
     * guide overlay, if one was shown, is removed two seconds later.
     */
    public void cjzxPublishClick() {
        if (mPersonBean != null) {
            if (!mIsOnline.get()) {
                getmView().showTip("请上线城际专线");
                return;
            }

            if (mOnlineCar.getCarRegisterType() != Constant.ServiceType.CJZX) {
                getmView().showTip("当前只能发布城际专线路线");
                return;
            }

            PublishRouteActivity.start(getmView().getmActivity());

            if (mCjMainPublish != null)
                new Handler().postDelayed(() -> {
                    mCjMainPublish.remove();
                }, 2000);
        }
    }

    /**
     * Toggles only between VISIBLE and GONE; any other visibility is treated as hidden and becomes
     * VISIBLE.
     */
    public void showMainMapClick() {
        //切换地图显示
        if (getmBinding().mainMap.getRoot().getVisibility() == View.VISIBLE) {
            getmBinding().mainMap.getRoot().setVisibility(View.GONE);
        } else {
            getmBinding().mainMap.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void locatingClick() {
        getmBinding().mainMap.fragMainMap.startSingleLocation();
    }

    /**
     * 获取司机个人信息
     */
    PersonBean getmPersonBean() {
        // Reloads the profile from the local database by the stored user name and replaces the
        // in-memory profile, so a null result also clears mPersonBean.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        return mPersonBean;
    }

    /**
     * 更新上线状态view
     */
    private void updateDriverStatus(boolean isFirst, int status, CarInfoBean carInfoBean) {
        // Example: status ONLINE with a car whose register name is inside its service item name
        // shows just the item name; otherwise the register name is prefixed to it.
        mIsOnline.set(status > 1 && carInfoBean != null);

        if (mIsOnline.get() && carInfoBean != null) {
            mOnlineService.set("您当前已上线： " + (carInfoBean.getServiceItemName().contains(carInfoBean.getCarRegisterName()) ? carInfoBean.getServiceItemName() : carInfoBean.getCarRegisterName() + carInfoBean.getServiceItemName()));
            getmBinding().btnOnline.setText(ResUtils.getString(getmView().getmActivity(), R.string.main_offline));
        } else {
            getmBinding().btnOnline.setText(ResUtils.getString(getmView().getmActivity(), R.string.main_online));
        }

        // Location uploads follow the online flag, so going offline also stops uploads.
        LocationHelper.getInstance().setIsNeedUpload(mIsOnline.get());
        // isFirst true suppresses the voice prompt and keep-screen-on change, used when restoring
        // state at startup. Statuses other than LOGIN and ONLINE skip this switch but are still
        // saved below.
        switch (status) {
            case Constant.DriverStatus.LOGIN:
                if (!isFirst) {
                    TTSController.getInstance().startSpeaking("停止接单啦，享受生活吧", null);
                    getmView().getmActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

                // Going offline deletes this driver's cached online car so the getOnlineCar
                // fallback cannot bring it back.
                if (mPersonBean != null) {
                    DBHelper.getInstance().deleteOnlineCar(mPersonBean.getId());
                }

                break;
            case Constant.DriverStatus.ONLINE:
                if (!isFirst) {
                    TTSController.getInstance().startSpeaking("开始接单啦，快去赚钱吧", null);
                    getmView().getmActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

                // The online car is cached for the getOnlineCar error fallback.
                if (carInfoBean != null) {
                    DBHelper.getInstance().insertOrUpdateOnlineCar(carInfoBean);
                }

                break;
        }
        // The new status is written to the profile and persisted, so updateOnLineCar replays it on
        // the next start.
        if (mPersonBean != null) {
            mPersonBean.setDriverStatus(String.valueOf(status));
            DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
        }
    }

    /**
     * A logged-in driver sees the unread marker if any message group is not fully read; the loop
     * stops at the first unread group. Logged-out drivers always get the all-read state.
     */
    void hasNewMessage() {
        if (PreferenceImpl.getDriverPreference().getIsLogin()) {
            RetrofitRequest.getInstance().getMessageHomePage(this, new RetrofitRequest.ResultListener<List<MessageReadBean>>() {
                @Override
                public void onSuccess(Result<List<MessageReadBean>> result) {
                    boolean allRead = true;
                    for (MessageReadBean messageReadBean : result.getData()) {
                        if (!messageReadBean.isAllRead()) {
                            allRead = false;
                            break;
                        }
                    }

                    getmView().updateMessageStatus(allRead);
                }
            });
        } else {
            getmView().updateMessageStatus(true);
        }
    }

    /**
     * Only the last notice in the returned list is shown, in a dialog whose buttons do nothing
     * beyond closing it.
     */
    void getAutoNotice() {
        if (PreferenceImpl.getDriverPreference().getIsLogin()) {
            RetrofitRequest.getInstance().getAutoNoticeList(this, new RetrofitRequest.ResultListener<List<NoticeBean>>() {
                @Override
                public void onSuccess(Result<List<NoticeBean>> result) {
                    List<NoticeBean> noticeBeans = result.getData();
                    if (noticeBeans != null && result.getData().size() > 0) {
                        NoticeBean data = result.getData().get(noticeBeans.size() - 1);
                        CustomDialog customDialog = new CustomDialog(getmView().getmActivity());
                        customDialog.showWarningSpanDialog(0, data.getNoticeTitle(),
                                new SpannableString(data.getContent()), false,
                                ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.tip_know),
                                ResUtils.getColor(R.color.color_main_page), new CustomDialog.OnClickListener() {
                                    @Override
                                    public void onOK(View view) {

                                    }

                                    @Override
                                    public void onCancel(View view) {

                                    }
                                });
                    }
                }
            });
        }
    }

    /**
     * 获取车辆列表
     */
    void getCarList() {
        // The progress spinner shows before the request and hides on success; errors only show a
        // tip, and error code 1001 first opens vehicle owner registration.
        getmView().showProgress(true, 0);
        RetrofitRequest.getInstance().getUsableDriverCarList(this, new RetrofitRequest.ResultListener<List<CarInfoBean>>() {
            @Override
            public void onSuccess(Result<List<CarInfoBean>> result) {

                getmView().showProgress(false, 0);

                List<CarInfoBean> carInfoBeans = result.getData();
                if (carInfoBeans != null && carInfoBeans.size() > 0) {


                    if (mCarListAdapter == null) {
                        mCarListAdapter = new ChooseCarAdapter(getmView().getmActivity());
                    }
                    mCarListAdapter.setData(carInfoBeans);
                    if (mCarListDialog == null) {
                        mCarListDialog = new NormalListDialog(getmView().getmActivity(), mCarListAdapter);
                    }

                    // The item listener is set again on each call so it captures the current list;
                    // the bounds check ignores positions past its end.
                    mCarListDialog.isTitleShow(false).setOnOperItemClickL(
                            (parent, view, position, id) -> {
                                if (carInfoBeans.size() > position) {

                                    mChosenCar = carInfoBeans.get(position);
                                    // The chosen car's register type is copied into the order
                                    // parameters as the service type before the company check
                                    // runs.
                                    OrderParams.getInstance().setServiceType(mChosenCar.getCarRegisterType());//自动填写服务类型
                                    getmView().showProgress(true, 0);
                                    checkFaceCheckFlag();
                                }
                            });

                    if (mCarListDialog != null) {
                        mCarListDialog.show();
                    }
                } else {
                    getmView().showTip("没有通过审核的车辆");
                }
            }

            @Override
            public void onError(int errorcode, String msg) {

                if (errorcode == 1001)
                    OwnerRegisterActivity.start(getmView().getmActivity());

                getmView().showTip(msg);
            }
        });
    }

    /**
     * 按所选车辆类型上线
     */
    void goOnlineWithChosenCar() {

        // Same DJ branch as the no-face-check path in checkFaceCheckFlag, for use once a face
        // match finishes.
        if (mChosenCar.getCarRegisterType() != Constant.ServiceType.DJ) {
            driverOnline(mChosenCar, false);
        } else {
            driverOnline(mChosenCar, true);
        }
    }

    /**
     * Needs both mPersonBean and mChosenCar set. Face check flag 1 starts the face match screen
     * for a result; 0 goes online directly, DJ cars with the DJ marker; any other value or a null
     * config only closes the dialog and spinner.
     */
    public void checkFaceCheckFlag() {

        CompanyLineParm parm = new CompanyLineParm();
        parm.setCompanyId(mPersonBean.getCompanyId());
        parm.setItemId(mChosenCar.getServiceItemId());

        RetrofitRequest.getInstance().getCompanyConfig(this, parm, new RetrofitRequest.ResultListener<FatigueBean>() {
            @Override
            public void onSuccess(Result<FatigueBean> result) {
                getmView().showProgress(false, 0);
                mCarListDialog.dismiss();
                FatigueBean fatigueBean = result.getData();
                if (fatigueBean != null) {

                    if (fatigueBean.getFaceCheckFlag() == 1) {
                        FaceActivity.startForResult(getmView().getmActivity(), Constant.RequestCode.CODE_FACE_MATCH);
                    } else if (fatigueBean.getFaceCheckFlag() == 0) {
                        if (mChosenCar.getCarRegisterType() != Constant.ServiceType.DJ) {
                            driverOnline(mChosenCar, false);
                        } else {
                            driverOnline(mChosenCar, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 司机位置上报信息
     */
    private void setLocParams(CarInfoBean carInfoBean, int status) {

        // Fills the shared LocParams singleton that saveLoc uploads. Profile and car fields are
        // only written when present, so passing a null car, as driverOffline does, keeps the
        // previous car details and changes only the status.
        if (mPersonBean != null) {
            LocParams.getInstance().setLoginId(mPersonBean.getLoginId());
            LocParams.getInstance().setCompanyId(mPersonBean.getCompanyId());
        }

        LocParams.getInstance().setStatus(status);

        if (carInfoBean != null) {
            LocParams.getInstance().setDriverId(carInfoBean.getDriverId());
            LocParams.getInstance().setCarId(carInfoBean.getId());
            LocParams.getInstance().setCarName(carInfoBean.getCarModelName());
            LocParams.getInstance().setType(carInfoBean.getCarRegisterType());
            LocParams.getInstance().setServiceItem(carInfoBean.getServiceItemId());
        }

        //设置最近一次位置信息
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        if (currentLocation != null) {
            LocParams.getInstance().setOrientation(currentLocation.getBearing());
            LocParams.getInstance().setLatitude(currentLocation.getLatitude());
            LocParams.getInstance().setLongitude(currentLocation.getLongitude());
            LocParams.getInstance().setSpeed(currentLocation.getSpeed());
            LocParams.getInstance().setAccuracy(currentLocation.getAccuracy());
            LocParams.getInstance().setTime(currentLocation.getTime());
            LocParams.getInstance().setAdcode(currentLocation.getAdCode());
        }
    }


    /**
     * 司机上线
     */
    private void driverOnline(CarInfoBean carInfoBean, boolean isDj) {

        // The car id is sent, plus "DJ" only for the DJ type. Steps are chained: setLocParams must
        // run before saveLoc because saveLoc uploads the singleton, and the local state changes
        // only after both calls succeed.
        LogUtils.i("------上线服务类型：" + carInfoBean.getCarRegisterName() + " " + carInfoBean.getServiceItemName());

        getmView().showProgress(true, 0);

        RetrofitRequest.getInstance().driverOnline(this, carInfoBean.getId(), isDj ? "DJ" : null,
                new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        setLocParams(carInfoBean, Constant.DriverStatus.ONLINE);
                        RetrofitRequest.getInstance().saveLoc(LocParams.getInstance(), new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                getmView().showProgress(false, 0);
                                mCarListDialog.dismiss();
                                mOnlineCar = carInfoBean;
                                updateDriverStatus(false, Constant.DriverStatus.ONLINE, carInfoBean);
                                queryOrderingClick();
                                // The CJZX guide is added after mOnlineCar is updated, since
                                // addGuide checks that field.
                                addGuide();
                            }
                        });
                    }
                });
    }

    /**
     * 下线
     */
    private void driverOffline() {
        // After confirmation the LOGIN status is uploaded first, then the offline call is made.
        // Only when both succeed is the online car cleared, the status view reset and the list
        // reloaded.
        new CustomDialog(getmView().getmActivity()).ShowConfirmDialog(R.string.main_offline_sure, 0, 0, true,
                new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View view) {
                        getmView().showProgress(true, 0);
                        setLocParams(null, Constant.DriverStatus.LOGIN);
                        RetrofitRequest.getInstance().saveLoc(LocParams.getInstance(), new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result result) {
                                RetrofitRequest.getInstance().driverOffline(MainActivityViewModel.this, new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                        getmView().showProgress(false, 0);
                                        mOnlineCar = null;
                                        updateDriverStatus(false, Constant.DriverStatus.LOGIN, null);
                                        queryOrderingClick();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
    }

    /**
     * 司机首页信息
     */
    void getDriverHomePage() {
        // Requires both the login flag and a profile; otherwise only the pull spinner is stopped.
        if (PreferenceImpl.getDriverPreference().getIsLogin() && mPersonBean != null) {
            RetrofitRequest.getInstance().getDriverHomePage(this, mPersonBean.getId(), new RetrofitRequest.ResultListener<PersonOrderBean>() {
                @Override
                public void onSuccess(Result<PersonOrderBean> result) {
                    PersonOrderBean data = result.getData();
                    if (data != null) {
                        mOrderCount.set(data.getOrderCount() + "单");
                        mTodayOrderCount.set(String.valueOf(data.getTodayOrderCount()));
                        // The server's online time is treated as seconds and shown as HH:MM; the
                        // ticker started below keeps it moving.
                        mOnlineTime.set(formatHourMinute(data.getDriverOnlineTime()));

                        if (data.getAvgScore() == null) {
                            mServiceScore.set("5.0");
                        } else {
                            // Rounded half up to one decimal, e.g. 4.85 becomes 4.9; a missing
                            // score shows 5.0.
                            mServiceScore.set(String.valueOf(data.getAvgScore().setScale(1, BigDecimal.ROUND_HALF_UP)));
                        }

                        if (data.getTodayIncome() == null) {
                            mTodayInCome.set("0");
                        } else {
                            // Rounded half up to two decimals, e.g. 12.345 becomes 12.35; a
                            // missing value shows "0".
                            mTodayInCome.set(String.valueOf(data.getTodayIncome().setScale(2, BigDecimal.ROUND_HALF_UP)));
                        }
                        getmView().updateDriverOrderInfos();
                        startTimeCount(data.getDriverOnlineTime());
                    }
                    // Runs even when the stats are empty, so the order list reloads after every
                    // home-page reply.
                    queryOrderingClick();
                }

                @Override
                public void onError(String msg) {
                    getmBinding().xrv.refreshComplete();
                }
            });
        } else {
            getmBinding().xrv.refreshComplete();
        }
    }

    /**
     * 上线时间每分钟更新一次
     *
     * @param time
     */
    private void startTimeCount(int time) {
        // Any earlier ticker is stopped first so two never run at once. The interval emits 0 right
        // away and then 1, 2, ... each minute; tick n shows time plus n*60 seconds, e.g. 3600
        // seconds at tick 2 shows "01:02". Ticks change the label only while online.
        stopTimeCount();
        addSubscription(mTimeCountSub = Observable.interval(0, 1, TimeUnit.MINUTES).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(second -> {
                    if (mIsOnline.get()) {
                        mOnlineTime.set(formatHourMinute((int) (time + second * 60)));
                    }
                }));
    }

    void stopTimeCount() {
        // Safe to call repeatedly or before any ticker was started.
        if (mTimeCountSub != null && !mTimeCountSub.isUnsubscribed()) {
            mTimeCountSub.unsubscribe();
        }
    }

    /**
     * 格式化时间
     *
     * @param second
     * @return
     */
    private String formatHourMinute(int second) {
        // Integer division: 3725 seconds gives hour 1 and minute (3725 % 3600) / 60 = 2, formatted
        // "01:02". Values under 10 get a leading zero; hours of 100 or more print all their
        // digits.
        String hourText;
        int hour = second / 3600;
        if (hour > 9) {
            hourText = hour + "";
        } else {
            hourText = "0" + hour;
        }

        String minuteText;
        int minute = (second % 3600) / 60;
        if (minute > 9) {
            minuteText = minute + "";
        } else {
            minuteText = "0" + minute;
        }
        return hourText + ":" + minuteText;
    }

    /**
     * Fetches the company hotline and passes it to the dialer.
     */
    void clientService() {
        RetrofitRequest.getInstance().getCompanyHotLine(this, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> result) {
                PhoneUtils.dial(result.getData());
            }
        });
    }

    /**
     * Only for CJZX cars. The highlight covers the right third of the screen, between 110 and 160
     * dp below the action bar; with a screen width of 1080 the integer math gives left 720. The
     * oval is painted transparent, and tapping it runs the same publish click.
     */
    private void addGuide() {
        if (mOnlineCar != null && mOnlineCar.getCarRegisterType() == Constant.ServiceType.CJZX) {

            HighlightOptions.Builder builder = new HighlightOptions.Builder().setOnHighlightDrewListener((canvas, rect) -> {
                Paint paint = new Paint();
                paint.setColor(Color.TRANSPARENT);
                canvas.drawOval(rect, paint);
            })
                    .setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            cjzxPublishClick();
                        }
                    });

            float left = ScreenUtils.getScreenWidth() * 2 / 3;
            float right = ScreenUtils.getScreenWidth();
            float bottom = getmView().getActionBarHeight() + ConvertUtils.dp2px(160);
            float top = bottom - ConvertUtils.dp2px(50);
            RectF rectF = new RectF(left, top, right, bottom);
            // With alwaysShow(false), NewbieGuide uses the label to keep track of the guide and
            // not show it again once it has been seen.
            mCjMainPublish = NewbieGuide.with(getmView().getmActivity()).setLabel("cj_main_publish")//设置引导页标示（作为缓存标记）
                    .alwaysShow(false)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLightWithOptions(rectF, HighLight.Shape.OVAL, builder.build())
                            .setLayoutRes(R.layout.guide_main_publish)
                    ).show();
        }
    }
}
