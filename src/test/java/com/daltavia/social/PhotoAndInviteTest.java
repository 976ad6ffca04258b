/*
 * Robolectric tests for the dashboard's social and camera actions: listing Facebook friends who
 * use the app, inviting phone contacts with Sam's referral code, the snapshot button for a seller
 * and for a shopper, and showing and scanning a shop's QR code. setUp restarts the server and
 * clears friendships before each test. tearDown resets the static GraphRequest.friends list and
 * Maya's facebookId, which facebookFriendsOnTheApp changes. The contact tests install
 * Social.Contacts under the "com.android.contacts" authority with the rows they set. The camera
 * tests answer the started camera intent through the shadow activity. The QR tests turn an image
 * into a luminance frame and pass it to the scanner's onFrame.
 */
package com.daltavia.social;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.dashboard.pigeedashboardfragment.DaltaviaDashboardFragment;
import com.daltavia.pigeebutton.QRCodeActivity;
import com.daltavia.pigeebutton.ScanActivity;
import com.daltavia.shop.SellerAddItem;
import com.daltavia.shop.ShopperShopDetails;
import com.facebook.GraphRequest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

import apiserver.Store;

/** Facebook friends, inviting contacts, the dashboard camera (seller and shopper), the shop QR code. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAndInviteTest {

    Store.User sam, maya;

    @Before
    public void setUp() {
        Phone.server();
        Social.noFriends();
        sam = Social.user(Social.SAM);
        maya = Social.user(Social.MAYA);
    }

    @After
    public void tearDown() {
        // GraphRequest.friends is static, so without this reset one test's friend list would carry
        // into later tests.
        GraphRequest.friends = new JSONArray();
        maya.facebookId = "";
    }

    /** Facebook friends who use the app are listed and can be followed. */
    @Test
    public void facebookFriendsOnTheApp() throws Exception {
        // Only the first friend's id matches a user's facebookId, so of the two friends returned
        // only Maya is listed, giving one row.
        maya.facebookId = "100000000000002";
        GraphRequest.friends = new JSONArray()
                .put(new JSONObject().put("id", "100000000000002").put("name", "Maya Ellis")
                        .put("picture", new JSONObject().put("data", new JSONObject().put("url", ""))))
                .put(new JSONObject().put("id", "100000000000009").put("name", "Not On Daltavia")
                        .put("picture", new JSONObject().put("data", new JSONObject().put("url", ""))));
        MainActivity main = Social.main(Social.SAM);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        dash.getView().findViewById(R.id.discoverlay).performClick();
        Social.ok();
        dash.getView().findViewById(R.id.facebooktv).performClick();
        RecyclerView list = dash.getView().findViewById(R.id.contactrecycleview);
        Phone.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Follow", ((TextView) Social.row(list, "Maya Ellis").findViewById(R.id.followtext)).getText().toString());

        Social.row(list, "Maya Ellis").findViewById(R.id.followtext).performClick();
        // Tapping Follow changes the row to "Requested" and records a follow request on the server
        // keyed follower first, Sam then Maya.
        Phone.idleUntil(() -> Social.rows(list).contains("Requested"), 5000);
        assertTrue(Social.seller("followRequests").containsKey(sam.id + ":" + maya.id));
    }

    /** The Your contacts tab lists the phone's contacts and invites one by WhatsApp, e-mail or SMS. */
    @Test
    public void inviteContactsWithTheReferralCode() throws Exception {
        // One number is international with a leading +, the other is local with a space, so two
        // number formats reach the invite code.
        Social.Contacts.people = new String[][]{
                {"Ana Lima", "+447700900123", "ana@example.com"},
                {"Ben Ode", "07700 900456", "ben@example.com"}};
        Robolectric.setupContentProvider(Social.Contacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = Social.main(Social.SAM);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        // Every invite message, on whichever channel, must end with "refer_id=" and Sam's referral
        // code.
        String code = "refer_id=" + sam.referCode;
        dash.getView().findViewById(R.id.yourcontactstv).performClick();
        Phone.run(300);
        RecyclerView list = main.findViewById(R.id.frame123).findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        View ana = Social.row(list, "Ana Lima");
        // The row's add icon is clicked before each channel's icon, here and again for mail and
        // SMS.
        ana.findViewById(R.id.addicon).performClick();
        ana.findViewById(R.id.whatsappicon).performClick();
        Intent whatsapp = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The WhatsApp recipient drops the leading + from "+447700900123" and adds
        // "@s.whatsapp.net".
        assertEquals("447700900123@s.whatsapp.net", whatsapp.getStringExtra("jid"));
        // The message text is passed as the failure message, so a wrong ending shows the whole
        // invite.
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT), whatsapp.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));

        ana.findViewById(R.id.addicon).performClick();
        ana.findViewById(R.id.mailicon).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"ana@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));

        ana.findViewById(R.id.addicon).performClick();
        ana.findViewById(R.id.messageicon).performClick();
        Intent sms = shadowOf(main).getNextStartedActivity();
        // For SMS the number is used as stored, keeping the +, in an "sms:" URI, and the text goes
        // in "sms_body".
        assertEquals("sms:+447700900123", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith(code));
    }

    /** A ten-digit number written with a space still goes to WhatsApp as the recipient. */
    @Test
    public void whatsAppInviteToASpacedNumber() throws Exception {
        Social.Contacts.people = new String[][]{{"Ravi Kumar", "98765 43210", "ravi@example.com"}};
        Robolectric.setupContentProvider(Social.Contacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = Social.main(Social.SAM);
        Social.dashboard(main).getView().findViewById(R.id.yourcontactstv).performClick();
        Phone.run(300);
        View ravi = Social.row(main.findViewById(R.id.frame123).findViewById(R.id.recyclerview), "Ravi Kumar");
        ravi.findViewById(R.id.addicon).performClick();
        ravi.findViewById(R.id.whatsappicon).performClick();
        // The space is removed from "98765 43210" and 91 is put in front of the ten digits, giving
        // 919876543210.
        assertEquals("919876543210@s.whatsapp.net", shadowOf(main).getNextStartedActivity().getStringExtra("jid"));
    }

    /** A seller's snapshot from the dashboard goes on to a new item with that photo. */
    @Test
    public void sellerPhotoGoesToAddItem() throws Exception {
        // Granting the permissions first lets the snapshot button start the camera straight away;
        // sellerIsAskedForTheCamera grants none and gets a request instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Social.main(Social.MAYA);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        dash.getView().findViewById(R.id.snapimage).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The 40 by 30 bitmap goes back as the camera's "data" extra, the way a capture without an
        // output file returns its thumbnail.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Phone.run(100);
        SellerAddItem add = Social.next(main, SellerAddItem.class);
        assertEquals("addItem", add.getIntent().getStringExtra("from"));
        // The new item screen receives the photo as a non-empty byte array under "image", and
        // "addItem" under "from".
        assertTrue(add.getIntent().getByteArrayExtra("image").length > 0);
    }

    /** A seller without the camera permission is asked for it on the snapshot button. */
    @Test
    public void sellerIsAskedForTheCamera() throws Exception {
        MainActivity main = Social.main(Social.MAYA);
        Social.dashboard(main).getView().findViewById(R.id.snapimage).performClick();
        // With no permission granted, the seller's tap asks for CAMERA and nothing else.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
    }

    /** A shopper allows the camera when asked; the photo it takes is kept, shrunk, in the app's cache. */
    @Test
    public void shopperPhotoIsSaved() throws Exception {
        Social.camera();
        MainActivity main = Social.main(Social.SAM);
        Social.dashboard(main).getView().findViewById(R.id.snapimage).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // A 1224 by 1632 photo is saved at 612 by 816, half its size on each side. Decoding with
        // inJustDecodeBounds reads only those sizes, without loading the pixels.
        String name = Social.snap(main, 1224, 1632);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(main.getCacheDir(), "images/" + name).getPath(), size);
        assertEquals(612, size.outWidth);
        assertEquals(816, size.outHeight);
    }

    /** A seller shows the shop's QR code; a shopper scans it and the shop opens. */
    @Test
    public void shopQrCodeShownAndScanned() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Store.Shop shop = Social.store().shopOf(maya.id);
        MainActivity main = Social.main(Social.MAYA);
        DaltaviaDashboardFragment dash = Social.dashboard(main);
        // The QR screen needs the shop id, so the test waits until "shopid" is saved in
        // "Daltavia_Pref" before tapping scan.
        Phone.idleUntil(() -> main.getSharedPreferences("Daltavia_Pref", 0).getString("shopid", "").length() > 0, 5000);
        dash.getView().findViewById(R.id.scanimage).performClick();
        QRCodeActivity qr = Social.next(main, QRCodeActivity.class);
        ImageView image = qr.findViewById(R.id.displayqrcode);
        // the code's image that the server made, not the layout's placeholder
        assertTrue(Phone.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.placeholder_4, 5000));
        // qrCodes maps a shop id to the URL of its code image; the part after the last '/' is the
        // key of the PNG in the store's files.
        String url = Social.<Integer, String>seller("qrCodes").get(shop.id);
        byte[] png = Social.store().files.get(url.substring(url.lastIndexOf('/') + 1));
        assertNotNull(png);

        MainActivity shopper = Social.main(Social.SAM);
        DaltaviaDashboardFragment dash2 = Social.dashboard(shopper);
        dash2.getView().findViewById(R.id.scanimage).performClick();
        ScanActivity scan = Social.next(shopper, ScanActivity.class);
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(png));
        // The bitmap shown has the same width as the server's PNG, tying the shown image to that
        // file.
        assertEquals(img.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // One byte per pixel, row by row. The lowest 8 bits of each RGB value (the blue channel)
        // are turned into 255 above 128 and 0 otherwise, so the scanner gets a clean black and
        // white frame.
        byte[] frame = new byte[img.getWidth() * img.getHeight()];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                frame[y * img.getWidth() + x] = (byte) ((img.getRGB(x, y) & 0xFF) > 128 ? 255 : 0);
            }
        }
        // onFrame returns true for the shop's code. The scanner then opens ShopperShopDetails with
        // that shop's id and finishes itself.
        assertTrue(scan.scannerView.onFrame(frame, img.getWidth(), img.getHeight()));
        Intent open = shadowOf(scan).getNextStartedActivity();
        assertEquals(ShopperShopDetails.class.getName(), open.getComponent().getClassName());
        assertEquals(String.valueOf(shop.id), open.getStringExtra("shopId"));
        assertTrue(scan.isFinishing());
    }

    /** A code that names no shop is refused and scanning goes on; a shop link opens that shop. */
    @Test
    public void scanAcceptsOnlyShopCodes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Social.main(Social.SAM);
        Social.dashboard(main).getView().findViewById(R.id.scanimage).performClick();
        ScanActivity scan = Social.next(main, ScanActivity.class);
        // onFrame also returns true for a code that is not a shop link. In that case the
        // invalid-code toast shows, no screen starts, and the scanner stays open for the next
        // frame.
        assertTrue(scan.scannerView.onFrame(frame("https://example.com/hello"), 200, 200));
        assertEquals(main.getString(R.string.invalidshopcode), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
        // A share link with page=shop and shop_id=1234 is accepted and opens shop "1234".
        assertTrue(scan.scannerView.onFrame(frame("https://daltavia.example/share?page=shop&shop_id=1234"), 200, 200));
        assertEquals("1234", shadowOf(scan).getNextStartedActivity().getStringExtra("shopId"));
    }

    /** A camera frame (luminance only) showing text as a QR code. */
    static byte[] frame(String text) throws Exception {
        BitMatrix m = new QRCodeWriter()
                .encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] yuv = new byte[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                yuv[y * 200 + x] = (byte) (m.get(x, y) ? 0 : 255);
            }
        }
        return yuv;
    }
}
