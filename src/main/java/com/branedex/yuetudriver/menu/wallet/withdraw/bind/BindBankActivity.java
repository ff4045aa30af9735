package com.branedex.yuetudriver.menu.wallet.withdraw.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityBankBindBinding;

/**
 * 银行卡: pick one of the bound cards, or bind a new one; either card is posted to the withdraw
 * screen under Messenger token BANK_WITHDRAW.
 */
public class BindBankActivity extends BaseActivity<ActivityBankBindBinding, BindBankViewModel> implements BaseActivityView {
    @Override
    protected BindBankViewModel setViewModel() {
        // The view model gets the inflated content layout binding, not the base activity binding.
        return new BindBankViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.bank_bind_title));
        // The title is set first. init then registers for CHOOSE_BANK with this activity as
        // recipient and requests the bound cards.
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_bank_bind;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the CHOOSE_BANK registration the view model made against this activity.
        Messenger.getDefault().unregister(this);
    }

    /**
     * Started without extras. The chosen card comes back through Messenger, not as an activity
     * result.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BindBankActivity.class));
    }
}
