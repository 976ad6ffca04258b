/*
 * Lists support tickets, each a SupportBean, with a status label, reference, date and HTML
 * description. Each ticket row nests its replies in a child RecyclerView driven by
 * SupportChildAdapter. The first case-insensitive match of the current search text is bolded and
 * coloured in both the description and the reference. updateList is how the host changes both the
 * ticket list and the search text. All child lists share one view pool so that reply rows can be
 * reused across tickets.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.model.SupportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ViewHolder> {
    private ArrayList<SupportBean> myAddressPojoArrayList;
    /**
     * One pool for every nested reply list, so reply row views scrolled out with one ticket can be
     * reused by another ticket's list.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    Context context;


    public SupportAdapter(ArrayList<SupportBean> myAddressPojoArrayList, Context context) {
        this.myAddressPojoArrayList = myAddressPojoArrayList;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_parent_support, parent, false);

        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

     @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SupportBean pojo = myAddressPojoArrayList.get(position);
        // Starts as the bean's own reply list and is replaced by a copy further down before
        // anything reorders it.
        ArrayList<SupportBean.reply> childItem = pojo.getReplies();
        // Any exception in the bind is printed and the row is left as far as it got. That may
        // include text from the item that previously used this recycled holder.
        try{

            // Status codes: "1" shows Open, "0" shows Pending and "2" shows Closed, and Closed
            // reuses the pending background colour. Any other value leaves whatever status text
            // and colour the recycled holder last had.
            if(pojo.getStatus().equals("1")){
                holder.tvSupportStatus.setText("Open");
                holder.tvSupportStatus.setBackgroundColor(context.getResources().getColor(R.color.opencolor));
                holder.tvSupportStatus.setGravity(Gravity.CENTER);

            }else if(pojo.getStatus().equals("0")){
                holder.tvSupportStatus.setText("Pending");
                holder.tvSupportStatus.setBackgroundColor(context.getResources().getColor(R.color.pendingcolor));
                holder.tvSupportStatus.setGravity(Gravity.CENTER);
            }
            if(pojo.getStatus().equals("2")) {
                holder.tvSupportStatus.setText("Closed");
                holder.tvSupportStatus.setBackgroundColor(context.getResources().getColor(R.color.pendingcolor));
                holder.tvSupportStatus.setGravity(Gravity.CENTER);
            }

            holder.tvTicketNumber.setText(pojo.getTicketRef());
            holder.tvDateTime.setText(pojo.getCreated_at());

            // From API 24 the framework parser is used in compact mode; older devices go through
            // HtmlCompat with flags 0.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                holder.tvMessage.setText(Html.fromHtml((pojo.getDescription()), Html.FROM_HTML_MODE_COMPACT));
            } else {
                Spanned myHtmlText = HtmlCompat.fromHtml(pojo.getDescription(), 0);
                holder.tvMessage.setText(myHtmlText);
            }

            String newtext1= holder.tvMessage.getText().toString();
            Log.d("TestTag", "newtext111: " + searchText+"   "+newtext1 );

            // Both strings are lowercased with Locale.US, so the match ignores case, and only the
            // first occurrence is found. For example, search "ab" in "xxAbc" gives start 2 and end
            // 4, which highlights "Ab".
            int start = newtext1.toLowerCase(Locale.US).indexOf(searchText.toLowerCase(Locale.US));
            int end = (int) (start + searchText.length());
            if (start != -1) {
                // Built from the displayed CharSequence rather than the plain string, so spans
                // produced by the HTML parse are kept alongside the highlight.
                Spannable spannableString = new SpannableString(holder.tvMessage.getText());
                // A single empty state set matches every view state, so the highlight keeps this
                // one colour whether pressed, focused or not.
                ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{context.getResources().getColor(R.color.colorPrimary)});
                // Bold style plus the primary colour. A text size of -1 leaves the size unchanged.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null,Typeface.BOLD, -1, blueColor, null);
                spannableString.setSpan(highlightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvMessage.setText(spannableString);
            } else {
                holder.tvMessage.setText(holder.tvMessage.getText());
            }


            // Same matching for the ticket reference, which is plain text, so the span is built on
            // the string itself.
            String newtext= holder.tvTicketNumber.getText().toString();
            Log.d("TestTag", "newtext112: " + searchText+"   "+newtext );

            int start1 = newtext.toLowerCase(Locale.US).indexOf(searchText.toLowerCase(Locale.US));
            int end1 = (int) (start1 + searchText.length());
            if (start1!=-1) {
                Spannable spannableString1 = new SpannableString(newtext);
                ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{context.getResources().getColor(R.color.colorPrimary)});
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null,Typeface.BOLD, -1, blueColor, null);
                spannableString1.setSpan(highlightSpan, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvTicketNumber.setText(spannableString1);
            } else {
                holder.tvTicketNumber.setText(newtext);
            }


            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.childrecyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
            // Prefetch count is set to the full reply count, so all replies may be laid out ahead
            // when this row's list first appears.
            layoutManager.setInitialPrefetchItemCount(pojo.getReplies().size());

            // Copying protects the bean's list from the reversal below. Without the copy, each
            // rebind of the same ticket would reverse the stored list again and flip the order
            // back and forth.
            childItem = new ArrayList<>(childItem);
            SupportChildAdapter childItemAdapter = new SupportChildAdapter(childItem, context);
            holder.childrecyclerView.setLayoutManager(layoutManager);
             // Reverses a copy of the bean's reply list in place. The child adapter holds that same
             // copy, so it shows the reversed order.
             Collections.reverse(childItem);
            holder.childrecyclerView.setAdapter(childItemAdapter);
            holder.childrecyclerView.setRecycledViewPool(viewPool);

            // The divider is hidden only on the last ticket row.
            if(position==(myAddressPojoArrayList.size()-1)) {
                holder.view1.setVisibility(View.GONE);
                Log.d("TestTag", "position: " + (position-1));
            } else {
                holder.view1.setVisibility(View.VISIBLE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return myAddressPojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSupportStatus,tvTicketNumber,tvDateTime,tvMessage,tvSubDateTime,tvSubMessage;
        RecyclerView childrecyclerView;
        LinearLayout layoutAdminReply;
        RelativeLayout layoutReply;
        View view1;

        public ViewHolder(View view) {
            super(view);
            try {

                tvSupportStatus = view.findViewById(R.id.tvSupportStatus);
                tvTicketNumber = view.findViewById(R.id.tvTicketNumber);
                tvDateTime = view.findViewById(R.id.tvDateTime);
                tvMessage = view.findViewById(R.id.tvMessage);
                view1 = view.findViewById(R.id.view1);
                layoutAdminReply = view.findViewById(R.id.layoutAdminReply);
                layoutReply = view.findViewById(R.id.layoutReply);
                childrecyclerView = view.findViewById(R.id.child_recyclerview);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stored by the setter but never called here, because the interface declares no methods.
     */
    OnViewStatsClickAddress onViewStatsClickAddress;

    /**
     * Empty until updateList supplies a term, and applied to every row at bind time.
     */
    String searchText ="";

    public interface OnViewStatsClickAddress {

    }

    public void setOnViewStatsClickAddress(OnViewStatsClickAddress onViewStatsClickAddress) {
        this.onViewStatsClickAddress = onViewStatsClickAddress;
    }

    /**
     * Copies the given tickets into a new list, so later changes to the caller's list do not reach
     * this adapter until the next update. The search term and the list change together before one
     * full redraw.
     */
    public void updateList(ArrayList<SupportBean> mainModels, String searchText) {
        myAddressPojoArrayList = new ArrayList<>();
        myAddressPojoArrayList.addAll(mainModels);
        this.searchText =searchText;
        notifyDataSetChanged();
    }
}
