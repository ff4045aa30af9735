/*
 * Builds one dialog layout in code in the constructor and reuses it for every kind of prompt. The
 * layout holds an optional icon, a title, a message, a hidden code-input row, and a cancel/OK
 * button row. Each public show method first calls layout() to reset texts, visibility and button
 * colours. It then attaches click handlers through listen() or its own lambdas, and then shows the
 * dialog. Anything one prompt changes is therefore undone by the next call. The handlers set by
 * listen() dismiss before calling back, so a callback can show this same dialog again.
 */
package com.branedex.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.R;

/**
 * One dialog for every prompt of the app: select, confirm, message, warning and graph verify
 * code. Each show method lays the dialog out anew and shows it, so a callback may show the same
 * dialog again. OK and cancel close the dialog before they call back (except OK of the verify
 * dialog, which stays open until the caller dismisses it).
 */
public class CustomDialog extends Dialog {

    public interface OnClickListener {
        void onOK(View view);

        void onCancel(View view);
    }

    public interface OnClickVerifyListener {
        void onOK(View view, String code);

        void onRefresh(View view);

        void onCancel(View view);
    }

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mMsg;
    private final LinearLayout mCodeRow;
    private final EditText mCode;
    private final ImageView mCodeImg;
    private final LinearLayout mButtons;
    private final TextView mCancel;
    private final TextView mOk;

    public CustomDialog(Context context) {
        this(context, 0);
    }

