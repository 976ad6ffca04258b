/*
 * Shows conversation rows with the last message, a relative time and an avatar, and supports name
 * search through Filterable. For each row it reads the matching user record from Firebase Realtime
 * Database once. Depending on the result, it shows either a photo loaded with Picasso or an
 * initials badge whose colour style cycles every four positions. Two lists are kept:
 * conversationList holds every row, and conversationListFiltered is what binding, counting and
 * taps use. The filter replaces only conversationListFiltered.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.daltavia.R;
import com.daltavia.messaging.ConversationMessage;
import com.daltavia.model.User;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.MyViewHolder> implements Filterable {

    private Activity context;
    /**
     * Receives the tapped conversation; must be non-null, because the row click handler calls it
     * without a check.
     */
    private ContactsAdapterListener listener;
    /**
     * The full list; the filter always searches this list, not earlier results.
     */
    private List<ConversationMessage> conversationList;
    /**
     * The list currently displayed. It starts as the same instance as conversationList and is
     * replaced on each publishResults.
     */
    private List<ConversationMessage> conversationListFiltered;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView last_message;
        public TextView time;
        CircleImageView profileImage;
        public TextView short_txt;
        RelativeLayout thumbnailtext;
        public MyViewHolder(View view) {
            super(view);
            last_message = view.findViewById(R.id.last_message_text_or_type);
            time = view.findViewById(R.id.time);
            short_txt = view.findViewById(R.id.short_txt);
            thumbnailtext=view.findViewById(R.id.thumbnailtext);
            profileImage=view.findViewById(R.id.thumbnail);
            // getAdapterPosition indexes the filtered list, so after a search the tap reports the
            // conversation shown in that row, not the one at that position in the full list.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // send selected contact in callback
                    listener.onConversationSelected(conversationListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }


    public ConversationAdapter(Activity context,List<ConversationMessage> conversationList, ContactsAdapterListener listener) {
        this.context=context;
        this.listener = listener;
        this.conversationList = conversationList;
        this.conversationListFiltered = conversationList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_conversation_item, parent, false);

        return new MyViewHolder(itemView);
    }
    /**
     * Formats epoch milliseconds in the device time zone as day-month-year and 12-hour time with
     * AM/PM. For example, the 5th of the third month at 14:07:09 gives "05-03-<year> 02:07:09 PM".
     */
    public String getTime(long milliseconds) {

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(milliseconds);

        int Year = c.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added to get 1 to 12.
        int MONTH = c.get(Calendar.MONTH)+1;
        int DAY_OF_MONTH = c.get(Calendar.DAY_OF_MONTH);
        // HOUR is the 12-hour field, 0 to 11. A time of 14:07 gives 2, printed "02" with PM, and
        // noon and midnight print as "12".
        int HOUR = c.get(Calendar.HOUR);
        if (HOUR == 0) HOUR = 12;
        int MINUTE = c.get(Calendar.MINUTE);
        int SECOND = c.get(Calendar.SECOND);


        String month="";
        String day_of_month="";
        String hour="";
        String minute="";
        String second="";

        // Each field under 10 gets a leading zero, so month 3 becomes "03" and minute 7 becomes
        // "07"; the year is not padded.
        if(MONTH<10) {
            month="0"+MONTH;
        }
        else month=String.valueOf(MONTH);

        if(DAY_OF_MONTH<10) {
            day_of_month="0"+DAY_OF_MONTH;
        }
        else day_of_month=String.valueOf(DAY_OF_MONTH);

        if(HOUR<10) {
            hour="0"+HOUR;
        }
        else hour=String.valueOf(HOUR);

        if(MINUTE<10) {
            minute="0"+MINUTE;
        }
        else minute=String.valueOf(MINUTE);

        if(SECOND<10) {
            second="0"+SECOND;
        }
        else second=String.valueOf(SECOND);

        String time=day_of_month+"-"+month+"-"+Year+" "+hour+":"+minute+":"+second;
        // AM_PM is 0 for AM and 1 for PM.
        if(c.get(Calendar.AM_PM)==0)
            time=time+" AM";
        else
            time=time+" PM";
        return time;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Binding reads from the filtered list, so positions match what getItemCount reports.
        final ConversationMessage conversation = conversationListFiltered.get(position);
        Log.d("TestTag","ttttsss: "+conversation.getId());
        holder.last_message.setText(conversation.getLastmessage());
        try {
            Log.d("TestTag","tttt: "+conversation.getMessagetime());
            // messagetime must be epoch milliseconds as a decimal string. If parsing fails, the
            // time view is cleared.
            holder.time.setText(TimeAgo.using(Long.parseLong(conversation.getMessagetime())));
        }catch (Exception ex){
            Log.d("TestTag", "invalid message time", ex);
            holder.time.setText("");
        }
        try {
            // Reads users/<id> once to find the avatar.
            DatabaseReference reference_getlanguage = FirebaseDatabase.getInstance().getReference("users/" + conversation.getId());
            // The callback runs after the database responds, so it updates this holder later,
            // after onBindViewHolder has already returned.
            reference_getlanguage.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The snapshot is mapped onto User. A missing record gives null and falls
                    // through to the initials badge in the else branch.
                    User user = snapshot.getValue(User.class);
                    if (user != null && user.getImageUrl() != null) {
                        String photoUrl = user.getImageUrl();
                        Log.d("TestTag", "load photoUrl" + photoUrl+" "+photoUrl.length());
                        // Besides null, the literal string "null" and the empty string also count
                        // as no photo, so the initials badge is shown.
                        if (photoUrl == null || photoUrl.equals("null") || photoUrl.length() == 0) {
                            Log.d("TestTag", "load photoUrl1" + photoUrl+" "+photoUrl.length());
                            holder.profileImage.setVisibility(View.GONE);
                            holder.thumbnailtext.setVisibility(View.VISIBLE);
                            holder.short_txt.setText(conversation.getShortname());
                        } else {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            // The photo view is made visible before loading. The initials view is
                            // hidden only once Picasso reports success.
                            Picasso.get().load(photoUrl).into(holder.profileImage, new Callback() {
                                @Override
                                public void onSuccess() {
                                    holder.profileImage.setVisibility(View.VISIBLE);
                                    holder.thumbnailtext.setVisibility(View.GONE);
                                    Log.d("TestTag", "load success");
                                }

                                @Override
                                public void onError(Exception e) {
                                    // If the image load fails, the row falls back to the same
                                    // initials badge used when there is no URL.
                                    holder.profileImage.setVisibility(View.GONE);
                                    holder.thumbnailtext.setVisibility(View.VISIBLE);
                                    Log.d("TestTag", "load failed" + e.getMessage());
                                    holder.short_txt.setText(conversation.getShortname());
                                }
                            });


                        }
                    }
                    else {
                        Log.d("TestTag", "load photoUrl121");
                        holder.profileImage.setVisibility(View.GONE);
                        holder.thumbnailtext.setVisibility(View.VISIBLE);
                        holder.short_txt.setText(conversation.getShortname());
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.d("TestTag", "Fail to get data.");
                    holder.profileImage.setVisibility(View.GONE);
                    holder.thumbnailtext.setVisibility(View.VISIBLE);
                    holder.short_txt.setVisibility(View.VISIBLE);
                    holder.short_txt.setText(conversation.getShortname());
                }
            });
        }
        catch (Exception e1){
            // Catches failures thrown while setting up the read, before any callback runs, and
            // shows initials straight away.
            holder.profileImage.setVisibility(View.GONE);
            holder.thumbnailtext.setVisibility(View.VISIBLE);
            holder.short_txt.setText(conversation.getShortname());
        }

        // Four badge styles rotate by position; for example, position 6 gives 6 % 4 = 2, the third
        // colour and background. Positions are never negative, so every row gets one of the four
        // styles.
        if(position%4==0) {
            holder.short_txt.setTextColor(context.getResources().getColor(R.color.chat_user_one_text_color));
            holder.short_txt.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_user_background));
        }
        else if(position%4==1) {
            holder.short_txt.setTextColor(context.getResources().getColor(R.color.chat_user_two_text_color));
            holder.short_txt.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_user_background_odd));
        }
        else if(position%4==2) {
            holder.short_txt.setTextColor(context.getResources().getColor(R.color.chat_user_three_text_color));
            holder.short_txt.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_user_background_odd_three));
        }
        else if(position%4==3) {
            holder.short_txt.setTextColor(context.getResources().getColor(R.color.chat_user_four_text_color));
            holder.short_txt.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_user_background_odd_four));
        }
    }

    @Override
    public int getItemCount() {
        return conversationListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter over the current conversationList.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // An empty query brings back the full list, undoing any earlier search.
                String charString = charSequence.toString();
                List<ConversationMessage> resultList;
                if (charString.isEmpty()) {
                    resultList = conversationList;
                } else {
                    List<ConversationMessage> filteredList = new ArrayList<>();
                    // A row matches when its name contains the query, ignoring case; "ann" matches
                    // "Joanna". A row with a null name would throw here.
                    for (ConversationMessage row : conversationList) {

                        // name match condition
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getName().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // The chosen list is returned so publishResults can apply it on the UI
                // thread.
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread and swaps in the result list, then redraws every row. The
                // cast requires the stored list, including conversationList itself for an empty
                // query, to be an ArrayList.
                conversationListFiltered = (ArrayList<ConversationMessage>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the screen that hosts the list to open the chosen conversation.
     */
    public interface ContactsAdapterListener {
        void onConversationSelected(ConversationMessage conversation);
    }
}
