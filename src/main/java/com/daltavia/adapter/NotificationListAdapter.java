/*
 * Binds a list of NotificationListBean rows to a RecyclerView and reports row actions to a
 * MyRecyclerItemClickListener set by the screen. A mode string, "Edit" or "Done", is set at
 * construction and changed through edit; it decides whether rows show a delete icon or a selection
 * checkbox. The hosting activity's static filterText can hide actions further while it reads
 * "UNREAD". Each bind routes delete, mark-read, checkbox and description taps to the listener, and
 * the bean's notification key picks the description tap's arguments. Selection is stored on the
 * beans themselves, so updateList, DeselecteAll and edit each end with a full rebind.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.messaging.notification.NotificationListActivity;
import com.daltavia.model.NotificationListBean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder>{

    /**
     * Until updateList runs, this is the same list object the caller passed in, so the caller's
     * changes show up at the next notify call.
     */
    private ArrayList<NotificationListBean> notifyArrayList;
    /**
     * The listeners installed in bind call this directly, so it has to be set before the user can
     * tap a row.
     */
    public  MyRecyclerItemClickListener mListener;
    Context context;
    NotificationListActivity notificationListActivity;
    ViewHolder vholder;
    /**
     * Only "Edit" and "Done" change visibility in bind; any other value leaves the checkbox and
     * delete icon as the recycled row last had them.
     */
    String atype = "";



    public NotificationListAdapter(ArrayList<NotificationListBean> name, Context context, NotificationListActivity notificationListActivity, String editflag) {
        this.notifyArrayList = name;
        this.context = context;
        this.notificationListActivity = notificationListActivity;
        this.atype = editflag;
    }

    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener myRecyclerItemClickListener) {
        mListener = myRecyclerItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout fullview;
        LinearLayout notificationlayout;
        LinearLayout notificationpopup;
        WebView webView;

        TextView tv_notifyDesc;
        TextView tv_notifyDate;
        ImageView img_delete;
        ImageView img_ok, img_rec;
        CheckBox checknotify;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_notifyDesc = (TextView) itemView.findViewById(R.id.notify_desc);
            tv_notifyDate = (TextView) itemView.findViewById(R.id.notify_date);
            img_delete = (ImageView) itemView.findViewById(R.id.img_delete);
            notificationlayout = (LinearLayout) itemView.findViewById(R.id.notificationlayout);
            checknotify = (CheckBox) itemView.findViewById(R.id.checknotification);
            img_ok = (ImageView) itemView.findViewById(R.id.img_ok);
            img_rec = (ImageView) itemView.findViewById(R.id.img_rec);
           webView=(WebView)itemView.findViewById(R.id.webView);

        }

        /**
         * The dialog cannot be closed by back or outside taps, so the button's listener is the
         * only way to dismiss it. The transparent window background lets the inflated layout's own
         * background show instead of the dialog frame.
         */
        public void alerpopup() {
            AlertDialog.Builder build = new AlertDialog.Builder(context);

            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.notificationlayout, null);
            build.setView(v);
            build.setCancelable(false);

            AlertDialog alertdialog = build.create();
            alertdialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            alertdialog.show();

            TextView firstext = (TextView) v.findViewById(R.id.firsttext);
            TextView secondtext = (TextView) v.findViewById(R.id.secondtext);
            Button submitbutton = (Button) v.findViewById(R.id.clickbutton);
            submitbutton.setVisibility(View.VISIBLE);
            firstext.setVisibility(View.VISIBLE);
            secondtext.setVisibility(View.VISIBLE);

            submitbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertdialog.dismiss();

                }
            });


        }

    }


    public interface HandleLinkClickInsideTextView{
        public void onLinkClicked(String stringValue);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_listnotifications_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);

        return viewHolder;

    }

    /**
     * Scans the current text for http or https links and wraps each match in an InternalURLSpan
     * that carries the matched substring and the callback, then sets link movement so taps reach
     * the spans. A match stops at a space, comma, quote, '>', ']' or ')' and may not end on a full
     * stop: for a link followed by '.', backtracking leaves the '.' outside the span.
     */
    public static void setLinkclickEvent(TextView texttview , HandleLinkClickInsideTextView handleLinkClickInsideTextView){

        String stringValue = texttview.getText().toString();

        String regexPattern = "([Hh][tT][tT][pP][sS]?:\\/\\/[^ ,'\">\\]\\)]*[^\\. ,'\">\\]\\)])";
        Pattern p = Pattern.compile(regexPattern);
        Matcher m = p.matcher(texttview.getText());
        while(m.find()){
            int matchStart = m.start();
            int matchEnd = m.end();
            SpannableString spanString = new SpannableString(texttview.getText());
            InternalURLSpan clickableSpan = new InternalURLSpan();
            clickableSpan.setText(stringValue.substring(matchStart,matchEnd));
            clickableSpan.setClickInterface(handleLinkClickInsideTextView);
            spanString.setSpan(clickableSpan, matchStart,matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            texttview.setText(spanString);
        }
        texttview.setLinksClickable(true);
        texttview.setMovementMethod(LinkMovementMethod.getInstance());
        // Comes after setMovementMethod, which makes the view focusable again.
        texttview.setFocusable(false);


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
     // The listeners below read this final bean and the position captured at this bind.
     final   NotificationListBean notiftypojo = notifyArrayList.get(position);
        vholder = holder;

        holder.tv_notifyDesc.setClickable(true);

        Log.d("TestTag","atype "+atype);

        // Example: "Edit" hides the checkbox and shows the delete icon, and "Done" does the
        // reverse.
        if(atype.equals("Edit")){
            holder.checknotify.setVisibility(View.GONE);
            holder.img_delete.setVisibility(View.VISIBLE);
        }else if(atype.equals("Done")){
            holder.checknotify.setVisibility(View.VISIBLE);
            holder.img_delete.setVisibility(View.GONE);
        }

        // All the binding below sits in one try block, so an exception such as a null status or
        // key stops binding for this row. The remaining views and listeners then stay as the
        // recycled row had them.
        try {
            // With a sender name, the text is the name, a line break, then the rendered HTML;
            // string concatenation turns the Spanned result into plain text here.
            if(notiftypojo.getSender_name()!=null && !notiftypojo.getSender_name().equals("")) {
                holder.tv_notifyDesc.setText(notiftypojo.getSender_name() + "\n" + Html.fromHtml(notiftypojo.getNotificationHtml()));
            }else{
                holder.tv_notifyDesc.setText(Html.fromHtml(notiftypojo.getNotificationHtml()));
            }
holder.tv_notifyDate.setText(notiftypojo.getNotificationDate());
            // Status "0" shows the img_rec marker and the delivered date colour, and shows
            // mark-read only outside "Done" mode. Any other status hides both icons and uses the
            // pending colour.
            if(notiftypojo.getNotificationStatus().equals("0")){
                holder.img_rec.setVisibility(View.VISIBLE);
                if(atype.equals("Done")) {
                    holder.img_ok.setVisibility(View.GONE);
                }else{
                    holder.img_ok.setVisibility(View.VISIBLE);
                }
                holder.tv_notifyDate.setTextColor(context.getResources().getColor(R.color.chat_delivered));
            }else{
                holder.img_rec.setVisibility(View.GONE);
                holder.img_ok.setVisibility(View.GONE);
                holder.tv_notifyDate.setTextColor(context.getResources().getColor(R.color.pendingcolor));
            }

            // While the activity's static filter label reads "UNREAD", delete and mark-read are
            // hidden, overriding the mode and status choices made above.
            if(NotificationListActivity.filterText.getText().toString().equals("UNREAD")) {
                holder.img_delete.setVisibility(View.GONE);
                holder.img_ok.setVisibility(View.GONE);
            }




        holder.img_delete.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Flag "deleted" tells the listener which icon was tapped; mark-read below sends
                // "read".
                mListener.onItemClicked(position, v, "deleted");

            }

        });
            // Detach the listener of a recycled row so restoring the state does not toggle another item
            holder.checknotify.setOnCheckedChangeListener(null);
            if(notiftypojo.isSetselected()) {
                holder.checknotify.setChecked(true);
            }else {
                holder.checknotify.setChecked(false);
            }


            holder.img_ok.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {

                    mListener.onItemClicked(position, v, "read");


                }

            });

            // The key picks the orderflag: "campaign" sends "survey" with only the campaign and
            // notification ids, "ordercreate" sends "order" with the order id and order ref.
            // "sizerequest" and "follower" send their own key, with user id, user type and shop id
            // in the next three slots. Each branch sets LinkMovementMethod so links in the HTML
            // stay tappable.
            if(notiftypojo.getNotificaitonkey().equals("campaign")){

                holder.tv_notifyDesc.setMovementMethod(LinkMovementMethod.getInstance());

                holder.tv_notifyDesc.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {


                       mListener.onNotificationLayoutClicked(position, v, notiftypojo.getCampaign_id(),"survey", "", "", "",notiftypojo.getNotificationId());
                    }

                });


            }else if(notiftypojo.getNotificaitonkey().equals("ordercreate")){
                holder.tv_notifyDesc.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tv_notifyDesc.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {

                        mListener.onNotificationLayoutClicked(position, v, notiftypojo.getCampaign_id(),"order", notiftypojo.getOrder_id(), notiftypojo.getOrder_ref(), "",notiftypojo.getNotificationId());

                    }

                });

            }else if(notiftypojo.getNotificaitonkey().equals("sizerequest")){
                holder.tv_notifyDesc.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tv_notifyDesc.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {

                        mListener.onNotificationLayoutClicked(position, v, notiftypojo.getCampaign_id(),"sizerequest", notiftypojo.getUser_id(),  notiftypojo.getUser_type(),
                                notiftypojo.getShop_id(),notiftypojo.getNotificationId());

                    }

                });

            }else if(notiftypojo.getNotificaitonkey().equals("follower")){
                holder.tv_notifyDesc.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tv_notifyDesc.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {

                        mListener.onNotificationLayoutClicked(position, v, notiftypojo.getCampaign_id(),"follower", notiftypojo.getUser_id(), notiftypojo.getUser_type(), notiftypojo.getShop_id(),notiftypojo.getNotificationId());

                    }

                });

            }else{
                // Other keys clear the listener so a recycled row does not keep the previous
                // item's action.
                holder.tv_notifyDesc.setOnClickListener(null);
            }

            holder.notificationlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });


            holder.checknotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                   Log.d("TestTag","ischecked");

                    // Toggles the bean's flag instead of copying isChecked. For example, a false
                    // flag becomes true when the box is ticked, and the listener then gets true
                    // along with the whole list.
                    notifyArrayList.get(position).setSetselected(!notifyArrayList.get(position).isSetselected());
                    mListener.onNotificationChecked(position, isChecked,notifyArrayList);


                }
            });


              } catch (Exception e) {
            }

          }



    /**
     * Any string other than "Edit" or "Done" keeps the current mode but still rebinds every row.
     */
    public void edit(String edittype ){
        if(edittype.equals("Edit")){
            atype = "Edit";
        }else if(edittype.equals("Done")){
            atype = "Done";
        }

        notifyDataSetChanged();
    }

    /**
     * After this the adapter holds its own copy and no longer shares the list it was built with.
     */
    public void updateList(ArrayList<NotificationListBean> mainModels ) {
        notifyArrayList = new ArrayList<>();
        notifyArrayList.addAll(mainModels);
        notifyDataSetChanged();
    }

    /**
     * The checkbox listener is detached during each bind, so this rebind sends no
     * onNotificationChecked calls.
     */
    public void DeselecteAll() {
        for (int i = 0; i < notifyArrayList.size(); i++) {
            notifyArrayList.get(i).setSetselected(false);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return notifyArrayList.size();
    }


    public interface OnViewStatsClick {
        void OnViewStatsClickListioner(int position);
    }

    public interface MyRecyclerItemClickListener {
        void onItemClicked(int position, View child, String edittype);

        void onNotificationChecked(int position, boolean what, ArrayList<NotificationListBean> notifyArrayList);

        /**
         * For "sizerequest" and "follower", the order_id, user_id and shop_id slots receive user
         * id, user type and shop id.
         */
        void onNotificationLayoutClicked(int position, View view, String campaign_id, String orderflag, String order_id, String user_id, String shop_id, String notifyid);
    }

}
