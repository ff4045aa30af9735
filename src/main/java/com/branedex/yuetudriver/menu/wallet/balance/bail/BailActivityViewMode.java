/*
 * Runs the bail screen. init lists the fixed amounts from the bail_amounts array in a three-column
 * grid, takes the first as the choice, and loads the bail already paid. A tap on an amount only
 * updates mAmount. rechargeClick pays that amount from the balance and, on success, shows a tip
 * and reloads the bail. The bail comes from the same account call the wallet uses, reading only
 * its bail field.
 */
package com.branedex.yuetudriver.menu.wallet.balance.bail;

import android.support.v7.widget.GridLayoutManager;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityBailBinding;
import com.branedex.yuetudriver.http.Api;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.wallet.balance.bail.adapter.BailAmountAdapter;
import com.branedex.yuetudriver.menu.wallet.balance.bean.BalanceBean;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class BailActivityViewMode extends BaseViewModel<ActivityBailBinding, BaseActivityView> {
    /**
     * The adapter draws row 0 as chosen without reporting it, so the first amount is the default.
     */
    private String mAmount;

    public BailActivityViewMode(ActivityBailBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        List<String> amounts = Arrays.asList(getmView().getmActivity().getResources().getStringArray(R.array.bail_amounts));
        mAmount = amounts.get(0);
        BailAmountAdapter adapter = new BailAmountAdapter();
        adapter.setOnItemClickListener((BailAmountAdapter.OnItemClickListener) (position, amount) -> mAmount = amount);
        // Three columns, so six amounts, for example, fill two rows.
        getmBinding().rvAmount.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
        getmBinding().rvAmount.setAdapter(adapter);
        adapter.setData(amounts);
        getBail();
    }

    private void getBail() {
        RetrofitRequest.getInstance().getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {
                // A missing body or bail value leaves the old text shown.
                if (result.getData() != null && result.getData().getBail() != null) {
                    // Rounded half up to two decimals, e.g. 500 shows as 500.00.
                    getmBinding().tvBailAmount.setText(result.getData().getBail().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                }
            }
        });
    }

    public void protocolClick() {
        WebviewActivity.start(getmView().getmActivity(), Api.URL_PROVISION + "13");
    }

    /**
     * Pays the chosen amount into the bail from the balance.
     */
    public void rechargeClick() {
        // The chosen string is parsed as it stands, so each bail_amounts entry must be a plain
        // number such as "500". The pay type is the balance code converted to an Integer.
        RetrofitRequest.getInstance().deposit(this, new BigDecimal(mAmount), Integer.valueOf(Constant.PayType.BALANCE), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showTip(ResUtils.getString(R.string.tip_bail_success));
                getBail();
            }
        });
    }
}
