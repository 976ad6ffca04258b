/*
 * Shows a horizontal list of achievement levels as rounded pictures with a name under each,
 * dimming every level whose status is the string "false". Tapping the picture at position 0 while
 * that level is still unachieved recounts the achieved levels across the whole list and reports
 * that count plus one to the registered listener. getScreenWidth reads the default display's width
 * in pixels.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.model.HelpBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

public class DaltaviaHorizandalAdapter extends RecyclerView.Adapter<DaltaviaHorizandalAdapter.ViewHolder> {
    ArrayList<HelpBean> list;
    Context context;
    /**
     * Incremented on every bind of an achieved item, and recounted from the whole list when an
     * item is clicked.
     */
    int acievedLevel=0;
    /**
     * Holds the picture and label views looked up from R.layout.horizandle_layout, so binding does
     * no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView subjectTextView;
        public ImageView subjectImageView;
        public ViewHolder(View itemView) {
            super(itemView);

            subjectImageView = (ImageView) itemView.findViewById(R.id.levelimage);
            subjectTextView = (TextView) itemView.findViewById(R.id.levelText);
        }


    }

    public DaltaviaHorizandalAdapter(ArrayList<HelpBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * While this is null, taps on pictures do nothing.
     */
    public MyRecyclerAcivementClickListener mListener;
    public void setMyRecyclerAcivementClickListener(MyRecyclerAcivementClickListener myRecyclerItemClickListener) {
        mListener = myRecyclerItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.horizandle_layout, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HelpBean currentItem = list.get(position);
        // Built again on every bind, giving square-cornered pictures rounded by 30dp and stretched
        // with FIT_XY.
        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadiusDp(30)
                .oval(false)
                .scaleType(ImageView.ScaleType.FIT_XY)
                .build();
        // An empty URL skips loading and shows the default picture.
        if (currentItem.getImageUrl().length()!=0){
            // When loading fails, the callback puts the default picture in place of the URL image.
            Picasso.get().load(currentItem.getImageUrl()).transform(transformation).into(holder.subjectImageView, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("TestTag", "success image ");
                }

                @Override
                public void onError(Exception e) {
                    holder.subjectImageView.setImageResource(R.drawable.p_defaultprofile);
                }
            });
        } else {
            // A recycled holder may still have a load pending for its previous item; cancelling it
            // keeps that load from replacing the default picture.
            Picasso.get().cancelRequest(holder.subjectImageView);
            holder.subjectImageView.setImageResource(R.drawable.p_defaultprofile);
        }
        // Any status other than exactly "false" counts as achieved. Both branches set the alpha,
        // so a recycled view never keeps the previous item's dimming.
        if (currentItem.getStatus().equals("false")){
            holder.subjectImageView.setAlpha(0.4f);
        }else{
            acievedLevel ++;
            holder.subjectImageView.setAlpha(1.0f);
        }

        TextView subjectTextView = holder.subjectTextView;
        subjectTextView.setText(currentItem.getFirstName());
        // The listener captures this bind's position and item, so a tap reports the values from
        // when the row was last bound.
        holder.subjectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
if (mListener != null ){
    final int pos = position;
    // Example: statuses ["false", "true", "false", "true"] with a tap on position 0 count two
    // achieved levels, so the listener gets level 3.
    if (pos != RecyclerView.NO_POSITION && currentItem.getStatus().equals("false") && pos ==0){
        acievedLevel = 0;
        for (HelpBean bean : list) {
            if (!bean.getStatus().equals("false")) {
                acievedLevel++;
            }
        }
        mListener.onAchivementClicked(pos,view,acievedLevel+1);
    }
}
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);

        return size.x;
    }


    /**
     * Listener for clicks on an achievement image.
     */
    public interface MyRecyclerAcivementClickListener {

        /**
         * level is the number of achieved items plus one, as counted at click time.
         */
        void onAchivementClicked(int position , View v,int level);
    }

}
