/*
 * Drives the batch add-passenger screen, which has a list of passenger rows from ClientAdapter
 * (phone and seat count per row) and a seat grid from TakeSelectSeatAdapter. init must run first;
 * it caches the trip bean, builds the row list and sets up the seat grid. addsureClick validates
 * every row and checks the running passenger total against the trip's free seats. When the seat
 * flag is on, it also checks the chosen seats against each row's count. Only then does it send one
 * add-passengers request per row.
 */
package com.branedex.yuetudriver.main.cjzx.addclient.batch;

import android.databinding.ObservableBoolean;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityCjzxAddClientBatchBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;
import com.branedex.yuetudriver.main.cjzx.addclient.batch.adapter.ClientAdapter;
import com.branedex.yuetudriver.main.cjzx.addclient.batch.adapter.TakeSelectSeatAdapter;
import com.branedex.yuetudriver.main.cjzx.addclient.batch.params.AddClientParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BatchAddClientActivityViewMode extends BaseViewModel<ActivityCjzxAddClientBatchBinding, BatchAddClientActivityView> {


    private LineDispatchBean mLineDispatchBean;
    private List mFreeNumList = new ArrayList();
    private RecyclerView.LayoutManager mLayoutManager;
    private ClientAdapter mAdapter;
    //乘客信息
    private List<AddClientParams> mClientParamsList = new ArrayList<>();
    /**
     * Running sum of passengers over the rows of one addsureClick, reset at each click.
     */
    private int mOrderNums = 0;
    //选中的座位
    private HashMap<String, String> selectSeatMap;
    /**
     * Number of seats currently marked "select"; the seat click listener raises and lowers it, and
     * addsureClick compares it with each row's count.
     */
    private int seatNum = 0;
    //座位适配器
    private TakeSelectSeatAdapter mTakeSelectSeatAdapter;
    // 座位列表
    private List<String> seatList;


    /**
     * getmView() is called from a field initializer, which runs after the superclass constructor,
     * so the view is already available here.
     */
    public ObservableBoolean mSeatState = new ObservableBoolean(getmView().isSeat());

    public BatchAddClientActivityViewMode(ActivityCjzxAddClientBatchBinding mBinding, BatchAddClientActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmodel(this);
        mLineDispatchBean = getmView().getLineDispatchBean();
        // Unlike setRvClient, initSelectSeat reads the trip bean without a null check, so it needs
        // the bean the activity was started with.
        setRvClient();
        initSelectSeat();
    }

    private void initSelectSeat() {
        selectSeatMap = new HashMap<>();
        getmBinding().xrvSeat.setNestedScrollingEnabled(false);
        // 设置座位
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getmView().getmActivity(), 6);
        // The grid has 6 spans, so a span size of 3 puts two seats on a line and 2 puts three.
        // Vehicle size is the stored seat number plus one. With 5, positions 0–1 form a pair and
        // the rest come in threes; with 6, every line is a pair; with 7, positions 0–3 form two
        // pairs and the rest come in threes.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 5座车
                if (mLineDispatchBean.getSeatNum() + 1 == 5) {
                    if (position < 2) {
                        return 3;
                    }
                    return 2;
                }
                // 6 座车
                else if (mLineDispatchBean.getSeatNum() + 1 == 6) {
                    return 3;
                }
                // 七座车
                else if (mLineDispatchBean.getSeatNum() + 1 == 7) {
                    if (position < 4) {
                        return 3;
                    }
                    return 2;
                }

                return 3;
            }
        });
        getmBinding().xrvSeat.setLayoutManager(gridLayoutManager);

        // 初始化座位适配器
        if (mTakeSelectSeatAdapter == null) {
            mTakeSelectSeatAdapter = new TakeSelectSeatAdapter();
            // 座位数
            mTakeSelectSeatAdapter.setSeatNum(mLineDispatchBean.getSeatNum() + 1);
            getmBinding().xrvSeat.setAdapter(mTakeSelectSeatAdapter);
        }

        // 设置座位位置
        if (mLineDispatchBean.getSeatNum() + 1 == 5) {
            // The seat labels come from an array resource chosen by vehicle size; for any other
            // size seatList keeps its previous value.
            seatList = Arrays.asList(getmView().getmActivity().getResources().getStringArray(R.array.seats_five));
        } else if (mLineDispatchBean.getSeatNum() + 1 == 6) {
            seatList = Arrays.asList(getmView().getmActivity().getResources().getStringArray(R.array.seats_six));
        } else if (mLineDispatchBean.getSeatNum() + 1 == 7) {
            seatList = Arrays.asList(getmView().getmActivity().getResources().getStringArray(R.array.seats_seven));
        }
        // Sold seats arrive comma-separated; for example, "1,3" stores keys "1" and "3" as "sell".
        // They are later compared with String.valueOf(position), so they must be position numbers.
        if (!TextUtils.isEmpty(mLineDispatchBean.getMemberSeat())) {
            // 已经被选的位置
            String[] takenSeats = mLineDispatchBean.getMemberSeat().split(",");
            for (int i = 0; i < takenSeats.length; i++) {
                selectSeatMap.put(takenSeats[i], "sell");
            }
            mTakeSelectSeatAdapter.setSelectSeat(selectSeatMap);
        }

        // 票价
        mTakeSelectSeatAdapter.setPrice(mLineDispatchBean.getPrice());
        mTakeSelectSeatAdapter.setData(seatList);
        mTakeSelectSeatAdapter.setOnItemClickListener((position, data) -> {
                    // Sold seats and position 0 ignore clicks. Any other position toggles between
                    // absent and "select", so seatNum tracks the "select" entries. For example,
                    // tapping 2, 3 and then 2 again leaves {"3":"select"} and seatNum 1.
                    if (selectSeatMap.containsKey(String.valueOf(position))
                            && selectSeatMap.get(String.valueOf(position)).equals("sell")) {
                        return;
                    }
                    // 第一个座位不可选
                    if (position == 0) {
                        return;
                    }

                    if (selectSeatMap.containsKey(String.valueOf(position))) {
                        selectSeatMap.remove(String.valueOf(position));
                        seatNum--;
                    } else {
                        selectSeatMap.put(String.valueOf(position), "select");
                        seatNum++;
                    }
                    mTakeSelectSeatAdapter.setSelectSeat(selectSeatMap);
                }
        );

    }

    /**
     * 设置RecyclerView
     */
    private void setRvClient() {
        if (mLineDispatchBean == null) {
            return;
        }
        mFreeNumList.add(0);
        getmBinding().rvClient.setPullRefreshEnabled(false);
        getmBinding().rvClient.setNestedScrollingEnabled(false);
        //隐藏加载更多尾部
        getmBinding().rvClient.setLoadMoreGone();
        mLayoutManager = new LinearLayoutManager(getmView().getmActivity());
        getmBinding().rvClient.setLayoutManager(mLayoutManager);
        mAdapter = new ClientAdapter(getmView().getmActivity());
        mAdapter.setData(mFreeNumList);
        getmBinding().rvClient.setAdapter(mAdapter);
    }

    public void addsureClick() {
        KeyboardUtils.hideSoftInput(getmBinding().addSure);
        mOrderNums = 0;
        mClientParamsList.clear();
        HashMap<Integer, String> phoneMap = mAdapter.getPhoneMap();
        HashMap<Integer, String> seatCountMap = mAdapter.getNumMap();
        // Rows are read with keys 1 through getItemCount, and that same index i is the row number
        // put into the warning tips.
        for (int i = 1; i <= mAdapter.getItemCount(); i++) {
            String phone = phoneMap.get(i);
            String seatCount = seatCountMap.get(i);
            // A row with only one of phone and count filled is rejected, while a row with both
            // empty is skipped, so blank rows may appear anywhere.
            if (StringUtils.isEmpty(phone) != StringUtils.isEmpty(seatCount)) {
                getmView().showTip(String.format(ResUtils.getString(R.string.cjzx_add_warn1), i));
                return;
            }
            if (StringUtils.isEmpty(phone) && StringUtils.isEmpty(seatCount)) {
                continue;
            }
            if (!com.branedex.common.utils.StringUtils.isMobileNumber(phone)) {
                getmView().showTip(String.format(ResUtils.getString(R.string.cjzx_add_warn2), i));
                return;
            }
            AddClientParams params = new AddClientParams();

            // The same selected seats are checked against every non-empty row, so seatNum must
            // equal each row's count. "sell" entries are left out, and the trailing comma is cut,
            // so "2,3," becomes "2,3". The key order follows HashMap iteration.
            if (getmView().isSeat()) {
                if (selectSeatMap.size() > 0) {
                    StringBuilder result = new StringBuilder();
                    for (Map.Entry<String, String> entry : selectSeatMap.entrySet()) {
                        if (entry.getValue().equals("select")) {
                            result.append(entry.getKey() + ",");
                        }
                    }
                    // 已选座位
                    if (result.length() > 0) {
                        params.setMemberSeat(result.toString().substring(0, result.toString().length() - 1));
                    }
                }
                //判断座位是否已选
                if (selectSeatMap.size() == 0 || TextUtils.isEmpty(params.getMemberSeat())) {
                    getmView().showTip("请选择座位");
                    return;
                }
                // The count is parsed here and again below; a non-numeric count throws
                // NumberFormatException.
                if (seatNum != Integer.parseInt(seatCount)) {
                    getmView().showTip( "与乘坐人数不符");
                    return;
                }
            }


            params.setTripId(mLineDispatchBean.getId());
            params.setMemberPhone(phone);
            params.setOrderMembers(Integer.parseInt(seatCount));

            // Running total over rows; once it exceeds the trip's free seats the loop stops before
            // any request is sent.
            mOrderNums += params.getOrderMembers();
            if (mOrderNums > mLineDispatchBean.getFreeNum()) {
                getmView().showTip(getmView().getmActivity().getString(R.string.cjzx_add_error));
                return;
            }
            mClientParamsList.add(params);
        }
        // Rows are sent only once every row has passed the checks, so a later invalid row leaves
        // no passenger added.
        for (AddClientParams params : mClientParamsList) {
            // If every row was blank, nothing is sent and no tip appears. With several rows, the
            // first success already schedules finish one second later.
            RetrofitRequest.getInstance().addPassengers4New(this, params,
                    new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {
                            getmView().showTip(ResUtils.getString( R.string.cjzx_add_success));
                            addSubscription(Observable.just(1)
                                    .delay(1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> getmView().getmActivity().finish()));
                        }
                    });
        }
    }
}
