/*
 * Turns each backend call of the driver app into a Request that names a remote service, a remote
 * method, an empty version and a positional argument list. It sends that Request through
 * RetrofitClient.Builder's request Observable and hands the outcome to a ResultListener. Most
 * methods subscribe through the caller's BaseViewModel; a few subscribe through this singleton's
 * own CompositeSubscription via add, two return the Observable without subscribing, and
 * uploadLogFile subscribes directly with a plain Observer. In success callbacks the untyped Result
 * data is usually rewritten in place by serializing it back to JSON with the shared Gson and
 * parsing it into the target bean or list. A failure reaches the listener only where a callback
 * overrides onError, and then through one of the three ResultListener.onError overloads.
 */
package com.branedex.yuetudriver.http;

import android.text.TextUtils;
import android.util.Base64;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Request;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseView;
import com.branedex.common.ui.baseviewmodel.BaseSubscriber;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.params.PageParams;
import com.branedex.yuetudriver.launcher.bean.AdverBean;
import com.branedex.yuetudriver.launcher.bean.LauncherBean;
import com.branedex.yuetudriver.launcher.bean.PicturePathBean;
import com.branedex.yuetudriver.launcher.params.LauncherParams;
import com.branedex.yuetudriver.launcher.params.SafeParams;
import com.branedex.yuetudriver.location.LocParams;
import com.branedex.yuetudriver.login.params.LoginParams;
import com.branedex.yuetudriver.login.params.RegisterParams;
import com.branedex.yuetudriver.login.params.UserParams;
import com.branedex.yuetudriver.main.bean.CJZXOrderBean;
import com.branedex.yuetudriver.main.bean.CompanyLineBean;
import com.branedex.yuetudriver.main.bean.DriverLineBean;
import com.branedex.yuetudriver.main.bean.FatigueBean;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;
import com.branedex.yuetudriver.main.cjzx.addclient.batch.params.AddClientParams;
import com.branedex.yuetudriver.main.cjzx.addclient.batch.params.PrePayParams;
import com.branedex.yuetudriver.main.cjzx.addclient.params.ClientParams;
import com.branedex.yuetudriver.main.create.params.OrderParams;
import com.branedex.yuetudriver.main.params.CompanyLineParm;
import com.branedex.yuetudriver.main.params.LogParams;
import com.branedex.yuetudriver.main.params.SaveDispatchParams;
import com.branedex.yuetudriver.menu.person.bean.PersonBean;
import com.branedex.yuetudriver.menu.person.bean.PersonOrderBean;
import com.branedex.yuetudriver.menu.person.ownerregister.params.OwnerRegiserParams;
import com.branedex.yuetudriver.menu.person.params.PersonParams;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.bean.ServiceTypeBean;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.bean.SmallServiceTypeBean;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.bean.CarBrandBean;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.choosebrand.bean.CarModelBean;
import com.branedex.yuetudriver.menu.setting.carmanager.addcar.params.DriverCarParams;
import com.branedex.yuetudriver.menu.setting.carmanager.bean.CarInfoBean;
import com.branedex.yuetudriver.menu.setting.provision.bean.LawProvisionBean;
import com.branedex.yuetudriver.menu.update.UpdateBean;
import com.branedex.yuetudriver.menu.wallet.balance.bean.BalanceBean;
import com.branedex.yuetudriver.menu.wallet.balance.detail.bean.BalanceDetailBean;
import com.branedex.yuetudriver.menu.wallet.ucar.myucar.bean.MyUcarBean;
import com.branedex.yuetudriver.menu.wallet.withdraw.bean.BankCardBean;
import com.branedex.yuetudriver.menu.wallet.withdraw.bind.params.BindBankParams;
import com.branedex.yuetudriver.menu.wallet.withdraw.choosebank.bean.ChooseBankBean;
import com.branedex.yuetudriver.menu.wallet.withdraw.record.bean.WithdrawRecordBean;
import com.branedex.yuetudriver.message.bean.MessageBean;
import com.branedex.yuetudriver.message.bean.MessageReadBean;
import com.branedex.yuetudriver.message.bean.NoticeBean;
import com.branedex.yuetudriver.message.chat.bean.ChatBean;
import com.branedex.yuetudriver.message.chat.params.ChatParams;
import com.branedex.yuetudriver.order.bean.AppraiseBean;
import com.branedex.yuetudriver.order.bean.FeeBean;
import com.branedex.yuetudriver.order.bean.OrderBean;
import com.branedex.yuetudriver.order.bean.WaittimeBean;
import com.branedex.yuetudriver.order.params.AppraiseParams;
import com.branedex.yuetudriver.order.params.EvaluateParams;
import com.branedex.yuetudriver.order.params.FeeParams;
import com.branedex.yuetudriver.order.params.GetWaittimeParams;
import com.branedex.yuetudriver.order.params.OrderStatusParams;
import com.branedex.yuetudriver.order.params.RefusalParams;
import com.branedex.yuetudriver.order.params.RouteParams;
import com.branedex.yuetudriver.order.params.TrackParams;
import com.branedex.yuetudriver.order.params.WaittimeParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * A singleton whose only shared state is the composite of subscriptions started through add. Every
 * request method builds a fresh Request and a fresh argument list on each call, so calls do not
 * affect one another here.
 */
public class RetrofitRequest {
    /**
     * Holds the subscriptions started through add. Only getmCs reads or replaces it, and each
     * entry removes itself once its subscriber unsubscribes, so the composite does not keep
     * finished requests.
     */
    private CompositeSubscription mCs;
    /**
     * Created by the first getInstance call and never cleared afterwards, so every caller shares
     * one composite.
     */
    private static RetrofitRequest mInstance;

    /**
     * Creates the instance with a double check. The outer null test skips the lock once the
     * instance exists. The second test, inside the lock, stops two threads that both passed the
     * first test from each constructing their own instance.
     */
    public static RetrofitRequest getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitRequest.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitRequest();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the live composite, creating a new one when none exists yet or the current one has
     * been unsubscribed. In RxJava 1 an unsubscribed CompositeSubscription unsubscribes anything
     * added to it at once, so reusing such a composite would cancel every later request the moment
     * it started.
     */
    private CompositeSubscription getmCs() {
        if (mCs == null || mCs.isUnsubscribed()) {
            mCs = new CompositeSubscription();
        }
        return mCs;
    }

