/*
 * Turns a list of payment methods into rows, reusing each row view and the view holder cached in
 * its tag, and fills the icon and title for each payment type, with an optional alias shown above.
 * The constructor fixes one of two modes. In selecting mode a tap stores the row's id as
 * selectedId, redraws the list and reports the position. In managing mode rows offer favourite and
 * more-info actions, and setScaledView marks one row to grow to 110% while any other enlarged row
 * shrinks back; isAnimating and the animation end handlers hold back redraws until a running scale
 * animation ends.
 */
package com.brilerel.ui.payment.list.adapter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.utils.CreditCardUtils;

import java.util.List;

public class PaymentsListAdapter extends BaseAdapter {

    /**
     * The caller's list, read directly by getCount and getItem, so positions index straight into
     * it.
     */
    private List<PaymentMethod> items;
    /**
     * The item, favourite and more-info callbacks receive the adapter and a position; the recharge
     * callback receives only the position.
     */
    private BaseActivity.GenericAdapterClickCallback itemClickCallback, favoriteClickCallback, moreInfoClickCallback, rechargeClickCallback;
    /**
     * isSelecting picks the mode for every row; rechargeWallet matters only in selecting mode,
     * where the wallet row shows a recharge button instead of the check.
     */
    private boolean isSelecting = false, rechargeWallet = false;
    /**
     * paypalEmail becomes the title of any Paypal row; the row whose id matches selectedId through
     * TextUtils.equals shows the checked icon.
     */
    private String paypalEmail, selectedId;
    /**
     * walletBalance is formatted by MoneyUtils for the wallet row; scaledViewIndex of -1 means no
     * row is marked to be enlarged.
     */
    private int walletBalance, scaledViewIndex = -1;
    /**
     * Set just before a scale animation starts and cleared in its onAnimationEnd; while it is
     * true, setScaledView skips its own redraw.
     */
    boolean isAnimating = false;

