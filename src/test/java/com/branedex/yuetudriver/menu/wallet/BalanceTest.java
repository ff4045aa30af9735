/*
 * Robolectric tests for the wallet's balance screens: the balance itself, recharge, the paged
 * account log, paying bail and the My U-car figures. State that no screen produces is written
 * straight into the backend, into a driver's record through WithdrawTest.backendDriver or into a
 * table through table, and records are built with rec. Each test then opens the balance screen
 * from the drawer, acts on it and checks both the views and the backend.
 */
package com.branedex.yuetudriver.menu.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.branedex.yuetudriver.Host;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.menu.wallet.balance.BalanceActivity;
import com.branedex.yuetudriver.menu.wallet.balance.bail.BailActivity;
import com.branedex.yuetudriver.menu.wallet.balance.detail.BalanceDetailActivity;
import com.branedex.yuetudriver.menu.wallet.ucar.myucar.MyUcarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
    /**
     * Seeded driver used by every test here; its backend record is changed directly by some of
     * them.
     */
    private static final String PHONE = "13900000000";

    @Test
    public void balanceScreenFromTheDrawerShowsTheBackendBalance() throws Exception {
        // 321.5 must be displayed with two decimals, hence the expected "321.50".
        WithdrawTest.backendDriver(PHONE).put("_money", new BigDecimal("321.5"));
        Activity balance = openBalance();
        assertTrue(Host.until(() -> "321.50".equals(text(balance, R.id.tv_balance)), 5000));
    }

    @Test
    public void rechargeAsksForAValidAmountAndOpensAPaymentOrder() {
        Activity balance = openBalance();
        balance.findViewById(R.id.tv_recharge).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView amount = (TextView) WithdrawTest.firstEdit(dialog.getWindow().getDecorView());
        amount.setText("0");
        // An amount of 0 is refused with the recharge hint and no payment row is created;
        // Host.settle lets pending work run before checking.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(200);
        assertEquals(balance.getString(R.string.recharge_hint), Host.toast());
        assertTrue(Host.backend().table("payments").isEmpty());
        balance.findViewById(R.id.tv_recharge).performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) WithdrawTest.firstEdit(again.getWindow().getDecorView())).setText("50.5");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.until(() -> !Host.backend().table("payments").isEmpty(), 5000));
        Map<String, Object> pay = Host.backend().table("payments").get(0);
        assertEquals("recharge", pay.get("kind"));
        // compareTo ignores scale, so 50.5 and 50.50 match; String.valueOf copes with whatever
        // number type the backend stored.
        assertEquals(0, new BigDecimal("50.5").compareTo(new BigDecimal(String.valueOf(pay.get("amount")))));
    }

    @Test
    public void accountLogListsItsEntriesPageByPage() throws Exception {
        Activity balance = openBalance();
        List<Map<String, Object>> logs = table("logs");
        // day is 24 × 3600 × 1000 = 86,400,000 ms; t0 is the start of a fixed day in the system
        // zone.
        long day = 24 * 3600 * 1000L, t0 = LocalDate.of(2026, 11, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Entries 1 to 12 for driver 1 carry +i.00 at t0 + i days; entry 13, the newest, carries
        // -3.5.
        for (int i = 1; i <= 13; i++) {
            logs.add(rec("id", i, "useMoney", new BigDecimal(i == 13 ? "-3.5" : i + ".00"), "logTypeName", "订单收入",
                    "createTime", t0 + i * day, "_driverId", 1));
        }
        // Entry 14 belongs to driver 2 and must never show in this driver's log.
        logs.add(rec("id", 14, "useMoney", new BigDecimal("99.00"), "createTime", t0, "_driverId", 2));
        balance.findViewById(R.id.tv_mingxi).performClick();
        BalanceDetailActivity detail = (BalanceDetailActivity) Host.next();
        RecyclerView.Adapter<?> rows = detail.getAdapter();
        // The first page holds 10 rows, newest first: entries 13 down to 4, so -3.50, the day of
        // entry 13 and +12.00 appear while entry 3's +3.00 does not.
        assertTrue(Host.until(() -> rows.getItemCount() == 10, 5000));
        Host.settle(200);
        String first = Host.text(detail);
        assertTrue(first, first.contains("-3.50元") && first.contains("2026-11-14") && first.contains("+12.00元"));
        assertTrue(first, !first.contains("+3.00元"));
        RecyclerView xrv = detail.getXRecyclerView();
        // A record with a non-numeric createTime makes the next page load fail; the page stays 1
        // and the rows stay 10.
        Map<String, Object> broken = rec("id", 15, "createTime", "x", "_driverId", 1);
        logs.add(broken);
        xrv.scrollToPosition(xrv.getAdapter().getItemCount() - 1);
        Host.settle(200);
        xrv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(Host.until(() -> detail.getPage() == 1, 5000));
        assertEquals(10, rows.getItemCount());
        // Without the broken record the same idle scroll loads entries 3, 2 and 1: 13 rows and
        // page 2.
        logs.remove(broken);
        xrv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(Host.until(() -> rows.getItemCount() == 13, 5000));
        assertEquals(2, detail.getPage());
        xrv.scrollToPosition(xrv.getAdapter().getItemCount() - 1);
        Host.settle(200);
        assertTrue(Host.text(detail).contains("+1.00元"));
        assertTrue(!Host.text(detail).contains("+99.00元"));
        // A further load at the end adds nothing and the page stays 2.
        xrv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.settle(500);
        assertEquals(2, detail.getPage());
        assertEquals(13, rows.getItemCount());
    }

    @Test
    public void bailPaysThePickedAmountFromTheBalance() throws Exception {
        // Balance 1500.00; the bail screen offers three amounts.
        WithdrawTest.backendDriver(PHONE).put("_money", new BigDecimal("1500.00"));
        Activity balance = openBalance();
        balance.findViewById(R.id.tv_bail).performClick();
        Activity bail = Host.next();
        assertTrue(bail instanceof BailActivity);
        RecyclerView amounts = bail.findViewById(R.id.rv_amount);
        assertTrue(Host.until(() -> amounts.getChildCount() == 3, 5000));
        WithdrawTest.find(amounts, "2000 元").performClick();
        bail.findViewById(R.id.btn_recharge).performClick();
        // 2000 is more than the 1500 balance, so the payment is refused.
        assertTrue(Host.until(() -> "余额不足".equals(Host.toast()), 5000));
        WithdrawTest.find(amounts, "1000 元").performClick();
        bail.findViewById(R.id.btn_recharge).performClick();
        // Paying 1000 sets bail to 1000, leaves 1500 − 1000 = 500 and writes one log entry of the
        // bail type.
        assertTrue(Host.until(() -> "1000.00".equals(text(bail, R.id.tv_bail_amount)), 5000));
        assertEquals(bail.getString(R.string.tip_bail_success), Host.toast());
        Map<String, Object> d = Host.backend().driver(PHONE);
        assertEquals(0, new BigDecimal("1000").compareTo(new BigDecimal(String.valueOf(d.get("_bail")))));
        assertEquals(0, new BigDecimal("500").compareTo(new BigDecimal(String.valueOf(d.get("_money")))));
        assertEquals(1, Host.backend().table("logs").size());
        assertEquals("保证金", Host.backend().table("logs").get(0).get("logTypeName"));
    }

    @Test
    public void myUcarShowsTheSixFiguresOfTheBackend() throws Exception {
        Activity balance = openBalance();
        LocalDate firstOfMonth = LocalDate.now().withDayOfMonth(1);
        List<Map<String, Object>> orders = table("orders");
        // Order 91 is driver 1's finished order this month; 92 is driver 1's order last month; 93
        // is driver 2's order last month.
        orders.add(rec("id", 91, "orderStatus", "5", "driverId", 1, "realAmount", new BigDecimal("30.5"),
                "orderEndTime", firstOfMonth.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        orders.add(rec("id", 92, "orderStatus", "4", "driverId", 1, "realAmount", new BigDecimal("12"),
                "orderEndTime", firstOfMonth.minusDays(3).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        orders.add(rec("id", 93, "orderStatus", "5", "driverId", 2, "realAmount", new BigDecimal("20"),
                "orderEndTime", firstOfMonth.minusDays(2).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        balance.findViewById(R.id.tv_my_ucar).performClick();
        Activity ucar = Host.next();
        assertTrue(ucar instanceof MyUcarActivity);
        assertTrue(Host.until(() -> Host.text(ucar).contains("30.50"), 5000));
        String shown = Host.text(ucar);
        // Worked from the seeded orders: this month's own orders 1, last month's own income 12.00,
        // this month's total 30.50 over 1 order, last month's total 12 + 20 = 32.00 over 2 orders.
        assertTrue(shown, shown.contains("本月我的接单\n1单\n上月我的收入(元)\n12.00\n本月U车总流水(元)\n30.50\n"
                + "本月U车总单数\n1单\n上月U车总流水(元)\n32.00\n上月U车总单数\n2单"));
    }

    /**
     * Logs in and opens the wallet entry of the drawer, which must start BalanceActivity.
     */
    private static Activity openBalance() {
        Activity main = Host.login(PHONE, "123456");
        ((NavigationView) main.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.nav_wallet, 0);
        Activity balance = Host.next();
        assertTrue(balance instanceof BalanceActivity);
        return balance;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Pairs alternate keys and values; keys must be Strings, an odd count throws, and
     * LinkedHashMap keeps the given key order.
     */
    private static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The backend's own table (table(name) gives a copy), to hold records no screen here makes. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> table(String name) throws ReflectiveOperationException {
        // Calls the backend's private rows method by reflection, so changes to the returned list
        // reach the backend.
        java.lang.reflect.Method m = Host.backend().getClass().getDeclaredMethod("rows", String.class);
        m.setAccessible(true);
        return (List<Map<String, Object>>) m.invoke(Host.backend(), name);
    }
}
