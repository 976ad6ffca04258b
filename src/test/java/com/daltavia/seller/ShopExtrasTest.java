/*
 * Tests the parts reached from the seller's shop page beyond its details: reviews, live orders,
 * verification documents, the shop currency and its QR code. Tests set up a shop, items and sales
 * through Seller helpers and open the screens under Robolectric. They check the screen and,
 * through server calls such as shopverificationfileslist, what was stored. Photos and PDFs are
 * supplied by answering the started activity's pending result with a file Uri.
 */
package com.daltavia.seller;

import static com.daltavia.seller.Seller.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.dashboard.CurrencyListActivity;
import com.daltavia.pigeebutton.QRCodeActivity;
import com.daltavia.shop.SellerLiveOrderActivity;
import com.daltavia.shop.SellerShopDetails;
import com.daltavia.shop.ShopVerification;
import com.daltavia.shop.ShopperShopReviews;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import android.widget.ImageView;

import apiserver.Store;

/** Reviews, live orders, verification, currency and QR code of the seller's shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopExtrasTest {

    @Before
    public void start() {
        Phone.server();
    }

    /**
     * Opens the shop page and waits until it shows name, so callers start only once the shop has
     * loaded. The assert fails the test if the name never appears.
     */
    private static SellerShopDetails shopPage(String name) {
        SellerShopDetails a = open(SellerShopDetails.class, intent(SellerShopDetails.class));
        assertTrue(waitText(a, R.id.tvName, name));
        return a;
    }

    @Test
    public void myShopsReviews() throws Exception {
        Store.Shop shop = freshShop();
        // One sale with a review text gives the shop a single review. The reviews screen is
        // expected to name its buyer Rita Buyer.
        sale(item(shop, "Blue mug", 8), 1, "Rita", "Lovely mug, quick delivery");
        SellerShopDetails a = shopPage("Corner Shop");
        // The page's review count reads 1.
        assertTrue(waitText(a, R.id.tvReview, "1"));
        click(a, R.id.tvReviewCount);
        Activity reviews = follow(a);
        assertTrue(reviews instanceof ShopperShopReviews);
        // Waits first for the review text anywhere on the screen, then for exactly one row in the
        // list.
        Phone.idleUntil(() -> Phone.texts(reviews).toString().contains("Lovely mug, quick delivery"), 8000);
        assertTrue(Phone.idleUntil(() -> rows(reviews, R.id.myShopreviewRecyclerView) == 1, 8000));
        assertTrue(texts(row(reviews, R.id.myShopreviewRecyclerView, 0)).contains("Lovely mug, quick delivery"));
        assertTrue(Phone.texts(reviews).contains("Rita Buyer"));
    }

    @Test
    public void liveOrders() throws Exception {
        Store.Shop shop = freshShop();
        Store.Item mug = item(shop, "Blue mug", 8);
        Store.Order paid = sale(mug, 2, "Rita");
        Store.Order shipped = sale(mug, 1, "Omar");
        shipped.statusId = 5;   // delivered: no longer live
        SellerShopDetails a = shopPage("Corner Shop");
        click(a, R.id.liveOrderImg);
        Activity live = follow(a);
        assertTrue(live instanceof SellerLiveOrderActivity);
        // Only the paid order is live, so the list reports 1 of the 2 sales.
        assertTrue(waitText(live, R.id.listtext, "Displaying 1 orders found"));
        // The remaining order's track text reads Ready to send.
        assertEquals("Ready to send", ((android.widget.TextView) row(live, R.id.parent_recyclerview, 0).findViewById(R.id.tracktext)).getText().toString());
    }

    @Test
    public void verifyMyShop() throws Exception {
        Store.Shop shop = freshShop();
        SellerShopDetails a = shopPage("Corner Shop");
        // A fresh shop shows the shop_unverified text.
        assertEquals(string(R.string.shop_unverified), text(a, R.id.tvShopUnverified));
        click(a, R.id.shopVerify);
        Activity v = follow(a);
        assertTrue(v instanceof ShopVerification);
        // Saving with nothing attached is refused with proofVerify.
        click(v, R.id.tvSave);
        assertEquals(string(R.string.proofVerify), toast());

        // The selfie with the camera.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The selfie card's camera photo makes its tick visible once it has been handled.
        takePhoto(v, R.id.cardviewSelfie);
        assertTrue(Phone.idleUntil(() -> v.findViewById(R.id.selfyTickImage).getVisibility() == View.VISIBLE, 8000));

        // The shop photo from the gallery.
        click(v, R.id.cardviewShopPhoto);
        // Answers the gallery request the screen started with a result whose data is the PNG made
        // by photoFile.
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(v).getNextStartedActivityForResult();
        Shadows.shadowOf(v).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photoFile()));
        assertTrue(Phone.idleUntil(() -> v.findViewById(R.id.shopTickImage).getVisibility() == View.VISIBLE, 8000));

        // The server lists each document kind with a status string. Only the two kinds sent are
        // true, and id_document stays false.
        JSONObject files = call("shopverificationfileslist", new JSONObject().put("shop_id", shop.id)).getJSONObject("shop_verification_files");
        assertEquals("true", files.getJSONObject("selfie").getString("status"));
        assertEquals("true", files.getJSONObject("shop_image").getString("status"));
        assertEquals("false", files.getJSONObject("id_document").getString("status"));

        // Opened again, the screen shows what is stored.
        Activity again = open(ShopVerification.class, intent(ShopVerification.class));
        // A newly opened screen shows ticks for the stored files only, and no tick for the missing
        // ID document.
        assertTrue(Phone.idleUntil(() -> again.findViewById(R.id.shopTickImage).getVisibility() == View.VISIBLE, 8000));
        assertEquals(View.VISIBLE, again.findViewById(R.id.selfyTickImage).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.idDocTickImage).getVisibility());

        // Once the documents are accepted the shop page says so.
        shop.verified = true;
        // A newly opened page shows verified and labels the verify button edit.
        SellerShopDetails verified = shopPage("Corner Shop");
        assertEquals(string(R.string.verified), text(verified, R.id.tvShopUnverified));
        assertEquals(string(R.string.edit), text(verified, R.id.shopVerify));
    }

    /** Cancelling an edit leaves a verified shop shown as verified. */
    @Test
    public void verifiedShopStaysVerifiedAfterCancel() throws Exception {
        Store.Shop shop = freshShop();
        shop.verified = true;
        SellerShopDetails a = shopPage("Corner Shop");
        assertEquals(string(R.string.verified), text(a, R.id.tvShopUnverified));
        // Edit followed by Cancel must leave the verified status text and the edit label as they
        // were.
        click(a, R.id.tvEdit);
        click(a, R.id.tvCancel);
        assertEquals(string(R.string.verified), text(a, R.id.tvShopUnverified));
        assertEquals(string(R.string.edit), text(a, R.id.shopVerify));
    }

    @Test
    public void verifyWithPdfDocuments() throws Exception {
        Store.Shop shop = freshShop();
        SellerShopDetails a = shopPage("Corner Shop");
        click(a, R.id.shopVerify);
        Activity v = follow(a);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        click(v, R.id.cardviewIdDoc);
        // pickDocument answers the chooser with the PDF made by pdf.
        pickDocument(v, pdf("passport.pdf"));
        assertTrue(Phone.idleUntil(() -> v.findViewById(R.id.idDocTickImage).getVisibility() == View.VISIBLE, 8000));
        click(v, R.id.cardviewProofOfOwnership);
        pickDocument(v, pdf("deeds.pdf"));
        assertTrue(Phone.idleUntil(() -> v.findViewById(R.id.proofTickImage).getVisibility() == View.VISIBLE, 8000));

        // Only the two PDFs sent are true. The selfie was never sent and stays false.
        JSONObject files = call("shopverificationfileslist", new JSONObject().put("shop_id", shop.id)).getJSONObject("shop_verification_files");
        assertEquals("true", files.getJSONObject("id_document").getString("status"));
        assertEquals("true", files.getJSONObject("ownership_proof").getString("status"));
        assertEquals("false", files.getJSONObject("selfie").getString("status"));
        // What is sent is the document's first page drawn at its size (200 x 300 points).
        String url = files.getJSONObject("id_document").getString("url");
        // The part of the URL after the last slash is the key into the server's stored files. For
        // a URL ending in /abc.png the key is abc.png. The bytes are then decoded as an image.
        java.awt.image.BufferedImage page = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                Phone.server().store.files.get(url.substring(url.lastIndexOf('/') + 1))));
        assertEquals(200, page.getWidth());
        assertEquals(300, page.getHeight());
        // With the ownership proof sent, Save closes the screen.
        click(v, R.id.tvSave);
        assertTrue(v.isFinishing());
    }

    /** The document picker hands back the PDF the user chose. */
    private static void pickDocument(Activity screen, Uri document) {
        // The screen must have started a chooser. The real request is the Intent held in
        // EXTRA_INTENT, and its type must be application/pdf.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Intent wanted = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", wanted.getType());
        // The result goes to the chooser's intent, the one actually started, with the chosen
        // document as data.
        Shadows.shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
    }

    /**
     * Writes a 40 by 40 ARGB bitmap as PNG to a new temp file and returns its file Uri. The
     * quality value of 100 has no effect, because PNG is lossless.
     */
    static Uri photoFile() throws Exception {
        File f = File.createTempFile("photo", ".png");
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void shopCurrency() throws Exception {
        Store.Shop shop = freshShop();
        home();
        Activity c = open(CurrencyListActivity.class, intent(CurrencyListActivity.class, "from", "itemsforsales"));
        // Done with no currency chosen is refused with a toast.
        click(c, R.id.tvdone);
        assertEquals("Please select the Currency to proceed further", toast());
        Phone.idleUntil(() -> rows(c, R.id.recyclerCurrencyList) > 2, 8000);
        // The row at index 2 is expected to be EUR. Both the shop's stored currency and the
        // sellercurrency preference must take it.
        row(c, R.id.recyclerCurrencyList, 2).findViewById(R.id.currencylay).performClick();
        click(c, R.id.tvdone);
        assertTrue(Phone.idleUntil(() -> "EUR".equals(shop.currency) && "EUR".equals(prefs().getString("sellercurrency", "")), 8000));
        assertEquals("EUR", prefs().getString("sellercurrency", ""));
    }

    @Test
    public void shopQrCode() throws Exception {
        Store.Shop shop = freshShop();
        home();
        Activity q = open(QRCodeActivity.class, intent(QRCodeActivity.class));
        ImageView code = q.findViewById(R.id.displayqrcode);
        // tick polls until the image holds a bitmap that was not made from placeholder_4, so the
        // placeholder has been replaced.
        assertTrue(tick(() -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && Shadows.shadowOf(code.getDrawable()).getCreatedFromResId() != R.drawable.placeholder_4));
        assertEquals(string(R.string.shopqrcode), text(q, R.id.profileTitle));
        // The server also returns a QR code URL for the shop.
        assertNotNull(call("getshopqrcode", new JSONObject().put("shop_id", shop.id)).getString("url"));
    }
}
