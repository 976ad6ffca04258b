package com.daltavia.seller;

import static com.daltavia.seller.Seller.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.SellerSales.SalesActivity;
import com.daltavia.SellerSales.SellerOrderRefActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.shop.CustomerDetailsActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.google.firebase.database.FirebaseDatabase;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.Style;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import apiserver.Store;

/** The sales report and a sold order. */
@RunWith(RobolectricTestRunner.class)
public class SalesTest {

    @Before
    public void start() {
        Phone.server();
    }

    static Store.Shop shopInPounds() throws Exception {
        Store.Shop shop = freshShop();
        call("setshopcurrency", new JSONObject().put("user_id", shop.userId).put("shop_id", shop.id).put("currency_format", "GBP"));
        return shop;
    }

    @Test
    public void salesReport() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Item mug = item(shop, "Blue mug", 8);
        sale(mug, 2, "Rita");
        sale(mug, 1, "Omar");
        Store.Item lamp = item(shop, "Amber lamp", 30);
        Phone.server().store.orders.get(sale(lamp, 1, "Ivy").id).statusId = 3;   // cancelled: not a sale
        home();
        Activity a = open(SalesActivity.class, intent(SalesActivity.class, "from", "dashboard"));
        PieChart pie = a.findViewById(R.id.piechart);
        assertTrue(Phone.idleUntil(() -> String.valueOf(pie.getCenterText()).equals("2\nSales"), 8000));
        assertEquals(1, pie.getData().getDataSet().getEntryCount());
        assertTrue(texts(row(a, R.id.piechartrv, 0)).contains("United Kingdom"));
        // Sales by country on the map: a pin for the country.
        MapView map = a.findViewById(R.id.map);
        Style[] style = new Style[1];
        assertTrue(tick(() -> {
            map.getMapAsync(m -> style[0] = m.getStyle());
            return style[0] != null && style[0].getImage("United Kingdom") != null;
        }));

        // The list of recent orders.
        click(a, R.id.listtxt);
        assertTrue(waitText(a, R.id.listtext, "Displaying 3 most recent orders"));
    }

    @Test
    public void aSoldOrder() throws Exception {
        Store.Shop shop = shopInPounds();
        Store.Order order = sale(item(shop, "Blue mug", 8), 2, "Rita");
        home();
        // The sales screen asks for the location permission on every resume; the seller has allowed it.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Activity a = open(SalesActivity.class, intent(SalesActivity.class, "from", "dashboard"));
        click(a, R.id.listtxt);
        assertTrue(waitText(a, R.id.listtext, "Displaying 1 most recent orders"));
        row(a, R.id.parent_recyclerview, 0).findViewById(R.id.trackarrowimg).performClick();
        Activity ref = follow(a);
        assertTrue(ref instanceof SellerOrderRefActivity);
        assertTrue(waitText(ref, R.id.showmoretext, "Order contains 2 items"));
        assertEquals("Ready to send", text(ref, R.id.orderstatus));
        assertEquals("Corner Shop", text(ref, R.id.sellername));

        // Share the item.
        row(ref, R.id.recview, 0).findViewById(R.id.shareimg).performClick();
        Phone.idleUntil(() -> Shadows.shadowOf(ref).peekNextStartedActivity() != null, 8000);
        Intent share = Shadows.shadowOf(ref).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Blue mug"));

        // The menu: the customer's profile.
        click(ref, R.id.threedotimg);
        row(ref, R.id.popuprecview, 2).findViewById(R.id.text).performClick();
        Activity customer = follow(ref);
        assertTrue(customer instanceof CustomerDetailsActivity);
        assertEquals(String.valueOf(order.userId), customer.getIntent().getStringExtra("customer_userid"));
    }

    /** A sold order's ⋮ → Message customer: the chat with the buyer, and a message reaches her. */
    @Test
    public void messageTheCustomer() throws Exception {
        Store.Order order = sale(item(shopInPounds(), "Blue mug", 8), 1, "Rita");
        Store.User rita = Phone.server().store.users.get(order.userId);
        home();
        Activity ref = open(SellerOrderRefActivity.class, intent(SellerOrderRefActivity.class, "orderrefno", order.ref, "orderid", String.valueOf(order.id)));
        assertTrue(waitText(ref, R.id.showmoretext, "Order contains 1 item"));
        click(ref, R.id.threedotimg);
        row(ref, R.id.popuprecview, 1).findViewById(R.id.text).performClick();
        Activity chat = follow(ref);
        assertTrue(waitText(chat, R.id.num_txt, "RI"));
        // Rita is not in the chat: she gets the message as a push.
        FirebaseDatabase.getInstance().getReference("Chats/" + ChatActivity.getRoomString(rita.uid, me().uid) + "/IsOnline/" + rita.uid).setValue(false);
        Phone.run(100);
        type(chat, R.id.messageET, "Your mug is on its way");
        ((ViewGroup) chat.findViewById(R.id.sendMRL)).getChildAt(0).performClick();
        assertTrue(texts(row(chat, R.id.chatRV, 0)).contains("Your mug is on its way"));
        assertTrue(Phone.idleUntil(() -> Phone.server().store.notifications.values().stream()
                .anyMatch(n -> n.userId == rita.id && n.text.endsWith(": Your mug is on its way")), 5000));
    }
}
