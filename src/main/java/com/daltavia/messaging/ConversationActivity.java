/*
 * Shows the signed-in user's conversation list from Firebase Realtime Database and opens a chat
 * when one is picked. The user id stored in shared preferences selects a node under "rooms/",
 * whose children each hold a conversation key. One value listener is attached per key under
 * "conversation/"; each picks the child stored under the user's own id, decrypts its last message
 * and adds it to ConversationList, which is then sorted and bound. Listeners are tracked in fields
 * so a rooms update or onDestroy can detach them, and a selection hands the chat partner to
 * ChatActivity through preferences.
 */
package com.daltavia.messaging;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.daltavia.R;
import com.daltavia.adapter.ConversationAdapter;
import com.daltavia.common.Constants;
import com.daltavia.common.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationActivity extends AppCompatActivity implements View.OnClickListener, ConversationAdapter.ContactsAdapterListener {

    private static final String TAG = UserListActivity.class.getSimpleName();

    /**
     * Shared by every conversation listener: each removes and re-adds only its own entry, while a
     * rooms update clears it entirely.
     */
    private List<ConversationMessage> ConversationList;
    private RecyclerView recyclerView;
    private ConversationAdapter mAdapter;

    ImageView imgBackArrow;
    TextView newchat;
    /**
     * count is how many room children the current rooms loop has visited and childCount how many
     * that snapshot holds; conversation callbacks compare them to decide when to sort and bind.
     */
    int count = 0, childCount = 0;
    private DatabaseReference roomsReference;
    private ValueEventListener roomsListener;
    /**
     * Maps each attached conversation listener to the reference it was added on, because
     * removeEventListener has to be called on that same reference.
     */
    private final Map<ValueEventListener, DatabaseReference> conversationListeners = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.button_bg));
        }

        newchat = findViewById(R.id.newchat);
        newchat.setVisibility(View.INVISIBLE);
        imgBackArrow = findViewById(R.id.imgBackArrow);
        recyclerView = findViewById(R.id.recycler_view);

        newchat.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 36));

        ConversationList = new ArrayList<>();

        readCoversation();
    }

    private void readCoversation() {
        SharedPreferences preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        final String messageSenderId = preferences.getString("firebase_user_id", "");

        DatabaseReference reference_user_rooms = FirebaseDatabase.getInstance().getReference("rooms/" + messageSenderId);
        roomsReference = reference_user_rooms;
        // addValueEventListener fires with the current value and again on every later change, so
        // this body can run many times while the activity lives.
        roomsListener = reference_user_rooms.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Each rooms update rebuilds from scratch: old conversation listeners are detached
                // first, so a room removed since the last update stops feeding the list and no
                // room gets a second listener.
                removeConversationListeners();
                ConversationList.clear();
                count = 0;
                childCount = (int) dataSnapshot.getChildrenCount();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    count++;

                    Log.d("TestTag","vvv:"+ds.getValue(String.class)+" "+childCount);



                    // The room child's value is the key of a node under "conversation/"; the
                    // listener returned below becomes the map key, paired with this reference.
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference("conversation/" + ds.getValue(String.class));
                    conversationListeners.put(reference.addValueEventListener(new ValueEventListener() {
                        // Entry this listener last added, so its next callback replaces it instead
                        // of adding a duplicate; null until the first match.
                        private ConversationMessage shownMessage;

                        @Override
                        public void onDataChange(@NonNull DataSnapshot datasnapshot) {
                            Log.d("TestTag","vvv1: "+datasnapshot.getChildrenCount());
                            ConversationList.remove(shownMessage);
                            for (DataSnapshot innerSnapshot : datasnapshot.getChildren()) {

                                // Only the child keyed by the signed-in user's id is shown; keys
                                // are unique within a snapshot, so each callback adds at most one
                                // entry.
                                if (innerSnapshot.getKey().equals(messageSenderId)) {
                                    Log.d("TestTag", "vvv: " + innerSnapshot.getValue(ConversationMessage.class).getId() + "  " + messageSenderId + " " + innerSnapshot.getValue(ConversationMessage.class).getLastmessage());
                                    ConversationMessage conversationMessage = innerSnapshot.getValue(ConversationMessage.class);
                                    // The first attempt uses the conversation's id as the key, and
                                    // an empty result is treated as failure.
                                    String decryptMessage = Utils.aes256Decription(innerSnapshot.getValue(ConversationMessage.class).getLastmessage(),innerSnapshot.getValue(ConversationMessage.class).getId(),ConversationActivity.this);

                                    Log.d("TestTag", "decryptMessage: " + decryptMessage.length());

                                    if (decryptMessage.length() != 0) {
                                        conversationMessage.setLastmessage(decryptMessage);
                                    } else {
                                        // fall back to the sender's own id as the key
                                        decryptMessage = Utils.aes256Decription(innerSnapshot.getValue(ConversationMessage.class).getLastmessage(), messageSenderId, ConversationActivity.this);
                                        Log.d("TestTag", "decryptMessagexxx: " + decryptMessage.length());
                                        // If this attempt is also empty, lastmessage keeps the
                                        // value read from the database.
                                        if (decryptMessage.length() != 0) {
                                            conversationMessage.setLastmessage(decryptMessage);
                                        }
                                    }

                                    ConversationList.add(conversationMessage);
                                    shownMessage = conversationMessage;

                                }
                            }


                            // Sorting and binding run only once count has reached childCount,
                            // meaning the rooms loop has visited every child; after that, each
                            // arriving callback repeats the sort and rebinding over the whole
                            // list.
                            if (count == childCount) {

                            try {


                                Comparator<ConversationMessage> c = (s1, s2) -> s1.getMessagetime().compareTo(s2.getMessagetime());

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    ConversationList.sort(c);
                                } else {
                                    Collections.sort(ConversationList, new Comparator<ConversationMessage>() {
                                        @Override
                                        public int compare(ConversationMessage p1, ConversationMessage p2) {
                                            return Integer.valueOf(p1.getMessagetime()).compareTo(Integer.valueOf(p2.getMessagetime()));
                                        }
                                    });
                                }
                            }
                            catch (Exception e)
                            {

                            }


                                // An exception while sorting, such as a null or non-numeric
                                // messagetime, is caught and ignored, so the list is still bound
                                // in its current order.
                                Log.d("TestTag", "ConversationList: " + ConversationList.size());
                                // A new adapter is built over the same list on each pass, with
                                // this activity as its selection listener.
                                mAdapter = new ConversationAdapter(ConversationActivity.this, ConversationList, ConversationActivity.this);
                                recyclerView.setAdapter(mAdapter);

                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    }), reference);

                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Detaches each tracked conversation listener through the reference it was added on, then
     * empties the map so the next rooms update starts with none.
     */
    private void removeConversationListeners() {
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : conversationListeners.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
        conversationListeners.clear();
    }

    /**
     * Detaches the rooms listener and each conversation listener so no callback keeps rebuilding
     * the list and adapter after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (roomsReference != null && roomsListener != null) {
            roomsReference.removeEventListener(roomsListener);
        }
        removeConversationListeners();
    }
    /*****************************
     * Click Listeners
     *****************************/
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.imgBackArrow) {
            finish();
        } else if (id == R.id.newchat) {
            Intent intent = new Intent(this, ChatActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Receives the conversation chosen in the list and passes the chat partner to ChatActivity
     * through shared preferences.
     */
    @Override
    public void onConversationSelected(ConversationMessage conversation) {
        SharedPreferences preferences = getSharedPreferences(Constants.PrefName, 0);
        SharedPreferences.Editor edit = preferences.edit();

        edit.putString("messageSenderId", preferences.getString("firebase_user_id", ""));
        // A conversation whose id equals the user's own cannot be opened; returning before apply
        // discards the messageSenderId already put on the editor.
        if (!conversation.getId().equals(preferences.getString("firebase_user_id", "")))
            edit.putString("messageReceiverId", conversation.getId());
        else {
            Toast.makeText(ConversationActivity.this, "No correct user for chat", Toast.LENGTH_SHORT).show();
            return;
        }


        edit.putString("usertype", conversation.getUsertype());

        // For usertype "shopper" the name is saved as seller_firstname; any other usertype stores
        // the same name under both shopper name keys.
        if (conversation.getUsertype().equals("shopper")) {
            edit.putString("seller_firstname", conversation.getName());
        } else {
            edit.putString("shopper_first_name", conversation.getName());
            edit.putString("shopper_last_name", conversation.getName());
        }
        edit.apply();
        edit.commit();

        Intent intent = new Intent(this, ChatActivity.class);
        startActivity(intent);

    }
}
