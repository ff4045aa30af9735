/*
 * Lists every bank type in an indexed list and narrows it as the keyword changes. init hands
 * itself to the binding, fits the adapter, makes a content tap post the tapped ChooseBankBean
 * under CHOOSE_BANK and finish, watches the search field, and requests all bank types. mBanks
 * keeps the full reply while the adapter only ever gets a filtered copy, so clearing the keyword
 * brings every bank back.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw.choosebank;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityChooseBankBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.wallet.withdraw.choosebank.bean.ChooseBankBean;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ChooseBankViewModel extends BaseViewModel<ActivityChooseBankBinding, BaseActivityView> {
    private final BankAdapter mAdapter = new BankAdapter();
    /**
     * Empty until the request returns, so a keyword typed earlier matches nothing until the reply
     * is filtered again.
     */
    private List<ChooseBankBean> mBanks = new ArrayList<>();

    public ChooseBankViewModel(ActivityChooseBankBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().indexLayout.setAdapter(mAdapter);
        mAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            Messenger.getDefault().send(entity, Constant.MessengerConstants.CHOOSE_BANK);
            getmView().getmActivity().finish();
        });
        getmBinding().edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        RetrofitRequest.getInstance().getAllBankCardType(this, new RetrofitRequest.ResultListener<List<ChooseBankBean>>() {
            @Override
            public void onSuccess(Result<List<ChooseBankBean>> result) {
                // A null reply is taken as no banks.
                mBanks = result.getData() == null ? new ArrayList<>() : result.getData();
                // Re-applies whatever keyword was typed while the request was out.
                filter(getmBinding().edtKeyword.getText().toString().trim());
            }
        });
    }

    /**
     * Shows the banks whose name holds the keyword; an empty keyword shows them all.
     */
    private void filter(String keyword) {
        List<ChooseBankBean> list = new ArrayList<>();
        for (ChooseBankBean bank : mBanks) {
            // String.contains is case-sensitive and an empty keyword matches any name, but a bank
            // with a null name is never shown; e.g. "工商" keeps "中国工商银行".
            if (bank.getBankName() != null && bank.getBankName().contains(keyword)) list.add(bank);
        }
        // A new list on each call, so mBanks itself never shrinks.
        mAdapter.setDatas(list);
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    private static class BankAdapter extends IndexableAdapter<ChooseBankBean> {
        /**
         * One plain TextView row serves both title and content rows, with only the colours
         * differing; padding is 15dp at the sides and half that above and below, e.g. 45 and 22
         * pixels at density 3.0.
         */
        private static RecyclerView.ViewHolder holder(ViewGroup parent, int bgColor, int textColor) {
            TextView tv = new TextView(parent.getContext());
            int padding = (int) (15 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setBackgroundColor(ResUtils.getColor(bgColor));
            tv.setTextColor(ResUtils.getColor(textColor));
            // RecyclerView.LayoutParams so the row fills the list's width.
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            return holder(parent, R.color.color_bg_page, R.color.color_text_second);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            return holder(parent, R.color.color_title, R.color.color_text_main);
        }

        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            ((TextView) holder.itemView).setText(indexTitle);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ChooseBankBean entity) {
            ((TextView) holder.itemView).setText(entity.getBankName());
        }
    }
}
