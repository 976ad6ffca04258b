/*
 * Shows a list of saved sizes, each row with its set and size number plus an edit link whose tap
 * reports the row position to a registered listener. Each new holder sets its fixed labels from
 * string resources and passes them to TranslatorClass, which calls back into
 * notifyTranslateSuccess with the translated text for that same view. The click listener must be
 * set through setOnViewStatsClick before taps reach the caller.
 */
package com.daltavia.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.MySizePojo;

import java.util.ArrayList;

public class MySizeAdapter extends RecyclerView.Adapter<MySizeAdapter.ViewHolder> implements TranslatorCallBack {
    private ArrayList<MySizePojo> mySizePojoArrayList;
    Context context;
    Activity activity;
    /**
     * Holds only the most recently bound holder.
     */
    ViewHolder vholder;
    /**
     * Created with this adapter as its callback, so results of each adaptermethodTranslate request
     * come back through notifyTranslateSuccess or notifyTranslateError.
     */
    TranslatorClass translatorClass;

    public MySizeAdapter(ArrayList<MySizePojo> mySizePojoArrayList, Context context, Activity activity) {
        this.mySizePojoArrayList = mySizePojoArrayList;
        this.context = context;
        this.activity = activity;

        translatorClass = new TranslatorClass(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mysize_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final MySizePojo bookingPojo = mySizePojoArrayList.get(position);
        // Overwritten on every bind.
        vholder = holder;
        holder.tvSet.setText(bookingPojo.getTvSet());
        holder.tvSizeNo.setText(bookingPojo.getTvSizeNo());
        holder.tvEditMySize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Reports the position captured at bind time.
                    onViewStatsClick.OnViewStatsClickListioner(position);
                }catch (NullPointerException e){
                    // A null listener only prints the exception; a non-null listener means the
                    // exception came from inside the callback, so it is thrown again.
                    if (onViewStatsClick != null) {
                        throw e;
                    }
                    e.printStackTrace();
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return mySizePojoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSet, tvSizeNo, tvEditMySize, tvMySize;

        public ViewHolder(View itemView) {
            super(itemView);

            tvSet = (TextView) itemView.findViewById(R.id.tvSet);
            tvSizeNo = (TextView) itemView.findViewById(R.id.tvSizeNo);
            tvEditMySize = (TextView) itemView.findViewById(R.id.tvEditMySize);
            tvMySize = (TextView) itemView.findViewById(R.id.tvMySize);

            // The resource text is shown first, so the label stays readable if the translation
            // never arrives or fails.
            tvEditMySize.setText(context.getResources().getString(R.string.edit));
            translatorClass.adaptermethodTranslate(activity, tvEditMySize, "", tvEditMySize.getText().toString());


            tvMySize.setText(context.getResources().getString(R.string.my_size));
            translatorClass.adaptermethodTranslate(activity, tvMySize, "", tvMySize.getText().toString());
        }
    }

    OnViewStatsClick onViewStatsClick;

    public void setOnViewStatsClick(OnViewStatsClick onViewStatsClick) {
        this.onViewStatsClick = onViewStatsClick;
    }

    public interface OnViewStatsClick {
        public void OnViewStatsClickListioner(int position);
    }

    @Override
    public void notifyTranslateSuccess(String response, TextView textView, String last_response) {
        // A null view leaves all labels unchanged.
        if (textView != null) {
            // The result is applied to the view it was requested for.
            textView.setText(response);
        }
    }

    /**
     * Errors are ignored, so the resource text set in the holder stays on screen.
     */
    @Override
    public void notifyTranslateError(String response, Exception e) {

    }
}
