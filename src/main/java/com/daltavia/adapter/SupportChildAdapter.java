/*
 * Shows the replies of one support ticket, each a SupportBean.reply, as chat-style entries. The
 * constructor reads the stored user id once. Each reply whose user id equals it goes into the
 * shopper layout, and every other reply goes into the admin layout with its sender name. A reply
 * link is shown only on the last row, and only when that row is not the user's own. Tapping the
 * link opens HelpSupportSmsPage with the reply's parent and category ids. Instances are built by
 * SupportAdapter, whose constructor call is package-private.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.Help.HelpSupportSmsPage;
import com.daltavia.R;
import com.daltavia.common.Constants;
import com.daltavia.model.SupportBean;

import java.util.ArrayList;

public class SupportChildAdapter extends RecyclerView.Adapter<SupportChildAdapter.ChildViewHolder> {

    /**
     * Read by position in every bind, so its order is the display order. SupportAdapter passes a
     * reversed copy.
     */
    private ArrayList<SupportBean.reply> ChildItemList;
    Context context;
    SharedPreferences preferences;
    String uid ="";
    SupportChildAdapter(ArrayList<SupportBean.reply> childItemList, Context context) {
        this.ChildItemList = childItemList;
        this.context = context;
        preferences = context.getSharedPreferences(Constants.PrefName, Context.MODE_PRIVATE);
        // Read once per adapter, with "" when no id is stored, so a later login change is seen
        // only by new child adapters.
        uid = preferences.getString("uid","");

    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_adapter_support, viewGroup, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder childViewHolder, final int position) {
        final SupportBean.reply childItem = ChildItemList.get(position);
        String getuid = childItem.getUser_id();
        // getUser_id must not return null, or equals throws. A match means the signed-in user
        // wrote the reply.
        if(getuid.equals(uid)){
            // The user's own replies never show the reply link, even on the last row.
            childViewHolder.layoutReply.setVisibility(View.GONE);
            childViewHolder.layout_shopperreply.setVisibility(View.VISIBLE);
            childViewHolder.layoutAdminReply.setVisibility(View.GONE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                childViewHolder.tvMessage.setText(Html.fromHtml((childItem.getDescription()), Html.FROM_HTML_MODE_COMPACT));
            } else {
                Spanned myHtmlText = HtmlCompat.fromHtml(childItem.getDescription(), 0);
                childViewHolder.tvMessage.setText(myHtmlText);
            }
            childViewHolder.tvTicketNumber.setText(childItem.getFull_name());
            childViewHolder.tvDateTime.setText(childItem.getCreated_at());
        }else{
            // The link is visible only on the last row. For 3 replies, that is position 2 when it
            // is not the user's own.
            if(ChildItemList.size()-1==position) {
               childViewHolder.layoutReply.setVisibility(View.VISIBLE);
            } else {
               childViewHolder.layoutReply.setVisibility(View.GONE);
            }
            childViewHolder.layoutAdminReply.setVisibility(View.VISIBLE);
            childViewHolder.layout_shopperreply.setVisibility(View.GONE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                childViewHolder.tvSubMessage.setText(Html.fromHtml((childItem.getDescription()), Html.FROM_HTML_MODE_COMPACT));
            } else {
                Spanned myHtmlText = HtmlCompat.fromHtml(childItem.getDescription(), 0);
                childViewHolder.tvSubMessage.setText(myHtmlText);
            }
            childViewHolder.tvSubDateTime.setText(childItem.getCreated_at());
            childViewHolder.tvAdmin.setText(childItem.getFull_name());
        }

        // The listener is attached on every row, but it can only be tapped where the link is
        // visible. Concatenating with "" turns the ids into strings, so a null id is sent as
        // "null".
        childViewHolder.layoutReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, HelpSupportSmsPage.class);
                intent.putExtra("parentid", "" + childItem.getParent_id());
                intent.putExtra("categoryid",""+childItem.getCategory_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ChildItemList.size();
    }

    /**
     * Binds every view id used by both reply layouts. The shopper and admin parts of the same
     * layout are toggled by visibility.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {

         TextView tvSupportStatus,tvTicketNumber,tvDateTime,tvMessage,tvSubDateTime,tvSubMessage,tvAdmin;
        LinearLayout layoutAdminReply,layout_shopperreply;
        RelativeLayout layoutReply;

        ChildViewHolder(View itemView) {
            super(itemView);

            tvSupportStatus = itemView.findViewById(R.id.tvSupportStatus);
            tvTicketNumber = itemView.findViewById(R.id.ticketname);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            layoutAdminReply = itemView.findViewById(R.id.layoutAdminReply);
            layout_shopperreply=itemView.findViewById(R.id.shopperreply);
            tvSubDateTime = itemView.findViewById(R.id.tvSubDateTime);
            tvSubMessage = itemView.findViewById(R.id.tvSubMessage);
            tvAdmin = itemView.findViewById(R.id.tvAdmin);
            layoutReply = itemView.findViewById(R.id.layoutReply);
        }
    }

    /**
     * Set through setOnViewStatsClick and not invoked by the binding code here.
     */
    SupportChildAdapter.OnViewStatsClick onViewStatsClick;

    public interface OnViewStatsClick {

        void OnViewReplyListener(int position, String reference_id, ArrayList<SupportBean> itemArrayList);

    }

    public void setOnViewStatsClick(SupportChildAdapter.OnViewStatsClick onViewStatsClick) {
        this.onViewStatsClick = onViewStatsClick;
    }

}
