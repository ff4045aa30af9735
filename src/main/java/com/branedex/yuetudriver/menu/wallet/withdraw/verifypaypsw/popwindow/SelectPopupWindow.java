package com.branedex.yuetudriver.menu.wallet.withdraw.verifypaypsw.popwindow;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.DialogInputPayPswBinding;

/**
 * 输入支付密码: a bottom popup with the six-digit pay password field (dialog_input_pay_psw). Every
 * change of the field is reported; isFinish is true once all six digits are in.
 */
public class SelectPopupWindow extends PopupWindow {
    /**
     * Shared with BindBankViewModel, which rejects a password of any other length.
     */
    public static final int PSW_LENGTH = 6;

    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(String psw, boolean isFinish);
    }

    public SelectPopupWindow(Activity activity, OnPopWindowClickListener listener) {
        super(activity);
        // Inflated through data binding, so the caller's DataBindingUtil.bind gets this binding.
        DialogInputPayPswBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.dialog_input_pay_psw, null, false);
        // The popup shows only the inflated layout.
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the layout draws.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable so the password field takes the keyboard; the window is resized above it.
        setFocusable(true);
        // Resizes the window so it stays above the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.edtPayPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    // Fires on every change, deletions included. isFinish turns false again once a
                    // digit is removed and is false for any length other than six.
                    listener.onPopWindowClickListener(s.toString(), s.length() == PSW_LENGTH);
                }
            }
        });
    }
}
