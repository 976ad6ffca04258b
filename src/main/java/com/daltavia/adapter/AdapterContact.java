/*
 * Binds a list of ContactBean rows into a RecyclerView, and the from string picks one of two
 * modes. "facebook" rows show a follow-state button and load a profile image from a URL. Other
 * rows show an add button or a requested/following label, and decode a Base64 photo when from is
 * "contact". Tapping the add button opens a share panel whose WhatsApp, email and SMS actions send
 * an invite text carrying the stored referral code, log a share event to Firebase Analytics with
 * the user id read at construction, then collapse the panel. Follow taps go to the host's
 * MyRecyclerItemClickListener, and updateList replaces the rows.
 */
package com.daltavia.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.daltavia.R;
import com.daltavia.common.AllFunction;
import com.daltavia.common.Constants;
import com.daltavia.model.ContactBean;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AdapterContact extends RecyclerView.Adapter<AdapterContact.ViewHolder> {
    /**
     * Rows in display order, replaced wholesale by updateList and indexed by position in every
     * bind and click handler.
     */
    private ArrayList<ContactBean> mainModelArrayList;
    private Context context;
    /**
     * Mode switch compared with equals throughout, so it must be non-null; "facebook" and
     * "contact" are the values the code tests.
     */
    private String from;
    /**
     * Static, so each new adapter reassigns it for every instance; it is read in the constructor
     * for uid and again at click time for the referral code.
     */
    public  static SharedPreferences preferences;
    /**
     * Read once in the constructor, so share events log this value even if the stored uid changes
     * later.
     */
    String uid = "";
     AllFunction allFunction;

    public AdapterContact(ArrayList<ContactBean> mainModelArrayList1,
                          Context context, String from) {
        this.mainModelArrayList = mainModelArrayList1;
        this.context = context;
        this.from = from;
        // Mode 0 is private access; the same preference file supplies uid here and referalCode in
        // the share handlers.
        preferences = context.getSharedPreferences(Constants.PrefName, 0);
        uid = preferences.getString("uid", "");
        allFunction=new AllFunction();

    }

    /**
     * onFollowclicked receives the row position, the contact's number in the status slot, and the
     * button's current label as clickedtext.
     */
    public interface MyRecyclerItemClickListener {
        void onItemClicked(int pos, View v, String status);
        void onFollowclicked(int pos, String status,String clickedtext);
    }


    public MyRecyclerItemClickListener mListener;



    /**
     * Must be called before any follow button is tapped, because the click handler calls mListener
     * directly.
     */
    public void setMyRecyclerItemClickListener(MyRecyclerItemClickListener myRecyclerItemClickListener) {
        this.mListener = myRecyclerItemClickListener;


    }


    @NonNull
    @Override
    public AdapterContact.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // passed so the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_adapter, parent, false);
        return new ViewHolder(view);

    }

    /**
     * Returns the live row object; an index outside 0..size-1 throws IndexOutOfBoundsException
     * from ArrayList.
     */
    public ContactBean getItem(int pos) {
        return mainModelArrayList.get(pos);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterContact.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Captured as finals so the click listeners below can use them; they hold the row's values
        // at bind time.
        final String name = mainModelArrayList.get(position).getName();
        final String number = mainModelArrayList.get(position).getNumber();


        holder.t1.setText(name);
        // The share panel starts hidden on every bind, so a reused row whose panel was opened
        // earlier shows collapsed.
        holder.addlay.setVisibility(View.GONE);

        // Facebook rows keep followtext visible (set in ViewHolder), so only its label and style
        // change: "0" shows follow on a filled button, "1" requested and "2" following on grey
        // borders.
        if (from.equals("facebook")) {
            if (mainModelArrayList.get(position).getStatus() != null) {
                if (mainModelArrayList.get(position).getStatus().equals("0")) {
                    holder.followtext.setText(context.getResources().getString(R.string.follow));
                    holder.followtext.setBackground(ContextCompat.getDrawable(context, R.drawable.button_curve));
                    holder.followtext.setTextColor(context.getResources().getColor(R.color.white));
                } else if (mainModelArrayList.get(position).getStatus().equals("1")) {
                    holder.followtext.setText(context.getResources().getString(R.string.requested));
                    holder.followtext.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                    holder.followtext.setTextColor(context.getResources().getColor(R.color.black));

                } else if (mainModelArrayList.get(position).getStatus().equals("2")) {
                    holder.followtext.setText(context.getResources().getString(R.string.following));
                    holder.followtext.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                    holder.followtext.setTextColor(context.getResources().getColor(R.color.black));
                }


            }
        } else {
            // Contact rows swap the two controls: status "0" shows the add button, while "1" and
            // "2" show followtext as requested or following; a null or any other status leaves
            // both as the holder last had them.
            if (mainModelArrayList.get(position).getStatus() != null) {
                if (mainModelArrayList.get(position).getStatus().equals("0")) {
                    holder.followtext.setVisibility(View.GONE);
                    holder.addtext.setVisibility(View.VISIBLE);
                } else if (mainModelArrayList.get(position).getStatus().equals("1")) {
                    holder.followtext.setVisibility(View.VISIBLE);
                    holder.addtext.setVisibility(View.GONE);
                    holder.followtext.setText(context.getResources().getString(R.string.requested));
                    holder.followtext.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                    holder.followtext.setTextColor(context.getResources().getColor(R.color.black));

                } else if (mainModelArrayList.get(position).getStatus().equals("2")) {
                    holder.followtext.setVisibility(View.VISIBLE);
                    holder.addtext.setVisibility(View.GONE);
                    holder.followtext.setText(context.getResources().getString(R.string.following));
                    holder.followtext.setBackground(ContextCompat.getDrawable(context, R.drawable.bordergreycurve));
                    holder.followtext.setTextColor(context.getResources().getColor(R.color.black));
                }

            }

        }


        // Only reveals the share panel; each share handler below hides it again and restores this
        // button.
        holder.addtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.addtext.setVisibility(View.GONE);
                holder.addlay.setVisibility(View.VISIBLE);
            }
        });


        holder.followtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches make the same call, so the listener tells follow from requested or
                // following by the clickedtext label, which is the localized string.
                if (holder.followtext.getText().toString().equals(context.getResources().getString(R.string.follow))) {



                    mListener.onFollowclicked(position, mainModelArrayList.get(position).getNumber(), holder.followtext.getText().toString());

                } else {


                    mListener.onFollowclicked(position, mainModelArrayList.get(position).getNumber(), holder.followtext.getText().toString());
                }
            }
        });


        // A null or empty image gives the default avatar; otherwise the mode decides whether the
        // string is a URL or Base64 data.
        if (mainModelArrayList.get(position).getImage() != null) {
            if (mainModelArrayList.get(position).getImage().equals("")) {
                holder.headerimg.setImageDrawable(context.getResources().getDrawable(R.drawable.p_defaultprofile));
            } else if (from.equals("facebook")) {

                // A 30dp corner radius with oval off gives a rounded square, which Picasso applies
                // while loading the URL asynchronously into the header view.
                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(30)
                        .oval(false)
                        .build();

                Picasso.get()
                        .load(mainModelArrayList.get(position).getImage())
                        .transform(transformation)
                        .into(holder.headerimg);


            } else if (from.equals("contact")) {
                // Contact photos are stored as Base64 strings
                byte[] encodeByte=Base64.decode(mainModelArrayList.get(position).getImage(),Base64.DEFAULT);
                // decodeByteArray reads every decoded byte from offset 0; BitmapFactory returns
                // null when the bytes are not a decodable image.
                Bitmap bitmap=BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                holder.headerimg.setImageBitmap(bitmap);

            }

        } else {
            holder.headerimg.setImageDrawable(context.getResources().getDrawable(R.drawable.p_defaultprofile));
        }




        // WhatsApp share start
        holder.whatsappicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("TestTag","number : "+number);

                // Hyphens and spaces are removed here, so the length test below sees only the
                // digits and any prefix.
                String n=number.replaceAll("[-\\s]","");

                Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                if (!from.equals("facebook")) {
                    if (n.startsWith("+91")) {
                        n = n.replace("+", "");
                        sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(n) + "@s.whatsapp.net");
                        Log.d("TestTag", "1");
                    } else if (n.length() == 10) {
                        n = "91" + n;
                        sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(n) + "@s.whatsapp.net");
                        Log.d("TestTag", "2");
                    } else if (n.startsWith("+")) {
                        n = n.replace("+", "");
                        sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(n) + "@s.whatsapp.net");
                        Log.d("TestTag", "3");
                    }

                }

                sendIntent.putExtra(Intent.EXTRA_TEXT,"Join me on Daltavia " + "\n" + preferences.getString("referalCode",""));
                // setAction replaces the ACTION_MAIN given at construction, making this a
                // plain-text send that setPackage pins to WhatsApp.
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setPackage("com.whatsapp");

                sendIntent.setType("text/plain");

                // Analytics is logged only after startActivity returns; if WhatsApp is missing,
                // the exception skips logging and opens its store page with a toast instead.
                try {

                    context.startActivity(sendIntent);
                    FirebaseAnalytics mFirebaseAnalytics =
                            FirebaseAnalytics.getInstance(context);
                    Bundle params = new Bundle();
                    params.putString("User_id", uid);
                    params.putString("Name", name);
                    params.putString("Reference", "WhatsApp");
                    mFirebaseAnalytics.logEvent("share", params);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                    context.startActivity(intent);
                    Toast.makeText(context, "Whatsapp not installed", Toast.LENGTH_SHORT).show();
                }

                // Collapses the share panel whether or not the share started.
                holder.addtext.setVisibility(View.VISIBLE);
                holder.addlay.setVisibility(View.GONE);
            }
        });





        // Email send start
        holder.mailicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the
                // recipient goes in EXTRA_EMAIL instead of the URI.
                Intent i = new Intent(Intent.ACTION_SENDTO);
                i.setData(Uri.parse("mailto:"));
                // The address is added only when non-empty, so an empty email opens a compose
                // screen with no recipient.
                if(!mainModelArrayList.get(position).getEmail().equals("")){
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mainModelArrayList.get(position).getEmail()});
                }
                i.putExtra(Intent.EXTRA_TEXT,"Join me on Daltavia " + "\n" + preferences.getString("referalCode",""));

                // As with WhatsApp, the share event is logged only when an email app was started.
                try {
                    context.startActivity(i);

                    FirebaseAnalytics mFirebaseAnalytics =
                            FirebaseAnalytics.getInstance(context);
                    Bundle params = new Bundle();
                    params.putString("User_id", uid);
                    params.putString("Name", name);
                    params.putString("Reference", "Email");
                    mFirebaseAnalytics.logEvent("share", params);

                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                holder.addtext.setVisibility(View.VISIBLE);
                holder.addlay.setVisibility(View.GONE);
            }
        });

        // Email send end

        // sms send start

        holder.messageicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other handlers, the SMS share is logged before the launch, so it is
                // counted even when no SMS app exists.
                FirebaseAnalytics mFirebaseAnalytics =
                        FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                params.putString("User_id", uid);
                params.putString("Name", name);
                params.putString("Reference", "SMS");
                mFirebaseAnalytics.logEvent("share", params);
                try {

                    Uri sms_uri = Uri.parse("sms:");
                    // Facebook rows open the SMS app with no recipient, while contact rows put the
                    // raw number, separators included, into the sms: URI.
                    if(from.equals("facebook")){
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                        smsIntent.setData(Uri.parse("sms:"));
                        smsIntent.putExtra("sms_body", "Join me on Daltavia "+ "\n" + preferences.getString("referalCode",""));
                        context.startActivity(smsIntent);

                    }else {
                        Uri sms_uri2 = Uri.parse("sms:" + number);
                        Intent intent = new Intent(Intent.ACTION_VIEW, sms_uri2);
                        intent.putExtra("sms_body", "Join me on Daltavia "+ "\n" + preferences.getString("referalCode",""));
                        context.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "sms not installed", Toast.LENGTH_SHORT).show();
                }
                holder.addtext.setVisibility(View.VISIBLE);
                holder.addlay.setVisibility(View.GONE);
            }
        });

        // sms send end


        if (position == mainModelArrayList.size()) {
            // Hides the loading dialog only when it is currently showing.
            if(allFunction.isGifDialogshowing()) {
                allFunction.hideGifDialog();
            }
        }

    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so the count follows updateList's replacement before
        // notifyDataSetChanged rebinds.
        return mainModelArrayList.size();
    }

    /**
     * Inner class rather than static, so its constructor can read the adapter's from field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView t1, phonetext, addtext, followtext;

        public ImageView imageView;

        CardView cardView;

        LinearLayout  favoriteLayout, addlay;
        CircleImageView location_img, headerimg;
        CircleImageView faviourite_image;

        public ImageView whatsappicon, messageicon,mailicon;

        /**
         * Views are looked up once per holder and reused across every later bind of that holder.
         */
        public ViewHolder(View v) {
            super(v);
            t1 = (TextView) v.findViewById(R.id.contactname);
            addtext = (TextView) v.findViewById(R.id.addicon);
            followtext = (TextView) v.findViewById(R.id.followtext);
            phonetext = (TextView) v.findViewById(R.id.phonetext);
            whatsappicon = (ImageView) v.findViewById(R.id.whatsappicon);
            messageicon = (ImageView) v.findViewById(R.id.messageicon);
            headerimg = (CircleImageView) v.findViewById(R.id.headerimg);
            mailicon = (ImageView) v.findViewById(R.id.mailicon);
            addlay = (LinearLayout) v.findViewById(R.id.addlay);
            // Facebook rows get their control visibility only here, at creation; onBindViewHolder
            // restyles followtext but leaves its visibility alone in that mode.
            if(from.equals("facebook")) {
                followtext.setVisibility(View.VISIBLE);
                addtext.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Copies into a fresh ArrayList, so later changes to the caller's list don't reach the
     * adapter; notifyDataSetChanged then rebinds every row.
     */
    public void updateList(ArrayList<ContactBean> mainmodels, String scDate) {

        this.mainModelArrayList = new ArrayList<>();
        this.mainModelArrayList.addAll(mainmodels);
        notifyDataSetChanged();
    }

}
