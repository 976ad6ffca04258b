/*
 * Shows a grid of color swatches, one for each MySizePojo, whose getSelectedItem string is parsed
 * as a color and tinted onto the swatch. Selection is kept in the public selectedPositions list,
 * which getView reads to show or hide a tick overlay on each cell. Changes to that list appear
 * only when the grid redraws. The tick is tinted one way for "#FFFFFF" and another way for every
 * other color.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltavia.R;
import com.daltavia.model.MySizePojo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Raw list of selected positions; getView calls contains with an int that autoboxes to
     * Integer, so entries must be Integer values to match.
     */
    public List selectedPositions;
    public JSONArray colorsArray;



    private ArrayList<MySizePojo> strings;
    private Activity activity;

    public GridViewAdapter(ArrayList<MySizePojo> strings, Activity activity) {
        this.strings = strings;
        this.activity = activity;
        this.selectedPositions = new ArrayList();

    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public Object getItem(int position) {
        return strings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemView customView;

        // Reuses the recycled cell when the grid passes one and inflates a new GridItemView only
        // when it does not.
        if (convertView == null) {
            customView = new GridItemView(activity);
        } else {
            customView = (GridItemView) convertView;
        }

        Log.v("TestTag", "colorrr: "+strings.get(position).getSelectedItem().toString());

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot parse.
        int myColor =  Color.parseColor(strings.get(position).getSelectedItem());

        customView.colorImage.setBackgroundTintList(ColorStateList.valueOf(myColor));

        customView.display(strings.get(position).getSelectedItem()
                ,selectedPositions.contains(position));

        return customView;
    }

    /**
     * A grid cell built from inflated children: the swatch image, the selection overlay layout and
     * the tick image inside it.
     */
    public class GridItemView extends FrameLayout {

        ImageView colorImage;
        RelativeLayout colorLayout;
        ImageView tickImage;

        public GridItemView(Context context) {
            super(context);

            LayoutInflater.from(context).inflate(R.layout.gridviewadapter, this);

            colorImage = getRootView().findViewById(R.id.imgcolor);
            colorLayout = getRootView().findViewById(R.id.selectLayout);
            tickImage = getRootView().findViewById(R.id.tickImage);


        }

        public void display(String text, boolean isSelected) {

                // Exact, case-sensitive match: "#FFFFFF" gets the ping_transfer tint, while
                // "#ffffff" or "#FFFFFFFF" gets grey_trasfer.
                if (text.equals("#FFFFFF")){

                    tickImage.setBackgroundTintList(ColorStateList.valueOf(
                            activity.getResources().getColor(R.color.ping_transfer)));

                }else{

                    tickImage.setBackgroundTintList(ColorStateList.valueOf(
                            activity.getResources().getColor(R.color.grey_trasfer)));
                }

            display( isSelected);
        }


        public void display( boolean isSelected) {

            // GONE removes the overlay from layout, so unselected cells show only the swatch.
            colorLayout.setVisibility( isSelected ? View.VISIBLE : View.GONE);
        }
    }
}
