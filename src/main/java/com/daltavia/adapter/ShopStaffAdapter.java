/*
 * Binds ShopStaffBean records to staff rows that show a name, an email line and a phone line, each
 * hidden when its value is empty, plus a profile picture loaded with Picasso or replaced by a
 * default drawable. Two callbacks leave the adapter. MyRecyclerItemClickListener receives taps on
 * the row's profile layout, with the live adapter position and the action "search".
 * OnViewStatsClickEditStaff receives the edit arrow's tap with the staff member's fields, and the
 * delete icon's tap with the staff id. Both are set through setters after construction; while
 * unset, the profile tap is ignored and an edit or delete tap's NullPointerException is caught and
 * printed.
 */
package com.daltavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.model.ShopStaffBean;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ShopStaffAdapter extends RecyclerView.Adapter<ShopStaffAdapter.ViewHolder> {

    private ArrayList<ShopStaffBean> mainModelArrayList;
    private Context context;
    /**
     * Null until setMyRecyclerItemClickListener is called; the ViewHolder reads it at click time,
     * so setting it after rows exist still takes effect.
     */
    public ShopStaffAdapter.MyRecyclerItemClickListener mListener;

    public void setMyRecyclerItemClickListener(ShopStaffAdapter.MyRecyclerItemClickListener myRecyclerItemClickListener) {
        mListener = myRecyclerItemClickListener;
    }

    public interface MyRecyclerItemClickListener {
        public void onItemClicked(int position, View view, String action);
    }

    public ShopStaffAdapter(ArrayList<ShopStaffBean> mainModelArrayList, Context context) {
        this.mainModelArrayList = mainModelArrayList;
        this.context = context;
    }

    /**
     * Looks up the row's views once per inflated row and fixes the visibility that never changes
     * per item: edit and delete icons shown, remove icon hidden.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView t1, t2, tphone, removeicon;
        CircleImageView location_img, faviourite_image;
        LinearLayout favoriteLayout;
        LinearLayout searchLayout;
        public ImageView forwardimg, deleteimg;

        public ViewHolder(View itemView) {
            super(itemView);

            t1 =  itemView.findViewById(R.id.headetext);
            t2 =  itemView.findViewById(R.id.descriptiontext);
            tphone =  itemView.findViewById(R.id.phonetext);
            removeicon =  itemView.findViewById(R.id.removeicon);
            location_img =  itemView.findViewById(R.id.headerimg);
            searchLayout = (LinearLayout) itemView.findViewById(R.id.profilelayout);
            forwardimg = (ImageView) itemView.findViewById(R.id.forwardicon);
            deleteimg = (ImageView) itemView.findViewById(R.id.imgDeleteStaff);
            deleteimg.setVisibility(View.VISIBLE);

            forwardimg.setVisibility(View.VISIBLE);

            removeicon.setVisibility(View.GONE);

            // The listener is attached once per holder rather than per bind, so it asks for
            // getAdapterPosition at tap time; NO_POSITION, returned while the row is being removed
            // or before a pending layout, is skipped instead of sent on.
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            mListener.onItemClicked(pos, view, "search");
                        }
                    }
                }
            });


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.followers_adpater, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the record at pos from the live list; a pos outside 0 to getItemCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public ShopStaffBean getItem(int pos) {
        return mainModelArrayList.get(pos);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final String headerDes = mainModelArrayList.get(position).getName();
        final String email = mainModelArrayList.get(position).getEmail();
        final String phoneno = mainModelArrayList.get(position).getPhoneno();
        final String staffImageURL = mainModelArrayList.get(position).getStaffimage();
        if (!mainModelArrayList.get(position).getPhoneno().equals("") && !mainModelArrayList.get(position).getEmail().equals("")) {
            holder.tphone.setVisibility(View.VISIBLE);
            holder.t2.setVisibility(View.VISIBLE);
            holder.t2.setText(email);
            holder.tphone.setText(phoneno);
        } else if (!mainModelArrayList.get(position).getEmail().equals("")) {
            holder.t2.setText(email);
            holder.tphone.setVisibility(View.GONE);
            holder.t2.setVisibility(View.VISIBLE);
        } else if (!mainModelArrayList.get(position).getPhoneno().equals("")) {
            holder.tphone.setText(phoneno);
            holder.t2.setVisibility(View.GONE);
            holder.tphone.setVisibility(View.VISIBLE);
        } else {
            holder.t2.setVisibility(View.GONE);
            holder.tphone.setVisibility(View.GONE);
        }
        holder.t1.setText(headerDes);

        // An empty URL skips the load and shows the default profile picture. With a zero corner
        // radius and oval off, the transformation
        // only applies FIT_XY scaling and does not round the image.
        if (!staffImageURL.equals("")) {
            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadiusDp(0)
                    .oval(false)
                    .scaleType(ImageView.ScaleType.FIT_XY)
                    .build();
            Picasso.get()
                    .load(staffImageURL)
                    .transform(transformation)
                    .into(holder.location_img, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception ex) {
                            // A failed download falls back to the same default picture as an empty
                            // URL.
                            holder.location_img.setImageResource(R.drawable.p_defaultprofile);
                        }
                    });
        } else {
            // Cancels a pending load from this holder's previous item, so it cannot later
            // overwrite the default picture.
            Picasso.get().cancelRequest(holder.location_img);
            holder.location_img.setImageResource(R.drawable.p_defaultprofile);
        }

        holder.forwardimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The fields are read from the list slot at the bind-time position when the
                    // arrow is tapped, so they reflect whatever that slot holds at tap time.
                    onViewStatsClickEditStaff.OnEditClick(position, mainModelArrayList.get(position).getId(),
                            mainModelArrayList.get(position).getName(), mainModelArrayList.get(position).getDial_code(),
                            mainModelArrayList.get(position).getPhoneno(), mainModelArrayList.get(position).getEmail(), mainModelArrayList.get(position).getStaffimage());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
        holder.deleteimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only the bind-time position and that slot's id are sent; the adapter itself
                    // removes nothing from its list.
                    onViewStatsClickEditStaff.onDeleteClick(position, mainModelArrayList.get(position).getId());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return mainModelArrayList.size();
    }

    /**
     * Read at tap time, not bind time, so it can be set after rows are bound.
     */
    OnViewStatsClickEditStaff onViewStatsClickEditStaff;

    public interface OnViewStatsClickEditStaff {
        public void OnEditClick(int position, String staffId,
                                String staffName,
                                String dialCode, String phoneNo, String email, String staffImage);

        public void onDeleteClick(int position, String staffId);
    }

    public void setOnViewStatsClickEditStaff(OnViewStatsClickEditStaff onViewStatsClickEditStaff) {
        this.onViewStatsClickEditStaff = onViewStatsClickEditStaff;
    }
}
