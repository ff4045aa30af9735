package com.branedex.yuetudriver.menu.wallet.withdraw.choosebank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityChooseBankBinding;

/**
 * 选择银行: the bank types by index letter, with a search box; the chosen one is posted under
 * Messenger token CHOOSE_BANK.
 */
public class ChooseBankActivity extends BaseActivity<ActivityChooseBankBinding, ChooseBankViewModel> implements BaseActivityView {
    @Override
    protected ChooseBankViewModel setViewModel() {
        // The view model gets the inflated content layout binding.
        return new ChooseBankViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The layout has its own search bar and cancel button in place of the action bar.
        showToolbar(false);
        // init sets up the list, the search watcher and the bank request.
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_bank;
    }

    /**
     * Started without extras. The bank picked here reaches whoever is registered for CHOOSE_BANK.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseBankActivity.class));
    }
}
