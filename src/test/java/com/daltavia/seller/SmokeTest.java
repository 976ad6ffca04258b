package com.daltavia.seller;

import android.content.Intent;

import com.daltavia.Phone;
import com.daltavia.shop.SellerShopDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void maya() throws Exception {
        Phone.server();
        Seller.maya();
        SellerShopDetails a = Robolectric.buildActivity(SellerShopDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), SellerShopDetails.class)).setup().get();
        Phone.run(3000);
        System.out.println("MAYA " + Phone.texts(a));
    }

    @Test
    public void fresh() throws Exception {
        Phone.server();
        Seller.fresh();
        SellerShopDetails a = Robolectric.buildActivity(SellerShopDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), SellerShopDetails.class)).setup().get();
        Phone.run(3000);
        System.out.println("FRESH " + Phone.texts(a));
    }
}