    public PaymentsListAdapter(Context context, List<PaymentMethod> items,
                               BaseActivity.GenericAdapterClickCallback itemClickCallback,
                               BaseActivity.GenericAdapterClickCallback favoriteClickCallback,
                               BaseActivity.GenericAdapterClickCallback moreInfoClickCallback,
                               BaseActivity.GenericAdapterClickCallback rechargeClickCallback,
                               boolean isSelecting, boolean rechargeWallet, String paypalEmail,
                               int walletBalance, String selectedId) {
        // Every argument is stored as given; context goes into the field assigned here and is
        // later used to inflate rows.
        super();
        this.context = context;
        this.items = items;
        this.itemClickCallback = itemClickCallback;
        this.favoriteClickCallback = favoriteClickCallback;
        this.moreInfoClickCallback = moreInfoClickCallback;
        this.rechargeClickCallback = rechargeClickCallback;
        this.isSelecting = isSelecting;
        this.rechargeWallet = rechargeWallet;
        this.paypalEmail = paypalEmail;
        this.walletBalance = walletBalance;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PaymentMethod getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so an id changes whenever items shift in the list.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A row view is inflated only when no recycled view is passed in.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_list_payment, null);
        }

        // The holder is cached in the view tag, so the findViewById lookups run once per row view
        // rather than once per bind.
        ViewHolder holder = (ViewHolder) view.getTag();
        if(holder == null) {  // Cache the view holder in the tag
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        PaymentMethod paymentMethodItem = getItem(position);

        // With no icon view the row is returned as it is, and none of the binding below runs.
        if(holder.ivPaymentIcon == null) return view;   // layout lacks the payment views

        switch (paymentMethodItem.getTPV()) {
            case Stripe:
                holder.ivPaymentIcon.setImageResource(CreditCardUtils.getCreditCardImageResource(paymentMethodItem.getDetails()));
                // Card rows put the card's last four digits into the localised card_number_text
                // format.
                holder.tvPaymentTitle.setText(String.format(getLokaliseString(R.string.card_number_text), paymentMethodItem.getDetails().getLastFourDigits()));
                break;
            case Paypal:
                holder.ivPaymentIcon.setImageResource(R.drawable.ic_paypal);
                holder.tvPaymentTitle.setText(paypalEmail);
                break;
            case Wallet:
                holder.ivPaymentIcon.setImageResource(R.drawable.ic_wallet);
                // Wallet rows show the localised wallet label, then ": ", then the balance as
                // formatted by MoneyUtils.
                holder.tvPaymentTitle.setText(MoneyUtils.init(walletBalance, true).setPrefix(getLokaliseString(R.string.ticket_wallet_text) + ": ").build());
                break;
        }

        // When an alias exists, the type title moves down to the description line and the alias
        // takes the title. For example, a card aliased "Work" shows "Work" above its card-number
        // text. The description has to copy the title before the title is overwritten.
        if(TextUtils.isEmpty(paymentMethodItem.getAlias())) {
            holder.tvPaymentDescription.setVisibility(View.GONE);
        } else {
            holder.tvPaymentDescription.setVisibility(View.VISIBLE);
            holder.tvPaymentDescription.setText(holder.tvPaymentTitle.getText());
            holder.tvPaymentTitle.setText(paymentMethodItem.getAlias());
        }

        if(isSelecting) {

            holder.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is read at click time, and the list is redrawn before the callback
                    // runs, so the check has already moved when the caller hears of the selection.
                    selectedId = getItem(position).getId();
                    notifyDataSetChanged();
                    itemClickCallback.onClicked(PaymentsListAdapter.this, position);
                }
            });

            // Only the wallet row, and only when rechargeWallet is set, swaps its check icon for
            // the recharge button.
            if(paymentMethodItem.getTPV() == PaymentMethod.TPVType.Wallet && rechargeWallet) {
                holder.tvRechargeWallet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rechargeClickCallback.onClicked(position);
                    }
                });

                holder.ivPaymentCheck.setVisibility(View.GONE);
                holder.tvRechargeWallet.setVisibility(View.VISIBLE);
            } else {
                holder.tvRechargeWallet.setVisibility(View.GONE);
                holder.ivPaymentCheck.setVisibility(View.VISIBLE);
            }

        } else {

            // In managing mode, Paypal rows get no row click. The null listener also clears any
            // listener left on a recycled view.
            if (paymentMethodItem.getTPV() != PaymentMethod.TPVType.Paypal) {
                holder.llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickCallback.onClicked(PaymentsListAdapter.this, position);
                    }
                });
            } else {
                holder.llRoot.setOnClickListener(null);
            }

            // Only managing mode makes the favourite and more-info icons visible.
            holder.ivFavorite.setVisibility(View.VISIBLE);
            holder.ivPaymentMore.setVisibility(View.VISIBLE);

            // A favourite shows a plain yellow star that cannot be clicked. A non-favourite shows
            // a grey outlined star with a circular selector that reports the position to
            // favoriteClickCallback.
            if(paymentMethodItem.getFavourite()) {
                holder.ivFavorite.setBackground(null);
                holder.ivFavorite.setImageResource(R.drawable.ic_star_yellow);
                holder.ivFavorite.setOnClickListener(null);
            } else {
                holder.ivFavorite.setImageResource(R.drawable.ic_star_border_grey);
                holder.ivFavorite.setBackgroundResource(R.drawable.selector_transparent_circle);
                holder.ivFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        favoriteClickCallback.onClicked(PaymentsListAdapter.this, position);
                    }
                });
            }

            holder.ivPaymentMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreInfoClickCallback.onClicked(PaymentsListAdapter.this, position);
                }
            });

            // The marked row scales up to 1.10 over 300 ms. Any other row that is drawn larger
            // than 1 is scaled back down in the branch below.
            if(scaledViewIndex == position) {

                isAnimating = true;
                view.animate()
                        .scaleX(1.10f)
                        .scaleY(1.10f)
                        .setDuration(300)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                isAnimating = false;

                                // If the mark moved while this row was growing, redraw so the new
                                // row grows and this one shrinks. Example: setScaledView(2) starts
                                // row 2; setScaledView(5) arrives mid-animation and skips its
                                // redraw; when row 2 ends, 5 != 2, so notifyDataSetChanged runs.
                                if(scaledViewIndex != position) {
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

            } else if(view.getScaleX() > 1f) {

                // This branch shrinks a row still drawn above normal scale that is no longer the
                // marked one, for instance after the mark moved or the view was recycled.
                isAnimating = true;
                view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(300)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                isAnimating = false;

                                // After a shrink, redraw only if some row is still marked, so it
                                // can grow. With the index at -1 the redraws stop here.
                                if(scaledViewIndex != -1) {
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

            }

        }

        // Applies in both modes, so the check icon always follows selectedId.
        if(TextUtils.equals(selectedId, paymentMethodItem.getId())) {
            holder.ivPaymentCheck.setImageResource(R.drawable.ic_checkbox_circle_check_primary);
        } else {
            holder.ivPaymentCheck.setImageResource(R.drawable.ic_checkbox_circle_uncheck_gray);
        }

        return view;
    }

    /**
     * Passing -1 clears the enlargement. While an animation runs, the redraw is left to that
     * animation's end handler.
     */
    public void setScaledView(int position) {
        this.scaledViewIndex = position;

        if(!isAnimating)
            notifyDataSetChanged();
    }

    /**
     * Holds the row's child views, looked up once. A field stays null when the layout has no view
     * with that id, and getView checks for that through ivPaymentIcon.
     */
    class ViewHolder {
        View llRoot;
        ImageView ivPaymentIcon, ivFavorite, ivPaymentMore, ivPaymentCheck;
        TextView tvPaymentTitle, tvPaymentDescription, tvRechargeWallet;

        public ViewHolder(View root) {
            this.llRoot = root.findViewById(R.id.llPaymentRoot);
            this.ivPaymentIcon = root.findViewById(R.id.ivPaymentIcon);
            this.ivFavorite = root.findViewById(R.id.ivPaymentFavorite);
            this.ivPaymentMore = root.findViewById(R.id.ivPaymentMore);
            this.ivPaymentCheck = root.findViewById(R.id.ivPaymentCheck);
            this.tvPaymentTitle = root.findViewById(R.id.tvPaymentTitle);
            this.tvPaymentDescription = root.findViewById(R.id.tvPaymentDescription);
            this.tvRechargeWallet = root.findViewById(R.id.tvRechargeWallet);
        }
    }
}
