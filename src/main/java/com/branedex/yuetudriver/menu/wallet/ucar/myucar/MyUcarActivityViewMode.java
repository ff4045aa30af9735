/*
 * Fills the U-car screen. init shows the current year and month, then a single request returns all
 * six figures, each set into an ObservableField the layout binds to. Counts go through count and
 * amounts through money; both end in figure, which styles the number and appends a unit. A null
 * bean leaves every field empty, and a single null value shows as zero.
 */
package com.branedex.yuetudriver.menu.wallet.ucar.myucar;

import android.databinding.ObservableField;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityMyUcarBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.wallet.ucar.myucar.bean.MyUcarBean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class MyUcarActivityViewMode extends BaseViewModel<ActivityMyUcarBinding, BaseActivityView> {
    /**
     * Public so the data binding layout can read them; only the success callback sets them.
     */
    public final ObservableField<SpannableString> myNumsThisMonth = new ObservableField<>();
    public final ObservableField<SpannableString> myIncomeLastMonth = new ObservableField<>();
    public final ObservableField<SpannableString> allMoneyThisMonth = new ObservableField<>();
    public final ObservableField<SpannableString> numsThisMonth = new ObservableField<>();
    public final ObservableField<SpannableString> allMoneyLastMonth = new ObservableField<>();
    public final ObservableField<SpannableString> numsLastMonth = new ObservableField<>();

    public MyUcarActivityViewMode(ActivityMyUcarBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // Formatted from the device clock as a four-digit year and two-digit month, each followed
        // by its Chinese unit character.
        getmBinding().tvTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy年MM月")));
        RetrofitRequest.getInstance().getUcarInfo(this, new RetrofitRequest.ResultListener<MyUcarBean>() {
            @Override
            public void onSuccess(Result<MyUcarBean> result) {
                MyUcarBean bean = result.getData();
                if (bean == null) return;
                myNumsThisMonth.set(count(bean.getMyNumsThisMonth()));
                myIncomeLastMonth.set(money(bean.getMyIncomeLastMonth()));
                allMoneyThisMonth.set(money(bean.getAllMoneyThisMonth()));
                numsThisMonth.set(count(bean.getNumsThisMonth()));
                allMoneyLastMonth.set(money(bean.getAllMoneyLastMonth()));
                numsLastMonth.set(count(bean.getNumsLastMonth()));
            }
        });
    }

    private static SpannableString money(BigDecimal value) {
        // Amounts get no unit and are rounded half up to two decimals: 3.456 gives "3.46" and null
        // gives "0.00".
        return figure((value == null ? BigDecimal.ZERO : value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "");
    }

    private static SpannableString count(Integer value) {
        // Counts take the order unit string from resources, and null counts as 0.
        return figure(String.valueOf(value == null ? 0 : value), ResUtils.getString(R.string.my_ucar_unit_order));
    }

    /**
     * The figure in the main colour and larger than its unit, e.g. "12单".
     */
    private static SpannableString figure(String value, String unit) {
        SpannableString s = new SpannableString(value + unit);
        // Both spans cover only the figure's characters, 0 to value.length(), so the unit keeps
        // the default style. With "12" and a one-character unit, they cover indices 0 and 1.
        s.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size 18 is in density-independent pixels because the flag is true.
        s.setSpan(new AbsoluteSizeSpan(18, true), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
