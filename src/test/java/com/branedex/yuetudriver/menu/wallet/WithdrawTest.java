/*
 * Robolectric tests for withdrawing from the wallet: setting a missing pay password, picking the
 * bound card, checking the amount, entering the pay password in a popup, resetting a forgotten
 * password through graph and SMS codes, and binding a new card. The seeded driver starts with
 * 500.00 and one bound card, which openWithdraw and the card checks rely on. The package-private
 * helpers here (openWithdraw, shown, dialogText, firstEdit, find, backendDriver) are also used by
 * BalanceTest. Views are found by walking a view tree depth-first.
 */
package com.branedex.yuetudriver.menu.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.setting.accountsafe.AccountSafeActivity;
import com.branedex.yuetudriver.menu.wallet.balance.BalanceActivity;
import com.branedex.yuetudriver.menu.wallet.withdraw.WithdrawActivity;
import com.branedex.yuetudriver.menu.wallet.withdraw.bind.BindBankActivity;
import com.branedex.yuetudriver.menu.wallet.withdraw.choosebank.ChooseBankActivity;
import com.branedex.yuetudriver.menu.wallet.withdraw.record.WithdrawRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private static final String PHONE = "13900000000";

    @Test
    public void withdrawWithoutPayPasswordSetsItInAccountSafetyThenWithdrawsToTheCard() throws Exception {
        // Removing the stored pay password makes picking a card show the prompt to set one first.
        backendDriver(PHONE).remove("_payPassword");
        Activity withdraw = openWithdraw();
        pickBoundCard(withdraw);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(prompt), dialogText(prompt).contains("请先设置支付密码"));
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(200);
        Activity safe = Host.next();
        assertTrue(safe instanceof AccountSafeActivity);
        assertTrue(Host.until(() -> Host.text(safe).contains("设置支付密码"), 5000));
        Host.type(safe, R.id.edt_new_pay_psw, "654321");
        Host.type(safe, R.id.edt_confirm_pay_psw, "654321");
        safe.findViewById(R.id.btn_pay_psw).performClick();
        assertTrue(Host.until(safe::isFinishing, 5000));
        assertEquals("654321", Host.backend().driver(PHONE).get("_payPassword"));

        // The withdraw screen has to be resumed so it sees the newly set password before the card
        // is picked again.
        returnTo(withdraw);
        pickBoundCard(withdraw);
        // The card label is the bank name followed by the card's last four digits.
        assertEquals("中国工商银行(尾号1234)", ((TextView) withdraw.findViewById(R.id.tv_select_bank)).getText().toString());
        Dialog amountDialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.until(() -> dialogText(amountDialog).contains("可提现金额500.00元"), 5000));
        ((TextView) amountDialog.findViewById(R.id.edt_withdraw_amount)).setText("10");
        amountDialog.findViewById(R.id.btn_withdraw_sure).performClick();
        // Entering the amount opens a popup for the pay password.
        PopupWindow psw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(psw.isShowing());
        ((TextView) psw.getContentView().findViewById(R.id.edt_pay_psw)).setText("654321");
        // The popup has no confirm button: filling in six digits submits the withdrawal, after
        // which the popup closes and 500 − 10 − 2.00 = 488.00 is left.
        assertTrue(Host.until(() -> "提现申请已提交".equals(Host.toast()), 5000));
        assertFalse(psw.isShowing());
        // 10 withdrawn plus the company's 2.00 cash fee
        assertEquals(0, new BigDecimal("488.00").compareTo(new BigDecimal(String.valueOf(Host.backend().driver(PHONE).get("_money")))));

        // right_tv opens the withdraw record, which lists the amount and the card.
        withdraw.findViewById(R.id.right_tv).performClick();
        Activity record = Host.next();
        assertTrue(record instanceof WithdrawRecordActivity);
        assertTrue(Host.until(() -> Host.text(record).contains("-10.00"), 5000));
        assertTrue(Host.text(record).contains("中国工商银行(尾号1234)"));
    }

    @Test
    public void wrongPayPasswordIsRefusedAndNothingIsWithdrawn() {
        Activity withdraw = openWithdraw();
        pickBoundCard(withdraw);
        Dialog amountDialog = ShadowDialog.getLatestDialog();
        Host.until(() -> dialogText(amountDialog).contains("可提现金额"), 5000);
        ((TextView) amountDialog.findViewById(R.id.edt_withdraw_amount)).setText("10");
        amountDialog.findViewById(R.id.btn_withdraw_sure).performClick();
        PopupWindow psw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView edt = psw.getContentView().findViewById(R.id.edt_pay_psw);
        // Five digits do not submit, so no withdrawal exists after settling.
        edt.setText("12345");
        Host.settle(300);
        assertTrue(Host.backend().table("withdrawals").isEmpty());
        edt.setText("111111");
        // A wrong six-digit password is answered with a custom-view toast, so shown() is used, and
        // the balance stays 500.00.
        assertTrue(Host.until(() -> "支付密码错误".equals(shown()), 5000));
        assertTrue(Host.backend().table("withdrawals").isEmpty());
        assertEquals("500.00", String.valueOf(Host.backend().driver(PHONE).get("_money")));
    }

    @Test
    public void amountIsCheckedBeforeThePasswordIsAsked() throws Exception {
        // A reserve of 100.00 leaves 500 − 100 = 400.00 available; the amount hint carries the
        // 2.00 fee.
        backendDriver(PHONE).put("_reserveMoney", new BigDecimal("100.00"));
        Activity withdraw = openWithdraw();
        pickBoundCard(withdraw);
        Dialog amountDialog = ShadowDialog.getLatestDialog();
        TextView amount = amountDialog.findViewById(R.id.edt_withdraw_amount);
        TextView info = amountDialog.findViewById(R.id.tv_withdraw_info);
        assertTrue(Host.until(() -> info.getText().toString().equals("可提现金额400.00元，全部提现")
                && String.valueOf(amount.getHint()).contains("2.00"), 5000));
        ClickableSpan[] all = ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class);
        // The clickable span covers the tail of the info text, and clicking it fills in the whole
        // available amount.
        assertEquals("全部提现", info.getText().subSequence(((Spanned) info.getText()).getSpanStart(all[0]), info.length()).toString());
        all[0].onClick(info);
        assertEquals("400.00", amount.getText().toString());
        // Empty input, 0 and "." are refused in the dialog itself: it stays open and no password
        // popup exists yet.
        amount.setText("");
        View sure = amountDialog.findViewById(R.id.btn_withdraw_sure);
        sure.performClick();
        assertEquals(withdraw.getString(R.string.tip_input_withdraw), Host.toast());
        amount.setText("0");
        sure.performClick();
        assertEquals(withdraw.getString(R.string.tip_input_withdraw_real), Host.toast());
        amount.setText(".");
        sure.performClick();
        assertEquals(withdraw.getString(R.string.tip_input_withdraw_real), Host.toast());
        assertTrue(amountDialog.isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // 399 passes the dialog's checks, but 399 plus the 2.00 fee exceeds 400.00, so the backend
        // refuses after the password and stores no withdrawal.
        amount.setText("399");
        sure.performClick();
        ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.edt_pay_psw)).setText("123456");
        assertTrue(Host.until(() -> "可提现余额不足".equals(shown()), 5000));
        assertTrue(Host.backend().table("withdrawals").isEmpty());
    }

    @Test
    public void forgottenPayPasswordIsResetThroughTheSmsCode() {
        Activity withdraw = openWithdraw();
        pickBoundCard(withdraw);
        Dialog amountDialog = ShadowDialog.getLatestDialog();
        ((TextView) amountDialog.findViewById(R.id.edt_withdraw_amount)).setText("10");
        amountDialog.findViewById(R.id.btn_withdraw_sure).performClick();
        Host.settle(200);
        // Asking to reset the password first shows a graph-code dialog, which the backend's last
        // graph code fills in.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_forget_psw).performClick();
        assertTrue(Host.until(() -> Host.backend().lastGraphCode(PHONE) != null && ShadowDialog.getLatestDialog() != amountDialog, 5000));
        Dialog graph = ShadowDialog.getLatestDialog();
        ((TextView) firstEdit(graph.getWindow().getDecorView())).setText(Host.backend().lastGraphCode(PHONE));
        graph.findViewById(R.id.common_dialog_ok).performClick();
        // The verify screen is started with type 7; typing the SMS code then opens a dialog for
        // the new password.
        assertTrue(Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Activity verify = Host.next();
        assertEquals(7, verify.getIntent().getIntExtra("verifytype", 0));
        Host.type(verify, R.id.verify_code, Host.backend().lastSmsCode(PHONE));
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != graph, 5000));
        AlertDialog newPsw = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) firstEdit(newPsw.getWindow().getDecorView())).setText("777777");
        newPsw.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.until(verify::isFinishing, 5000));
        assertEquals("777777", Host.backend().driver(PHONE).get("_payPassword"));
    }

    @Test
    public void bindACardByPickingTheBankShowsItOnTheWithdrawScreen() {
        Activity withdraw = openWithdraw();
        withdraw.findViewById(R.id.tv_select_bank).performClick();
        Activity bind = Host.next();
        assertTrue(bind instanceof BindBankActivity);
        // Choosing a bank opens a searchable list; the keyword filters out the non-matching banks.
        bind.findViewById(R.id.tv_bank_name).performClick();
        Activity choose = Host.next();
        assertTrue(choose instanceof ChooseBankActivity);
        assertTrue(Host.until(() -> find(choose.getWindow().getDecorView(), "中国建设银行") != null, 5000));
        Host.type(choose, R.id.edt_keyword, "建设");
        Host.settle(300);
        assertTrue(find(choose.getWindow().getDecorView(), "中国工商银行") == null);
        find(choose.getWindow().getDecorView(), "中国建设银行").performClick();
        assertTrue(choose.isFinishing());
        assertEquals("中国建设银行", ((TextView) bind.findViewById(R.id.tv_bank_name)).getText().toString());
        Host.type(bind, R.id.edt_card_no, "6217000000005678");
        Host.type(bind, R.id.edt_pay_psw, "123456");
        bind.findViewById(R.id.btn_bind).performClick();
        assertTrue(Host.until(bind::isFinishing, 5000));
        List<Map<String, Object>> cards = Host.backend().table("cards");
        // The new card is appended after the seeded one, the withdraw screen shows it, and the
        // amount dialog opens right away.
        assertEquals(2, cards.size());
        assertEquals("中国建设银行", cards.get(1).get("bankName"));
        assertEquals("6217000000005678", cards.get(1).get("cardNo"));
        assertEquals("中国建设银行(尾号5678)", ((TextView) withdraw.findViewById(R.id.tv_select_bank)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.edt_withdraw_amount) != null);
    }

    @Test
    public void bindingIsRefusedWithoutBankOrNumberOrWithAWrongPayPassword() {
        Activity withdraw = openWithdraw();
        withdraw.findViewById(R.id.tv_select_bank).performClick();
        Activity bind = Host.next();
        // The pay password is typed first, so the first refusal is only about the missing bank.
        Host.settle(500);
        View btn = bind.findViewById(R.id.btn_bind);
        Host.type(bind, R.id.edt_pay_psw, "123456");
        btn.performClick();
        assertEquals(bind.getString(R.string.bank_choose), Host.toast());
        // A card number with a known prefix fills in the bank name by itself.
        Host.type(bind, R.id.edt_card_no, "622848000000");
        assertTrue(Host.until(() -> "中国农业银行".equals(((TextView) bind.findViewById(R.id.tv_bank_name)).getText().toString()), 5000));
        Host.type(bind, R.id.edt_card_no, "");
        btn.performClick();
        assertEquals(bind.getString(R.string.bank_card_no_hint), Host.toast());
        Host.type(bind, R.id.edt_card_no, "6228480000001111");
        Host.type(bind, R.id.edt_pay_psw, "111111");
        btn.performClick();
        assertTrue(Host.until(() -> "支付密码错误".equals(Host.toast()), 5000));
        // This number is the seeded card's, so binding it again is refused and the card count
        // stays 1.
        Host.type(bind, R.id.edt_card_no, "6222020000000001234");
        Host.type(bind, R.id.edt_pay_psw, "123456");
        btn.performClick();
        assertTrue(Host.until(() -> "该银行卡已绑定".equals(Host.toast()), 5000));
        assertFalse(bind.isFinishing());
        assertEquals(1, Host.backend().table("cards").size());
    }

    /**
     * Waits for the seeded 500.00 on the balance screen before opening withdraw, then lets the
     * withdraw screen load.
     */
    static Activity openWithdraw() {
        Activity main = Host.login(PHONE, "123456");
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.nav_wallet, 0);
        Activity balance = Host.next();
        assertTrue(balance instanceof BalanceActivity);
        assertTrue(Host.until(() -> "500.00".equals(((TextView) balance.findViewById(R.id.tv_balance)).getText().toString()), 5000));
        balance.findViewById(R.id.tv_withdraw).performClick();
        Activity withdraw = Host.next();
        assertTrue(withdraw instanceof WithdrawActivity);
        Host.settle(500);
        return withdraw;
    }

    /**
     * The bind screen lists the bound cards in ll_bank_list; tapping the first row picks it and
     * closes that screen.
     */
    private static void pickBoundCard(Activity withdraw) {
        withdraw.findViewById(R.id.tv_select_bank).performClick();
        Activity bind = Host.next();
        LinearLayout list = bind.findViewById(R.id.ll_bank_list);
        assertTrue(Host.until(() -> list.getChildCount() > 0, 5000));
        list.getChildAt(0).performClick();
        assertTrue(bind.isFinishing());
        Host.settle(300);
    }

    /** What the system does when the screen on top finishes: the withdraw screen is resumed. */
    private static void returnTo(Activity activity) {
        Instrumentation in = new Instrumentation();
        // Pause and then resume so the activity's resume handling runs; settling lets its reload
        // finish.
        in.callActivityOnPause(activity);
        in.callActivityOnResume(activity);
        Host.settle(500);
    }

    /** The latest toast's text, also for the app's ToastUtils toasts (a custom view). */
    static String shown() {
        Toast t = ShadowToast.getLatestToast();
        // When Host.toast gives null but the latest toast has a custom view, the text is gathered
        // from that view's TextViews and trimmed of the trailing newline.
        if (Host.toast() == null && t != null && t.getView() != null) {
            StringBuilder sb = new StringBuilder();
            collect(t.getView(), sb);
            return sb.toString().trim();
        }
        return Host.toast();
    }

    /**
     * Text of every TextView in the dialog, depth-first, one per line.
     */
    static String dialogText(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /**
     * First EditText in depth-first order, or null if there is none.
     */
    static View firstEdit(View v) {
        if (v instanceof android.widget.EditText) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = firstEdit(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * First TextView whose whole text equals the given string, in depth-first order, or null if
     * none matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The backend's own record of a driver (driver(phone) gives a copy), for state no screen can set. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> backendDriver(String phone) throws ReflectiveOperationException {
        // Calls the backend's private driverByPhone method by reflection, so changes to the
        // returned map reach the backend.
        java.lang.reflect.Method m = Host.backend().getClass().getDeclaredMethod("driverByPhone", String.class);
        m.setAccessible(true);
        return (Map<String, Object>) m.invoke(Host.backend(), phone);
    }
}