    /**
     * A themeResId of 0 lets Dialog use the context's default dialog theme.
     */
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        // This must come before setContentView, because window features can't be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // A 280dp minimum width keeps short prompts from shrinking to the width of their text.
        root.setMinimumWidth(dp(280));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        root.setPadding(0, dp(20), 0, 0);
        mIcon = new ImageView(context);
        mIcon.setId(R.id.common_dialog_icon);
        root.addView(mIcon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mTitle = text(context, R.id.common_dialog_title, 17, R.color.common_text_main);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(mTitle, margins(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)));
        mMsg = text(context, R.id.common_dialog_msg, 15, R.color.common_text_second);
        root.addView(mMsg, margins(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)));
        mCodeRow = new LinearLayout(context);
        mCodeRow.setGravity(Gravity.CENTER_VERTICAL);
        mCode = new EditText(context);
        mCode.setId(R.id.common_dialog_code);
        mCode.setHint(R.string.common_verify_hint);
        mCode.setSingleLine();
        // The visible-password variation shows the typed code plainly instead of masking it.
        mCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Zero width with weight 1 gives the input all the space left beside the 100x40dp image.
        mCodeRow.addView(mCode, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mCodeImg = new ImageView(context);
        mCodeImg.setId(R.id.common_dialog_code_img);
        mCodeImg.setScaleType(ImageView.ScaleType.FIT_XY);
        mCodeRow.addView(mCodeImg, new LinearLayout.LayoutParams(dp(100), dp(40)));
        root.addView(mCodeRow, margins(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)));
        mButtons = new LinearLayout(context);
        mCancel = text(context, R.id.common_dialog_cancel, 16, R.color.common_text_second);
        mOk = text(context, R.id.common_dialog_ok, 16, R.color.common_accent);
        // Both buttons have weight 1, so they share the row equally. When cancel is GONE, OK takes
        // the whole width.
        mButtons.addView(mCancel, new LinearLayout.LayoutParams(0, dp(48), 1));
        mButtons.addView(mOk, new LinearLayout.LayoutParams(0, dp(48), 1));
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(16);
        root.addView(mButtons, buttonsParams);
        setContentView(root);
        if (getWindow() != null) {
            // The transparent window background lets the rounded corners of the white
            // GradientDrawable show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel. For example, 3dp at density 1.5 is 4.5 + 0.5, which gives
        // 5.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView text(Context context, int id, int sp, int colorRes) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(context.getResources().getColor(colorRes));
        return tv;
    }

    private LinearLayout.LayoutParams margins(LinearLayout.LayoutParams params) {
        // 20dp at the sides, 8dp on top and no bottom margin.
        params.setMargins(dp(20), dp(8), dp(20), 0);
        return params;
    }

    /**
     * Lays out the dialog: parts with no text (or icon 0) are hidden; the cancel button only if
     * showCancel.
     */
    private void layout(int iconRes, CharSequence title, CharSequence msg, boolean showCancel,
                        CharSequence cancelText, CharSequence okText) {
        mIcon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
        if (iconRes != 0) {
            mIcon.setImageResource(iconRes);
        }
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mMsg.setText(msg);
        mMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        // Without buttons, the message gets 20dp of bottom padding so it stays off the dialog's
        // bottom edge. With buttons, the row's own 16dp top margin does the spacing.
        mMsg.setPadding(0, 0, 0, okText == null ? dp(20) : 0);
        // The code row is hidden for every prompt, and only showGraphVerifyDialog makes it visible
        // again afterwards.
        mCodeRow.setVisibility(View.GONE);
        mCancel.setText(cancelText);
        // Both colours are reset each time because ShowSelectDialog and showWarningSpanDialog
        // recolour the buttons after layout().
        mCancel.setTextColor(getContext().getResources().getColor(R.color.common_text_second));
        mOk.setTextColor(getContext().getResources().getColor(R.color.common_accent));
        mCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        mOk.setText(okText);
        // The whole row hides only when okText is null; an empty string still shows it.
        mButtons.setVisibility(okText == null ? View.GONE : View.VISIBLE);
    }

    private void listen(OnClickListener listener) {
        // This replaces any earlier handlers, including those set by showGraphVerifyDialog.
        mOk.setOnClickListener(v -> {
            // Dismissing comes first, so a callback that shows this dialog again isn't then closed
            // by this click.
            dismiss();
            if (listener != null) {
                listener.onOK(v);
            }
        });
        mCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel(v);
            }
        });
    }

    private String string(int resId) {
        // Resource id 0 means no text, and layout() then hides that part.
        return resId != 0 ? getContext().getString(resId) : null;
    }

    /**
     * Two choices side by side: text1 calls onCancel, text2 calls onOK.
     */
    public void ShowSelectDialog(int textRes1, int textRes2, OnClickListener listener) {
        layout(0, null, null, true, string(textRes1), string(textRes2));
        // Gives the first choice the same colours as the second, so neither one stands out as the
        // default.
        mCancel.setTextColor(mOk.getTextColors());
        listen(listener);
        show();
    }

    /**
     * A question with OK (and cancel if showCancel); msgRes and iconRes may be 0.
     */
    public void ShowConfirmDialog(int titleRes, int msgRes, int iconRes, boolean showCancel, OnClickListener listener) {
        layout(iconRes, string(titleRes), string(msgRes), showCancel, string(R.string.common_cancel), string(R.string.common_ok));
        listen(listener);
        show();
    }

    /**
     * A message without buttons; the caller dismisses it.
     */
    public void ShowMessageDialog(int msgRes) {
        // A null okText hides the button row and gives the message bottom padding. No click
        // handlers are set here.
        layout(0, null, string(msgRes), false, null, null);
        show();
    }

    public void showWarningDialog(int iconRes, String title, String msg, boolean showCancel, OnClickListener listener) {
        layout(iconRes, title, msg, showCancel, string(R.string.common_cancel), string(R.string.common_ok));
        listen(listener);
        show();
    }

    public void showWarningSpanDialog(int iconRes, String title, SpannableString content, boolean showCancel,
                                      String cancelText, String okText, int okColor, OnClickListener listener) {
        layout(iconRes, title, content, showCancel, cancelText, okText);
        // This is applied after layout(), so the caller's colour replaces the reset accent colour.
        // okColor is a colour value, not a resource id.
        mOk.setTextColor(okColor);
        listen(listener);
        show();
    }

    /**
     * The graph code image with an input; tapping the image asks for a new one (see
     * refreshGraphVerifyDialog). OK passes the typed code and leaves the dialog open.
     */
    public void showGraphVerifyDialog(String title, byte[] image, OnClickVerifyListener listener) {
        // A null or empty title falls back to the default verify title.
        layout(0, TextUtils.isEmpty(title) ? string(R.string.common_verify_title) : title, null, true,
                string(R.string.common_cancel), string(R.string.common_ok));
        mCodeRow.setVisibility(View.VISIBLE);
        // Clears any code typed during an earlier showing.
        mCode.setText("");
        refreshGraphVerifyDialog(image);
        // Tapping the image only reports onRefresh. The caller supplies the new image through
        // refreshGraphVerifyDialog.
        mCodeImg.setOnClickListener(listener::onRefresh);
        // OK neither dismisses nor validates. The trimmed text, which may be empty, goes to the
        // caller, which must dismiss the dialog itself.
        mOk.setOnClickListener(v -> listener.onOK(v, mCode.getText().toString().trim()));
        mCancel.setOnClickListener(v -> {
            dismiss();
            listener.onCancel(v);
        });
        show();
    }

    public void refreshGraphVerifyDialog(byte[] image) {
        // null clears the image. Bytes that BitmapFactory cannot decode also give a null bitmap
        // and leave the image empty.
        mCodeImg.setImageBitmap(image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length));
    }

    public boolean isShow() {
        return isShowing();
    }
}
