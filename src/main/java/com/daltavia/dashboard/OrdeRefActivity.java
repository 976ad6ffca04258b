/*
 * Shows a scrolling list of order rows built in memory and a side popup of order actions opened
 * from the three-dot image. The activity is the click listener for four views, and onClick picks
 * the action by view id. The popup's adapter reports taps back through onItemClicked. The
 * visibility of sidePopupLayout is state shared by the close image, the back press and popup item
 * taps: each hides the popup and the corner overlay if the popup is showing, and only otherwise
 * finishes. A popup tap only navigates while the popup is showing.
 */
package com.daltavia.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.messaging.ChatActivity;
import com.daltavia.model.ParentItemBean;

import java.util.ArrayList;

/**
 * Serves as the screen's click listener and as the popup adapter's item listener, so every tap
 * comes back into this class.
 */
public class OrdeRefActivity extends AppCompatActivity implements View.OnClickListener, PopupAdapter.MyRecyclerItemClickListener {
    RecyclerView recyclerView;
    /**
     * Filled once in onCreate and handed to the adapter, which holds the same list object.
     */
    private ArrayList<ParentItemBean> orderRefList;
    OrderRefAdapter OrderRefAdapter;
    PopupAdapter popupAdapter;
    ImageView closeImage,popupImage;
    TextView trackText,topText;
    /**
     * Shown and hidden together with sidePopupLayout in every branch, so the two are always
     * switched as a pair.
     */
    RelativeLayout layoutHideWhiteCorner;
    /**
     * Its visibility tells the close image, back press and popup taps whether a popup is open.
     */
    LinearLayout sidePopupLayout;
    NestedScrollView nestedScrrolview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orde_ref);
        recyclerView = (RecyclerView)findViewById(R.id.recview);
        closeImage = (ImageView)findViewById(R.id.closeImage);
        popupImage = (ImageView)findViewById(R.id.threedotimg);
        trackText =(TextView)findViewById(R.id.tracktext);
        topText =(TextView)findViewById(R.id.toptext);
        layoutHideWhiteCorner =(RelativeLayout)findViewById(R.id.layoutHideWhiteCorner);
        sidePopupLayout =(LinearLayout)findViewById(R.id.sidepopp);
        nestedScrrolview=(NestedScrollView)findViewById(R.id.nestedscrrolview);
        closeImage.setOnClickListener(this);
        popupImage.setOnClickListener(this);
        trackText.setOnClickListener(this);
        topText.setOnClickListener(this);

        // Thirteen fixed rows, each made of four strings and a drawable; several rows repeat the
        // same code and price.
        orderRefList=new ArrayList<>();
        orderRefList.add(new ParentItemBean("Item Short Name","98948494","£100.00","Small parcel", R.drawable.order));
        orderRefList.add(new ParentItemBean("Item Short Name","54946161","£102.00","Small parcel",R.drawable.order));
        orderRefList.add(new ParentItemBean("Item Short Name","75412","£130.00","Small parcel",R.drawable.orderss));
        orderRefList.add(new ParentItemBean("Item Short Name","7527424","£110.00","Small parcel",R.drawable.orders));
        orderRefList.add(new ParentItemBean("Item Short Name","757587247","£900.00","Small parcel", R.drawable.orderss));
        orderRefList.add(new ParentItemBean("Item Short Name","9894849412","£70.00","Small parcel",R.drawable.orders));
        orderRefList.add(new ParentItemBean("Item Short Name","9894849412","£70.00","Small parcel", R.drawable.order));
        orderRefList.add(new ParentItemBean("Item Short Name","9894849412","£70.00","Small parcel",R.drawable.ordersss));
        orderRefList.add(new ParentItemBean("Item Short Name","9894849412","£70.00","Small parcel",R.drawable.orders));
        orderRefList.add(new ParentItemBean("Item Short Name","9894849412","£70.00","Small parcel", R.drawable.orderss));
        orderRefList.add(new ParentItemBean("Item Short Name","9894849412","£70.00","Small parcel",R.drawable.orders));
        orderRefList.add(new ParentItemBean("Item Short Name","9894849412","£70.00","Small parcel", R.drawable.order));
        orderRefList.add(new ParentItemBean("Item Short Name","9894849412","£70.00","Small parcel",R.drawable.orders));

        // The adapter gets the application context, but its row arrow starts activities through
        // OrdeRefActivity.this instead.
        OrderRefAdapter =new OrderRefAdapter(orderRefList,getApplicationContext());
        final int orientation = this.getResources().getConfiguration().orientation;
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Fixed size tells RecyclerView that changes to the adapter's contents don't change the
        // list's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(OrderRefAdapter);
        OrderRefAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only the four views registered in onCreate reach this switch; any other id falls through
        // with no effect.
        switch (view.getId()){
            case R.id.closeImage:
                // With the popup open, the first tap only closes it and a second tap finishes the
                // activity.
                if(sidePopupLayout.getVisibility()==View.VISIBLE){
                    sidePopupLayout.setVisibility(View.GONE);
                    layoutHideWhiteCorner.setVisibility(View.GONE);
                }else {
                    finish();
                }

                break;
            // The popup list and its adapter are rebuilt on every tap of the three-dot image, so
            // the six entries always come in this order. onItemClicked depends on position 0 being
            // message seller, position 1 leave feedback and position 2 being reorder item.
            case R.id.threedotimg:
                sidePopupLayout.setVisibility(View.VISIBLE);
                layoutHideWhiteCorner.setVisibility(View.VISIBLE);
                // Each entry holds only a label from string resources and an icon.
                ArrayList<ParentItemBean> popList = new ArrayList<>();
                popList.add(new ParentItemBean(getResources().getString(R.string.messageseller),R.drawable.message_seller));
                popList.add(new ParentItemBean(getResources().getString(R.string.leavefeedback),R.drawable.leave_feedback));
                popList.add(new ParentItemBean(getResources().getString(R.string.redorderitem),R.drawable.order_item));
                popList.add(new ParentItemBean(getResources().getString(R.string.addsellerrating),R.drawable.add_sellerrating));
                popList.add(new ParentItemBean(getResources().getString(R.string.addtofav),R.drawable.add_favourite));
                popList.add(new ParentItemBean(getResources().getString(R.string.shareorder),R.drawable.share));

                // Both views are looked up again on every tap, because they are used only when the
                // popup opens.
                RecyclerView popuprecyclerView = (RecyclerView)findViewById(R.id.popuprecview);
                LinearLayout layoutPopup =(LinearLayout)findViewById(R.id.layoutpopup);
                // The popup adapter gets the activity as its context and this class as its item
                // listener.
                popupAdapter =new PopupAdapter(popList,OrdeRefActivity.this);
                popupAdapter.setMyRecyclerItemClickListener(this);
                final int orientation = this.getResources().getConfiguration().orientation;
                popuprecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                popuprecyclerView.setHasFixedSize(true);
                popuprecyclerView.setAdapter(popupAdapter);
                popupAdapter.notifyDataSetChanged();

                // Tapping the popup's surrounding layout hides it again; calling
                // setOnClickListener on each open replaces the previous listener instead of adding
                // another one.
                layoutPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sidePopupLayout.setVisibility(View.GONE);
                        layoutHideWhiteCorner.setVisibility(View.GONE);
                    }
                });break;
            case R.id.toptext:
                // FOCUS_UP makes the scroll view jump to its top.
                nestedScrrolview.fullScroll(View.FOCUS_UP);
                break;
            case R.id.tracktext:
                // The tracking screen is started with no extras.
                Intent i=new Intent(this,TrackingRefActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onItemClicked(int position, View view, String favorite) {
        if(sidePopupLayout.getVisibility()==View.VISIBLE){
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);

            if(position==0){
                Intent j=new Intent(this,ChatActivity.class);
                startActivity(j);
            }
            if (position==1){
                startActivity(new Intent(this, LeaveFeedbackActivity.class));
            }
            if (position==2){
                Intent h=new Intent(this, ReOrderActivity.class);
                startActivity(h);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(sidePopupLayout.getVisibility()==View.VISIBLE){
            sidePopupLayout.setVisibility(View.GONE);
            layoutHideWhiteCorner.setVisibility(View.GONE);
        }else {
            finish();
        }
    }

    /**
     * Declared as an inner class rather than a static one, so row clicks can use
     * OrdeRefActivity.this to start activities.
     */
    public  class OrderRefAdapter extends RecyclerView.Adapter<OrderRefAdapter.ViewHolder> {
        private ArrayList<ParentItemBean> mainModelArrayList;
        private  String searchText = "";
        private Context context;

        public OrderRefAdapter(ArrayList<ParentItemBean> mainModelArrayList, Context context) {
            this.mainModelArrayList = mainModelArrayList;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderref_adpater, parent, false);
            return new OrderRefAdapter.ViewHolder(view);
        }
        /**
         * Reads straight from the list, so a position outside 0 to size minus 1 throws
         * IndexOutOfBoundsException.
         */
        public ParentItemBean getItem(int pos) {
            return mainModelArrayList.get(pos);
        }

        @Override
        public void onBindViewHolder(OrderRefAdapter.ViewHolder holder, int position) {
            String string = mainModelArrayList.get(position).getItemName();
            final String code=mainModelArrayList.get(position).getOrderCode();
            final String value=mainModelArrayList.get(position).getOrderValue();
            final String format=mainModelArrayList.get(position).getOrderFormat();
            // Only the code, value and format fields are shown; the row's drawable is not bound
            // here.
            holder.itemCodeText.setText(code);
            holder.itemValueText.setText(value);
            holder.itemFormatText.setText(format);
            // A new listener is set on every bind, so a recycled holder never keeps a previous
            // row's listener. The intent carries no extras, so every row opens the same details
            // screen.
            holder.arrowImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i= new Intent(OrdeRefActivity.this,ItemDetailsActivity.class);
                    startActivity(i);
                }
            });
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public int getItemCount() {
            return mainModelArrayList.size();
        }

        /**
         * Copies into a fresh list, so later changes to the caller's list don't reach the adapter.
         * A null argument makes addAll throw NullPointerException. notifyDataSetChanged then
         * redraws every row.
         */
        public void updateList(ArrayList<ParentItemBean> mainModels, String searchText) {
            this.mainModelArrayList = new ArrayList<>();
            this.mainModelArrayList.addAll(mainModels);
            this.searchText = searchText;
            notifyDataSetChanged();
        }

        /**
         * Looks up the row's views once per holder, so binding only sets text on them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView itemCodeText, itemValueText,itemFormatText;
            LinearLayout searchLayout,favoriteLayout;
            RatingBar ratingBar;
            public ImageView  arrowImage;

            public ViewHolder(View itemView) {
                super(itemView);
                itemCodeText = (TextView) itemView.findViewById(R.id.codetext);
                itemValueText = (TextView) itemView.findViewById(R.id.valuetext);
                itemFormatText = (TextView) itemView.findViewById(R.id.formattext);
                arrowImage =(ImageView)(itemView.findViewById(R.id.trackarrowimg));
                ratingBar =(RatingBar)(itemView.findViewById(R.id.ratingBar));
            }
        }
    }
}
