/*
 * Binds a list of saved payment methods into a CardStackView as stacked cards, each showing a
 * masked number, an MM/YY expiry, a brand logo and background, and a switch marking the default
 * method. While no card is expanded, each card is sized by a running width that starts below the
 * available width and grows by 30 per bind; once a card is expanded, every card fills its parent
 * and only the expanded one shows its details. Across one pass from the first to the last
 * position, binds count the default cards, and at the last position that count decides whether the
 * screen named by the "from" string shows its default-payment view. Much state is static and
 * shared by all instances and holders, and every user action goes to the OnViewStatsClick
 * callback, which must be set before a card is tapped or an expanded default card is bound in
 * seller income mode.
 */
package com.daltavia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.daltavia.R;
import com.daltavia.cardstackview.CardStackView;
import com.daltavia.cardstackview.StackAdapter;
import com.daltavia.common.TranslatorCallBack;
import com.daltavia.common.TranslatorClass;
import com.daltavia.model.PaymentPojo;
import com.daltavia.payment.PaymentDynamicList;
import com.daltavia.payment.SellerPaymentDynamicList;
import com.daltavia.payment.WithdrawPayment;

import java.util.ArrayList;

public class PaymentStackAdapter extends StackAdapter<PaymentPojo> {
    CardStackView mCardStackView;
    Context context;
    OnViewStatsClick onViewStatsClick;
    int dpWidth = 0;
    int add = 0;
    private int selectedItem = 0;
    /**
     * Holds the card count used in the collapsed-width formula.
     */
    private int selectedPosition;
    /**
     * The constructor points both static lists at the caller's list, but updateList replaces only
     * paymentList.
     */
    static ArrayList<PaymentPojo> paymentList = new ArrayList<>();
    static ArrayList<PaymentPojo> newPaymentList = new ArrayList<>();
    public static View mLayout;
    public static LinearLayout linear_list_card_item;
    public static LinearLayout cardLayout;
    public static FrameLayout linearListCardItem;
    boolean expand = false;
    /**
     * -1 means no card is expanded; otherwise it holds the position last passed to onItemExpand.
     */
    public static int expandPosition = -1;
    /**
     * While this is -1, every bind forces expandPosition back to -1, and the bind of the last
     * position sets it back to 0, which ends the reset.
     */
    public static int fromexpandPosition = 0;
    /**
     * Reset when position 0 binds, incremented once per bind of a default card and read at the
     * last position.
     */
    public static int count = 0;
    /**
     * Position of the most recently bound default card.
     */
    public static int defaultPosition = -1;
    public static boolean deleteClick = false;
    public static boolean from = false;
    public static TextView balanceText;
    public static TextView currencyText;
    Activity activity;
    int expandCount = 0;
    String from1 = "";

    /**
     * context must be an Activity, because it is cast to one below and used to start
     * WithdrawPayment.
     */
    public PaymentStackAdapter(Context context, CardStackView mCardStackView, ArrayList<PaymentPojo> list, int dpWidth, String from) {
        super(context);

        this.paymentList = list;
        this.newPaymentList = list;
        this.mCardStackView = mCardStackView;
        this.context = context;
        this.dpWidth = dpWidth;
        // Starts one past the last valid index, so no position matches it.
        selectedItem = list.size() + 1;
        selectedPosition = list.size();
        activity = (Activity) context;
        Log.d("TestTag", "paymentList" + paymentList);
        // collapsed cards start 50 units narrower per card and widen as they are bound
        add = dpWidth - (selectedPosition * 50);
        from1 = from;
    }

    @Override
    public void bindView(PaymentPojo data, int position, CardStackView.ViewHolder holder) {
        // onCreateView only creates ColorItemViewHolder instances, so this check passes for every
        // holder it made.
        if (holder instanceof ColorItemViewHolder) {
            ColorItemViewHolder h = (ColorItemViewHolder) holder;
            h.onBind(data, position);
        }
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View v = getLayoutInflater().inflate(R.layout.list_card_item, parent, false);
        return new ColorItemViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        Log.v("TestTag", "6666:  " + paymentList.size());
        return R.layout.list_card_item;
    }

