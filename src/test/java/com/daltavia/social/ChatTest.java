/*
 * Drives the chat screens under Robolectric from Maya's side, while the test plays Sam's phone by
 * writing directly into the Firebase realtime database under Chats/<room> and
 * conversation/<room>/<maya uid>. Each test opens the chat by going from Maya's main screen to
 * Sam's profile, then acts on the chat's views. Results are read from the chat RecyclerView rows,
 * from the database through Social.db, from Storage files under the app's files dir, from toasts,
 * and from the server Store's notifications. setUp has to run first: it fixes the two users,
 * derives the shared room key, wipes the database root and signs out.
 */
package com.daltavia.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.MainActivity;
import com.daltavia.Phone;
import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.common.Utils;
import com.daltavia.dashboard.FriendsProfileActivity;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.messaging.ConversationActivity;
import com.daltavia.messaging.ConversationMessage;
import com.daltavia.messaging.chatsupport.FirebaseMessage;
import com.daltavia.model.Languages;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import apiserver.Store;

/** Conversations, chat, files, camera photos and voice notes. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Store records fetched in setUp; autoTranslateChat changes a field on maya and restores it in
     * finally.
     */
    Store.User sam, maya;
    /**
     * Every Chats, conversation and IsOnline path in these tests is built on this key, so it has
     * to match the key ChatActivity uses when Maya opens the chat.
     */
    String room;

    @Before
    public void setUp() {
        Phone.server();
        Social.noFriends();
        sam = Social.user(Social.SAM);
        maya = Social.user(Social.MAYA);
        // The key comes from the app's own getRoomString with Sam's uid first, which keeps the
        // test's reads and writes on the same node the activity listens to.
        room = ChatActivity.getRoomString(sam.uid, maya.uid);
        // Setting the root to null drops every node, so rooms, flags and messages from earlier
        // tests can't inflate counts such as the 1, 2 or 3 items asserted below.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // With nobody signed in, chatWithAFriend can show that opening the chat itself signs Maya
        // in.
        FirebaseAuth.getInstance().signOut();
    }

    /** Maya opens a chat with Sam from his profile (Discover → Sam Shopper → chat). */
    ChatActivity chatWithSam() throws Exception {
        // The route is Maya's main screen, then Sam's profile found by its display name, then a
        // tap on the description text, and the next started activity must be a ChatActivity.
        MainActivity main = Social.main(Social.MAYA);
        FriendsProfileActivity profile = Social.profile(main, "Sam Shopper");
        profile.findViewById(R.id.descriptiontext).performClick();
        ChatActivity chat = Social.next(profile, ChatActivity.class);
        // Waits up to 5000 ms until rooms/<maya uid> exists, so callers can read or write the room
        // as soon as this returns.
        Phone.idleUntil(() -> Social.db("rooms/" + maya.uid) != null, 5000);
        return chat;
    }

    /** A message as Sam's phone writes it. */
    void samSends(Activity any, String body) {
        // Builds the message field by field in the shape the chat reads, so Sam's side needs no
        // second activity.
        FirebaseMessage m = new FirebaseMessage();
        m.setSenderid(sam.uid);
        m.setReceiverid(maya.uid);
        // The body is encrypted with Sam's uid as sender, in the same way the conversation entries
        // below are, and the Activity is passed only because the helper takes one.
        m.setMessagebody(Utils.aes256Encryption(body, sam.uid, any));
        m.setMesagetype("simple");
        m.setFilename("-");
        m.setMessagetime(String.valueOf(System.currentTimeMillis()));
        // The nanoTime suffix keeps ids distinct when two messages are written within the same
        // millisecond.
        m.setId("m-" + System.nanoTime());
        m.setMessageStatus("sent");
        // push() creates a new child under the room for each call, so repeated sends add messages
        // instead of overwriting one.
        FirebaseDatabase.getInstance().getReference("Chats").child(room).push().setValue(m);
    }

    static String rows(Activity chat) {
        // Joins the visible row text of the chat list; callers check it with contains, so the
        // order of rows doesn't matter.
        return Social.rows((RecyclerView) chat.findViewById(R.id.chatRV));
    }

    /** Sign in with the custom token, send and receive text, typing flag, push to an offline friend. */
    @Test
    public void chatWithAFriend() throws Exception {
        // Opening the chat also sets Maya's online and typing flags that the assertions below
        // read.
        ChatActivity chat = chatWithSam();
        // setUp signed out, so a current user with Maya's uid shows that the chat signed her in
        // itself.
        assertEquals(maya.uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        // The chat marks its own user online under Chats/<room>/IsOnline while it is open.
        assertEquals(Boolean.TRUE, Social.db("Chats/" + room + "/IsOnline/" + maya.uid));
        // Sam has left the chat: he gets a push for the next message
        Map<String, Object> offline = new HashMap<>();
        // updateChildren merges, so only Sam's flag turns false and Maya's stays true.
        offline.put(sam.uid, false);
        FirebaseDatabase.getInstance().getReference("Chats/" + room + "/IsOnline").updateChildren(offline);
        // Lets the listeners see Sam as offline before Maya sends, so this message is the one that
        // triggers a push.
        Phone.run(100);

        EditText text = chat.findViewById(R.id.messageET);
        text.setText("Hello Sam, your parcel is ready");
        // Typing alone, without sending, already sets Maya's IsTyping flag to true.
        assertEquals(Boolean.TRUE, Social.db("Chats/" + room + "/IsTyping/" + maya.uid));
        Social.tap(chat.findViewById(R.id.sendMRL));
        Phone.idleUntil(() -> rows(chat).contains("Hello Sam, your parcel is ready"), 5000);
        // The push arrives asynchronously as a Store notification for Sam's numeric id with key
        // "chat", hence the wait.
        Phone.idleUntil(() -> Social.store().notifications.values().stream()
                .anyMatch(n -> n.userId == sam.id && n.key.equals("chat")), 5000);
        // reduce((a, b) -> b) keeps the last matching notification, so any earlier chat push for
        // Sam is ignored.
        Store.Notification push = Social.store().notifications.values().stream()
                .filter(n -> n.userId == sam.id && n.key.equals("chat")).reduce((a, b) -> b).get();
        // The push text takes the form "<sender's full name>: <message>", here "Maya Ellis: Hello
        // Sam, your parcel is ready".
        assertEquals("Maya Ellis: Hello Sam, your parcel is ready", push.text);
        assertEquals(maya.uid, push.data.getString("sender_uuid"));

        samSends(chat, "Great, thanks!");
        Phone.idleUntil(() -> rows(chat).contains("Great, thanks!"), 5000);
        RecyclerView list = chat.findViewById(R.id.chatRV);
        // Two items: Maya's sent message and Sam's reply.
        assertEquals(2, list.getAdapter().getItemCount());
        Map<String, Object> typing = new HashMap<>();
        typing.put(sam.uid, true);
        // Sam's typing flag adds one more item, so the count goes from 2 to 3 without any new
        // message.
        FirebaseDatabase.getInstance().getReference("Chats/" + room + "/IsTyping").updateChildren(typing);
        Phone.run(100);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** The Messaging tab's chat button lists my conversations with their last message. */
    @Test
    public void conversationsShowTheLastMessage() throws Exception {
        // Sam's phone wrote to Maya earlier: both room lists and the conversation entry for Maya
        ChatActivity earlier = chatWithSam();
        // This write creates the room's message data, but its body is never asserted; the list
        // text comes from the conversation entry written below.
        samSends(earlier, "unused");
        ConversationMessage last = new ConversationMessage();
        last.setId(sam.uid);
        last.setLastmessage(Utils.aes256Encryption("Are my shoes ready?", sam.uid, earlier));
        last.setMessagetime(String.valueOf(System.currentTimeMillis()));
        last.setName("Sam");
        last.setShortname("SA");
        last.setUsertype("shopper");
        last.setMesagetype("simple");
        // conversation/<room>/<maya uid> is the entry Maya's conversation list reads; lastmessage
        // is stored encrypted, so "Are my shoes ready?" only shows if the list decrypts it.
        FirebaseDatabase.getInstance().getReference("conversation/" + room + "/" + maya.uid).setValue(last);
        // The chat is finished so that Maya's main screen is reached fresh through Social.main.
        earlier.finish();

        MainActivity main = Social.main(Social.MAYA);
        BottomNavigationView nav = main.findViewById(R.id.fab_bottom);
        nav.setSelectedItemId(R.id.bottom_messaging);
        // Gives the messaging tab 300 ms to show before its chat button is clicked.
        Phone.run(300);
        main.findViewById(R.id.layoutSellerChat).performClick();
        ConversationActivity conversations = Social.next(main, ConversationActivity.class);
        RecyclerView list = conversations.findViewById(R.id.recycler_view);
        // Waits until the adapter exists and holds exactly one conversation, the room with Sam.
        Phone.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000);
        assertTrue(Social.rows(list), Social.rows(list).contains("Are my shoes ready?"));

        SharedPreferences prefs = main.getSharedPreferences(Constants.PrefName, 0);
        // Blanking messageReceiverId first makes the final assert show that tapping the row wrote
        // Sam's uid there.
        prefs.edit().putString("messageReceiverId", "").commit();
        list.getChildAt(0).performClick();
        Social.next(conversations, ChatActivity.class);
        assertEquals(sam.uid, prefs.getString("messageReceiverId", ""));
    }

    /** A newer last message replaces the conversation's row in the open list. */
    @Test
    public void conversationRowShowsTheNewerMessage() throws Exception {
        // Unlike the previous test, no message is pushed to Chats; the conversation entry alone
        // has to produce the row.
        ChatActivity earlier = chatWithSam();
        ConversationMessage last = new ConversationMessage();
        last.setId(sam.uid);
        last.setLastmessage(Utils.aes256Encryption("Are my shoes ready?", sam.uid, earlier));
        last.setMessagetime(String.valueOf(System.currentTimeMillis()));
        last.setName("Sam");
        last.setUsertype("shopper");
        last.setMesagetype("simple");
        FirebaseDatabase.getInstance().getReference("conversation/" + room + "/" + maya.uid).setValue(last);
        earlier.finish();

        MainActivity main = Social.main(Social.MAYA);
        ((BottomNavigationView) main.findViewById(R.id.fab_bottom)).setSelectedItemId(R.id.bottom_messaging);
        Phone.run(300);
        main.findViewById(R.id.layoutSellerChat).performClick();
        ConversationActivity conversations = Social.next(main, ConversationActivity.class);
        RecyclerView list = conversations.findViewById(R.id.recycler_view);
        Phone.idleUntil(() -> Social.rows(list).contains("Are my shoes ready?"), 5000);

        // The same ConversationMessage object is reused with only lastmessage changed, so the id,
        // name and type stay the same.
        last.setLastmessage(Utils.aes256Encryption("Can I collect them today?", sam.uid, earlier));
        FirebaseDatabase.getInstance().getReference("conversation/" + room + "/" + maya.uid).setValue(last);
        // The wait's boolean result is asserted, so a timeout fails here and not at a later line.
        assertTrue(Phone.idleUntil(() -> Social.rows(list).contains("Can I collect them today?"), 5000));
        // Still one row: the newer message replaces the row for Sam instead of adding a second
        // one.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A picked file and a voice note go to Storage and into the chat. */
    @Test
    public void sendFileAndVoiceNote() throws Exception {
        // Permissions are granted before the chat opens, so the attach and mic actions don't stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        ChatActivity chat = chatWithSam();

        // a PDF from the system picker
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "invoice.pdf");
        // Only the file length is compared later, so a few header-like bytes are enough content.
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 invoice".getBytes());
        }
        Social.Documents.file = pdf;
        Robolectric.setupContentProvider(Social.Documents.class, "docs");
        Uri picked = Uri.parse("content://docs/invoice.pdf");
        // The shadow content resolver returns a fresh stream of the PDF each time the uri is
        // opened.
        shadowOf(chat.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(pdf);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        Social.tap(chat.findViewById(R.id.attachmentMRL));
        // Tapping attach has to start an ACTION_GET_CONTENT intent; Social.started returns it so
        // the result can be delivered back to it.
        Intent pick = Social.started(chat, Intent.ACTION_GET_CONTENT);
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Phone.idleUntil(() -> rows(chat).contains("invoice.pdf"), 5000);
        // The Storage upload for an attachment lands in the files dir under
        // firebase-storage/attachments/<picked name>, and an equal length shows the whole file was
        // copied.
        File stored = new File(chat.getFilesDir(), "firebase-storage/attachments/invoice.pdf");
        assertEquals(pdf.length(), stored.length());

        // a voice note: hold the mic, the phone's microphone writes the recording, release
        View mic = chat.findViewById(R.id.micMRL);
        // The down and up events share this downTime, so they form a single 2100 ms press.
        long t = SystemClock.uptimeMillis();
        mic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The private recorder field is read by reflection to learn where the shadow MediaRecorder
        // writes; the test then fills that path as a real microphone would.
        Field f = ChatActivity.class.getDeclaredField("recorder");
        f.setAccessible(true);
        String output = shadowOf((MediaRecorder) f.get(chat)).getOutputPath();
        try (FileOutputStream out = new FileOutputStream(output)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // The clock moves 2100 ms, matching the up event's time of t + 2100.
        Phone.run(2100);
        mic.dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, 1, 1, 0));
        // The null check comes first because mesagetype is absent until the voice note's
        // conversation entry is written.
        Phone.idleUntil(() -> Social.db("conversation/" + room + "/" + maya.uid + "/mesagetype") != null
                && Social.db("conversation/" + room + "/" + maya.uid + "/mesagetype").equals("voice"), 5000);
        // The audio file keeps the recorder's output name under firebase-storage/audio/.
        assertTrue(new File(chat.getFilesDir(), "firebase-storage/audio/" + new File(output).getName()).isFile());
        // Two items in the chat: the PDF and the voice note.
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.chatRV)).getAdapter().getItemCount());
    }

    /** A camera photo goes to Storage's images/, into the chat and into the conversation's last message. */
    @Test
    public void sendCameraPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        // The camera is prepared before the chat opens, so the camera button finds it.
        Social.camera();
        ChatActivity chat = chatWithSam();
        Social.tap(chat.findViewById(R.id.cameraMRL_1));
        // Social.snap takes a 640 by 480 photo for the chat and returns its file name, which is
        // used for both the local and the stored copy.
        String name = Social.snap(chat, 640, 480);
        String last = "conversation/" + room + "/" + maya.uid;
        // The conversation's last message switches to type "image" once the photo has been sent.
        Phone.idleUntil(() -> "image".equals(Social.db(last + "/mesagetype")), 5000);
        File stored = new File(chat.getFilesDir(), "firebase-storage/images/" + name);
        // The upload under firebase-storage/images/ must be the same length as the photo in the
        // app's external Pictures dir.
        assertEquals(new File(chat.getExternalFilesDir("Pictures"), name).length(), stored.length());
        assertTrue(String.valueOf(Social.db(last + "/imageurl")).endsWith(name));
        assertEquals("Image Uploaded Successfully", ShadowToast.getTextOfLatestToast());
        // Only the photo is in the chat, so the count is 1.
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.chatRV)).getAdapter().getItemCount());
    }

    /** With auto-translate on, the chat records my language and fetches the model of Sam's. */
    @Test
    public void autoTranslateChat() throws Exception {
        // The flag is set on the Store user before sign-in, so the login answer carries it;
        // finally sets it back to "0" for other tests.
        maya.autoTranslate = "1";
        try {
            // Sam's phone chats in French
            FirebaseDatabase.getInstance().getReference("languages/" + sam.uid)
                    .setValue(new Languages(sam.uid, "fr", ""));
            Phone.signIn(Social.MAYA, Social.password(Social.MAYA));
            SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PrefName, 0);
            // destlang "de" is set before the main screen starts and is later expected as Maya's
            // recorded language.
            prefs.edit().putString("destlang", "de").commit();
            // Built directly with the "splash" extras instead of through Social.main, after the
            // explicit signIn above.
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent().putExtra("from", "splash").putExtra("requestFriendCode", "")).setup().get();
            // chatlanguage "1" shows that the main screen took over the auto-translate setting.
            Phone.idleUntil(() -> prefs.getString("chatlanguage", "").equals("1"), 5000);
            FriendsProfileActivity profile = Social.profile(main, "Sam Shopper");
            profile.findViewById(R.id.descriptiontext).performClick();
            Social.next(profile, ChatActivity.class);
            // When the chat opens it copies Sam's language into chatsourcelang.
            Phone.idleUntil(() -> prefs.getString("chatsourcelang", "").equals("fr"), 5000);
            assertEquals("fr", prefs.getString("chatsourcelang", ""));
            // Maya's languages node stores her destination language under the key "languages".
            assertEquals("de", ((Map<?, ?>) Social.db("languages/" + maya.uid)).get("languages"));
            // getResult is read straight from the Task; by this point the chat has already
            // requested the "fr" model.
            Set<TranslateRemoteModel> models =
                    RemoteModelManager.getInstance()
                            .getDownloadedModels(TranslateRemoteModel.class).getResult();
            assertTrue(models.stream().anyMatch(m -> m.getLanguage().equals("fr")));
        } finally {
            maya.autoTranslate = "0";
        }
    }

    /** A blank message is not sent: the chat says so and the room stays empty. */
    @Test
    public void blankMessageIsNotSent() throws Exception {
        ChatActivity chat = chatWithSam();
        ((EditText) chat.findViewById(R.id.messageET)).setText("   ");
        Social.tap(chat.findViewById(R.id.sendMRL));
        // The send tap with whitespace only shows this toast instead of sending.
        assertEquals("Type message to send...", ShadowToast.getTextOfLatestToast());
        Map<?, ?> roomNode = (Map<?, ?>) Social.db("Chats/" + room);
        // The room node may hold only the IsTyping and IsOnline flags, so no message child was
        // written; the node is printed if the check fails.
        assertTrue(String.valueOf(roomNode), roomNode.keySet().stream().allMatch(k -> k.equals("IsTyping") || k.equals("IsOnline")));
    }
}
