/*
 * Shows a list of survey answer strings, each row with a label and a check image, and tracks which
 * ones the user picks. The question type given at construction chooses the mode: for "YORN" one
 * row at a time is selected by position, otherwise a click toggles the row's text in a shared
 * selection list. Each click reports the selected position, the survey id and the selection list
 * to the listener set through setMyRecyclerItemClickListener. With no listener set, the resulting
 * NullPointerException is caught and only printed.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;

import java.util.ArrayList;

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.TagsViewHolder>{
    Context context;
    ArrayList<String> items;
    String surveyid;
    /**
     * Holds the label texts of chosen rows, not their positions. The same list object is handed to
     * the listener on every click, so a receiver that keeps it sees later changes too.
     */
    ArrayList<String> selectedItems=new ArrayList<>();
    String questiontype;
    /**
     * Index of the chosen row in "YORN" mode, where -1 means none. It stays -1 in every other
     * mode, and that -1 is what the listener then receives.
     */
    int selectedPosition = -1;
    private String searchText = "";
    public MyRecyclerItemClickListener mListener;

    public SurveyAdapter(Context ct, ArrayList<String> _items, String questiontype, String surveyid) {
        this.items = _items;
        this.questiontype=questiontype;
        this.context=ct;
        this.surveyid=surveyid;
        this.selectedItems.clear();
    }

    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener _listener){
        mListener = _listener;
    }


    @Override
    public TagsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_survey, parent, false);
        return new TagsViewHolder(layoutView);
    }

    public class TagsViewHolder extends RecyclerView.ViewHolder  {
        public TextView tagText;
        public ImageView img;
        public CardView checklay;
        public TagsViewHolder(View view) {
            super(view);
            tagText = (TextView) view.findViewById(R.id.sruveytext);
            img = view.findViewById(R.id.checkimg);
            checklay = view.findViewById(R.id.checklay);

        }

    }

    @Override
    public void onBindViewHolder(final SurveyAdapter.TagsViewHolder holder, final int position) {
        holder.tagText.setText(items.get(position));

        // Only "YORN" and "multiple" set colors and icons here. For any other type the row keeps
        // the layout default or whatever a recycled view last showed, though its clicks still take
        // the toggle path below.
        if (questiontype.equals("YORN")){

            if (selectedPosition == position){
                holder.tagText.setTextColor(context.getResources().getColor(R.color.greenbtn));
                holder.img.setImageResource(R.drawable.ic_checkbox_checkedgreen);
            }
            else {
                holder.tagText.setTextColor(context.getResources().getColor(R.color.black));
                holder.img.setImageResource(R.drawable.ic_baseline_check_circle_grey);
            }

        }
        else  if (questiontype.equals("multiple")) {
            // Matching is by text, so two rows with the same label both show as selected.
            if (selectedItems.contains(items.get(position))){
                holder.tagText.setTextColor(context.getResources().getColor(R.color.greenbtn));
                holder.img.setImageResource(R.drawable.ic_checkbox_checkedgreen);
            }
            else {
                holder.tagText.setTextColor(context.getResources().getColor(R.color.black));
                holder.img.setImageResource(R.drawable.ic_baseline_check_circle_grey);
            }



        }

        holder.checklay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (questiontype.equals("YORN")){
                    // Clearing first leaves exactly one entry. notifyDataSetChanged rebinds every
                    // row, so the previously selected row turns back to black text and the grey
                    // icon.
                    selectedItems.clear();
                    selectedItems.add(holder.tagText.getText().toString());
                    selectedPosition = position;
                    notifyDataSetChanged();
                    try {
                        mListener.onItemClicked(selectedPosition,surveyid,selectedItems);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }
                else {

                    // A second click on a chosen label removes it. Only this row's views are
                    // restyled here; the list is not rebound.
                    if (selectedItems.contains(holder.tagText.getText().toString())) {
                        selectedItems.remove(holder.tagText.getText().toString());
                        holder.tagText.setTextColor(context.getResources().getColor(R.color.black));
                        holder.img.setImageResource(R.drawable.ic_baseline_check_circle_grey);
                    }
                    else {
                        selectedItems.add(holder.tagText.getText().toString());
                        holder.tagText.setTextColor(context.getResources().getColor(R.color.greenbtn));
                        holder.img.setImageResource(R.drawable.ic_checkbox_checkedgreen);
                    }
                    try {
                        mListener.onItemClicked(selectedPosition,surveyid,selectedItems);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }




    public interface MyRecyclerItemClickListener{
        void onItemClicked(int position, String from, ArrayList<String> items);
    }


}
