/*
 * Shows a fixed list of six order rows, with a read-only rating bar on each row. The close image,
 * the save text and the back key all simply finish the activity, and the top text scrolls to the
 * top. On start it reads the "from" and "itemarray" extras when the intent has any. It builds a
 * TranslatorClass with the activity and implements the translator callbacks, but both callbacks do
 * nothing.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.adapter.PopupAdapter;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.ParentItemBean;
import com.daltavia.model.SellerViewOrderBean;

import java.util.ArrayList;

public class ReOrderActivity extends AppCompatActivity implements View.OnClickListener, TranslatorCallBack {
    RecyclerView recyclerView;
    private ArrayList<ParentItemBean> orderRefList;
    OrderRefAdapter OrderRefAdapter;
    PopupAdapter popupAdapter;
    ImageView closeImage;
   TextView saveText,topText,profileTitle;
    LinearLayout sidePopupLayout;
    NestedScrollView nestedScrrolview;
    TranslatorClass translatorClass;
    /**
     * Starts as an empty list. It is replaced by whatever the intent's "itemarray" extra holds
     * whenever the intent has extras.
     */
    ArrayList<SellerViewOrderBean> itemsArrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reorde);

        // The activity is passed in, and it implements TranslatorCallBack.
        translatorClass= new TranslatorClass(this);
        recyclerView = (RecyclerView)findViewById(R.id.recview);
        closeImage = (ImageView)findViewById(R.id.closeImage);
        saveText =(TextView)findViewById(R.id.savetext);
        topText =(TextView)findViewById(R.id.toptext);
        profileTitle=findViewById(R.id.profileTitle);
        sidePopupLayout =(LinearLayout)findViewById(R.id.sidepopp);
        nestedScrrolview=(NestedScrollView)findViewById(R.id.nestedscrrolview);

        closeImage.setOnClickListener(this);
        saveText.setOnClickListener(this);
        topText.setOnClickListener(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras returns null when the intent carries no extras, so both reads are skipped and
        // itemsArrList stays empty.
        if (bundle != null) {
            String from = bundle.getString("from");
            // If the extra is missing, this sets the field to null. If the extra is not an
            // ArrayList, the cast throws ClassCastException; the element type is not checked.
            itemsArrList=(ArrayList<SellerViewOrderBean>) getIntent().getSerializableExtra("itemarray");
            if ("shopperorderref".equals(from)) {
            }
        }

        // Six fixed rows; from the third row on, the prices are written without pence, for example
        // "£130".
        orderRefList=new ArrayList<>();
        orderRefList.add(new ParentItemBean("Item Short Name","98948494","£100.00","Small parcel", R.drawable.order));
        orderRefList.add(new ParentItemBean("Item Short Name","54946161","£102.00","Small parcel",R.drawable.order));
        orderRefList.add(new ParentItemBean("Item Short Name","75412","£130","Small parcel",R.drawable.orderss));
        orderRefList.add(new ParentItemBean("Item Short Name","7527424","£110","Small parcel",R.drawable.orders));
        orderRefList.add(new ParentItemBean("Item Short Name","757587247","£900","Small parcel", R.drawable.orderss));
        orderRefList.add(new ParentItemBean("Item Short Name","9894849412","£70","Small parcel",R.drawable.orders));

        OrderRefAdapter =new OrderRefAdapter(orderRefList,getApplicationContext());
        final int orientation = this.getResources().getConfiguration().orientation;
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(OrderRefAdapter);
        OrderRefAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only the three views registered in onCreate reach this switch.
        switch (view.getId()){
            case R.id.closeImage:
                finish();
                break;
            // Save finishes the activity exactly as close does.
            case R.id.savetext:
                finish();
                break;
            case R.id.toptext:
                nestedScrrolview.fullScroll(View.FOCUS_UP);
                break;
        }
    }

    /**
     * Both callbacks are empty, so a translation result or error never changes anything on this
     * screen.
     */
    @Override
    public void notifyTranslateSuccess(String translatedText, TextView v, String decodeData) {

    }

    @Override
    public void notifyTranslateError(String errorMsg, Exception exception) {

    }


    /**
     * Calls finish directly instead of super, so back always closes this screen.
     */
    @Override
    public void onBackPressed() {
            finish();
    }

    /**
     * Same shape as the adapter in OrdeRefActivity, but it inflates reorder_adpater and sets no
     * click listeners on its rows.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reorder_adpater, parent, false);
            return new OrderRefAdapter.ViewHolder(view);
        }
        public ParentItemBean getItem(int pos) {
            return mainModelArrayList.get(pos);
        }

        @Override
        public void onBindViewHolder(OrderRefAdapter.ViewHolder holder, int position) {
            String string = mainModelArrayList.get(position).getItemName();
            final String code=mainModelArrayList.get(position).getOrderCode();
            final String value=mainModelArrayList.get(position).getOrderValue();
            final String format=mainModelArrayList.get(position).getOrderFormat();
            String symbole=mainModelArrayList.get(position).getSymbole();
            holder.itemCodeText.setText(code);
            holder.itemValueText.setText(value);
            holder.itemFormatText.setText(format);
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
         * Copies the rows into a new list before redrawing, so the caller's list stays separate. A
         * null argument makes addAll throw NullPointerException.
         */
        public void updateList(ArrayList<ParentItemBean> mainModels, String searchText) {
            this.mainModelArrayList = new ArrayList<>();
            this.mainModelArrayList.addAll(mainModels);
            this.searchText = searchText;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView itemCodeText, itemValueText,itemFormatText;
            LinearLayout searchLayout,favoriteLayout;
            RatingBar ratingBar;

            public ViewHolder(View itemView) {
                super(itemView);
                itemCodeText = (TextView) itemView.findViewById(R.id.codetext);
                itemValueText = (TextView) itemView.findViewById(R.id.valuetext);
                itemFormatText = (TextView) itemView.findViewById(R.id.formattext);
                ratingBar =(RatingBar)(itemView.findViewById(R.id.ratingBar));
                // Disabling the bar makes it display-only, so the user cannot change a row's
                // rating.
                ratingBar.setEnabled(false);
            }
        }
    }
}