    /**
     * Receives its own label translations through TranslatorCallBack.
     */
    class ColorItemViewHolder extends CardStackView.ViewHolder implements TranslatorCallBack
    {
        ImageView cardNameText;
        TextView cardNumberText;
        TextView cardExpireDateText;
        TextView cardholderNameText, balance, tvEditPaymnet, defaulttextv, withdrawText;
        RelativeLayout layoutPaymentDetails, withdrawLayout;
        Switch switchDefault;
        ImageView deletePaymentImage, paymentImage;
        LinearLayout paymentimagelayout;
        TranslatorClass translatorClass;
        View mLayout;
        LinearLayout cardLayout;
        TextView balanceText, currencyText;




        public ColorItemViewHolder(View itemView) {
            super(itemView);
            // The static views are overwritten by every new holder, so they refer to the most
            // recently created holder's views.
            PaymentStackAdapter.mLayout = mLayout = itemView.findViewById(R.id.frame_list_card_item);
            translatorClass = new TranslatorClass(this);
            cardNameText = (ImageView) itemView.findViewById(R.id.cardName);
            cardNumberText = (TextView) itemView.findViewById(R.id.cardNumber);
            cardExpireDateText = (TextView) itemView.findViewById(R.id.cardExpireDate);
            cardholderNameText = (TextView) itemView.findViewById(R.id.cardholderName);
            layoutPaymentDetails = (RelativeLayout) itemView.findViewById(R.id.layoutPaymentDetails);
            linearListCardItem = (FrameLayout) itemView.findViewById(R.id.frame_list_card_item);

            linear_list_card_item = (LinearLayout) itemView.findViewById(R.id.linear_list_card_item);

            PaymentStackAdapter.cardLayout = cardLayout = (LinearLayout) itemView.findViewById(R.id.cardlayout);

            tvEditPaymnet = (TextView) itemView.findViewById(R.id.tvEditPayment);
            defaulttextv = (TextView) itemView.findViewById(R.id.defaulttextv);
            deletePaymentImage = (ImageView) itemView.findViewById(R.id.imgPaymentDelete);
            paymentImage = (ImageView) itemView.findViewById(R.id.paymentimage);
            paymentimagelayout = (LinearLayout) itemView.findViewById(R.id.paymentimagelayout);

            switchDefault = (Switch) itemView.findViewById(R.id.switchDefault);
            PaymentStackAdapter.balanceText = balanceText = (TextView) itemView.findViewById(R.id.balanceText);
            PaymentStackAdapter.currencyText = currencyText = (TextView) itemView.findViewById(R.id.currencyText);
            balance = (TextView) itemView.findViewById(R.id.balance);
            withdrawText = (TextView) itemView.findViewById(R.id.withdrawText);
            withdrawLayout = (RelativeLayout) itemView.findViewById(R.id.withdrawLayout);
            withdrawLayout = (RelativeLayout) itemView.findViewById(R.id.withdrawLayout);

            // Labels first take the string resources and are then sent for translation.
            // notifyTranslateSuccess applies results only for the default and edit labels, so the
            // balance and withdraw labels keep their resource text here.
            defaulttextv.setText(context.getResources().getString(R.string.default_txt));
            tvEditPaymnet.setText(context.getResources().getString(R.string.edit));
            balance.setText(context.getResources().getString(R.string.balance));
            withdrawText.setText(context.getResources().getString(R.string.withdraw));
            translatorClass.methodTranslate(activity, defaulttextv, "", defaulttextv.getText().toString());
            translatorClass.methodTranslate(activity, tvEditPaymnet, "", tvEditPaymnet.getText().toString());
            translatorClass.adaptermethodTranslate(activity, balance, "", balance.getText().toString());
            translatorClass.adaptermethodTranslate(activity, withdrawText, "", withdrawText.getText().toString());

        }

