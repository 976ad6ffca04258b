/*
 * Shows a list of ParentItemBean entries in a RecyclerView as rows of a name and an image, and
 * reports taps on the name to a listener set through setMyRecyclerItemClickListener. Each bind
 * also passes the shown name to TranslatorClass together with the hosting Activity. updateList
 * swaps in a copy of new data and redraws every row.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.R;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.ParentItemBean;

import java.util.ArrayList;

public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.ViewHolder> implements TranslatorCallBack
{
    /**
     * The same object as context, cast in the constructor, and handed to the translator on every
     * bind.
     */
    Activity activity;

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView itemNameText;
        public ImageView itemImage;
        LinearLayout favoriteLayout, searchLayout;

        public ViewHolder(View view)
        {
            super(view);
            itemNameText = (TextView) view.findViewById(R.id.text);
            itemImage = (ImageView) view.findViewById(R.id.image);

        }
    }

    public interface MyRecyclerItemClickListener
    {
        void onItemClicked(int position, View view, String viewTag);
    }

    private ArrayList<ParentItemBean> mainModelArrayList;
    private Context context;
    private String searchText = "";
    TranslatorClass translatorClass;
    public MyRecyclerItemClickListener mListener;

    public PopupAdapter(ArrayList<ParentItemBean> mainModelArrayList, Context context)
    {
        this.mainModelArrayList = mainModelArrayList;
        this.context = context;
        // The cast needs context to be an Activity; any other Context makes the constructor throw
        // ClassCastException.
        activity = (Activity) context;
        translatorClass = new TranslatorClass();
    }

    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener myRecyclerItemClickListener)
    {
        mListener = myRecyclerItemClickListener;
    }

    @Override
    public PopupAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popupadapter, parent, false);
        return new PopupAdapter.ViewHolder(view);
    }

    /**
     * Reads the live list directly, so pos must be within 0 to getItemCount() - 1.
     */
    public ParentItemBean getItem(int pos) {
        return mainModelArrayList.get(pos);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        final String itemName = mainModelArrayList.get(position).getItemName();

            holder.itemNameText.setText(itemName);
            holder.itemNameText.setTag(itemName);
            holder.itemImage.setImageResource(mainModelArrayList.get(position).getDrawable());

            // A fresh listener is set on each bind, so a recycled row reports the position and
            // name of the item it was last bound to, not an earlier one.
            holder.itemNameText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Log.v("TestTag","position "+position+"  | "+itemName);
                    // The third argument carries the item name; mListener has to be set before the
                    // first tap reaches this line.
                    mListener.onItemClicked(position, view,itemName);
                }
            });
        // The text is read back from the view just after it was set, so the translator receives
        // the item name with an empty third argument.
        translatorClass.adaptermethodTranslate(activity, holder.itemNameText, "",
                holder.itemNameText.getText().toString());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount()
    {
        return mainModelArrayList.size();
    }

    public void updateList(ArrayList<ParentItemBean> mainModels, String searchText)
    {
        // A new list is built and filled, so later changes to the caller's list do not reach the
        // adapter until updateList is called again.
        this.mainModelArrayList = new ArrayList<>();
        this.mainModelArrayList.addAll(mainModels);
        this.searchText = searchText;
        // Full refresh: every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }

    /**
     * Both TranslatorCallBack methods have empty bodies here.
     */
    @Override
    public void notifyTranslateSuccess(String resultText, TextView resultTextView, String placetext) {

    }
    @Override
    public void notifyTranslateError(String error, Exception ex) {

    }
}
