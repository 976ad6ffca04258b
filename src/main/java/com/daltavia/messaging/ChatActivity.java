/*
 * Runs a one-to-one chat screen between the signed-in user and one counterpart, using Firebase
 * Realtime Database for messages, presence, typing flags, rooms and languages, and Firebase
 * Storage for media. onCreate reads both user ids and profile data from shared preferences and
 * derives one room key with getRoomString, which every database path below shares. If no Firebase
 * user exists yet, it requests a custom token over HTTP; notifySuccess signs in with it and then
 * registers the same profile, room and language listeners that onCreate registers when a user is
 * already present. Outgoing text is encrypted and pushed directly, while photos, files and voice
 * clips are uploaded first and pushed with their download URL; each send then rewrites both sides'
 * conversation summary through UpdateLastMessage. Persistent listeners are kept in dbListeners and
 * removed in onDestroy, and onResume/onPause toggle this user's online flag.
 */
package com.daltavia.messaging;

import static com.daltavia.common.Utils.aes256Decription;
import static com.daltavia.common.Utils.aes256Encryption;
import static com.daltavia.messaging.chatsupport.Message.MessageType.*;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.daltavia.MainActivity;
import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.common.TranslatorClass;
import com.daltavia.common.Utils;
import com.daltavia.common.VolleyCallback;
import com.daltavia.messaging.chatsupport.ChatView;
import com.daltavia.messaging.chatsupport.FilePickUtils;
import com.daltavia.messaging.chatsupport.FirebaseMessage;
import com.daltavia.messaging.chatsupport.Message;
import com.daltavia.model.Languages;
import com.daltavia.model.User;
import com.daltavia.profile.CameraPermission;
import com.daltavia.profile.GalleyCameraPermission;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.CharacterIterator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import me.rosuh.filepicker.adapter.FileListAdapter;
import me.rosuh.filepicker.config.FileItemOnClickListener;
import me.rosuh.filepicker.config.FilePickerManager;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the close button and as the VolleyCallback for two HTTP
 * requests, told apart by task type: 1099 returns a Firebase custom token, 1001 is the
 * push-notification call.
 */