        @Override
        public void onItemExpand(boolean b, int pos) {
            expand = b;

            if (b) {


                expandPosition = pos;
            } else {
                expandPosition = pos;
            }

            // These branches only write log messages.
            if (expandPosition != 0 && b) {
                Log.v("TestTag", "exaneddd1 " + b + " " + paymentList.size() + " " + expandPosition);

            }else if (expandPosition != 0){
                Log.v("TestTag", "exaneddd2 " + b + " " + paymentList.size() + " " + expandPosition);

            }


        }

        /**
         * Reads the shared state set by earlier binds and by onItemExpand, so binding the
         * positions in order from 0 to the last keeps the width and the default count consistent.
         */
        public void onBind(PaymentPojo data, final int position) {
            cardNumberText.setText("XXXX XXXX XXXX " + data.getPayCardNum());
            String expmon = data.getPayExpireDate();
            String expyear = data.getPayExpireYear();
            int size = paymentList.size();

            if (fromexpandPosition == -1) {
                expandPosition = -1;

                if (position == size - 1) {
                    fromexpandPosition = 0;
                }
            }
            // add grows by 30 on every bind, so the first position restarts it from the current
            // list size while nothing is expanded.
            if (position == 0 && expandPosition == -1) {

                add = 0;
                selectedPosition = paymentList.size();
                Log.d("TestTag", "paymentList" + paymentList);
                // Example: with dpWidth 400 and 3 cards, add starts at 400 - 150 = 250. Positions
                // 0 and 1 get widths 280 and 310; the last card fills its parent instead.
                add = dpWidth - (selectedPosition * 50);
            }
            // substring(2) keeps the last two digits of a four-digit year, so "2027" becomes "27",
            // and a one-digit month such as "5" becomes "05". The month is padded only when the
            // year is present.
            if (expyear.length() != 0) {
                expyear = expyear.substring(2);
                if ((data.getPayExpireDate().length()) == 1) {
                    expmon = "0" + data.getPayExpireDate();
                }
            }
            cardExpireDateText.setText(expmon + "/" + expyear);

            // On the seller income screen, only the default card takes its balance and currency
            // from SellerPaymentDynamicList's static fields.
            if (from1.equals("SellerDynamicListIncome")) {
                if (data.getPayDefault().equals("1")) {
                    balanceText.setText(SellerPaymentDynamicList.balanceAmount);
                    currencyText.setText(SellerPaymentDynamicList.withDrawcurrency);
                }

            }
            cardholderNameText.setText(data.getCardholder_name());
            // The increment comes before the width is applied, so even position 0 gets the base
            // width plus 30.
            add = add + 30;

            if (expandPosition == -1) {
                layoutPaymentDetails.setVisibility(View.GONE);
                mLayout.setLayoutParams(new LinearLayout.LayoutParams(add, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                if (position == expandPosition) {
                    layoutPaymentDetails.setVisibility(View.VISIBLE);
                    if (from1.equals("SellerDynamicListIncome") && data.getPayDefault().equals("1")) {
                        withdrawLayout.setVisibility(View.VISIBLE);
                        // The withdraw callback is called during binding, each time the expanded
                        // default card is bound on the seller income screen.
                        onViewStatsClick.OnViewWithdrawListioner(position, data.getId(),data.getPayDefault());
                    } else {
                        withdrawLayout.setVisibility(View.GONE);
                    }
                } else {
                    layoutPaymentDetails.setVisibility(View.GONE);
                    withdrawLayout.setVisibility(View.GONE);
                }
                mLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }


            // The last card is always full width, whatever the collapsed-width formula gives.
            if (position == (paymentList.size() - 1))
                mLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


            // Only the visa branch sets a white tint, so clearing it first keeps a recycled holder
            // from tinting another brand's logo.
            cardNameText.clearColorFilter();
            // Only mastercard and visa are matched ignoring case; the other names must match
            // exactly. A name that matches no branch changes neither the logo nor the background.
            if (data.getPayCardname().equalsIgnoreCase("mastercard")) {
                cardLayout.setVisibility(View.VISIBLE);
                paymentimagelayout.setVisibility(View.GONE);
                cardNameText.setImageResource(R.drawable.mastercardlogo);
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.mastercardgradient));
            } else if (data.getPayCardname().equalsIgnoreCase("visa")) {

                cardLayout.setVisibility(View.VISIBLE);
                paymentimagelayout.setVisibility(View.GONE);
                cardNameText.setImageResource(R.drawable.visalogo);
                cardNameText.setColorFilter(Color.argb(255, 255, 255, 255));
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.visagradient));
            } else if (data.getPayCardname().equals("amex")) {
                cardLayout.setVisibility(View.VISIBLE);
                paymentimagelayout.setVisibility(View.GONE);
                cardNameText.setImageResource(R.drawable.amex);
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.amexgradientcolor));
            } else if (data.getPayCardname().equals("unionpay")) {
                cardLayout.setVisibility(View.VISIBLE);
                paymentimagelayout.setVisibility(View.GONE);
                cardNameText.setImageResource(R.drawable.unionpay);
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.unionpaygradient));
            } else if (data.getPayCardname().equals("discover")) {
                cardLayout.setVisibility(View.VISIBLE);
                paymentimagelayout.setVisibility(View.GONE);
                cardNameText.setImageResource(R.drawable.discover);
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.discovergradient));
            } else if (data.getPayCardname().equals("diners")) {
                cardLayout.setVisibility(View.VISIBLE);
                paymentimagelayout.setVisibility(View.GONE);
                cardNameText.setImageResource(R.drawable.diners);
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.dinersgradient));
            } else if (data.getPayCardname().equals("jcb")) {
                cardLayout.setVisibility(View.VISIBLE);
                paymentimagelayout.setVisibility(View.GONE);
                cardNameText.setImageResource(R.drawable.jcb);
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.jcbgradient));
            } else if (data.getPayCardname().equals("Google Pay")) {
                cardLayout.setVisibility(View.GONE);
                paymentimagelayout.setVisibility(View.VISIBLE);
                paymentImage.setImageResource(R.drawable.gpay);
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.gpaygradient));
            } else if (data.getPayCardname().equals("AliPay")) {
                cardLayout.setVisibility(View.GONE);
                paymentimagelayout.setVisibility(View.VISIBLE);
                paymentImage.setImageResource(R.drawable.alipay);
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.alipaygradient));
            } else if (data.getPayCardname().equals("PayPal")) {
                cardLayout.setVisibility(View.GONE);
                paymentimagelayout.setVisibility(View.VISIBLE);
                paymentImage.setImageResource(R.drawable.paypal);
                mLayout.setBackground(activity.getResources().getDrawable(R.drawable.alipaygradient));
            }
            // The listener is removed before the switch is set from data, so restoring the state
            // does not report a change.
            switchDefault.setOnCheckedChangeListener(null);
            if (data.getPayDefault().equals("1")) {
                switchDefault.setChecked(true);
            } else {
                switchDefault.setChecked(false);
            }
            switchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only switching a card on is reported; switching it off sends nothing.
                    if (b) {
                        onViewStatsClick.OnViewStatsClickListioner(b, position, data.getId());
                    }
                }
            });
            deletePaymentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewStatsClick.OnViewDeleteListioner(position, data.getId(),data.getPayDefault());

                }
            });
            withdrawText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extras repeat the shown text, including the masked number and the MM/YY
                    // expiry, and add the balance JSON held statically by
                    // SellerPaymentDynamicList.
                    Intent i = new Intent(context, WithdrawPayment.class);
                    i.putExtra("CardType", data.getPayCardname());
                    i.putExtra("CardNumber", cardNumberText.getText().toString());
                    i.putExtra("CardExpire", cardExpireDateText.getText().toString());
                    i.putExtra("CardHolderName", data.getCardholder_name());
                    i.putExtra("CardId", data.getId());
                    i.putExtra("CardDefault",data.getPayDefault());
                    i.putExtra("Balance",balanceText.getText().toString());
                    i.putExtra("balanceJson",SellerPaymentDynamicList.balanceJson.toString());
                    i.putExtra("currency",currencyText.getText().toString());
                    i.putExtra("from","Pay");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });
            tvEditPaymnet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewStatsClick.OnViewEditListioner(position, data.getPayCardname(), cardNumberText.getText().toString(), cardExpireDateText.getText().toString(), data.getCardholder_name(), data.getId(),data.getPayDefault());
                }
            });
            // The default count covers only the binds since position 0 was last bound.
            if (position == 0) {
                count = 0;
            }
            // The switch already holds this value from above, so setting it again with the
            // listener attached fires no callback. Any pay-default value other than "1" is written
            // back into the list as "0".
            if (data.getPayDefault().equals("1")) {
                defaultPosition = position;
                count++;
                switchDefault.setChecked(true);
                paymentList.get(position).setPayDefault("1");

            } else {
                switchDefault.setChecked(false);
                paymentList.get(position).setPayDefault("0");

            }
            if (from1.equals("PaymentDynamicList")) {
                // If no default card was counted by the time the last position binds, the screen
                // shows its default-payment prompt; otherwise the prompt is hidden.
                if (position == paymentList.size() - 1) {

                    if (count == 0) {
                        PaymentDynamicList.card_viewDefaultPayment.setVisibility(View.VISIBLE);
                    } else {
                        PaymentDynamicList.card_viewDefaultPayment.setVisibility(View.GONE);
                    }

                }
            } else if (from1.equals("PaymentListCheckout")) {
                if (position == paymentList.size() - 1) {

                }
            } else if (from1.equals("SellerPayment")) {
                if (position == paymentList.size() - 1) {

                }
            } else if (from1.equals("SellerDynamicListIncome") || from1.equals("SellerDynamicListPayment")) {
                if (position == paymentList.size() - 1) {

                    if (count == 0) {
                        SellerPaymentDynamicList.card_viewDefaultPayment.setVisibility(View.VISIBLE);
                    } else {
                        SellerPaymentDynamicList.card_viewDefaultPayment.setVisibility(View.GONE);
                    }

                }
            }
        }


        @Override
        public void notifyTranslateSuccess(String text, TextView textView, String buttonName) {
            // Views are compared by identity, so only the results for these two labels are
            // applied.
            if (textView != null && textView == defaulttextv) {
                defaulttextv.setText(text);
            }
            if (textView != null && textView == tvEditPaymnet) {
                tvEditPaymnet.setText(text);
            }
        }

        @Override
        public void notifyTranslateError(String message, Exception ex) {

        }
    }

    public void setOnViewStatsClick(OnViewStatsClick onViewStatsClick) {
        this.onViewStatsClick = onViewStatsClick;
    }

    /**
     * Every method is called without a null check, so an implementation must be set before cards
     * are tapped or bound expanded.
     */
    public interface OnViewStatsClick {
        void OnViewStatsClickListioner(boolean isChecked, int position, String Id);

        void OnViewDeleteListioner(int position, String Id, String pay_default);

        void OnViewEditListioner(int position, String cardType, String cardNumber, String expdate, String cardHolder, String Id, String pay_default);

        void OnViewWithdrawListioner(int position, String Id, String payDefault);
    }


    /**
     * Replaces only the static paymentList and redraws. newPaymentList still refers to the list
     * given to the constructor, and txtSearch is not read.
     */
    public void updateList(ArrayList<PaymentPojo> list, String txtSearch) {
        paymentList = new ArrayList<PaymentPojo>();
        paymentList = list;
        notifyDataSetChanged();
    }


}
