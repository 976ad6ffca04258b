package com.daltavia.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.dashboard.LeaveFeedbackActivity;
import com.daltavia.dashboard.OrdeRefActivity;
import com.daltavia.dashboard.ReOrderActivity;
import com.daltavia.dashboard.ShopperReorderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.Store;

/** The older order-reference screen (opened from the sales list's order images), its reorder screen and feedback as a ticket. */
@RunWith(RobolectricTestRunner.class)
public class OrderRefScreensTest {

    /** Lets replies and image loads still on their way land now, not in the next test. */
    @After
    public void settle() {
        Phone.run(300);
    }

    /** OrdeRefActivity as the sales list's order images open it: with no extras. */
    private static OrdeRefActivity orderRef() {
        return Robolectric.buildActivity(OrdeRefActivity.class, new Intent()).setup().get();
    }

    @Test
    public void leavesFeedbackAsATicket() throws Exception {
        Phone.server();
        Store.User sam = Shopper.signIn();
        OrdeRefActivity order = orderRef();
        Shopper.menu(order, "Leave feedback");
        LeaveFeedbackActivity feedback = Shopper.follow(order, LeaveFeedbackActivity.class);
        // the ticket categories arrive with Feedback chosen
        assertTrue(Shopper.shows(feedback, "Feedback"));
        // no description: the screen's own message, nothing sent
        feedback.findViewById(R.id.tvSupportSMSSend).performClick();
        assertEquals("Please describe your request", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etDesc)).setText("The parcel arrived a day early, thanks");
        feedback.findViewById(R.id.tvSupportSMSSend).performClick();
        assertTrue(Phone.idleUntil(() -> feedback.isFinishing(), 10_000));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("Your ticket TKT\\d+ has been created"));
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
        Store.Ticket ticket = null;
        for (Store.Ticket t : Phone.server().store.tickets.values()) if (t.userId == sam.id) ticket = t;
        assertEquals("The parcel arrived a day early, thanks", ticket.description);
        assertEquals(14, ticket.categoryId);
    }

    /** The feedback screen, opened from an order's menu by a signed-in shopper. */
    private static LeaveFeedbackActivity feedbackScreen() throws Exception {
        Phone.server();
        Shopper.signIn();
        OrdeRefActivity order = orderRef();
        Shopper.menu(order, "Leave feedback");
        return Shopper.follow(order, LeaveFeedbackActivity.class);
    }

    /** The feedback screen's three-dot menu opens, and its Reorder items entry opens the reorder screen. */
    @Test
    public void feedbackMenuOpensTheReorderScreen() throws Exception {
        LeaveFeedbackActivity feedback = feedbackScreen();
        Shopper.menu(feedback, "Reorder items");
        assertEquals(ShopperReorderActivity.class.getName(),
                shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    /** Top on the feedback screen scrolls it back to the top. */
    @Test
    public void feedbackTopScrollsUp() throws Exception {
        LeaveFeedbackActivity feedback = feedbackScreen();
        NestedScrollView scroll = feedback.findViewById(R.id.nestedscrrolview);
        scroll.scrollTo(0, 200);
        assertEquals(200, scroll.getScrollY());
        feedback.findViewById(R.id.toptext).performClick();
        Phone.run(1_000);
        scroll.computeScroll();
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void opensTheOldReorderScreen() throws Exception {
        Phone.server();
        Shopper.signIn();
        OrdeRefActivity order = orderRef();
        assertTrue(Shopper.shows(order, "98948494"));
        Shopper.menu(order, "Reorder items");
        ReOrderActivity reorder = Shopper.follow(order, ReOrderActivity.class);
        assertTrue(Shopper.shows(reorder, "£100.00"));
        reorder.findViewById(R.id.savetext).performClick();
        assertTrue(reorder.isFinishing());
    }
}
