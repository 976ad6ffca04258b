/*
 * Lists the other chat profiles and opens a chat with the one tapped. onCreate reads the signed-in
 * user's id from preferences, sets up the list with its divider and adapter, and only then starts
 * a single read of the "users" node, whose callback refills userList and refreshes the adapter.
 * The adapter reads the same userList by position, so the list and its notify calls must change
 * together. A tap goes to onUserSelected, which writes the chat's preferences with commit before
 * ChatActivity starts and this screen finishes.
 */
package com.daltavia.messaging;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.databinding.ActivityUserListBinding;
import com.daltavia.databinding.UserRowItemBinding;
import com.daltavia.model.User;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks someone to chat with: lists the chat profiles under "users" in the Realtime Database
 * (everyone but the signed-in user). A tap stores the pair of ids and the receiver's name in the
 * preferences ChatActivity reads, as ConversationActivity does, and opens the chat.
 */
public class UserListActivity extends AppCompatActivity {

    private static final String TAG = UserListActivity.class.getSimpleName();

    ActivityUserListBinding binding;
    SharedPreferences preferences;
    /**
     * Starts as "" and stays "" when no id is stored, which onUserSelected reads as not signed in.
     */
    String messageSenderId = "";
    /**
     * Shared by the read callback, which refills it, and the adapter, which reads it by position.
     */
    List<User> userList = new ArrayList<>();
    UserAdapter userAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        preferences = getSharedPreferences(Constants.PrefName, MODE_PRIVATE);
        // The default "" means every tap shows the cantchat toast instead of opening a chat.
        messageSenderId = preferences.getString("firebase_user_id", "");

        binding.profileTitle.setText(getResources().getString(R.string.chat));
        binding.imgBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 36 is the divider's left inset in pixels, so each line starts 36 px in from the list's
        // padding.
        binding.recyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 36));
        userAdapter = new UserAdapter();
        binding.recyclerView.setAdapter(userAdapter);

        // Must follow setAdapter: the read's callback calls notifyDataSetChanged on userAdapter.
        readUsers();
    }

    private void readUsers() {
        // A single-value read: profiles added or changed while this screen is open are not shown.
        FirebaseDatabase.getInstance().getReference("users").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared first so a second result replaces the list instead of appending to it.
                userList.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    User user = ds.getValue(User.class);
                    if (user == null) {
                        continue;
                    }
                    // The node key is the user's id when the profile does not repeat it.
                    if (user.getId() == null || user.getId().length() == 0) {
                        user.setId(ds.getKey());
                    }
                    // Drops the signed-in user; with an empty messageSenderId no profile whose id
                    // is set is dropped.
                    if (!user.getId().equals(messageSenderId)) {
                        userList.add(user);
                    }
                }
                // A full refresh, since the whole list may have changed.
                userAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Only logged; the list keeps what it had, which is empty on the first read.
                Log.d(TAG, "users: " + error);
            }
        });
    }

    void onUserSelected(User user) {
        // Nothing is written to preferences and no chat opens without a sender id.
        if (messageSenderId.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.cantchat), Toast.LENGTH_SHORT).show();
            return;
        }
        // A missing name is stored as "" rather than null.
        String name = user.getName() != null ? user.getName() : "";
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("messageSenderId", messageSenderId);
        // Never null here: readUsers fills a missing id from the node key.
        edit.putString("messageReceiverId", user.getId());
        edit.putString("usertype", user.getUsertype());
        // ChatActivity reads the other side's name by the user's own role.
        if ("shopper".equals(preferences.getString("signas", ""))) {
            edit.putString("seller_firstname", name);
        } else {
            edit.putString("shopper_first_name", name);
            // Written as "" so a last name from an earlier chat is not left behind; the same holds
            // for the phone and photo below.
            edit.putString("shopper_last_name", "");
            edit.putString("shopper_phone_number", user.getMobile() != null ? user.getMobile() : "");
            edit.putString("shopper_profile_pic", user.getImageUrl() != null ? user.getImageUrl() : "");
        }
        // commit writes synchronously, so the values are saved before ChatActivity is started.
        edit.commit();

        startActivity(new Intent(this, ChatActivity.class));
        // Finishing means Back from the chat skips this list.
        finish();
    }

    class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final UserRowItemBinding row;

            ViewHolder(UserRowItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(UserRowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final User user = userList.get(position);
            holder.row.name.setText(user.getName());
            holder.row.phone.setText(user.getMobile());
            // Initials are upper-cased; a missing short name leaves the badge empty.
            holder.row.numTxt.setText(user.getShortName() != null ? user.getShortName().toUpperCase() : "");
            try {
                holder.row.thumbnailtext.setBackgroundColor(Color.parseColor(user.getColor()));
            } catch (Exception e) {
                // No or bad colour: the layout's background stays.
            }
            String photoUrl = user.getImageUrl();
            // No photo: the initials badge is shown instead.
            if (photoUrl == null || photoUrl.trim().length() == 0 || photoUrl.equals("null")) {
                holder.row.thumbnail.setVisibility(View.GONE);
                holder.row.thumbnailtext.setVisibility(View.VISIBLE);
            } else {
                holder.row.thumbnail.setVisibility(View.VISIBLE);
                holder.row.thumbnailtext.setVisibility(View.GONE);
                Picasso.get().load(photoUrl).into(holder.row.thumbnail);
            }
            // Set on every bind so a recycled row opens the user now shown in it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserSelected(user);
                }
            });
        }

        @Override
        public int getItemCount() {
            return userList.size();
        }
    }
}
