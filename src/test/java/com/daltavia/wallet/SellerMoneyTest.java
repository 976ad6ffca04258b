/*
 * Drives the seller's money screens against the test server, end to end: each test seeds a
 * seller's payout account and tips into the server state, opens a wallet screen through the UI and
 * then checks both the shown texts and the payments the server recorded. sellerWithBalance and
 * income set up the Income list, and withdrawScreen builds on them. The tests read and change the
 * same server through Phone(): tokens are expired at one point, and the pay flag decides whether a
 * withdrawal is approved.
 */
package com.daltavia.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.payment.SellerPaymentDynamicList;
import com.daltavia.payment.WithdrawPayment;
import com.daltavia.shop.CheckoutPaymentActivity;
import com.daltavia.shop.ShopVerification;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import apiserver.Store;

/** Seller money: balance and payout account, withdrawal, money in and out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SellerMoneyTest {

    /** A signed-in seller whose shop a shopper tipped; payout by PayPal or card. */
    static Store.User sellerWithBalance(boolean paypal, String tip) throws Exception {
        Store.User seller = Wallet.signedIn(2);
        // For PayPal the account is made as a card with empty brand and digits, then relabelled by
        // methodName and paymentType; for a card it keeps brand visa and digits 4242.
        Store.Card account = Wallet.card(seller, paypal ? "" : "visa", paypal ? "" : "4242", true);
        if (paypal) {
            account.methodName = "PayPal";
            account.paymentType = "5";
        }
        // The tip is what gives the seller a balance, so a call with tip "20.00" should make the
        // Income row show 20.00.
        Wallet.tipped(Wallet.user(1), Wallet.shopOf(seller), tip);
        return seller;
    }

    /** Wallet tab → Payment → Income, with the balance loaded. */
    static SellerPaymentDynamicList income() {
        MainActivity main = Wallet.walletTab();
        main.findViewById(R.id.sellerLayoutPayment).performClick();
        SellerPaymentDynamicList list = Wallet.next(main, SellerPaymentDynamicList.class);
        // Tapping Income asks the server for the balance, so callers still wait for tvbalamount
        // before they read it.
        list.findViewById(R.id.incomeText).performClick();
        return list;
    }

    @Test
    public void showsBalanceAndOpensThePayoutAccount() throws Exception {
        sellerWithBalance(true, "12.50");
        SellerPaymentDynamicList list = income();
        // The balance loads asynchronously, so until polls; reading the text right away could
        // still see the empty layout.
        assertTrue(Wallet.until(() -> "12.50".equals(text(list, R.id.tvbalamount))));
        assertEquals("GBP", text(list, R.id.tvcurrencycode));
        assertEquals(View.VISIBLE, list.findViewById(R.id.viewballay).getVisibility());

        // The balance row's card opens the payout account; for a PayPal account the screen loads
        // the PayPal summary page in a WebView.
        Wallet.clickRow(list, R.id.rvincome, "12.50", R.id.card_view1);
        CheckoutPaymentActivity web = Wallet.next(list, CheckoutPaymentActivity.class);
        WebView page = web.findViewById(R.id.webView);
        assertEquals("https://www.paypal.com/myaccount/summary", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void withoutPayoutAccountSendsSellerToVerification() throws Exception {
        Wallet.signedIn(2);
        SellerPaymentDynamicList list = income();
        // dialogMessage is checked for null first because before the alert shows there is no
        // message to test with startsWith.
        assertTrue(Wallet.until(() -> Wallet.dialogMessage() != null
                && Wallet.dialogMessage().startsWith("Your income account is not set")));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Wallet.next(list, ShopVerification.class);
    }

    /** The balance asked for on an expired token is asked again once the token is renewed. */
    @Test
    public void balanceLoadsAfterTheTokenIsRenewed() throws Exception {
        sellerWithBalance(false, "20.00");
        MainActivity main = Wallet.walletTab();
        main.findViewById(R.id.sellerLayoutPayment).performClick();
        SellerPaymentDynamicList list = Wallet.next(main, SellerPaymentDynamicList.class);
        com.daltavia.cardstackview.CardStackView stack = list.findViewById(R.id.stackview_main);
        // Waiting for the card stack's single child lets the screen's first requests finish on a
        // valid token, so only the Income request meets the expired one.
        assertTrue(Wallet.until(() -> stack.getChildCount() == 1));
        // From here the server rejects the current token; the balance can still show 20.00 only if
        // the app renews the token and repeats the request.
        Phone().expireTokens();
        list.findViewById(R.id.incomeText).performClick();
        assertTrue(Wallet.until(() -> "20.00".equals(text(list, R.id.tvbalamount))));
    }

    /** Income → Withdraw on the balance row. */
    static WithdrawPayment withdrawScreen(String balance) {
        SellerPaymentDynamicList list = income();
        assertTrue(Wallet.until(() -> balance.equals(text(list, R.id.tvbalamount))));
        Wallet.clickRow(list, R.id.rvincome, balance, R.id.tvwithdraw);
        WithdrawPayment withdraw = Wallet.next(list, WithdrawPayment.class);
        // The withdraw screen must show the same balance string that was clicked, e.g. 20.00.
        assertTrue(Wallet.shows(withdraw, balance));
        return withdraw;
    }

    @Test
    public void withdrawalIsDeclinedUnpaid() throws Exception {
        Store.User seller = sellerWithBalance(false, "20.00");
        WithdrawPayment withdraw = withdrawScreen("20.00");
        ((EditText) withdraw.findViewById(R.id.withdrawalamnt)).setText("5");
        withdraw.findViewById(R.id.tvwithdraw).performClick();

        // With pay left false the server declines the withdrawal, yet it still stores the request:
        // the payment exists, is not approved and keeps amount "5".
        assertTrue(Wallet.until(() -> "Withdrawal declined".equals(Wallet.dialogMessage())));
        Store.Payment p = WalletTest.lastPayment(seller, "withdrawal");
        assertFalse(p.approved);
        assertEquals("5", p.request.optString("amount"));
        // A declined withdrawal leaves the screen open, unlike the approved case, where the screen
        // finishes.
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void withdrawalChecksTheAmount() throws Exception {
        Store.User seller = sellerWithBalance(false, "20.00");
        WithdrawPayment withdraw = withdrawScreen("20.00");
        // An empty amount fails the screen's own check and only raises a toast, before any dialog
        // or request.
        withdraw.findViewById(R.id.tvwithdraw).performClick();
        assertEquals(Wallet.string(R.string.validwithdrawamount), ShadowToast.getTextOfLatestToast());

        ((EditText) withdraw.findViewById(R.id.withdrawalamnt)).setText("25");
        withdraw.findViewById(R.id.tvwithdraw).performClick();
        // 25 against a balance of 20.00 is refused with a dialog.
        assertTrue(Wallet.until(() -> "The amount is more than your balance".equals(Wallet.dialogMessage())));
        // No withdrawal is recorded, so the over-balance check stops the request before it reaches
        // the server.
        assertEquals(null, WalletTest.lastPayment(seller, "withdrawal"));
    }

    @Test
    public void approvedWithdrawalLowersTheBalance() throws Exception {
        Store.User seller = sellerWithBalance(false, "20.00");
        WithdrawPayment withdraw = withdrawScreen("20.00");
        ((EditText) withdraw.findViewById(R.id.withdrawalamnt)).setText("5");
        // pay makes the server approve the withdrawal. The server is shared through
        // Phone.server(), so finally resets the flag even when the wait fails, and later tests
        // start unapproved.
        Phone().pay = true;
        try {
            withdraw.findViewById(R.id.tvwithdraw).performClick();
            assertTrue(Wallet.until(withdraw::isFinishing));
        } finally {
            Phone().pay = false;
        }
        assertTrue(WalletTest.lastPayment(seller, "withdrawal").approved);
        SellerPaymentDynamicList list = income();
        // A fresh Income list is opened to load the new balance from the server: 20.00 minus 5
        // gives 15.00.
        assertTrue(Wallet.until(() -> "15.00".equals(text(list, R.id.tvbalamount))));
    }

    /**
     * Shortcut to the shared test server; the class is named with its full package because this
     * file does not import it.
     */
    static com.daltavia.Phone.TestApiServer Phone() {
        return com.daltavia.Phone.server();
    }

    /**
     * Throws if the id is missing or the view is not a TextView, which fails the calling test.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsMoneyInAndOut() throws Exception {
        Store.User seller = Wallet.signedIn(2);
        Store.Card visa = Wallet.card(seller, "visa", "4242", true);
        Store.User fan = Wallet.user(1);
        Wallet.tipped(fan, Wallet.shopOf(seller), "12.50");
        Store.User other = Wallet.user(1);
        // Next the tip's createdAt goes back by 40L·24·3600·1000 = 3,456,000,000 ms; the L keeps
        // the product in long, because in int it would pass 2,147,483,647 and wrap.
        Wallet.tipped(other, Wallet.shopOf(seller), "3.00");
        // the other tip came 40 days ago, in an earlier month
        WalletTest.lastPayment(other, "sellertips").createdAt -= 40L * 24 * 3600 * 1000;
        // The withdrawal is written straight into the server state and marked approved, so money
        // out has one entry of 5 without using the withdraw screen.
        Store.Payment out = com.daltavia.Phone.server().recordPayment("withdrawal", seller.id,
                new JSONObject().put("amount", "5").put("destination", String.valueOf(visa.id)));
        out.approved = true;

        MainActivity main = Wallet.walletTab();
        main.findViewById(R.id.sellerLayoutTransaction).performClick();
        SellerTransactionChart chart = Wallet.next(main, SellerTransactionChart.class);
        chart.findViewById(R.id.listtxt).performClick();
        // money in, newest first
        assertTrue(Wallet.shows(chart, fan.firstName));
        assertTrue(Wallet.shows(chart, "£12.50"));
        assertTrue(Wallet.shows(chart, other.firstName));

        AutoCompleteTextView search = chart.findViewById(R.id.autoCompleteTextView);
        search.setText(fan.firstName);
        // Typing the fan's first name must hide the other tipper's row; clearing the text at 653
        // must bring it back.
        assertTrue(Wallet.until(() -> !Wallet.has(chart.findViewById(R.id.recyclerview), other.firstName)
                && Wallet.has(chart.findViewById(R.id.recyclerview), fan.firstName)));
        search.setText("");
        assertTrue(Wallet.until(() -> Wallet.has(chart.findViewById(R.id.recyclerview), other.firstName)));

        // this month of this year
        Calendar now = Calendar.getInstance();
        Spinner year = chart.findViewById(R.id.spinneryear);
        // The last entry of the year spinner is picked, and the test expects it to be the current
        // year.
        Wallet.pick(chart, R.id.yearlayout, year, year.getAdapter().getCount() - 1);
        // Calendar.MONTH counts from zero, so in March it is 2 and spinner position 3 is picked;
        // the tip from 40 days back then drops out.
        Wallet.pick(chart, R.id.monthlayout, chart.findViewById(R.id.spinnermonth), now.get(Calendar.MONTH) + 1);
        assertTrue(Wallet.until(() -> !Wallet.has(chart.findViewById(R.id.recyclerview), other.firstName)
                && Wallet.has(chart.findViewById(R.id.recyclerview), fan.firstName)));

        // one transaction's details
        Wallet.clickRow(chart, R.id.recyclerview, fan.firstName, R.id.cardViewItemForSale);
        TransactionDetailsActivity details = Wallet.next(chart, TransactionDetailsActivity.class);
        assertTrue(Wallet.shows(details, "Tip"));
        assertTrue(Wallet.shows(details, "£12.50"));
        assertTrue(Wallet.shows(details, fan.email));

        // money out
        Wallet.pick(chart, R.id.filterlayout, chart.findViewById(R.id.spinnerFilter), 1);
        assertTrue(Wallet.until(() -> Wallet.has(chart.findViewById(R.id.recyclerview), "5.00")
                && !Wallet.has(chart.findViewById(R.id.recyclerview), fan.firstName)));

        // the bar chart of the last six months: this month 12.50 in (13 in whole units), 5 out
        chart.findViewById(R.id.charttxt).performClick();
        BarChart bars = chart.findViewById(R.id.chart1);
        assertTrue(Wallet.until(() -> bars.getData() != null));
        IBarDataSet set = bars.getData().getDataSetByIndex(0);
        float in = 0;
        float outSum = 0;
        // Across the months, in keeps the largest positive sum and outSum the most negative sum,
        // so one month's 12.50 in and 5 out is enough for the checks below.
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            in = Math.max(in, e.getPositiveSum());
            outSum = Math.min(outSum, e.getNegativeSum());
        }
        assertEquals(13f, in, 0.01);
        assertEquals(-5f, outSum, 0.01);
    }
}