public class ChatActivity extends AppCompatActivity implements View.OnClickListener, VolleyCallback {
    /**
     * Sends HTTP requests; this activity is passed as the callback, so replies arrive in
     * notifySuccess with the task type given at the call.
     */
    AllFunction allFunction;
    private FirebaseAuth mAuth;
    /**
     * Refreshed in onStart and after custom-token sign-in; onCreate chooses between direct setup
     * and the token request by whether this is null.
     */
    private FirebaseUser user;
    /**
     * Reference for messages
     */
    private DatabaseReference reference;
    /**
     * Both ids come from shared preferences and together determine the room key; they are read
     * before setonline runs, so presence is written under the right room.
     */
    private String messageReceiverId = "";
    private String userShortCode = "";
    /**
     * reciverPhotoUrl is filled by the receiver's users listener and consumed by photoLoad;
     * sourcelang holds the receiver's language from the languages node.
     */
    private String chatlanguage = "", sourcelang = "", destlang = "", reciverPhotoUrl = "", receiverFirstName = "", receiverLastName = "", receiverPhone_number = "", receiverProfile_pic = "";
    private String senderFirstName = "", senderLastName = "", senderPhotoUrl = "", senderMobileNumber = "";
    ChatView chatView;
    EditText messageET;
    LinearLayout recording_layout;
    TextView recording_text;
    MaterialRippleLayout materialAttachmentRippleLayout, materialsendRippleLayout, materialMicRippleLayout;
    CountDownTimer countDownTimer;
    TranslatorClass translatorClass;
    private String messageSenderId;
    private String ImageName = "";
    private String uid = "";
    /**
     * These values also appear as the literal case labels 12 and 14 in onActivityResult, so
     * changing a constant here means changing that switch too.
     */
    public static int CAMERA_REQUEST = 12, SELECT_FILE = 14;
    ImageView chatClose;
    String Web_firebase_custom_token = "";
    /**
     * Set true on class load and in onResume, false in onDestroy.
     */
    public static boolean activityRunning = true;
    private static final String AUDIO_RECORDER_FOLDER = "AudioRecorder";
    private static final String AUDIO_RECORDER_FILE_EXT_MP4 = ".mp4";
    private static final String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
    /**
     * Index into output_formats and file_exts, which must stay paired by position: 1 selects
     * THREE_GPP with the ".3gp" extension.
     */
    private int currentFormat = 1;
    private int[] output_formats = {MediaRecorder.OutputFormat.MPEG_4,
            MediaRecorder.OutputFormat.THREE_GPP
    };
    private String[] file_exts = {AUDIO_RECORDER_FILE_EXT_MP4,
            AUDIO_RECORDER_FILE_EXT_3GP};
    /**
     * Written by getFilename when a recording starts and read when the mic is released to rebuild
     * the path of the file to upload; it keeps its previous value (empty at first) if recording
     * never reached getFilename.
     */
    private String RecordedFileName = "";
    public static final int RECORD_AUDIO = 0;
    static final String TAG = "MediaRecording";
    CircleImageView profileImage;
    TextView num_txt;
    RelativeLayout profileText, messageRL;
    SharedPreferences preferences;
    /**
     * Seconds left on the recording countdown, updated each tick and used by sendRecordingMessage
     * to derive the clip length.
     */
    private long remainedSecs = 0;
    /**
     * Length of the on-screen countdown and base of the duration calculation; the recorder's own
     * limit is the separate literal 60000 in startRecording, so both stay aligned only while they
     * match.
     */
    private long maxTimeInMilliseconds = 60000;
    /**
     * Set when the recorder stops itself at its maximum duration, so stopRecording skips a second
     * stop call on an already stopped recorder.
     */
    private boolean media_record_stop_flag = false;
    /**
     * Two-letter initials shown in the header and copied into the conversation summary.
     */
    String shortcode = "";
    String usertype = "";
    int fromApicall = 0;
    String shopperid = "";
    /**
     * Receiver's presence: empty until the first IsOnline value arrives, then "1" or "0";
     * SendSimpleMessage only triggers a push notification on "0".
     */
    String onlinestatus = "";
    /**
     * "1" when the launching intent carried a non-null "pushnotification" extra; close and back
     * then open MainActivity before finishing.
     */
    String pushnotif = "";
    // Persistent database listeners and their locations, removed in onDestroy.
    private final HashMap<ValueEventListener, DatabaseReference> dbListeners = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // On API 21 and above the status bar is tinted; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // set and the translucent flag cleared for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= 21) {

            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));

        }

        translatorClass = new TranslatorClass();
        allFunction = new AllFunction(this);
        Bundle bundle = getIntent().getExtras();
        // Extras are optional; without them shopperid and pushnotif keep their empty defaults.
        if (bundle != null) {
            shopperid = bundle.getString("shopperID");
            if(bundle.getString("pushnotification")!=null){
                pushnotif = "1";
            }
        }

        chatClose = findViewById(R.id.chatClose);
        profileImage = findViewById(R.id.thumbnail);
        profileText = findViewById(R.id.profileText);
        num_txt = findViewById(R.id.num_txt);

        chatClose.setOnClickListener(this);

        preferences = getSharedPreferences(Constants.PrefName, 0);
        chatlanguage = preferences.getString("chatlanguage", "");
        destlang = preferences.getString("destlang", "");
        // A missing or empty destination language falls back to "en", which is also what a fresh
        // language record receives.
        if (destlang == null || destlang.length() == 0) {
            destlang = "en";
        }
        messageSenderId = preferences.getString("messageSenderId", "");
        messageReceiverId = preferences.getString("messageReceiverId", "");
        // When no explicit sender id was stored, the Firebase user id saved under
        // "firebase_user_id" is used instead.
        if (messageSenderId.equals("")) {
            messageSenderId = preferences.getString("firebase_user_id", "");
        }

        senderFirstName = preferences.getString("name", "");
        senderLastName = preferences.getString("lastname", "");
        senderPhotoUrl = preferences.getString("photoUrl", "");
        senderMobileNumber = preferences.getString("mobilenumber", "");

        usertype = preferences.getString("signas", "");
        uid = preferences.getString("uid", "");

        // These checks run once at start; the attachment, camera and mic handlers repeat the
        // relevant checks before acting.
        GalleyCameraPermission.checkFilePermission(ChatActivity.this, "File");
        GalleyCameraPermission.checkPermission(ChatActivity.this, "File");
        GalleyCameraPermission.checkAudioPermission(ChatActivity.this, "File");
        GalleyCameraPermission.allAccessPermission(ChatActivity.this);

        // A shopper's short code is the first two letters of the seller's first name, or "AB" when
        // fewer than two are stored.
        if (usertype.equals("shopper")) {
            receiverFirstName = preferences.getString("seller_firstname", "");
            if(receiverFirstName.length() > 1) {
                shortcode = receiverFirstName.charAt(0) + "" + receiverFirstName.charAt(1);
            }else{
                shortcode ="AB";
            }

        } else {
            receiverFirstName = preferences.getString("shopper_first_name", "");
            receiverLastName = preferences.getString("shopper_last_name", "");
            // Seller side: initials are the first two characters of first+last name when the first
            // name has at least two letters, e.g. "Ana"+"Lee" gives "An"; a one-letter first name
            // gives "XX", and both names empty leaves shortcode empty.
            if (!receiverFirstName.concat(receiverLastName).isEmpty()) {

                if (receiverFirstName.length() > 1) {
                    shortcode = receiverFirstName.concat(receiverLastName).charAt(0) + "" + receiverFirstName.concat(receiverLastName).charAt(1);
                } else {
                    shortcode = "XX";
                }

            }
            receiverPhone_number = preferences.getString("shopper_phone_number", "");
            receiverProfile_pic = preferences.getString("shopper_profile_pic", "");

        }

        // Uppercased for display, so "An" shows as "AN"; an empty shortcode shows nothing.
        num_txt.setText(shortcode.toUpperCase());

        mAuth = FirebaseAuth.getInstance();
        user = FirebaseAuth.getInstance().getCurrentUser();

        // Presence is published before authentication is known, using ids already read from
        // preferences.
        setonline();


        Log.d("TestTag", "user: " + user);
        // Without a signed-in user, the sender id is posted as "uuid" to the token endpoint under
        // task 1099; notifySuccess then signs in and performs the database setup. Exceptions while
        // building the request are dropped silently.
        if (user == null) {
            try {
                JSONObject obj = new JSONObject();
                obj.put("uuid", messageSenderId);

                Log.d("TestTag", "onj: " + obj);

                allFunction.checkFirebase(obj, "POST", 1099, Constants.firebasetokenUrl, false, this);
            } catch (Exception e) {
            }


        } else {
            Log.d("TestTag", "messageSenderId: " + messageSenderId + " | " + messageReceiverId);
            // Profile and room bookkeeping is skipped when both ids are equal; language, message,
            // typing and presence listeners are still registered below.
            if (!messageSenderId.equals(messageReceiverId)) {
                try {
                    DatabaseReference reference_getlanguage = FirebaseDatabase.getInstance().getReference("users/" + messageReceiverId);
                    // Persistent listener on the receiver's users record, stored in dbListeners so
                    // onDestroy can detach it; every change reloads the header photo.
                    dbListeners.put(reference_getlanguage.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            User user = snapshot.getValue(User.class);

                            Log.d("TestTag", "user: " + user);
                            if (user != null) {
                                // A null snapshot value leaves the previous URL in place;
                                // photoLoad runs on data, on cancel and on exception, so the
                                // header always resolves to either the photo or the initials view.
                                reciverPhotoUrl = user.getImageUrl().trim();
                                Log.d("TestTag", "reciverPhotoUrl:  " + reciverPhotoUrl);

                            }

                            photoLoad();

                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            Log.d("TestTag", "Fail to get data.");
                            photoLoad();
                        }
                    }), reference_getlanguage);
                } catch (Exception ex) {
                    photoLoad();
                }


                DatabaseReference reference_user_1 = FirebaseDatabase.getInstance().getReference("users/" + messageSenderId);
                // One-shot read of this user's own record; single-value listeners detach after
                // delivering once, so it is not added to dbListeners.
                reference_user_1.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Log.d("TestTag", "dataSnapshot: " + dataSnapshot + " " + senderPhotoUrl);
                        if (!dataSnapshot.exists()) {
                            // Initials repeat the first letter of the first name: "Sam" gives
                            // "SS", an empty name gives "AB". The ternaries mix a char and a
                            // String, so each side is an Object whose string form is concatenated.
                            User user = new User(messageSenderId, senderFirstName + " " + senderLastName, (!"".equals(senderFirstName) ? senderFirstName.charAt(0) : "A") + "" + (!"".equals(senderFirstName) ? senderFirstName.charAt(0) : "B"), senderPhotoUrl, senderMobileNumber, "#85CBCB", usertype);
                            reference_user_1.setValue(user);
                        } else {
                            String photoUrl=   dataSnapshot.getValue(User.class).getImageUrl();
                            Log.d("TestTag", "image : " +photoUrl+ "   sender:   "+senderPhotoUrl);
                            // An existing record is overwritten only when a usable local photo URL
                            // exists, i.e. non-null, non-empty and not the literal text "null";
                            // otherwise the stored record is left unchanged. photoUrl is read only
                            // for the log line.
                            if ((senderPhotoUrl != null && !senderPhotoUrl.equals("null")) && senderPhotoUrl.length() != 0) {

                                User user = new User(messageSenderId, senderFirstName + " " + senderLastName,
                                        (!"".equals(senderFirstName) ? senderFirstName.charAt(0) : "A") + "" + (!"".equals(senderFirstName) ? senderFirstName.charAt(0) : "B"), senderPhotoUrl, senderMobileNumber, "#85CBCB", usertype);
                                reference_user_1.setValue(user);
                            }

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });

                DatabaseReference reference_user_2 = FirebaseDatabase.getInstance().getReference("users/" + messageReceiverId);
                // The read targets users/<receiver>/<receiver>, while both branches write the same
                // User object to users/<receiver>, so the receiver record is rewritten once
                // whenever this read completes. The receiver's role is the opposite of a "seller"
                // user; any other usertype makes the receiver a "seller".
                reference_user_2.child(messageReceiverId).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        Log.d("TestTag", "datasnapshot : " + dataSnapshot);

                        if (!dataSnapshot.exists()) {
                            reference_user_2.setValue(new User(messageReceiverId, receiverFirstName, (!"".equals(receiverFirstName) ? receiverFirstName.charAt(0) : "A") + "" + (!"".equals(receiverFirstName) ? receiverFirstName.charAt(0) : "B"), reciverPhotoUrl, "", "#85CBCB", (usertype.equals("seller") ? "shopper" : "seller")));
                        } else {
                            reference_user_2.setValue(new User(messageReceiverId, receiverFirstName, (!"".equals(receiverFirstName) ? receiverFirstName.charAt(0) : "A") + "" + (!"".equals(receiverFirstName) ? receiverFirstName.charAt(0) : "B"), reciverPhotoUrl, "", "#85CBCB", (usertype.equals("seller") ? "shopper" : "seller")));

                        }


                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });

                // Both participants compute the same key because the two ids are sorted before
                // joining, e.g. ids "b7" and "a3" give "a3_b7" from either side.
                String rooms = getRoomString(messageReceiverId, messageSenderId);
                DatabaseReference reference_user_rooms = FirebaseDatabase.getInstance().getReference("rooms/" + messageSenderId);
                // Keeps the room in this user's rooms list: the list is rebuilt from the children,
                // the room appended if absent, and the whole list written back. That write fires
                // this listener again, but the room is then present, so no further write follows.
                dbListeners.put(reference_user_rooms.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        ArrayList<String> stringsList = new ArrayList<String>();

                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            stringsList.add(ds.getValue(String.class));
                        }
                        if (!stringsList.contains(rooms)) {
                            stringsList.add(rooms);
                            Log.d("TestTag", "rooms11: " + rooms);
                            reference_user_rooms.setValue(stringsList);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                }), reference_user_rooms);

                // Same string as rooms, since the arguments are identical; this listener maintains
                // the receiver's rooms list the same way.
                String roomsReciver = getRoomString(messageReceiverId, messageSenderId);
                DatabaseReference reference_user_roomsReciver = FirebaseDatabase.getInstance().getReference("rooms/" + messageReceiverId);
                dbListeners.put(reference_user_roomsReciver.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        ArrayList<String> stringsList = new ArrayList<String>();

                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            stringsList.add(ds.getValue(String.class));
                        }
                        if (!stringsList.contains(roomsReciver)) {
                            stringsList.add(roomsReciver);
                            Log.d("TestTag", "roomsReciver11: " + roomsReciver);
                            reference_user_roomsReciver.setValue(stringsList);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                }), reference_user_roomsReciver);
            }


            // Creates this user's language record only when none exists: destlang when chat
            // translation is on ("1"), otherwise "en". An existing record is never changed here.
            DatabaseReference reference_language = FirebaseDatabase.getInstance().getReference("languages/" + messageSenderId);
            reference_language.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    Log.d("TestTag", "dataSnapshotlang: " + dataSnapshot + " " + messageSenderId);
                    if (!dataSnapshot.exists()) {
                        if (chatlanguage.equals("1")) {
                            reference_language.setValue(new Languages(messageSenderId, destlang, ""));
                        } else {
                            reference_language.setValue(new Languages(messageSenderId, "en", ""));
                        }

                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.d("TestTag", "databaseError: " + databaseError);

                }
            });


            DatabaseReference reference_language_2 = FirebaseDatabase.getInstance().getReference("languages/" + messageReceiverId);
            // Persistent listener on the receiver's language; each change updates sourcelang and,
            // when translation is on, the stored "chatsourcelang" preference.
            dbListeners.put(reference_language_2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    Languages languages = snapshot.getValue(Languages.class);
                    if (languages != null) {
                        sourcelang = languages.getLanguages();

                        // With translation on, a non-empty receiver language is stored trimmed and
                        // chattranslate is called; an empty or null one stores "en" without
                        // calling it. With translation off, only sourcelang is updated.
                        if (chatlanguage.equals("1")) {
                            if (sourcelang != null && !sourcelang.equals("")) {
                                SharedPreferences.Editor prefedit = preferences.edit();
                                prefedit.putString("chatsourcelang", sourcelang.trim());
                                prefedit.apply();
                                translatorClass.chattranslate(ChatActivity.this, null, "", "");
                            } else {
                                SharedPreferences.Editor prefedit = preferences.edit();
                                prefedit.putString("chatsourcelang", "en");
                                prefedit.apply();
                            }

                        }
                    }

                    Log.d("TestTag", "vale:  " + sourcelang);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.d("TestTag", "Fail to get data.");


                }
            }), reference_language_2);


        }


        chatView = findViewById(R.id.chatView);
        // The sending view starts hidden, the recording row and label stay gone until the mic is
        // pressed, and the send button stays hidden until text is entered.
        chatView.showSendingMessageView(false);
        messageRL = chatView.findViewById(R.id.messageRL);
        recording_layout = chatView.findViewById(R.id.recordingRL);
        recording_text = chatView.findViewById(R.id.recordingTV);
        recording_layout.setVisibility(View.GONE);
        recording_text.setVisibility(View.GONE);
        materialMicRippleLayout = chatView.findViewById(R.id.micMRL);
        materialAttachmentRippleLayout = chatView.findViewById(R.id.attachmentMRL);
        materialsendRippleLayout = chatView.findViewById(R.id.sendMRL);
        materialsendRippleLayout.setVisibility(View.GONE);
        messageET = chatView.findViewById(R.id.messageET);
        messageET.requestFocus();

        // Tracks typing: the first edit after an idle period sets this user's IsTyping flag, and
        // each edit restarts a 3-second timer that clears it. Edits at 0 s, 1 s and 2 s thus
        // produce one StartTyping and one StopTyping at about 5 s.
        messageET.addTextChangedListener(new TextWatcher() {
            boolean isTyping = false;
            private Timer timer = new Timer();
            private final long DELAY = 3000; // Milliseconds

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d("", "");
                // StartTyping is skipped when the edit left the field empty, but isTyping is still
                // set, so a later non-empty edit before the timer fires does not send it either.
                if (!isTyping) {
                    Log.d(TAG, "started typing");
                    isTyping = true;

                    if (editable.toString().length() > 0) {
                        StartTyping();
                    }

                }

                // A cancelled java.util.Timer cannot schedule again, so a new Timer replaces it on
                // every edit; cancelling drops the pending stop from the previous edit.
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the Timer's background thread, not the UI thread;
                                // StopTyping only writes to the database.
                                isTyping = false;
                                Log.d(TAG, "stopped typing");
                                StopTyping();
                            }
                        },
                        DELAY
                );

                // An empty field shows the mic button and hides send; any text swaps them.
                if (editable.toString().length() == 0) {
                    materialMicRippleLayout.setVisibility(View.VISIBLE);
                    materialsendRippleLayout.setVisibility(View.GONE);
                } else {
                    materialMicRippleLayout.setVisibility(View.GONE);
                    materialsendRippleLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        chatView.setOnClickSendButtonListener(new ChatView.OnClickSendButtonListener() {
            @Override
            public void onSendButtonClick(String body) {
                // Whitespace-only input shows a toast instead of sending. The sending view is
                // switched on and off around SendSimpleMessage, which returns once the database
                // write is queued; exceptions from sending are swallowed.
                if (body.trim().length() != 0) {
                    try {
                        chatView.showSendingMessageView(true);
                        SendSimpleMessage(body);
                        chatView.showSendingMessageView(false);
                    } catch (Exception ex) {
                    }
                } else {
                    Toast.makeText(ChatActivity.this, "Type message to send...", Toast.LENGTH_SHORT).show();
                }
            }
        });


        chatView.setOnClickAttachmentButtonListener(new ChatView.OnClickAttachmentButtonListener() {

            @Override
            public void onAttachmentButtonClicked() {

                // Both checks must pass before any picker opens; otherwise a toast points the user
                // to the app settings.
                boolean result0 = GalleyCameraPermission.checkPermission(ChatActivity.this, "File");
                boolean result = GalleyCameraPermission.checkFilePermission(ChatActivity.this, "File");
                if (result0 && result) {
                    // Up to Android Q (API 29) the in-app FilePickerManager is used and its result
                    // arrives under SELECT_FILE; newer versions open the system ACTION_GET_CONTENT
                    // picker under RQS_OPEN_DOCUMENT_TREE. onActivityResult handles both request
                    // codes.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        FilePickerManager.INSTANCE
                                .from(ChatActivity.this)
                                .setItemClickListener(new FileItemOnClickListener() {
                                    // These callbacks only toast the tapped file's name; the
                                    // chosen file itself is read later through obtainData in
                                    // onActivityResult.
                                    @Override
                                    public void onItemClick(@NotNull FileListAdapter itemAdapter, @NotNull View itemView, int position) {
                                        if (itemAdapter.getDataList() != null) {
                                            Toast.makeText(ChatActivity.this, itemAdapter.getDataList().get(position).getFileName(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onItemChildClick(@NotNull FileListAdapter itemAdapter, @NotNull View itemView, int position) {
                                        if (itemAdapter.getDataList() != null) {
                                            Toast.makeText(ChatActivity.this, itemAdapter.getDataList().get(position).getFileName(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onItemLongClick(@NotNull FileListAdapter itemAdapter, @NotNull View itemView, int position) {
                                        if (itemAdapter.getDataList() != null) {
                                            Toast.makeText(ChatActivity.this, itemAdapter.getDataList().get(position).getFileName(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                })
                                .enableSingleChoice()
                                .forResult(SELECT_FILE);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                    }
                } else {
                    Toast.makeText(ChatActivity.this, "Permissions not granted please check app permission setting.", Toast.LENGTH_SHORT).show();
                }


            }


        });

        chatView.setOnClickCameraButtonListener(new ChatView.OnClickCameraButtonListener() {
            @Override
            public void onCameraButtonClicked() {
                try {
                    // The storage check runs before the camera check; if either returns false, the
                    // tap does nothing further and no message is shown.
                    boolean result0 = GalleyCameraPermission.checkFilePermission(ChatActivity.this, "File");
                    if (result0) {
                        boolean result = CameraPermission.checkPermission(ChatActivity.this, "Camera");
                        if (result) {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // A fresh UUID name in the app's external Pictures folder is stored in
                            // ImageName, which sendImageMessage later uses to find the photo, so
                            // ImageName must not change between launching the camera and receiving
                            // its result.
                            File pdfDirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            ImageName = UUID.randomUUID().toString() + ".jpg";
                            File destination = new File(pdfDirPath, ImageName);
                            // Any file of that name is removed and an empty one created, so the
                            // FileProvider URI points at an existing file for the camera app to
                            // write into.
                            if (destination.exists()) {
                                destination.delete();
                            }

                            try {
                                destination.createNewFile();

                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }

                            String ApplicationName = getApplication().getPackageName();
                            // getUriForFile needs a FileProvider registered under the authority
                            // "<package>.provider"; a mismatch makes it throw, which the outer
                            // catch swallows and the camera never opens.
                            Uri uri = FileProvider.getUriForFile(ChatActivity.this, ApplicationName + ".provider", destination);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                            startActivityForResult(cameraIntent, CAMERA_REQUEST);
                        }
                    }
                } catch (Exception e) {
                }

            }
        });


        chatView.setOnTouchMicButtonListener(new ChatView.OnTouchMicButtonListener() {
            @Override
            public void onMicButtonTouched() {
                boolean result0 = GalleyCameraPermission.checkFilePermission(ChatActivity.this, "File");
                if (result0) {
                    // Pressing the mic starts a 60-second countdown, shows the recording row and
                    // starts the recorder; if the storage check fails, nothing happens.
                    startTimer(maxTimeInMilliseconds, 1000);
                    recording_layout.setVisibility(View.VISIBLE);
                    recording_text.setVisibility(View.VISIBLE);
                    startRecording();

                }


            }

            @Override
            public void onMicButtonReleased() {

                // Releasing the mic always hides the recording row and tries to upload, even when
                // no recording was started.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                recording_layout.setVisibility(View.GONE);
                recording_text.setVisibility(View.GONE);
                stopRecording();
                // Rebuilds the same path that getFilename produced, from the app files directory,
                // the AudioRecorder folder and RecordedFileName.
                String filepath = getFilesDir().getPath();
                File file = new File(filepath, AUDIO_RECORDER_FOLDER);
                File yourFile = new File(file, RecordedFileName);
                Uri uri = Uri.fromFile(yourFile);
                sendRecordingMessage(uri, yourFile);
                chatView.showSendingMessageView(true);

            }

        });


        // Persistent listener on the whole room node; on every change the list is cleared and
        // rebuilt from all children, so the view mirrors the current snapshot.
        String room = getRoomString(messageReceiverId, messageSenderId);
        reference = FirebaseDatabase.getInstance().getReference("Chats").child(room);
        dbListeners.put(reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot datasnapshot) {
                chatView.clearMessages();
                // The IsTyping and IsOnline nodes live under the same room path and are among
                // these children; any child that throws while being mapped or read is skipped by
                // the inner catch.
                for (DataSnapshot snapshot : datasnapshot.getChildren()) {
                    try {
                        FirebaseMessage firebaseMessage = snapshot.getValue(FirebaseMessage.class);

                        // Keeps only messages exchanged between these two ids, in either
                        // direction.
                        if (firebaseMessage.receiverid.equals(messageSenderId) && firebaseMessage.senderid.equals(messageReceiverId)
                                || firebaseMessage.receiverid.equals(messageReceiverId) && firebaseMessage.senderid.equals(messageSenderId)) {
                            Message message = new Message();
                            message.setId(firebaseMessage.getId());
                            // Messages written by this user get Right types and the rest Left
                            // types; a mesagetype outside the five listed cases leaves the message
                            // type unset.
                            if (firebaseMessage.getSenderid().equals(messageSenderId)) {
                                switch (firebaseMessage.mesagetype) {
                                    case "simple":
                                        message.setMessageType(RightSimpleMessage);
                                        break;
                                    case "image":
                                        message.setMessageType(RightSingleImage);
                                        message.setImageUrl(firebaseMessage.imageurl);
                                        break;
                                    case "attachment":
                                        message.setMessageType(RightAttachment);
                                        message.setFileUrl(Uri.parse(firebaseMessage.fileurl));
                                        message.setFileSize(firebaseMessage.filesize);
                                        message.setFileExist(FilePickUtils.isFileExist(ChatActivity.this, firebaseMessage.filename));
                                        break;
                                    case "video":
                                        message.setMessageType(RightVideo);
                                        message.setVideoUrl(firebaseMessage.videourl);
                                        message.setFileSize(firebaseMessage.videofilesize);
                                        break;
                                    case "voice":
                                        message.setMessageType(RightAudio);
                                        message.setAudioUrl(firebaseMessage.audiourl);
                                        message.setFileSize(firebaseMessage.filesize);
                                        message.setAudioDuration(firebaseMessage.audioDuration);
                                        break;
                                }

                            } else {
                                switch (firebaseMessage.mesagetype) {
                                    case "simple":
                                        message.setMessageType(LeftSimpleMessage);
                                        break;
                                    case "image":
                                        message.setMessageType(LeftSingleImage);
                                        message.setImageUrl(firebaseMessage.imageurl);
                                        break;
                                    case "attachment":
                                        message.setMessageType(LeftAttachment);
                                        message.setFileUrl(Uri.parse(firebaseMessage.fileurl));
                                        message.setFileSize(firebaseMessage.filesize);
                                        message.setFileName(firebaseMessage.filename);
                                        message.setFileExist(FilePickUtils.isFileExist(ChatActivity.this, firebaseMessage.filename));
                                        break;
                                    case "video":
                                        message.setMessageType(LeftVideo);
                                        message.setVideoUrl(firebaseMessage.videourl);
                                        message.setFileSize(firebaseMessage.videofilesize);
                                        message.setFileName(firebaseMessage.filename);
                                        break;
                                    case "voice":
                                        message.setMessageType(LeftAudio);
                                        message.setAudioUrl(firebaseMessage.audiourl);
                                        message.setFileSize(firebaseMessage.filesize);
                                        message.setFileName(firebaseMessage.filename);
                                        message.setAudioDuration(String.valueOf(firebaseMessage.audioDuration));
                                        break;
                                }

                            }

                            // Each body is decrypted with the id of the user who wrote it,
                            // matching SendSimpleMessage, which encrypts with the sender's own id.
                            // An empty result means the raw stored body is shown instead.
                            if (firebaseMessage.getSenderid().equals(messageSenderId)) {
                                String decryptMessage = aes256Decription(firebaseMessage.getMessagebody(), messageSenderId,ChatActivity.this);
                                if (decryptMessage.length() != 0) {
                                    message.setBody(decryptMessage);
                                } else {
                                    message.setBody(firebaseMessage.getMessagebody());
                                }
                            } else {
                                String decryptMessage = aes256Decription(firebaseMessage.getMessagebody(), messageReceiverId,ChatActivity.this);
                                if (decryptMessage.length() != 0) {
                                    message.setBody(decryptMessage);
                                } else {
                                    message.setBody(firebaseMessage.getMessagebody());
                                }
                            }

                            try {
                                // messagetime holds epoch milliseconds as text; a value that fails
                                // to parse leaves the time unset without dropping the message.
                                message.setTime(getTime(Long.parseLong(firebaseMessage.getMessagetime())));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            message.setStatus(firebaseMessage.getMessageStatus());

                            // Applied to every type, so it replaces the file name set inside the
                            // Left branches with the same stored value.
                            message.setFileName(firebaseMessage.getFilename());

                            chatView.addMessage(message);
                        }
                    } catch (Exception er) {
                    }

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        }), reference);


        // Watches only the receiver's key under IsTyping, so this user's own flag never drives the
        // indicator.
        final DatabaseReference reference_typing_1 = FirebaseDatabase.getInstance().getReference("Chats/" + room + "/IsTyping/");

        dbListeners.put(reference_typing_1.child(messageReceiverId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    try {
                        // A stored value that is not a boolean fails the cast and is ignored.
                        boolean istyping = (boolean) dataSnapshot.getValue();
                        chatView.showTypingIndicator(istyping);

                    } catch (Exception ex) {
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        }), reference_typing_1.child(messageReceiverId));

        final DatabaseReference reference_isonline_1 = FirebaseDatabase.getInstance().getReference("Chats/" + room + "/IsOnline/");

        // Watches the receiver's key under IsOnline and mirrors it into onlinestatus as "1" or
        // "0"; a missing node leaves the previous value.
        dbListeners.put(reference_isonline_1.child(messageReceiverId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    try {
                        boolean ison = (boolean) dataSnapshot.getValue();
                        if(ison){
                            onlinestatus ="1";
                        }
                        else{
                            onlinestatus ="0";
                        }
                        Log.d("TestTag", "onlinestatus :" + onlinestatus);
                    } catch (Exception ex) {
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        }), reference_isonline_1.child(messageReceiverId));

    }

    /**
     * Each tick stores whole seconds left and shows them as minutes:seconds without zero padding:
     * 45000 ms left gives "0:45", 5000 ms gives "0:5".
     */
    public void startTimer(long finish, long tick) {
        countDownTimer = new CountDownTimer(finish, tick) {

            public void onTick(long millisUntilFinished) {
                remainedSecs = millisUntilFinished / 1000;
                chatView.setRecordingTime((remainedSecs / 60) + ":" + (remainedSecs % 60));
            }

            public void onFinish() {
                // On expiry the label reads "00:00:00" and a toast reports the limit; the recorder
                // itself is stopped by its own max-duration handling in infoListener.
                chatView.setRecordingTime("00:00:00");
                Toast.makeText(ChatActivity.this, "Reached limit of recording", Toast.LENGTH_SHORT).show();
                this.cancel();
            }

        }.start();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Picks up a user signed in while the activity was stopped.
        user = mAuth.getCurrentUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the chat view before the database listeners are detached.
        if (chatView != null)
            Objects.requireNonNull(chatView).clean();
        // Detaches every persistent listener at the location it was registered on; one-shot
        // listeners were never added to the map and need no removal.
        for (ValueEventListener listener : dbListeners.keySet())
            dbListeners.get(listener).removeEventListener(listener);
        activityRunning = false;
    }


    /**
     * Side effect: stores the new UUID-based name in RecordedFileName, which the mic release
     * handler depends on. With currentFormat 1 the name ends in ".3gp", under
     * getFilesDir()/AudioRecorder, created if absent.
     */
    private String getFilename() {
        RecordedFileName = UUID.randomUUID().toString() + file_exts[currentFormat];
        Log.e("FileName", RecordedFileName);
        String filepath = getFilesDir().getPath();
        File file = new File(filepath, AUDIO_RECORDER_FOLDER);

        if (!file.exists()) {
            file.mkdirs();
        }

        return (file.getAbsolutePath() + "/" + RecordedFileName);
    }

    MediaRecorder recorder;

    private void startRecording() {

        // Without RECORD_AUDIO permission this only requests it; no recorder is created and
        // RecordedFileName is not updated, so the user must press the mic again after granting.
        if (ActivityCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ChatActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
        } else {
            media_record_stop_flag = false;
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // Configures a THREE_GPP container with AMR_NB audio and a 60000 ms limit;
            // MediaRecorder requires source, output format, encoder and output file to be set in
            // this order before prepare.
            recorder.setOutputFormat(output_formats[currentFormat]);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(getFilename());
            recorder.setOnErrorListener(errorListener);
            recorder.setOnInfoListener(infoListener);
            recorder.setMaxDuration(60000);
            // prepare must succeed before start; either failing is logged and leaves recorder
            // non-null, to be cleaned up by stopRecording.
            try {
                recorder.prepare();
                recorder.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            Log.i("onError", "Error: " + what + ", " + extra);
        }
    };

    /**
     * When the 60000 ms limit is reached, the recorder is stopped here and the flag set, so a
     * later stopRecording only resets and releases it.
     */
    private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {
        @Override
        public void onInfo(MediaRecorder mr, int what, int extra) {
            Log.i("onInfo", "Warning: " + what + ", " + extra);
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                Log.v("VIDEOCAPTURE", "Maximum Duration Reached");
                mr.stop();
                media_record_stop_flag = true;
            }
        }
    };


    private void stopRecording() {


        try {
            // stop is skipped if the recorder already stopped at its limit, since stopping twice
            // throws; reset and release then free it, and recorder becomes null so a second call
            // does nothing. Any exception is swallowed.
            if (null != recorder) {

                if (!media_record_stop_flag) {
                    recorder.stop();
                }

                recorder.reset();
                recorder.release();
                recorder = null;
            }

        } catch (Exception ex) {

        }

    }


    /**
     * Sorts the two ids and joins them with "_", so the key is independent of argument order:
     * ("x9","a1") and ("a1","x9") both give "a1_x9". Also used statically as getRoomString.
     */
    public static String getRoomString(String messageReceiverId, String messageSenderId) {
        String[] tempArray = {messageReceiverId, messageSenderId};
        Arrays.sort(tempArray);
        String roomId = TextUtils.join("_", tempArray);
        return roomId;

    }


    /**
     * updateChildren changes only this user's key under IsTyping, leaving the counterpart's flag
     * untouched.
     */
    public void StartTyping() {
        String room = getRoomString(messageReceiverId, messageSenderId);
        DatabaseReference inn_reference_typing = FirebaseDatabase.getInstance().getReference().child("Chats").child(room).child("IsTyping/");
        HashMap<String, Object> IsTyping = new HashMap<>();
        IsTyping.put(messageSenderId, true);
        inn_reference_typing.updateChildren(IsTyping);
    }

    /**
     * Sets only this user's IsOnline key to true; called from onCreate and onResume.
     */
    public void setonline() {
        String room = getRoomString(messageReceiverId, messageSenderId);
        DatabaseReference inn_reference_online = FirebaseDatabase.getInstance().getReference().child("Chats").child(room).child("IsOnline/");
        HashMap<String, Object> IsOnline = new HashMap<>();
        IsOnline.put(messageSenderId, true);
        inn_reference_online.updateChildren(IsOnline);
    }

    /**
     * Counterpart of setonline, called from onPause, so the receiver's onlinestatus becomes "0"
     * while this screen is paused.
     */
    public void setoffline() {
        String room = getRoomString(messageReceiverId, messageSenderId);
        DatabaseReference inn_reference_online = FirebaseDatabase.getInstance().getReference().child("Chats").child(room).child("IsOnline/");
        HashMap<String, Object> IsOnline = new HashMap<>();
        IsOnline.put(messageSenderId, false);
        inn_reference_online.updateChildren(IsOnline);
    }

    /**
     * Runs from the typing watcher's timer thread 3 s after the last edit.
     */
    public void StopTyping() {
        String room = getRoomString(messageReceiverId, messageSenderId);
        DatabaseReference inn_reference_typing = FirebaseDatabase.getInstance().getReference().child("Chats").child(room).child("IsTyping/");
        HashMap<String, Object> IsTyping = new HashMap<>();
        IsTyping.put(messageSenderId, false);
        inn_reference_typing.updateChildren(IsTyping);
    }


    /**
     * Current local time as "dd MMM yyyy HH:mm", a 24-hour clock with an abbreviated month name.
     */
    public String getTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("dd MMM yyyy HH:mm");

        String time = mdformat.format(calendar.getTime());
        return time;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chatClose) {
            // A chat opened from a notification returns to MainActivity on close; otherwise it
            // just finishes.
            if(pushnotif.equals("1")){
                Intent intent = new Intent(ChatActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; the notification case then starts MainActivity as well.
        super.onBackPressed();
        if(pushnotif.equals("1")){
            Intent intent = new Intent(ChatActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            finish();
        }


    }


    private static final int RQS_OPEN_DOCUMENT_TREE = 222;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes are matched by literal values: 1, 12 (CAMERA_REQUEST), 14 (SELECT_FILE)
        // and 222 (RQS_OPEN_DOCUMENT_TREE).
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Log.d("TestTag", "permission got ");
                }

                break;
            case 12:

                if (resultCode == RESULT_OK) {
                    // The photo is already written to the file chosen when the camera was
                    // launched, so only the upload is left.
                    sendImageMessage();
                }
                break;
            case 14:
                if (requestCode == SELECT_FILE && resultCode == RESULT_OK) {

                    // With single choice enabled, the first path in the picker's list is the
                    // chosen file.
                    List<String> list = FilePickerManager.INSTANCE.obtainData(true);
                    File yourFile = new File(list.get(0).toString());
                    Uri uri = Uri.fromFile(yourFile);
                    // The upload reads the original file; copyFile afterwards also places a copy
                    // in the shared attachments folder.
                    sendFileMessage(uri, yourFile.length(), yourFile.getName());
                    copyFile(list.get(0), yourFile.getName());


                }
                break;

            case RQS_OPEN_DOCUMENT_TREE:


                if (resultCode == RESULT_OK && requestCode == RQS_OPEN_DOCUMENT_TREE) {
                    Uri uri = data.getData();
                    // The system picker returns a content URI; name and size come from the
                    // DocumentFile wrapper, and the URI is uploaded as is without copying.
                    DocumentFile pickedDir = DocumentFile.fromSingleUri(ChatActivity.this, uri);
                    FilePickUtils.getPath(this, uri);
                    FilePickUtils.getSmartFilePath(this, uri);
                    Log.d(TAG, "Found file " + pickedDir.getName() + " with size " + pickedDir.length());
                    sendFileMessage(uri, pickedDir.length(), pickedDir.getName());


                }
                if (resultCode == RESULT_OK) {
                    Log.d("TestTag", "permission got ");
                }
                break;
        }

    }

    private String copyDocumentFile(String inputPath, String inputFile, Uri treeUri) {
        String error = null;
        DocumentFile pickedDir = DocumentFile.fromTreeUri(ChatActivity.this, treeUri);
        String extension = inputFile.substring(inputFile.lastIndexOf(".") + 1, inputFile.length());
        try {

            DocumentFile newFile = pickedDir.createFile("audio/" + extension, inputFile);

            OutputStream out = getContentResolver().openOutputStream(newFile.getUri());
            InputStream in = new FileInputStream(inputPath + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            out.flush();
            out.close();
        } catch (FileNotFoundException fnfe1) {
            error = fnfe1.getMessage();
        } catch (Exception e) {
            error = e.getMessage();
        }
        return error;
    }


    /**
     * Copies a picked file into a daltavia/attachments folder on shared storage, overwriting a file
     * of the same name. Failures are only logged.
     */
    private void copyFile(String inputPath, String filename) {

        try {
            File dir;
            // On Android R (API 30) and above the folder sits under the public Documents
            // directory; below that it sits at the root of external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/daltavia/attachments/");

            } else {
                dir = new File(Environment.getExternalStorageDirectory().getPath() + "/daltavia/attachments");

            }

            if (!dir.exists()) {
                dir.mkdirs();
            }
            String outputPath;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/daltavia/attachments/" + filename;

            } else {

                outputPath = Environment.getExternalStorageDirectory().getPath() + "/daltavia/attachments/" + filename;

            }
            // Both streams are closed by try-with-resources; data is copied in 1 KB chunks until
            // read returns -1.
            try (InputStream in = new FileInputStream(inputPath);
                 OutputStream out = new FileOutputStream(outputPath, false)) {

                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }

                out.flush();
            }
        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }


    /**
     * Returns text after the last dot, or "" when there is no dot or the only dot leads the name:
     * "a.tar.gz" gives "gz", ".bashrc" gives "". Case is kept, so "PHOTO.JPG" gives "JPG".
     */
    private static String getFileExtension(String fileName) {
        if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0)
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        else return "";
    }

    /**
     * The returned text comes from the formatter with pattern "dd-MM-yyyy hh:mm:ss a", a 12-hour
     * clock with an AM/PM marker, e.g. 14:05:09 renders as "02:05:09 PM" after the date.
     */
    public String getTime(long milliseconds) {

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(milliseconds);

        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");

        int Year = c.get(Calendar.YEAR);
        int MONTH = c.get(Calendar.MONTH) + 1;
        int DAY_OF_MONTH = c.get(Calendar.DATE);
        int HOUR = c.get(Calendar.HOUR);
        int MINUTE = c.get(Calendar.MINUTE);
        int SECOND = c.get(Calendar.SECOND);

        String month;
        String day_of_month;
        String hour;
        String minute;
        String second;
        if (MONTH < 10) month = 0 + "" + MONTH;
        else month = String.valueOf(MONTH);

        if (DAY_OF_MONTH < 10) day_of_month = 0 + "" + DAY_OF_MONTH;
        else day_of_month = String.valueOf(DAY_OF_MONTH);

        if (HOUR < 10) hour = 0 + "" + HOUR;
        else hour = String.valueOf(HOUR);

        if (MINUTE < 10) minute = 0 + "" + HOUR;
        else minute = String.valueOf(HOUR);

        if (SECOND < 10) second = 0 + "" + SECOND;
        else second = String.valueOf(SECOND);

        String time = day_of_month + "-" + month + "-" + Year + " " + hour + ":" + minute + ":" + second;
        if (c.get(Calendar.AM_PM) == Calendar.AM) {
            time = time + " AM";
        } else {
            time = time + " PM";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Formats a byte count with SI units and one decimal. Values between -999 and 999 are printed
     * as plain bytes, e.g. 999 gives "999 B"; 1500 gives "1.5 kB".
     */
    public static String humanReadableByteCountSI(long bytes) {
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        // Each division moves one unit up the "kMGTPE" list: 1234567 becomes 1234 with 'M', then
        // 1234/1000.0 gives "1.2 MB". The 999_950 threshold moves values that would round to
        // "1000.0 kB" up a unit, so 999950 prints "1.0 MB".
        while (bytes <= -999_950 || bytes >= 999_950) {
            bytes /= 1000;
            ci.next();
        }
        return String.format("%.1f %cB", bytes / 1000.0, ci.current());
    }

    /**
     * Routes by extension: "mp4" to videos/, "png", "jpg" or "jpeg" to images/, anything else to
     * attachments/. The Storage object is named by the file name alone. Each branch uploads,
     * fetches the download URL, pushes a message of the matching type and refreshes the
     * conversation summary.
     */
    private void sendFileMessage(Uri uri, long filesize, String FileName) {
        Calendar calendar = Calendar.getInstance();
        // The message time is taken before the upload starts, so it records when the file was
        // chosen, not when the upload finished.
        final String MessageTime = String.valueOf(calendar.getTimeInMillis());
        String fileExt = getFileExtension(FileName);
        FirebaseStorage storage = FirebaseStorage.getInstance();
        if (fileExt.equals("mp4")) {
            final StorageReference ref = storage.getReference().child("videos/" + FileName);

            UploadTask uploadTask = ref.putFile(uri);
            chatView.showSendingMessageView(true);
            // Rethrowing the upload failure fails the chained task, so the completion listener
            // sees an unsuccessful task and shows the failure toast instead of pushing a message.
            Task<Uri> resultTask = uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                @Override
                public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }

                    // Continue with the task to get the download URL
                    return ref.getDownloadUrl();
                }
            });

            OnCompleteListener<Uri> listener;
            listener = new OnCompleteListener<Uri>() {
                @Override
                public void onComplete(@NonNull Task<Uri> task) {
                    if (task.isSuccessful()) {
                        Uri downloadUri = task.getResult();
                        final String downloadURL = downloadUri.toString();
                        Toast.makeText(ChatActivity.this, "Video Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        String MessageId = (UUID.randomUUID()).toString();
                        FirebaseMessage firebaseMessage = new FirebaseMessage();
                        firebaseMessage.setSenderid(messageSenderId);
                        firebaseMessage.setReceiverid(messageReceiverId);
                        firebaseMessage.setMesagetype("video");
                        // Video messages carry the download URL in both imageurl and videourl; the
                        // size goes into videofilesize, which the receive path reads for video.
                        firebaseMessage.setImageurl(downloadURL);
                        firebaseMessage.setVideourl(downloadURL);
                        firebaseMessage.setFilename(FileName);
                        firebaseMessage.setVideofilesize(humanReadableByteCountSI(filesize));
                        firebaseMessage.setMessageStatus("sent");
                        firebaseMessage.setId(MessageId);
                        firebaseMessage.setMessagetime(MessageTime);
                        DatabaseReference inn_reference = FirebaseDatabase.getInstance().getReference();
                        String room = getRoomString(messageReceiverId, messageSenderId);
                        // push() creates a new unique child key under the room, so messages never
                        // overwrite each other.
                        inn_reference.child("Chats").child(room).push().setValue(firebaseMessage);
                        chatView.showSendingMessageView(false);
                        UpdateLastMessage("video", firebaseMessage);


                    } else {
                        chatView.showSendingMessageView(false);
                        Toast.makeText(ChatActivity.this, "Video Upload Failed!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            };

            resultTask.addOnCompleteListener(listener);

        } else if (fileExt.equals("png") || fileExt.equals("jpg") || fileExt.equals("jpeg")) {
            final StorageReference ref = storage.getReference().child("images/" + FileName);
            UploadTask uploadTask = ref.putFile(uri);
            chatView.showSendingMessageView(true);
            uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                @Override
                public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }

                    // Continue with the task to get the download URL
                    return ref.getDownloadUrl();
                }
            }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                @Override
                public void onComplete(@NonNull Task<Uri> task) {
                    if (task.isSuccessful()) {
                        Uri downloadUri = task.getResult();
                        final String downloadURL = downloadUri.toString();
                        Toast.makeText(ChatActivity.this, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        String MessageId = (UUID.randomUUID()).toString();

                        FirebaseMessage firebaseMessage = new FirebaseMessage();
                        firebaseMessage.setSenderid(messageSenderId);
                        firebaseMessage.setReceiverid(messageReceiverId);
                        firebaseMessage.setMesagetype("image");
                        firebaseMessage.setImageurl(downloadURL);
                        firebaseMessage.setMessageStatus("sent");
                        firebaseMessage.setFilesize(humanReadableByteCountSI(filesize));
                        firebaseMessage.setId(MessageId);
                        firebaseMessage.setMessagetime(MessageTime);
                        firebaseMessage.setFilename(FileName);

                        DatabaseReference inn_reference = FirebaseDatabase.getInstance().getReference();
                        String room = getRoomString(messageReceiverId, messageSenderId);
                        inn_reference.child("Chats").child(room).push().setValue(firebaseMessage);
                        chatView.showSendingMessageView(false);
                        UpdateLastMessage("image", firebaseMessage);

                    } else {
                        chatView.showSendingMessageView(false);
                        Toast.makeText(ChatActivity.this, "Image Upload Failed!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            try {
                final StorageReference ref = storage.getReference().child("attachments/" + FileName);
                // Only this branch guards the upload setup with a try; an exception there is
                // swallowed and nothing is sent.
                UploadTask uploadTask = ref.putFile(uri);
                chatView.showSendingMessageView(true);
                uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                    @Override
                    public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                        if (!task.isSuccessful()) {
                            throw task.getException();
                        }
                        // Continue with the task to get the download URL
                        return ref.getDownloadUrl();
                    }
                }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                    @Override
                    public void onComplete(@NonNull Task<Uri> task) {
                        if (task.isSuccessful()) {
                            Uri downloadUri = task.getResult();
                            final String downloadURL = downloadUri.toString();
                            Toast.makeText(ChatActivity.this, "Attachment Uploaded Successfully", Toast.LENGTH_SHORT).show();
                            String MessageId = (UUID.randomUUID()).toString();
                            FirebaseMessage firebaseMessage = new FirebaseMessage();
                            firebaseMessage.setSenderid(messageSenderId);
                            firebaseMessage.setReceiverid(messageReceiverId);
                            firebaseMessage.setMesagetype("attachment");
                            firebaseMessage.setMessagetime(MessageTime);
                            firebaseMessage.setFileurl(downloadURL);
                            firebaseMessage.setFilename(FileName);
                            firebaseMessage.setFilesize(humanReadableByteCountSI(filesize));
                            firebaseMessage.setId(MessageId);
                            firebaseMessage.setMessageStatus("sent");

                            DatabaseReference inn_reference = FirebaseDatabase.getInstance().getReference();
                            String room = getRoomString(messageReceiverId, messageSenderId);
                            inn_reference.child("Chats").child(room).push().setValue(firebaseMessage);
                            chatView.showSendingMessageView(false);
                            UpdateLastMessage("attachment", firebaseMessage);
                        } else {
                            chatView.showSendingMessageView(false);
                            Toast.makeText(ChatActivity.this, "Attachment Upload Failed!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } catch (Exception ex) {


            }

        }
    }

    /**
     * Encrypts the body with this user's id, pushes a "simple" message with "-" as its file name
     * and a fresh UUID, then updates the conversation summary with the unencrypted body.
     */
    private void SendSimpleMessage(String body) {
        FirebaseMessage firebaseMessage = new FirebaseMessage();
        firebaseMessage.setSenderid(messageSenderId);
        firebaseMessage.setReceiverid(messageReceiverId);
        String encryptMessage = aes256Encryption(body, messageSenderId,ChatActivity.this);
        firebaseMessage.setMessagebody(encryptMessage);
        firebaseMessage.setMesagetype("simple");
        firebaseMessage.setFilename("-");
        Calendar calendar = Calendar.getInstance();
        firebaseMessage.setMessagetime(String.valueOf(calendar.getTimeInMillis()));
        firebaseMessage.setId((UUID.randomUUID()).toString());
        firebaseMessage.setMessageStatus("sent");
        DatabaseReference inn_reference = FirebaseDatabase.getInstance().getReference();
        String room = getRoomString(messageReceiverId, messageSenderId);
        inn_reference.child("Chats").child(room).push().setValue(firebaseMessage);
        UpdateLastMessage(body, firebaseMessage);

        // The push request goes out only when the receiver's flag is known to be offline; while
        // onlinestatus is still empty, no notification is sent.
        if(onlinestatus.equals("0")) {
            notificationapi(body);
        }

    }

    /**
     * Uploads the recorded file to audio/<name> and, once the download URL is known, pushes a
     * "voice" message with an empty body.
     */
    protected void sendRecordingMessage(Uri contentUri, File yourFile) {
        try {
            FirebaseStorage storage = FirebaseStorage.getInstance();
            final StorageReference ref = storage.getReference().child("audio/" + yourFile.getName());
            UploadTask uploadTask = ref.putFile(contentUri);
            chatView.showSendingMessageView(true);
            uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                @Override
                public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }

                    // Continue with the task to get the download URL
                    return ref.getDownloadUrl();
                }
            }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                @Override
                public void onComplete(@NonNull Task<Uri> task) {
                    if (task.isSuccessful()) {
                        Uri downloadUri = task.getResult();
                        final String downloadURL = downloadUri.toString();
                        Toast.makeText(ChatActivity.this, "Recording Uploaded Successfully", Toast.LENGTH_SHORT).show();
                        String MessageId = (UUID.randomUUID()).toString();
                        FirebaseMessage firebaseMessage = new FirebaseMessage();
                        firebaseMessage.setAudiourl(downloadUri.toString());
                        firebaseMessage.setFilesize(humanReadableByteCountSI(yourFile.length()));
                        firebaseMessage.setSenderid(messageSenderId);
                        firebaseMessage.setReceiverid(messageReceiverId);
                        firebaseMessage.setMessagebody("");
                        // Clip length in seconds is 60 minus the seconds left minus 2: releasing
                        // with 45 s left gives 60 - 45 - 2 = 13.
                        firebaseMessage.setAudioDuration(String.valueOf(((maxTimeInMilliseconds / 1000) - remainedSecs - 2)));
                        firebaseMessage.setMesagetype("voice");
                        Calendar calendar = Calendar.getInstance();
                        firebaseMessage.setMessagetime(String.valueOf(calendar.getTimeInMillis()));
                        firebaseMessage.setFilename(yourFile.getName());
                        firebaseMessage.setMessageStatus("sent");
                        firebaseMessage.setId(MessageId);
                        DatabaseReference inn_reference = FirebaseDatabase.getInstance().getReference();
                        String room = getRoomString(messageReceiverId, messageSenderId);
                        inn_reference.child("Chats").child(room).push().setValue(firebaseMessage);
                        chatView.showSendingMessageView(false);
                        UpdateLastMessage("Audio", firebaseMessage);
                    } else {
                        chatView.showSendingMessageView(false);
                        Toast.makeText(ChatActivity.this, "Recording successful but Upload Failed!!!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception ex) {
            System.out.println("recording failed...");
        }
    }


    /**
     * Precondition: ImageName still holds the name chosen in the camera handler, since the file is
     * located by that name in the app's Pictures folder. The upload uses the same FileProvider
     * authority as the capture.
     */
    private void sendImageMessage() {
        File yourFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), ImageName);
        String ApplicationName = getApplication().getPackageName();
        Uri uri = FileProvider.getUriForFile(this, ApplicationName + ".provider", yourFile);
        FirebaseStorage storage = FirebaseStorage.getInstance();
        final StorageReference ref = storage.getReference().child("images/" + yourFile.getName());
        UploadTask uploadTask = ref.putFile(uri);
        chatView.showSendingMessageView(true);
        uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
            @Override
            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                if (!task.isSuccessful()) {
                    throw task.getException();
                }

                // Continue with the task to get the download URL
                return ref.getDownloadUrl();
            }
        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(@NonNull Task<Uri> task) {
                if (task.isSuccessful()) {
                    Uri downloadUri = task.getResult();
                    final String downloadURL = downloadUri.toString();
                    Toast.makeText(ChatActivity.this, "Image Uploaded Successfully", Toast.LENGTH_SHORT).show();
                    String MessageId = (UUID.randomUUID()).toString();

                    FirebaseMessage firebaseMessage = new FirebaseMessage();
                    firebaseMessage.setSenderid(messageSenderId);
                    firebaseMessage.setReceiverid(messageReceiverId);
                    firebaseMessage.setMesagetype("image");
                    firebaseMessage.setImageurl(downloadURL);
                    firebaseMessage.setMessageStatus("sent");
                    firebaseMessage.setFilesize(humanReadableByteCountSI(yourFile.length()));
                    firebaseMessage.setId(MessageId);
                    firebaseMessage.setFilename(yourFile.getName());
                    Calendar calendar = Calendar.getInstance();
                    // Unlike sendFileMessage, the time here is taken after the upload completes.
                    firebaseMessage.setMessagetime(String.valueOf(calendar.getTimeInMillis()));

                    DatabaseReference inn_reference = FirebaseDatabase.getInstance().getReference();
                    String room = getRoomString(messageReceiverId, messageSenderId);
                    inn_reference.child("Chats").child(room).push().setValue(firebaseMessage);
                    chatView.showSendingMessageView(false);
                    UpdateLastMessage("image", firebaseMessage);

                } else {
                    chatView.showSendingMessageView(false);
                    Toast.makeText(ChatActivity.this, "Image Upload Failed!!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Writes one summary object under conversation/<room> twice, once under each participant's id,
     * with id set to the other participant, so each side's entry names their counterpart.
     */
    private void UpdateLastMessage(String message, FirebaseMessage firebaseMessage) {
        DatabaseReference reference_conversation = FirebaseDatabase.getInstance().getReference("conversation/");
        String room = getRoomString(messageReceiverId, messageSenderId);
        ConversationMessage conversationMessage = new ConversationMessage();
        conversationMessage.setAudioDuration(String.valueOf(firebaseMessage.audioDuration));
        conversationMessage.setAudioFileSize(String.valueOf(firebaseMessage.filesize));
        conversationMessage.setAudiourl(String.valueOf(firebaseMessage.audiourl));
        conversationMessage.setBackcolor("#00ADA4");
        conversationMessage.setFilename(firebaseMessage.filename);
        conversationMessage.setFileurl(firebaseMessage.fileurl);
        conversationMessage.setImagefilesize(firebaseMessage.getImagefilesize());
        conversationMessage.setImageurl(firebaseMessage.getImageurl());

        // For "simple" messages lastmessage is the body as stored in the message, which
        // SendSimpleMessage has already encrypted.
        if (firebaseMessage.getMesagetype().equals("simple")) {
            aes256Decription(firebaseMessage.getMessagebody(), messageSenderId,ChatActivity.this);
            conversationMessage.setLastmessage(firebaseMessage.getMessagebody());
        } else {
            // For other types the message argument, a label such as "image", "video" or "Audio",
            // is passed through aes256Decription and its result is stored as lastmessage.
            String decryptMessage = aes256Decription(message, messageSenderId,ChatActivity.this);
            conversationMessage.setLastmessage(decryptMessage);
        }
        conversationMessage.setMesagetype(firebaseMessage.getMesagetype());
        conversationMessage.setMessageStatus(firebaseMessage.getMessageStatus());

        // The message body is encrypted with the sender's id; for "simple" messages that body is
        // already the encrypted text from SendSimpleMessage.
        String encryptMessage = aes256Encryption(firebaseMessage.getMessagebody(), messageSenderId,ChatActivity.this);
        conversationMessage.setMessagebody(encryptMessage);
        conversationMessage.setMessagetime(String.valueOf(firebaseMessage.getMessagetime()));
        // A shopper's summary names the seller by first name only; otherwise first and last names
        // are joined without a space.
        if (usertype.equals("shopper")) {
            conversationMessage.setName(receiverFirstName);
        } else {
            conversationMessage.setName(receiverFirstName + receiverLastName);
        }
        conversationMessage.setShortname(shortcode);
        Calendar calendar = Calendar.getInstance();
        // timestamp is the time of this update, while messagetime is copied from the message
        // itself.
        conversationMessage.setTimestamp(String.valueOf(calendar.getTimeInMillis()));
        conversationMessage.setUsertype(usertype);
        conversationMessage.setVideofilesize(firebaseMessage.getVideofilesize());
        conversationMessage.setVideourl(firebaseMessage.getVideourl());

        conversationMessage.setId(messageReceiverId);
        // The entry under the sender's key carries the receiver's id, and the entry under the
        // receiver's key carries the sender's id.
        reference_conversation.child(room).child(firebaseMessage.senderid).setValue(conversationMessage);

        conversationMessage.setId(messageSenderId);
        reference_conversation.child(room).child(firebaseMessage.receiverid).setValue(conversationMessage);

        Log.d("TestTag", "conversationmessage: " + new Gson().toJson(conversationMessage));

    }


    public void checkAudio() {
        // Only requests RECORD_AUDIO when it is not yet granted; the answer is not handled here.
        if (ActivityCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ChatActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activityRunning = true;
        // Marks this user online again on every return to the screen.
        setonline();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks this user offline whenever the screen is paused, which makes the counterpart's
        // SendSimpleMessage request push notifications.
        setoffline();
    }

    public void photoLoad() {
        // A URL counts as usable only if non-null, non-empty and not the literal "null"; otherwise
        // the initials view is shown. A Picasso load error also falls back to the initials view.
        if ((reciverPhotoUrl != null && reciverPhotoUrl.length() != 0) && !reciverPhotoUrl.equals("null")) {
            Log.d("TestTag", "load 111 " + reciverPhotoUrl);
            profileImage.setVisibility(View.VISIBLE);
            profileText.setVisibility(View.GONE);
            Picasso.get().load(reciverPhotoUrl).into(profileImage, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("TestTag", "load success");
                }

                @Override
                public void onError(Exception e) {

                    profileImage.setVisibility(View.GONE);
                    profileText.setVisibility(View.VISIBLE);
                    Log.d("TestTag", "load ex " + e);
                }
            });

        } else {
            Log.d("TestTag", "load 22  " + reciverPhotoUrl);
            profileImage.setVisibility(View.GONE);
            profileText.setVisibility(View.VISIBLE);
        }
        Log.d("TestTag", "reciverPhotoUrl:  " + reciverPhotoUrl);
    }

    /**
     * Cipher base name shared by encodeFile and decodeFile; yourKey is overwritten by every
     * generateKey call.
     */
    private static String algorithm = "AES";
    static SecretKey yourKey = null;

    /**
     * Encrypts with AES-GCM using a fresh random 12-byte IV and a 128-bit tag, and returns IV
     * followed by ciphertext with the tag appended: 100 input bytes give 12 + 100 + 16 = 128
     * output bytes.
     */
    public static byte[] encodeFile(SecretKey yourKey, byte[] fileData)
            throws Exception {

        byte[] data = yourKey.getEncoded();
        SecretKeySpec skeySpec = new SecretKeySpec(data, 0, data.length, algorithm);

        Cipher cipher = Cipher.getInstance(algorithm + "/GCM/NoPadding");
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new GCMParameterSpec(128, iv));

        byte[] cipherText = cipher.doFinal(fileData);
        byte[] encrypted = new byte[iv.length + cipherText.length];
        System.arraycopy(iv, 0, encrypted, 0, iv.length);
        System.arraycopy(cipherText, 0, encrypted, iv.length, cipherText.length);

        return encrypted;
    }

    /**
     * Expects the layout produced by encodeFile: the first 12 bytes are the IV and the rest is
     * ciphertext plus tag. A wrong key or altered data fails tag verification and doFinal throws.
     */
    public static byte[] decodeFile(SecretKey yourKey, byte[] fileData)
            throws Exception {

        Cipher cipher = Cipher.getInstance(algorithm + "/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, yourKey, new GCMParameterSpec(128, fileData, 0, 12));
        byte[] decrypted = cipher.doFinal(fileData, 12, fileData.length - 12);

        return decrypted;
    }

    /**
     * Produces a random 256-bit AES key and also stores it in the static yourKey field before
     * returning it.
     */
    public static SecretKey generateKey() throws NoSuchAlgorithmException {
        SecureRandom secureRandom = new SecureRandom();
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256, secureRandom);
        yourKey = keyGenerator.generateKey();
        return yourKey;
    }

    /**
     * Builds the push payload with the numeric user id, both Firebase ids and the plain message,
     * encrypts the whole JSON text, and posts it as the "data" field under task 1001. A
     * non-numeric or empty uid makes parseInt throw, which is logged and no request is sent.
     */
    public void notificationapi(String message) {
        final JSONObject params2 = new JSONObject();
        try {
            fromApicall = 1001;
            params2.put("sender_id", Integer.parseInt(uid));
            params2.put("sender_uuid", messageSenderId);
            params2.put("uuid", messageReceiverId);
            params2.put("message", message);
            String params = Utils.aes256Encryption(params2.toString(),ChatActivity.this);

            JSONObject obj = new JSONObject();
            obj.put("data", params);
            Log.d("TestTag", "params: " + params2);

            Log.d("TestTag", "obj: " + obj);

            allFunction.checkMain(obj, "POST", 1001, Constants.pushnotification, true, this);
        } catch (Exception e) {
            Log.d("TestTag", "payexception : " + e);
        }
    }

    @Override
    public void notifySuccessPost(String response) {

    }

    @Override
    public void notifySuccess(JSONObject jobj, int int_task_type) {
        if (int_task_type == 1099) {
            try {
                // The token is read from "firebase_custom_token" in the reply; a missing key
                // throws and is printed, so no sign-in is attempted.
                Web_firebase_custom_token = jobj.get("firebase_custom_token").toString();
                mAuth.signInWithCustomToken(Web_firebase_custom_token).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // Setup below runs after sign-in whether it succeeded or not; only the
                        // toast differs.
                        if (task.isSuccessful()) {
                            Toast.makeText(ChatActivity.this, "Authentication success.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ChatActivity.this, getResources().getString(R.string.chaterror), Toast.LENGTH_SHORT).show();
                        }
                        user = mAuth.getCurrentUser();
                        if (!messageSenderId.equals(messageReceiverId)) {
                            try {


                                // Repeats onCreate's persistent listener on the receiver's users
                                // record, stored in dbListeners for removal in onDestroy.
                                DatabaseReference reference_getlanguage = FirebaseDatabase.getInstance().getReference("users/" + messageReceiverId);
                                dbListeners.put(reference_getlanguage.addValueEventListener(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        User user = snapshot.getValue(User.class);

                                        Log.d("TestTag", "user: " + user);
                                        if (user != null) {
                                            reciverPhotoUrl = user.getImageUrl().trim();

                                        }


                                        photoLoad();

                                    }

                                    @Override
                                    public void onCancelled(DatabaseError error) {
                                        Log.d("TestTag", "Fail to get data.");
                                        photoLoad();

                                    }
                                }), reference_getlanguage);
                            } catch (Exception ex) {
                                photoLoad();
                            }


                            DatabaseReference reference_user_1 = FirebaseDatabase.getInstance().getReference("users/" + messageSenderId);
                            reference_user_1.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    if (!dataSnapshot.exists()) {
                                        try {
                                            // Unlike onCreate, the initials have no fallback: an
                                            // empty first name makes charAt throw inside the try,
                                            // and no record is written.
                                            User user = new User(messageSenderId, senderFirstName + " " + senderLastName, senderFirstName.charAt(0) + "" + senderFirstName.charAt(0), senderPhotoUrl, senderMobileNumber, "#85CBCB", usertype);
                                            reference_user_1.setValue(user);
                                        } catch (Exception ex) {

                                        }
                                    }
                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {

                                }
                            });


                            DatabaseReference reference_user_2 = FirebaseDatabase.getInstance().getReference("users/" + messageReceiverId);
                            // As in onCreate, the read targets users/<receiver>/<receiver>, and
                            // both branches write the same User to users/<receiver>.
                            reference_user_2.child(messageReceiverId).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    if (!dataSnapshot.exists()) {
                                        User user = new User(messageReceiverId, receiverFirstName, (!"".equals(receiverFirstName) ? receiverFirstName.charAt(0) : "A") + "" + (!"".equals(receiverFirstName) ? receiverFirstName.charAt(0) : "B"), reciverPhotoUrl, "", "#85CBCB", (usertype.equals("seller") ? "shopper" : "seller"));
                                        reference_user_2.setValue(user);
                                    } else {
                                        User user = new User(messageReceiverId, receiverFirstName, (!"".equals(receiverFirstName) ? receiverFirstName.charAt(0) : "A") + "" + (!"".equals(receiverFirstName) ? receiverFirstName.charAt(0) : "B"), reciverPhotoUrl, "", "#85CBCB", (usertype.equals("seller") ? "shopper" : "seller"));
                                        reference_user_2.setValue(user);

                                    }
                                }

                                @Override
                                public void onCancelled(DatabaseError databaseError) {

                                }
                            });

                            String rooms = getRoomString(messageReceiverId, messageSenderId);
                            DatabaseReference reference_user_rooms = FirebaseDatabase.getInstance().getReference("rooms/" + messageSenderId);
                            // Same self-stopping update as in onCreate: the room is appended only
                            // when missing, so the write it triggers does not write again.
                            dbListeners.put(reference_user_rooms.addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    ArrayList<String> stringsList = new ArrayList<String>();

                                    for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                        stringsList.add(ds.getValue(String.class));
                                    }
                                    if (!stringsList.contains(rooms)) {
                                        stringsList.add(rooms);
                                        Log.d("TestTag", "rooms: " + rooms);
                                        reference_user_rooms.setValue(stringsList);
                                    }
                                }

                                @Override
                                public void onCancelled(DatabaseError error) {

                                }
                            }), reference_user_rooms);

                            String roomsReciver = getRoomString(messageReceiverId, messageSenderId);
                            DatabaseReference reference_user_roomsReciver = FirebaseDatabase.getInstance().getReference("rooms/" + messageReceiverId);
                            dbListeners.put(reference_user_roomsReciver.addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    ArrayList<String> stringsList = new ArrayList<String>();

                                    for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                        stringsList.add(ds.getValue(String.class));
                                    }
                                    if (!stringsList.contains(roomsReciver)) {
                                        stringsList.add(roomsReciver);
                                        Log.d("TestTag", "roomsReciver: " + roomsReciver);
                                        reference_user_roomsReciver.setValue(stringsList);
                                    }
                                }

                                @Override
                                public void onCancelled(DatabaseError error) {

                                }
                            }), reference_user_roomsReciver);

                        }

                        // Creates this user's language record only when absent, with the same
                        // destlang or "en" choice as onCreate.
                        DatabaseReference reference_language = FirebaseDatabase.getInstance().getReference("languages/" + messageSenderId);
                        reference_language.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                Log.d("TestTag", "dataSnapshotlang11: " + dataSnapshot + " " + messageSenderId);
                                if (!dataSnapshot.exists()) {
                                    if (chatlanguage.equals("1")) {
                                        reference_language.setValue(new Languages(messageSenderId, destlang, ""));
                                    } else {
                                        reference_language.setValue(new Languages(messageSenderId, "en", ""));
                                    }

                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {

                            }
                        });


                        DatabaseReference reference_getlanguage = FirebaseDatabase.getInstance().getReference("languages/" + messageReceiverId);
                        // Same receiver-language listener as in onCreate, stored in dbListeners.
                        dbListeners.put(reference_getlanguage.addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot snapshot) {
                                Languages languages = snapshot.getValue(Languages.class);
                                if (languages != null) {
                                    sourcelang = languages.getLanguages();

                                    if (chatlanguage.equals("1")) {
                                        if (sourcelang != null && !sourcelang.equals("")) {
                                            SharedPreferences.Editor prefedit = preferences.edit();
                                            prefedit.putString("chatsourcelang", sourcelang.trim());
                                            prefedit.apply();
                                            translatorClass.chattranslate(ChatActivity.this, null, "", "");
                                        } else {
                                            SharedPreferences.Editor prefedit = preferences.edit();
                                            prefedit.putString("chatsourcelang", "en");
                                            prefedit.apply();
                                        }

                                    }
                                }
                                Log.d("TestTag", "vale:  " + sourcelang);
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                Log.d("TestTag", "Fail to get data.");
                            }
                        }), reference_getlanguage);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (int_task_type == 1001) {
            try {
                // The push endpoint's status is read but not acted on; a missing key only prints
                // the exception.
                boolean response = jobj.getBoolean("status");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void notifyError(int errorCode, String error, int task_type) {

    }
}
