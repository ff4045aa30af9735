/*
 * Drives the bank card screen: init registers for a bank type posted by the choose-bank screen,
 * wires the bank name, bind button and card number field, then asks for the bound cards. A bank
 * type reaches mBank either from that screen or from a lookup on the card number's first six
 * digits, whichever arrives last. Tapping a listed card, or a bind that succeeds, posts a
 * BankCardBean under BANK_WITHDRAW and closes the activity. bindClick checks its inputs in a fixed
 * order before any request is made.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw.bind;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityBankBindBinding;
import com.branedex.yuetudriver.http.RetrofitClient;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.wallet.withdraw.bean.BankCardBean;
import com.branedex.yuetudriver.menu.wallet.withdraw.bind.params.BindBankParams;
import com.branedex.yuetudriver.menu.wallet.withdraw.choosebank.ChooseBankActivity;
import com.branedex.yuetudriver.menu.wallet.withdraw.choosebank.bean.ChooseBankBean;
import com.branedex.yuetudriver.menu.wallet.withdraw.verifypaypsw.popwindow.SelectPopupWindow;

import java.util.List;

public class BindBankViewModel extends BaseViewModel<ActivityBankBindBinding, BaseActivityView> {
    /** Number of leading card digits that name the bank. */
    private static final int PREFIX_LENGTH = 6;
    /**
     * Bank type the new card is bound under; it stays null until one is chosen or looked up, and
     * bindClick refuses to send while it is null.
     */
    private ChooseBankBean mBank;
    /**
     * Last six-digit prefix the watcher saw, or empty while fewer than six digits are typed; it
     * keeps the lookup to one request per new prefix.
     */
    private String mPrefix = "";

    public BindBankViewModel(ActivityBankBindBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The activity is the recipient here, and BindBankActivity.onDestroy drops this
        // registration.
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.CHOOSE_BANK,
                ChooseBankBean.class, this::setBank);
        getmBinding().tvBankName.setOnClickListener(v -> ChooseBankActivity.start(getmView().getmActivity()));
        getmBinding().btnBind.setOnClickListener(v -> bindClick());
        getmBinding().edtCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "62220" gives an empty prefix and no request; the sixth digit makes
                // "622202" and one lookup; more digits keep the same prefix and send nothing;
                // cutting back below six resets mPrefix, so retyping the same digits looks up
                // again.
                String prefix = s.length() >= PREFIX_LENGTH ? s.subSequence(0, PREFIX_LENGTH).toString() : "";
                if (!prefix.isEmpty() && !prefix.equals(mPrefix)) {
                    findBank(prefix);
                }
                mPrefix = prefix;
            }
        });
        getBankCard();
    }

    private void setBank(ChooseBankBean bank) {
        mBank = bank;
        getmBinding().tvBankName.setText(bank.getBankName());
    }

    /** The bank is filled in from the card number's first digits, when the backend knows them. */
    private void findBank(String prefix) {
        RetrofitRequest.getInstance().getBankCardTypeByPrefix(this, prefix, new RetrofitRequest.ResultListener<List<ChooseBankBean>>() {
            @Override
            public void onSuccess(Result<List<ChooseBankBean>> result) {
                if (result.getData() != null && !result.getData().isEmpty()) {
                    // Only the first match is used; an empty or null list leaves any earlier bank
                    // in place.
                    setBank(result.getData().get(0));
                }
            }
        });
    }

    /** Lists the bound cards; tapping one takes it to the withdraw screen. */
    private void getBankCard() {
        RetrofitRequest.getInstance().getBankCard(this, new RetrofitRequest.ResultListener<List<BankCardBean>>() {
            @Override
            public void onSuccess(Result<List<BankCardBean>> result) {
                LinearLayout list = getmBinding().llBankList;
                // Rows are cleared before the null check, so a reply with no data leaves the list
                // empty rather than showing old rows.
                list.removeAllViews();
                if (result.getData() == null) return;
                // 15dp in pixels, e.g. 30 at density 2.0.
                int padding = (int) (15 * list.getResources().getDisplayMetrics().density);
                for (BankCardBean card : result.getData()) {
                    TextView tv = new TextView(list.getContext());
                    tv.setText(card.getCardName());
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv.setTextColor(ResUtils.getColor(R.color.color_text_main));
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setPadding(padding, padding, padding, padding);
                    tv.setOnClickListener(v -> chooseCard(card));
                    list.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
    }

    private void chooseCard(BankCardBean card) {
        // The card is posted before the activity finishes; only a receiver registered for
        // BANK_WITHDRAW gets it.
        Messenger.getDefault().send(card, Constant.MessengerConstants.BANK_WITHDRAW);
        getmView().getmActivity().finish();
    }

    private void bindClick() {
        // The card number is trimmed but the password is not; the checks run bank, then card
        // number, then a password of exactly PSW_LENGTH (6) characters, and the first to fail
        // shows its tip and stops.
        String cardNo = getmBinding().edtCardNo.getText().toString().trim();
        String psw = getmBinding().edtPayPsw.getText().toString();
        if (mBank == null) {
            getmView().showTip(ResUtils.getString(R.string.bank_choose));
        } else if (TextUtils.isEmpty(cardNo)) {
            getmView().showTip(ResUtils.getString(R.string.bank_card_no_hint));
        } else if (psw.length() != SelectPopupWindow.PSW_LENGTH) {
            getmView().showTip(ResUtils.getString(R.string.pay_psw_title));
        } else {
            // bankId is the bank type's id from mBank, not a bound card's id.
            BindBankParams params = new BindBankParams(mBank.getId(), cardNo, getmBinding().edtCardholder.getText().toString().trim());
            RetrofitRequest.getInstance().bindBankCard(this, params, psw, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {
                    // The data is the new card as a map; read raw so it is not taken for a Result.
                    Gson gson = RetrofitClient.Builder.getGson();
                    // Serialising the map back to JSON and parsing that gives a BankCardBean,
                    // which then goes to the withdraw screen the same way a tapped card does.
                    chooseCard(gson.fromJson(gson.toJson(((Result) result).getData()), BankCardBean.class));
                }
            });
        }
    }
}