    /**
     * The null check keeps a missing subscription out of the composite.
     */
    private void addSubscription(Subscription s) {
        if (s != null) {
            getmCs().add(s);
        }
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the Android main thread. The
     * subscription is kept in this singleton's composite, not in a view model, so it is not
     * cancelled when a screen goes away; it leaves the composite once the request ends.
     */
    public void add(Observable<Result> observable, BaseSubscriber<Result, BaseView> subscriber) {
        // subscribeOn puts the network call on the io pool, and observeOn moves every callback
        // onto the Android main thread. That includes the listener calls inside each subscriber,
        // so listeners here may update views directly.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        addSubscription(subscription);
        // The cleanup action calls getmCs() when it runs rather than holding the composite as it
        // is now, so it removes the entry from whichever composite is current at that time. If the
        // request has already ended and the subscriber is unsubscribed, RxJava 1 runs an action
        // added to it at once, so the entry is removed straight away.
        subscriber.add(Subscriptions.create(() -> getmCs().remove(subscription)));
    }

    /**
     * Asks accessSystem to send an SMS code, with mobile and module as the arguments in that
     * order. The argument list keeps insertion order, so the order of the add calls is the order
     * of the arguments sent. The request goes to the caller's view model, not this class's
     * composite. onError is not overridden, so a failure gets only BaseSubscriber's own handling
     * and the listener is never told.
     */
    public void getSmsCaptcha(BaseViewModel viewModel, String mobile, String module, final ResultListener listener) {
        // The list is raw because argument lists across this class mix Strings, boxed numbers,
        // byte arrays, lists and parameter beans.
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(mobile);
        list.add(module);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("getSmsCaptcha");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Fetches the picture verification code for a mobile number and delivers it as raw bytes. It
     * subscribes through this singleton's add, not viewModel.add, so the view model does not hold
     * the request even though the subscriber is given the view.
     */
    public void getGraphVerifyCode(BaseViewModel viewModel, String mobile, final ResultListener<byte[]> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(mobile);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("getVerifyCode");
        request.setArgs(list);

        add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                // Expects data to be a Base64 String. A non-String value fails the cast, and bad
                // padding makes Base64.decode throw IllegalArgumentException, both inside
                // onSuccess. The decoded byte[] replaces the data before the listener sees it,
                // which matches the ResultListener<byte[]> type.
                value.setData(Base64.decode((String) value.getData(), Base64.DEFAULT));
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Checks an SMS code against a mobile number. It takes no view model and builds the subscriber
     * with no view, so it runs through the singleton composite alone.
     */
    public void isSmsCaptcha(String mobile, String vrifyCode, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(mobile);
        list.add(vrifyCode);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("isSmsCaptcha");
        request.setArgs(list);

        add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>() {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                // The Gson round trip turns whatever object holds the parsed JSON value into a
                // Boolean and then unboxes it. For example, data true is written as the JSON text
                // true and read back as primitive true. A null data field parses to null and the
                // unboxing throws NullPointerException inside onSuccess, so this needs a non-null
                // boolean.
                value.setData(gson.fromJson(gson.toJson(value.getData()), Boolean.class).booleanValue());
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Sends loginAfter with an empty argument list through the singleton composite; no view
     * receives the subscriber.
     */
    public void loginAfter(final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("loginAfter");
        request.setArgs(list);

        add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>() {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            // This empty override replaces BaseSubscriber's onError(String), so a failed
            // loginAfter reaches neither the base handling nor the listener.
            @Override
            protected void onError(String err) {

            }
        });
    }

    /**
     * Asks accessSystem whether an account exists for the mobile number. The two literals after it
     * are sent verbatim as the second and third arguments. The Boolean conversion in onSuccess
     * follows the same rule as isSmsCaptcha: null data throws when unboxed.
     */
    public void existAccount(BaseViewModel viewModel, String mobile, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(mobile);
        list.add("0");
        list.add("Hg_SjDd");
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("existAccount");
        request.setArgs(list);

        // The trailing true passed with this subscriber goes to BaseViewModel.add; what it selects
        // is decided in that class, and other methods here pass it or leave it out.
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), Boolean.class).booleanValue());
                listener.onSuccess(value);
            }
        }, true);
    }


    /**
     * Requests the newest version record with two fixed string arguments and parses data into
     * UpdateBean. onError forwards the message without calling super, so BaseSubscriber's own
     * onError(String) does not run and the listener alone deals with the failure.
     */
    public void getNewestVersion(BaseViewModel viewModel, final ResultListener<UpdateBean> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add("1");
        list.add("0");
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("getNewestVersion");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<UpdateBean>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<UpdateBean> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                // If data is null, toJson writes the text null and fromJson returns null, so the
                // listener receives a Result with null data rather than an exception. The same
                // holds for every single-bean conversion in this class.
                value.setData(gson.fromJson(gson.toJson(value.getData()),UpdateBean.class));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }


    /**
     * Only builds the request and returns RetrofitClient's Observable. Nothing here subscribes, so
     * the caller has to subscribe, choose the schedulers and keep the Subscription for the request
     * to run and be cancellable.
     */
    public Observable<Result> register(RegisterParams registerParams) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(registerParams);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("register");
        request.setArgs(list);

        return RetrofitClient.Builder.getInstance().request(request);
    }

    /**
     * Resets the login password with an SMS code. The arguments go in this order: mobile, a fixed
     * "0", code, new password, confirmation. Both password fields are sent as given, and no
     * comparison between them is made here.
     */
    public void forgetPsw(BaseViewModel viewModel, String mobile, String vrifyCode, String password, String confirmPwd, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(mobile);
        list.add("0");
        list.add(vrifyCode);
        list.add(password);
        list.add(confirmPwd);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("forgetPwd");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Sends the old password, then the new one, to personalCenter; swapping the two parameters
     * would send the new password in the old one's place.
     */
    public void modifyLoginPwd(BaseViewModel viewModel, String oldPwd, String newPwd, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(oldPwd);
        list.add(newPwd);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("updateLoginPassword");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }


    /**
     * Changes the login name, with the password sent as the second argument; the result is
     * forwarded untouched.
     */
    public void updateLoginName(BaseViewModel viewModel, String name, String password, final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(name);
        list.add(password);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("updateLoginName");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        },true);
    }


    /**
     * Sends the whole LoginParams bean as the single argument; turning it into the wire format is
     * left to RetrofitClient. Failures get only BaseSubscriber's handling, since onError is not
     * overridden.
     */
    public void loginByPwd(BaseViewModel viewModel, LoginParams loginParams, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(loginParams);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("loginByPwd");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }


    /**
     * Posts a UserParams bean to accessSystem's saveJournalLog and forwards the Result as
     * received.
     */
    public void saveJournalLog(BaseViewModel viewModel, UserParams userParams, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(userParams);
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("saveJournalLog");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }


    /**
     * Sends logout with an empty argument list; no stored preference is read or changed in this
     * method.
     */
    public void loginOut(BaseViewModel viewModel, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("logout");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }

    /**
     * Looks up the current user by the token and the area code kept in the driver preference. Both
     * are read when the method is called, so a value changed earlier is the one sent. The
     * subscriber is built with false as its second argument.
     */
    public void getUser(BaseViewModel viewModel, final ResultListener<PersonBean> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(PreferenceImpl.getDriverPreference().getToken());
        list.add(PreferenceImpl.getDriverPreference().getAreaCode());
        request.setService("accessSystem");
        request.setVersion("");
        request.setMethod("getUserByToken");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                // Converts data into PersonBean by the Gson round trip; null data gives a null
                // PersonBean.
                PersonBean personBean = gson.fromJson(gson.toJson(value.getData()), PersonBean.class);
                value.setData(personBean);
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                // super runs first so BaseSubscriber's own error handling still happens, then the
                // listener hears of the failure. Later callbacks that call super before the
                // listener follow this same order.
                super.onError(err);
                listener.onError(err);
            }
        });
    }

    /**
     * Real-name certification: the name is the first argument and the ID number the second.
     */
    public void certificate(BaseViewModel viewModel, String name, String idCard, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(name);
        list.add(idCard);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("realNameCertification");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }

    /**
     * Sends the owner registration bean to personalCenter's driverCertification; the Result is
     * forwarded as received.
     */
    public void driverCertification(BaseViewModel viewModel, OwnerRegiserParams ownerRegiserParams, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(ownerRegiserParams);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("driverCertification");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Fetches the driver licence certification status and parses data into a raw HashMap. No bean
     * describes the entries, so Gson picks the Java type of each value itself, and callers must
     * read the values accordingly.
     */
    public void getDriverCertificationStatus(BaseViewModel viewModel, final ResultListener<HashMap> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getDriverLicenseCertificationStatus");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(),false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()),HashMap.class));
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Uploads a file to uploadApi, with the byte array first and the file name second. The whole
     * file is held in memory as part of the argument list for the life of the request.
     */
    public void upload(BaseViewModel viewModel, byte[] bytes, String fileName, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(bytes);
        list.add(fileName);
        request.setService("uploadApi");
        request.setVersion("");
        request.setMethod("upload");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }

    /**
     * Sends PersonParams to the remote updateDriverOtherInfo method; the Result is forwarded
     * untouched.
     */
    public void updateMemberOtherInfo(BaseViewModel viewModel, PersonParams personParams, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(personParams);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("updateDriverOtherInfo");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Loads the bound bank cards. onError forwards to the listener without calling super, so only
     * the listener handles a failure.
     */
    public void getBankCard(BaseViewModel viewModel, final ResultListener<List<BankCardBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("account");
        request.setVersion("");
        request.setMethod("getBankCard");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                // The anonymous TypeToken subclass keeps the generic type List<BankCardBean>,
                // which erasure would otherwise lose. Without it Gson would build a list of plain
                // maps instead of beans.
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<BankCardBean>>() {
                }.getType()));

                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }


    /**
     * Reads the account balance into BalanceBean. The subscriber is built with false as its second
     * argument, as most read-only lookups here are.
     */
    public void getAccount(BaseViewModel viewModel, final ResultListener<BalanceBean> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("account");
        request.setVersion("");
        request.setMethod("getAccount");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), BalanceBean.class));
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Pages the payment service's withdraw log. pageNo and rows autobox to Integer and go in that
     * order, so page 2 with 20 rows sends the arguments [2, 20]. Failures go to the listener only.
     */
    public void getWithdrawRecord(BaseViewModel viewModel, int pageNo, int rows, ResultListener<List<WithdrawRecordBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(pageNo);
        list.add(rows);
        request.setService("payment");
        request.setVersion("");
        request.setMethod("withdrawLog");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<WithdrawRecordBean>>() {
                }.getType()));

                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }


    /**
     * Same paging shape as getWithdrawRecord, but against the account service's getAccountLog,
     * with the entries parsed into BalanceDetailBean.
     */
    public void getAccountDetail(BaseViewModel viewModel, int pageNo, int rows, ResultListener<List<BalanceDetailBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(pageNo);
        list.add(rows);
        request.setService("account");
        request.setVersion("");
        request.setMethod("getAccountLog");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<BalanceDetailBean>>() {
                }.getType()));

                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }

    /**
     * Loads every bank card type as a ChooseBankBean list; failures get only BaseSubscriber's
     * handling.
     */
    public void getAllBankCardType(BaseViewModel viewModel, final ResultListener<List<ChooseBankBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("account");
        request.setVersion("");
        request.setMethod("getAllBankCardType");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<ChooseBankBean>>() {
                }.getType()));

                listener.onSuccess(value);
            }
        });
    }


    /**
     * Looks up the card types that match a prefix of a card number. The prefix is the only
     * argument, and the parsing matches getAllBankCardType, so both feed the same bean list.
     */
    public void getBankCardTypeByPrefix(BaseViewModel viewModel, String prefix, final ResultListener<List<ChooseBankBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("account");
        request.setVersion("");
        request.setMethod("getBankCardTypeByPrefix");
        list.add(prefix);
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<ChooseBankBean>>() {
                }.getType()));

                listener.onSuccess(value);
            }
        });

    }


    /**
     * Binds a bank card: the BindBankParams bean first, then the pay password as a separate second
     * argument.
     */
    public void bindBankCard(BaseViewModel viewModel, BindBankParams bindBankParams, String payPwd, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(bindBankParams);
        list.add(payPwd);
        request.setService("account");
        request.setVersion("");
        request.setMethod("bindBankCard");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }

    /**
     * Sets the pay password, with the password and its confirmation as the two arguments; no check
     * between them is made here.
     */
    public void setPayPwd(BaseViewModel viewModel, String pwd, String confirmPwd, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(pwd);
        list.add(confirmPwd);
        request.setService("account");
        request.setVersion("");
        request.setMethod("setPayPwd");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Resets the pay password with an SMS code, sent before the new password.
     */
    public void resetPayPwd(BaseViewModel viewModel, String smsCaptcha, String password, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(smsCaptcha);
        list.add(password);
        request.setService("account");
        request.setVersion("");
        request.setMethod("resetPayPwd");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Changes the pay password. The argument order is old, new, confirmation.
     */
    public void updatePayPwd(BaseViewModel viewModel, String oldPwd, String newPwd, String confirmPwd, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(oldPwd);
        list.add(newPwd);
        list.add(confirmPwd);
        request.setService("account");
        request.setVersion("");
        request.setMethod("updatePayPwd");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Asks whether a pay password has been set. The Boolean unboxing has the same rule as
     * isSmsCaptcha: null data throws inside onSuccess.
     */
    public void checkPayPwdSet(BaseViewModel viewModel, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("account");
        request.setVersion("");
        request.setMethod("checkPayPwdSet");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), Boolean.class).booleanValue());
                listener.onSuccess(value);
            }
        });

    }


    /**
     * Withdraws money to a bound card. The arguments are the card id, the BigDecimal amount and
     * the pay password, in that order. Both outcomes reach the listener, and onError skips super.
     */
    public void withdraw(BaseViewModel viewModel, Integer bankId, BigDecimal quota, String payPwd, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(bankId);
        list.add(quota);
        list.add(payPwd);
        request.setService("payment");
        request.setVersion("");
        request.setMethod("withdraw");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        }, true);
    }


    /**
     * Starts a recharge for an amount through a pay channel, with the amount first. onError is not
     * overridden, so the listener only ever hears of success.
     */
    public void recharge(BaseViewModel viewModel, BigDecimal quota, Integer payChannel, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(quota);
        list.add(payChannel);
        request.setService("payment");
        request.setVersion("");
        request.setMethod("recharge");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }

    /**
     * Same argument shape as recharge, sent to payment's deposit method; failures again stay with
     * BaseSubscriber.
     */
    public void deposit(BaseViewModel viewModel, BigDecimal quota, Integer payChannel, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(quota);
        list.add(payChannel);
        request.setService("payment");
        request.setVersion("");
        request.setMethod("deposit");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }


    /**
     * Reports a payment channel's raw result and the trade number to the payment service. It has
     * no view model or view and runs through the singleton composite, so the report does not
     * depend on the screen that started the payment. Both outcomes are forwarded.
     */
    public void payResult(String payChannelName, String channelResult, final String tradeNo, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(payChannelName);
        list.add(channelResult);
        list.add(tradeNo);
        request.setService("payment");
        request.setVersion("");
        request.setMethod("paymentResult");
        request.setArgs(list);
        add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>() {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });

    }


    /**
     * Reads the driver's uCarApi info into MyUcarBean; no error override.
     */
    public void getUcarInfo(BaseViewModel viewModel, final ResultListener<MyUcarBean> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("uCarApi");
        request.setVersion("");
        request.setMethod("getDriverUcarInfo");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), MyUcarBean.class));
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Loads one page of personal notices, with the PageParams bean as the only argument.
     */
    public void getPageNoticeList(BaseViewModel viewModel, PageParams pageParams, final ResultListener<List<NoticeBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(pageParams);
        request.setService("noticeApi");
        request.setVersion("");
        request.setMethod("getPersonalNoticePage");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result value) {
                        Gson gson = RetrofitClient.Builder.getGson();

                        // This local list is a separate variable from the argument list built
                        // above; it only holds the parsed notices.
                        List<NoticeBean> list = gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<NoticeBean>>() {
                        }.getType());

                        value.setData(list);
                        listener.onSuccess(value);
                    }
                }, true);
    }

    /**
     * Marks a notice as read and fetches its detail by id. The data is passed on without
     * conversion, so the listener gets whatever form the response parsing produced.
     */
    public void getReadNoticeDetail(BaseViewModel viewModel, int noticeId, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(noticeId);
        request.setService("noticeApi");
        request.setVersion("");
        request.setMethod("getPersonalNoticeDetailsByNoticeLogin");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request),
                new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
                    @Override
                    protected void onSuccess(Result value) {

                        listener.onSuccess(value);
                    }
                }, true);
    }

    /**
     * Fetches the automatic notices with no arguments and parses them like getPageNoticeList.
     */
    public void getAutoNoticeList(BaseViewModel viewModel, final ResultListener<List<NoticeBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("noticeApi");
        request.setVersion("");
        request.setMethod("getAutoNotice");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();

                List<NoticeBean> list = gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<NoticeBean>>() {
                }.getType());

                value.setData(list);
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Loads the message home page summary as a MessageReadBean list. No error override, so
     * failures stay with BaseSubscriber.
     */
    public void getMessageHomePage(BaseViewModel viewModel, final ResultListener<List<MessageReadBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("noticeApi");
        request.setVersion("");
        request.setMethod("getMessageHomePage");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();

                List<MessageReadBean> list = gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<MessageReadBean>>() {
                }.getType());

                value.setData(list);
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Saves a chat message, target id first and message text second. It runs through the singleton
     * composite with no view, and both outcomes are forwarded.
     */
    public void saveChat(String toId, String msg, final ResultListener<Result> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(toId);
        list.add(msg);
        request.setService("chatLogApi");
        request.setVersion("");
        request.setMethod("saveChat");
        request.setArgs(list);
        add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>() {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });

    }

    /**
     * Loads the chat log for the ChatParams. Unlike most lookups here it builds the subscriber
     * with true as the second argument. Failures go to the listener without super.
     */
    public void getChatLogList(BaseViewModel viewModel, ChatParams chatParams, final ResultListener<List<ChatBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(chatParams);
        request.setService("chatLogApi");
        request.setVersion("");
        request.setMethod("getChatLogList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                List<ChatBean> list = gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<ChatBean>>() {
                }.getType());
                value.setData(list);
                listener.onSuccess(value);

            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });

    }

    /**
     * Loads the chat record list, also with a true second subscriber argument. It has no error
     * override.
     */
    public void getChatRecordList(BaseViewModel viewModel, final ResultListener<List<MessageBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("chatLogApi");
        request.setVersion("");
        request.setMethod("getChatRecordList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), true) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                List<MessageBean> list = gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<MessageBean>>() {
                }.getType());
                value.setData(list);
                listener.onSuccess(value);
            }
        });

    }


    /**
     * Like register, it only builds the request and returns the Observable for the caller to
     * subscribe and manage.
     */
    public Observable<Result> createOrder(OrderParams orderParams) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(orderParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("createOrder");
        request.setArgs(list);
        return RetrofitClient.Builder.getInstance().request(request);
    }


    /**
     * Updates an order's state and returns a numeric value as a Long. Its error callback is the
     * Result overload, so a listener must override onError(Result) to see failures.
     */
    public void updateOrder(BaseViewModel viewModel, OrderStatusParams orderStatusParams, final ResultListener<Long> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(orderStatusParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("updateOrder");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<Long>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<Long> value) {
                // The number goes through its string form so any numeric representation becomes an
                // exact long. For example, a Double 1234567890123.0 prints as 1.234567890123E12,
                // BigDecimal parses that, and longValue gives 1234567890123. Null data prints as
                // "null" and BigDecimal throws NumberFormatException.
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(value.getData()));
                value.setData(bigDecimal.longValue());
                listener.onSuccess(value);
            }


            // updateOrder is the only method here that calls ResultListener.onError(Result). The
            // whole Result is passed, after BaseSubscriber's handling, so the listener can read
            // more than a message.
            @Override
            protected void onError(Result<Long> value) {
                super.onError(value);
                listener.onError(value);
            }
        }
                , true);
    }

    /**
     * Queries the orders in progress of the given type, with a fixed "0" as the second argument.
     * Errors go to super, then the listener.
     */
    public void queryOrdering(BaseViewModel viewModel, int type, ResultListener<List<OrderBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(type);
        list.add("0");
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("queryOrdering");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                List<OrderBean> orderBeans = gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<OrderBean>>() {
                }.getType());
                value.setData(orderBeans);
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });
    }

    /**
     * Sends the refusal bean to orderApi's refusalOrders; the Result is forwarded untouched.
     */
    public void refusalOrders(BaseViewModel viewModel, RefusalParams refusalParams, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(refusalParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("refusalOrders");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);

    }


    /**
     * Sends the wait-time update bean to updateWaitTimeByDJ; the Result is forwarded as received.
     */
    public void updateWaitTimeByDJ(BaseViewModel viewModel, WaittimeParams waittimeParams, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(waittimeParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("updateWaitTimeByDJ");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });

    }

    /**
     * Reads wait time for an order into WaittimeBean; failures stay with BaseSubscriber.
     */
    public void getWaitTimeByDJ(BaseViewModel viewModel, GetWaittimeParams getWaittimeParams, final ResultListener<WaittimeBean> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(getWaittimeParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getWaitTimeByDJ");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<WaittimeBean>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<WaittimeBean> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), WaittimeBean.class));
                listener.onSuccess(value);
            }
        });

    }

    /**
     * Pays for an order through the remote method orderPay4New, with OrderStatusParams as the only
     * argument.
     */
    public void orderPay(BaseViewModel viewModel, OrderStatusParams orderStatusParams, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(orderStatusParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("orderPay4New");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        }, true);
    }

    /**
     * Submits an evaluation bean; the Result is forwarded without conversion.
     */
    public void orderEvaluate(BaseViewModel viewModel, EvaluateParams evaluateParams, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(evaluateParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("orderEvaluate");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });

    }

    /**
     * Sends the same EvaluateParams bean type as orderEvaluate but asks for the evaluation detail.
     * The data reaches the listener unconverted.
     */
    public void orderEvaluateDetail(BaseViewModel viewModel, EvaluateParams evaluateParams, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(evaluateParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("orderEvaluateDetail");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });

    }


    /**
     * Fetches the driver's order count and income for a type. The data is passed on unconverted,
     * and generics are erased at runtime, so the List<Double> type is not checked. The listener
     * receives whatever the response parsing produced.
     */
    public void getDriverOrderCountAndIncome(BaseViewModel viewModel, int type, ResultListener<List<Double>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(type);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getDriverOrderCountAndIncome");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });

    }

    /**
     * Loads the appointment orders as an OrderBean list. No error override, so the listener only
     * hears of success.
     */
    public void getAppointmentOrder(BaseViewModel viewModel, final ResultListener<List<OrderBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getAppointmentOrder");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<List<OrderBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<OrderBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<OrderBean>>() {
                }.getType()));

                listener.onSuccess(value);
            }


        });
    }

    /**
     * Pages the historical orders by PageParams. Errors go only to the listener, without super.
     */
    public void historicalOrder(BaseViewModel viewModel, PageParams pageParams, final ResultListener<List<OrderBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(pageParams);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("historicalOrder");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<List<OrderBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<OrderBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<OrderBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });

    }

    /**
     * Fetches one order's details into OrderBean; failures stay with BaseSubscriber.
     */
    public void getOrderDetailsByOrderId(BaseViewModel viewModel, int orderId, final ResultListener<OrderBean> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(orderId);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getOrderDetailsByOrderId");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<OrderBean>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<OrderBean> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), OrderBean.class));
                listener.onSuccess(value);
            }
        });

    }


    /**
     * Loads the driver home page figures for a type into PersonOrderBean. Errors run super, then
     * the listener.
     */
    public void getDriverHomePage(BaseViewModel viewModel, Integer type, final ResultListener<PersonOrderBean> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(type);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getDriverHomePage");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<PersonOrderBean>, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result<PersonOrderBean> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), PersonOrderBean.class));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });

    }


    /**
     * Saves a planned route through driverLoc's savePlanRoute; the Result is forwarded as
     * received.
     */
    public void saveRoute(BaseViewModel viewModel, RouteParams routeParams, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(routeParams);
        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("savePlanRoute");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });

    }

    /**
     * Fetches a track as a list of map points. The view model carries the request, but the
     * subscriber is built with no view.
     */
    public void getTrack(BaseViewModel viewModel, TrackParams trackParams, final ResultListener<List<LatLng>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(trackParams);
        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("getTrack");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<List<LatLng>>, BaseView>() {
            @Override
            protected void onSuccess(Result<List<LatLng>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                // Gson fills each LatLng by field name, so every point in the JSON needs keys
                // matching LatLng's fields, or those values stay at their defaults.
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<LatLng>>() {
                }.getType()));

                listener.onSuccess(value);
            }
        });

    }


    /**
     * Saves one location sample through the singleton composite, with no view or view model.
     * onError is not overridden, so the listener hears of success only.
     */
    public void saveLoc(LocParams locParams, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(locParams);
        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("save");
        request.setArgs(list);
        add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>() {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Sends the whole list of samples as one argument to driverLoc's saveList, unlike saveLoc's
     * single bean, and forwards both outcomes.
     */
    public void saveLocList(ArrayList<LocParams> locList, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(locList);
        request.setService("driverLoc");
        request.setVersion("");
        request.setMethod("saveList");
        request.setArgs(list);
        add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>() {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }

    /**
     * Reads the price breakdown for the FeeParams as a FeeBean list. Failures go to the listener
     * without super.
     */
    public void getPriceInfo(BaseViewModel viewModel, FeeParams feeParams, final ResultListener<List<FeeBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(feeParams);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getPriceInfo");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<FeeBean>>() {
                }.getType()));

                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });

    }

    /**
     * Asks productApi to work out the company cash fee for an amount. The data is forwarded
     * unconverted despite the BalanceBean listener type, so the listener gets whatever form the
     * response parsing produced.
     */
    public void getCalCompanyCashFee(BaseViewModel viewModel, BigDecimal cash, final ResultListener<BalanceBean> listener) {
        ArrayList list = new ArrayList();
        list.add(cash);
        Request request = new Request();
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("calCompanyCashFee");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {

            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });

    }


    /**
     * Sends companyId then scheduledType, the same pair of arguments as getCompanyAppraiseFlag and
     * getCompanySeatFlag, and forwards the raw data.
     */
    public void getDriverWaitATime(BaseViewModel viewModel, int companyId, int scheduledType, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(companyId);
        list.add(scheduledType);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getDriverWaitATime");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });

    }


    /**
     * Same argument pair and handling as getDriverWaitATime, but calls getCompanyAppraiseFlag.
     */
    public void getCompanyAppraiseFlag(BaseViewModel viewModel, int companyId, int scheduledType, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(companyId);
        list.add(scheduledType);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCompanyAppraiseFlag");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });

    }

    /**
     * Calls the remote getDriverinfos method and parses data into PersonOrderBean, the same bean
     * that getDriverHomePage uses.
     */
    public void getDriverOrderInfos(BaseViewModel viewModel, Integer type, final ResultListener<PersonOrderBean> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(type);
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getDriverinfos");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), PersonOrderBean.class));
                listener.onSuccess(value);
            }
        });

    }

    /**
     * Loads all car brands as a CarBrandBean list, with a false subscriber argument and a trailing
     * true for the view model.
     */
    public void getAllCarBrand(BaseViewModel viewModel, final ResultListener<List<CarBrandBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getAllCarBrand");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<CarBrandBean>>() {
                }.getType()));

                listener.onSuccess(value);
            }
        },true);
    }


    /**
     * Loads the car models of one brand id, with the same flags as getAllCarBrand.
     */
    public void getCarModelByBrandId(BaseViewModel viewModel, int carBrandId,final ResultListener<List<CarModelBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(carBrandId);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCarModelByBrandId");
        request.setArgs(list);

        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<CarModelBean>>() {
                }.getType()));

                listener.onSuccess(value);
            }
        },true);
    }


    /**
     * Reads the car colour map into a raw HashMap. As with the certification status, Gson chooses
     * the Java types of the values.
     */
    public void getCarColor(BaseViewModel viewModel,final ResultListener<HashMap> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getCarColorMap");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), HashMap.class));
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Calls the remote getServiceClass method and parses its data into a ServiceTypeBean list.
     */
    public void getServiceType(BaseViewModel viewModel,final ResultListener<List<ServiceTypeBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getServiceClass");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<ServiceTypeBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Loads the service items of one service class id, calling getServiceItemByClass.
     */
    public void getSmallServiceType(BaseViewModel viewModel,int serviceClassId,final ResultListener<List<SmallServiceTypeBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(serviceClassId);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getServiceItemByClass");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<SmallServiceTypeBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }
        });
    }


    public void getCarPlateType(BaseViewModel viewModel,final ResultListener<LinkedHashMap> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getCarPlateAbbreviationMap");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                // Asks Gson for a LinkedHashMap, so the entries keep the order in which they
                // appear in the JSON object, for example for filling a picker in server order.
                value.setData(gson.fromJson(gson.toJson(value.getData()), LinkedHashMap.class));
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Saves a car described by DriverCarParams; the Result is forwarded as received.
     */
    public void saveDriverCar(BaseViewModel viewModel, DriverCarParams driverCarParams, final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(driverCarParams);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("saveDriverCar");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Lists all the driver's cars. Failures go to the listener only.
     */
    public void getDriverCarList(BaseViewModel viewModel, final ResultListener<List<CarInfoBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getDriverCarList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<CarInfoBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }


    /**
     * Lists the cars the driver may use. It is the only method here that calls the onError(int,
     * String) overload, so the listener gets the error code as well as the message.
     */
    public void getUsableDriverCarList(BaseViewModel viewModel, final ResultListener<List<CarInfoBean>> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getUsableDriverCarList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<List<CarInfoBean>>, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result<List<CarInfoBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<CarInfoBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }


            @Override
            protected void onError(int code, String err) {
                listener.onError(code, err);
            }
        });
    }


    /**
     * Reads the car the driver is currently online with into CarInfoBean. Failures go to the
     * listener without super.
     */
    public void getDriverOnlineCar(BaseViewModel viewModel, final ResultListener<CarInfoBean> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getDriverOnlineCar");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<CarInfoBean>, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result<CarInfoBean> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), CarInfoBean.class));
                listener.onSuccess(value);
            }
            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }

    /**
     * Fetches one car by id into CarInfoBean; failures stay with BaseSubscriber.
     */
    public void getDriverCarById(BaseViewModel viewModel, int carId, final ResultListener<CarInfoBean> listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(carId);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getDriverCarById");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), CarInfoBean.class));
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Deletes a car by id; onError forwards without super.
     */
    public void deleteDriverCarById(BaseViewModel viewModel, int carId, final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(carId);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("deleteDriverCarById");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }


    /**
     * Puts the driver online: carId first, then a code string as the second argument.
     */
    public void driverOnline(BaseViewModel viewModel, int carId,String code, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(carId);
        list.add(code);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("driverOnline");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Takes the driver offline with no arguments; failures stay with BaseSubscriber.
     */
    public void driverOffline(BaseViewModel viewModel, final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("driverOffline");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Sends image bytes to personalCenter's facematch and delivers the reply as an org.json
     * JSONObject. The reply is rebuilt from Gson's serialization of the data.
     */
    public void faceMatch(BaseViewModel viewModel, byte[] bytes,final ResultListener<JSONObject> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(bytes);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("facematch");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<JSONObject>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<JSONObject> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                JSONObject object = null;
                // new JSONObject accepts only JSON object text. If data serializes to an array, a
                // string, a number, true or null, it throws JSONException. In that case object
                // stays null and the listener still gets onSuccess, with null data.
                try {
                    object = new JSONObject(gson.toJson(value.getData()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                value.setData(object);
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });
    }


    /**
     * Stores the real-time traffic setting as a single int, through the singleton composite with
     * no view. Both outcomes are forwarded.
     */
    public void setRealTimeTraffic(int realTimeTraffic,final ResultListener<Result> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(realTimeTraffic);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("setRealTimeTraffic");
        request.setArgs(list);
        add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(){
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }

    /**
     * Same pattern as setRealTimeTraffic: the shared composite, with both outcomes forwarded.
     */
    public void setVoicePrompt(int voicePrompt,final ResultListener<Result> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(voicePrompt);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("setVoicePrompt");
        request.setArgs(list);
        add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(){
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }

    /**
     * Loads the provision pages, with a fixed "2" before the provision id. Failures go to the
     * listener without super.
     */
    public void getLawProvisionList(BaseViewModel viewModel,String provisionId,final ResultListener<List<LawProvisionBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add("2");
        list.add(provisionId);
        request.setService("personalCenter");
        request.setVersion("");
        request.setMethod("getProvisionWebPageList");

        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<LawProvisionBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        },true);
    }
    
    /**
     * Fetches the service-type charge list and parses it with the same LawProvisionBean type that
     * getLawProvisionList uses.
     */
    public void getServiceTypeChargeList(BaseViewModel viewModel ,final ResultListener<List<LawProvisionBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getServiceTypeChargeList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView(), false) {
            @Override
            protected void onSuccess(Result value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<LawProvisionBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        },true);
    }

    /**
     * Fetches the company hotline and forwards the data as received, typed as String only by the
     * generic signature.
     */
    public void getCompanyHotLine(BaseViewModel viewModel,final ResultListener<String> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCompanyHotLine");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<String>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<String> value) {
                listener.onSuccess(value);
            }
        });
    }


    /**
     * Lists the driver's special lines as DriverLineBean. Errors run super, then the listener.
     */
    public void getDriveLineList(BaseViewModel viewModel,final ResultListener<List<DriverLineBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getDriveLineList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<List<DriverLineBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<DriverLineBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<DriverLineBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        },true);
    }

    /**
     * Loads the start dispatch entries for a dispatch id as a plain list of strings.
     */
    public void getStartDispatchList(BaseViewModel viewModel,int dispatchId,final ResultListener<List<String>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(dispatchId);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getStartDispatchList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<List<String>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<String>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<String>>() {
                }.getType()));
                listener.onSuccess(value);

            }
        },true);
    }


    /**
     * Saves the driver dispatch described by SaveDispatchParams. Errors run super, then the
     * listener.
     */
    public void saveDriverDispatch(BaseViewModel viewModel,SaveDispatchParams saveDispatchParams,final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(saveDispatchParams);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("saveDriverDispatch");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),new  BaseSubscriber<Result, BaseView>(viewModel.getmView()){
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        },true);
    }


    /**
     * Lists the company's special lines as CompanyLineBean, with the same error order as
     * saveDriverDispatch.
     */
    public void getCompanySpecialLineList(BaseViewModel viewModel,final ResultListener<List<CompanyLineBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getCompanySpecialLineList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<List<CompanyLineBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<CompanyLineBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<CompanyLineBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        },true);
    }


    /**
     * Submits several dispatch ids packed into one String argument; the caller decides how the ids
     * are joined.
     */
    public void submitSpecialLine(BaseViewModel viewModel,String dispatchIds,final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(dispatchIds);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("submitSpecialLine");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        },true);
    }


    /**
     * Lists the driver's line dispatches as LineDispatchBean. This one has no trailing view-model
     * flag, unlike its neighbours.
     */
    public void getLineDriverDispatchList(BaseViewModel viewModel,final ResultListener<List<LineDispatchBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("getLineDriverDispatchList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<List<LineDispatchBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<LineDispatchBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<LineDispatchBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });
    }

    /**
     * Closes one driver dispatch by id. Errors run super, then the listener.
     */
    public void closeDriverDispatch(BaseViewModel viewModel,int dispatchId,final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(dispatchId);
        request.setService("specialLineApi");
        request.setVersion("");
        request.setMethod("closeDriverDispatch");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        },true);
    }


    /**
     * Lists the orders of intercitySpecialLineApi's getCJZXOrderList with no arguments.
     */
    public void getCjzxOrderList(BaseViewModel viewModel,final ResultListener<List<CJZXOrderBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("getCJZXOrderList");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),new BaseSubscriber<Result<List<CJZXOrderBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<CJZXOrderBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<CJZXOrderBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });
    }

    /**
     * Same parsing as getCjzxOrderList, but asks getOrderListByTripId with the given id as the
     * only argument.
     */
    public void getCjzxOrderListById(BaseViewModel viewModel,Integer id,final ResultListener<List<CJZXOrderBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("getOrderListByTripId");
        list.add(id);
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),new BaseSubscriber<Result<List<CJZXOrderBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<CJZXOrderBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<CJZXOrderBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });
    }


    /**
     * Adds passengers in one call: the whole list of AddClientParams goes as a single argument.
     */
    public void batchAddPassengers(BaseViewModel viewModel, List<AddClientParams> addClientParams, final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(addClientParams);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("batchAddPassengers");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        },true);
    }


    /**
     * Adds one passenger through the remote addPassengers4New method.
     */
    public void addPassengers4New(BaseViewModel viewModel, AddClientParams clientParams, final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(clientParams);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("addPassengers4New");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        },true);
    }

    /**
     * Pre-pays an order with PrePayParams. Errors run super, then the listener.
     */
    public void orderPrePay(BaseViewModel viewModel, PrePayParams prePayParams, final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(prePayParams);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("orderPrePay");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        },true);
    }

    /**
     * Creates an order from the driver side with ClientParams through createOrderByDrivier;
     * failures stay with BaseSubscriber.
     */
    public void createOrderByDrivier(BaseViewModel viewModel,ClientParams clientParams, final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(clientParams);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("createOrderByDrivier");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        },true);
    }

    /**
     * Starts the orders of a trip id via the remote StartOrderBytripId method.
     */
    public void startOrderById(BaseViewModel viewModel,Integer id, final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(id);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("StartOrderBytripId");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        },true);
    }

    /**
     * Ends the orders of a trip id, the counterpart of startOrderById.
     */
    public void endOrderById(BaseViewModel viewModel,Integer id,final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(id);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("endOrderBytripId");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }
        },true);
    }


    /**
     * Cancels one order by id. Errors run super, then the listener.
     */
    public void cancelOrderByOrderId(BaseViewModel viewModel,int orderId,final ResultListener listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(orderId);
        request.setService("intercitySpecialLineApi");
        request.setVersion("");
        request.setMethod("cancelOrderByOrderId");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        },true);
    }

    /**
     * Fetches the launch pictures. The data holds a LauncherBean whose picture list is parsed in a
     * second step.
     */
    public void getLaunchPicture(BaseViewModel viewModel,final ResultListener<List<PicturePathBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        // The launcher query is always the same two fixed values.
        list.add(new LauncherParams("1","0"));
        request.setService("adApi");
        request.setVersion("");
        request.setMethod("getLaunchPicture");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),new BaseSubscriber<Result<List<PicturePathBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<PicturePathBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                LauncherBean bean = gson.fromJson(gson.toJson(value.getData()), LauncherBean.class);
                // Stays null unless picturePath has text. For example, a picturePath of "[]"
                // becomes an empty list, while a null or empty picturePath leaves the listener
                // with null data.
                List<PicturePathBean> result = null;
                // picturePath holds the picture list as a JSON string
                if (bean != null && !TextUtils.isEmpty(bean.getPicturePath())){
                    result =  gson.fromJson(bean.getPicturePath(), new TypeToken<List<PicturePathBean>>() {
                    }.getType());
                }
                value.setData(result);
                listener.onSuccess(value);
            }


            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });
    }


    /**
     * Loads the safety adverts for the SafeParams as an AdverBean list; failures stay with
     * BaseSubscriber.
     */
    public void getAdSafe(BaseViewModel viewModel,SafeParams safeParams,final ResultListener<List<AdverBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(safeParams);
        request.setService("adApi");
        request.setVersion("");
        request.setMethod("getAdSafe");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),new BaseSubscriber<Result<List<AdverBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<AdverBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<AdverBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Fetches the current time from orderApi through the singleton composite, with no view. It
     * converts the value to a long the same way updateOrder does.
     */
    public void getCurrentTime(final RetrofitRequest.ResultListener<Long> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        request.setService("orderApi");
        request.setVersion("");
        request.setMethod("getCurrentTime");
        request.setArgs(list);
        add(RetrofitClient.Builder.getInstance().request(request),new BaseSubscriber<Result, BaseView>(){

            @Override
            protected void onSuccess(Result value) {
                // Goes through BigDecimal for the same reason as in updateOrder. For example, a
                // Double printed as 1.234567890123E12 ends up as the long 1234567890123.
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(value.getData()));
                value.setData(bigDecimal.longValue());
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                listener.onError(err);
            }
        });
    }

    /**
     * Reads the appraisal entries for the AppraiseParams as an AppraiseBean list.
     */
    public void getAppraiseInfo(BaseViewModel viewModel,AppraiseParams appraiseParams,final ResultListener<List<AppraiseBean>> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(appraiseParams);
        request.setService("appraiseApi");
        request.setVersion("");
        request.setMethod("getAppraiseInfo");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request),new BaseSubscriber<Result<List<AppraiseBean>>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<List<AppraiseBean>> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData(gson.fromJson(gson.toJson(value.getData()), new TypeToken<List<AppraiseBean>>() {
                }.getType()));
                listener.onSuccess(value);
            }
        });
    }

    /**
     * Same companyId and scheduledType pair as getDriverWaitATime. The data is forwarded raw, and
     * errors run super, then the listener.
     */
    public void getCompanySeatFlag(BaseViewModel viewModel,
                                   int companyId, int scheduledType, final ResultListener listener) {
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(companyId);
        list.add(scheduledType);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCompanySeatFlag");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result value) {
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });
    }

    /**
     * Uploads a log file: the LogParams bean, the file bytes and the file name, in that order.
     */
    public void uploadLogFile(LogParams logParams, byte[] file,String fileName,final ResultListener<Result> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(logParams);
        list.add(file);
        list.add(fileName);
        request.setService("uploadApi");
        request.setVersion("");
        request.setMethod("uploadLogFile");
        request.setArgs(list);
        // Subscribes with a plain Observer, bypassing BaseSubscriber and both composites. The
        // returned Subscription is not kept, so nothing here can cancel the upload. Every emitted
        // Result goes straight to listener.onSuccess.
        RetrofitClient.Builder.getInstance().request(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onCompleted() {
                    }
                    // Empty, so a failed upload reaches no one, and the listener's onError
                    // overloads are never called from here.
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(Result value) {
                        listener.onSuccess(value);
                    }
                });
    }

    /**
     * Reads the company configuration for the CompanyLineParm into FatigueBean. Errors run super,
     * then the listener.
     */
    public void getCompanyConfig(BaseViewModel viewModel, CompanyLineParm companyLineParm ,final ResultListener<FatigueBean> listener){
        ArrayList list = new ArrayList();
        Request request = new Request();
        list.add(companyLineParm);
        request.setService("productApi");
        request.setVersion("");
        request.setMethod("getCompanyConfig");
        request.setArgs(list);
        viewModel.add(RetrofitClient.Builder.getInstance().request(request), new BaseSubscriber<Result<FatigueBean>, BaseView>(viewModel.getmView()) {
            @Override
            protected void onSuccess(Result<FatigueBean> value) {
                Gson gson = RetrofitClient.Builder.getGson();
                value.setData( gson.fromJson(gson.toJson(value.getData()),FatigueBean.class));
                listener.onSuccess(value);
            }

            @Override
            protected void onError(String err) {
                super.onError(err);
                listener.onError(err);
            }
        });
    }

    /**
     * Callback for every request here. onSuccess must be implemented; the three onError overloads
     * default to doing nothing, so a caller overrides only the overload that its request method
     * calls. Most methods call onError(String), updateOrder calls onError(Result), and
     * getUsableDriverCarList calls onError(int, String).
     */
    public abstract static class ResultListener<T> {
        /**
         * Receives the Result after any conversion done in the request method, so getData already
         * holds the typed value where the method converted it.
         */
        public abstract void onSuccess(Result<T> value);

        public void onError(String err){};

        public void onError(Result err){};

        public void onError(int code,String err){};
    }
}
