/*
 * Backs a sticky-header list of wallet transactions: getView fills each row from the transaction
 * at its position, and rows are grouped under one header per year of their creation date.
 * getHeaderId and getHeaderView both parse createdAt with the API format, so a header's label
 * always matches its grouping, and a parse failure puts the row under id -1 with a blank label.
 * collapsedHeaderIds records which year ids are collapsed. changeHeaderCollapse updates that set
 * and calls notifyDataSetChanged so the headers redraw with the matching arrow; this class changes
 * only the arrow for a collapsed year.
 */
package com.brilerel.ui.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.payment.wallet.WalletTransaction;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.utils.DateUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class WalletTransactionsListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Holds the caller's list by reference, so changes to it show up after notifyDataSetChanged.
     */
    private List<WalletTransaction> items;
    /**
     * Keys are header ids, either years or -1, and only their presence matters; the stored value
     * is always true.
     */
    private HashMap<Long, Boolean> collapsedHeaderIds;

    public WalletTransactionsListAdapter(Context context, List<WalletTransaction> items) {
        this.context = context;
        this.items = items;
        collapsedHeaderIds = new HashMap<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public WalletTransaction getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list passes one; otherwise a fresh row is inflated.
        View view = convertView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_list_wallet_transaction, null);
        }

        ViewHolder viewHolder = (ViewHolder) view.getTag();

        // A freshly inflated row has no tag yet, so its holder is built once and stored on the
        // view for later reuse.
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        WalletTransaction walletTransaction = getItem(position);

        // intValue drops any fraction before formatting, so an amount of 12.75 is shown as 12.
        int amount = walletTransaction.getAmount().intValue();

        // withdraw and refund_pay amounts get a "-" prefix; every other type gets an empty prefix.
        viewHolder.tvPrice.setText(MoneyUtils.init(amount, true)
                .setPrefix((walletTransaction.getType() == WalletTransaction.OperationType.withdraw
                        || walletTransaction.getType() == WalletTransaction.OperationType.refund_pay)?"-":"")
                .build());
        viewHolder.tvDate.setText(DateUtils.getTransactionsListDateString(walletTransaction.getCreatedAt()));

        // Because rows are recycled, each branch sets the price color, icon, title and description
        // it needs; a field left unset keeps the value from the row's previous item.
        switch (walletTransaction.getType()){
            case withdraw:
                viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.error));
                viewHolder.ivIcon.setImageResource(R.drawable.ic_transaction_payment);
                viewHolder.tvDescription.setText(walletTransaction.getCode());
                // Category picks the title. Categories other than booking, ticket and penalty get
                // the generic payment title.
                switch (walletTransaction.getCategory()){
                    case booking:
                        viewHolder.tvTitle.setText(R.string.my_movements_booking_short);
                        break;
                    case ticket:
                        viewHolder.tvTitle.setText(R.string.my_movements_ticket_parking_meter);
                        break;
                    case penalty:
                        viewHolder.tvTitle.setText(R.string.MY_MOVEMENTS_PENALTY);
                        break;
                    default:
                        viewHolder.tvTitle.setText(R.string.payment_method_title);
                        break;
                }
                break;

            case recharge:
                viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
                viewHolder.ivIcon.setImageResource(R.drawable.ic_transaction_add_found);
                viewHolder.tvTitle.setText(R.string.my_movements_card_recharge);
                // For Stripe, the payment details are formatted into the credit-card string; for
                // Paypal they are shown unchanged.
                switch (walletTransaction.getRechargeDiscriminator()){
                    case Stripe:
                        viewHolder.tvDescription.setText(String.format(getLokaliseString(R.string.my_movements_credit_card), walletTransaction.getPaymentDetails()));
                        break;

                    case Paypal:
                        viewHolder.tvDescription.setText(walletTransaction.getPaymentDetails());
                        break;
                }
                break;

            case gift_recharge:
                viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
                viewHolder.ivIcon.setImageResource(R.drawable.ic_transaction_gift_card);

                // An empty or null code selects the promo-alert title; any other code selects the
                // gift-card title.
                if(TextUtils.isEmpty(walletTransaction.getCode())) {
                    viewHolder.tvTitle.setText(R.string.checkout_promo_alert_title);
                }
                else {
                    viewHolder.tvTitle.setText(R.string.my_movements_gift_card);
                }

                // The due date is converted from the API format to day-month-year. If parsing
                // fails, the error is printed and the description is left blank.
                viewHolder.tvDescription.setText("");
                if(!TextUtils.isEmpty(walletTransaction.getMoneyDueDate())){
                    try {
                        viewHolder.tvDescription.setText(String.format(getLokaliseString(R.string.coupon_list_valid_to_text),
                                DateUtils.stringToOtherDateString(walletTransaction.getMoneyDueDate(), DateUtils.getFormatAPI(), DateUtils.getFormat_DD_MMM_YYYY())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case refund_withdraw:
                viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
                viewHolder.ivIcon.setImageResource(R.drawable.ic_transaction_add_found);
                viewHolder.tvDescription.setText(walletTransaction.getCode());
                // Only booking and ticket set a title here. Other categories get a blank title.
                switch (walletTransaction.getCategory()){
                    case booking:
                        viewHolder.tvTitle.setText(R.string.my_movements_refund_parking);
                        break;
                    case ticket:
                        viewHolder.tvTitle.setText(R.string.my_movements_refund_parking_meter);
                        break;
                    default:
                        viewHolder.tvTitle.setText("");
                        break;
                }
                break;

            case refund_pay:
                viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.error));
                viewHolder.tvTitle.setText(R.string.my_movements_return);
                // The discriminator picks both the icon and the description for this type.
                switch (walletTransaction.getRechargeDiscriminator()){
                    case Stripe:
                        viewHolder.ivIcon.setImageResource(R.drawable.ic_card_default);
                        viewHolder.tvDescription.setText(String.format(getLokaliseString(R.string.my_movements_credit_card), walletTransaction.getPaymentDetails()));
                        break;

                    case Paypal:
                        viewHolder.ivIcon.setImageResource(R.drawable.ic_paypal);
                        viewHolder.tvDescription.setText(walletTransaction.getPaymentDetails());
                        break;
                }
                break;

            case unknown:
                // An unrecognised type gets the error title and shows the transaction's own
                // description text.
                viewHolder.tvTitle.setText(R.string.common_error);
                viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
                viewHolder.ivIcon.setImageResource(R.drawable.ic_transaction_payment);
                viewHolder.tvDescription.setText(walletTransaction.getDescription());
                break;
        }
        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // Header views are recycled the same way as rows, with their own holder in the tag.
        View view = convertView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.header_list_wallet_transaction, null);
        }

        HeaderViewHolder viewHolder = (HeaderViewHolder) view.getTag();

        if (viewHolder == null) {
            viewHolder = new HeaderViewHolder(view);
            view.setTag(viewHolder);
        }

        try {
            // The label is the year field of createdAt, the same value getHeaderId returns.
            Calendar cal = DateUtils.stringToCalendar(getItem(position).getCreatedAt(), DateUtils.getFormatAPI());
            viewHolder.tvDate.setText(Integer.toString(cal.get(Calendar.YEAR)));
        } catch (ParseException e) {
            e.printStackTrace();
            // Cleared so that a recycled header does not keep a previous year's label.
            viewHolder.tvDate.setText("");
        }

        // A year present in collapsedHeaderIds gets the down arrow; any other year gets the up
        // arrow.
        if(collapsedHeaderIds.containsKey(getHeaderId(position))){
            viewHolder.ivArrow.setImageResource(R.drawable.ic_arrow_down);
        }
        else{
            viewHolder.ivArrow.setImageResource(R.drawable.ic_arrow_up);
        }

        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // The year number is used directly as the id, so consecutive rows from the same year share
        // one header; -1 groups every row whose date fails to parse.
        try {
            Calendar cal = DateUtils.stringToCalendar(getItem(position).getCreatedAt(), DateUtils.getFormatAPI());
            return cal.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Collapsing adds the id and expanding removes it, and repeating either call leaves the map
     * unchanged. The refresh runs on every call so the arrow is redrawn.
     */
    public void changeHeaderCollapse(Long id, boolean collapse){
        if(collapse){
            if(!collapsedHeaderIds.containsKey(id)){
                collapsedHeaderIds.put(id, true);
            }
        }
        else{
            if(collapsedHeaderIds.containsKey(id)){
                collapsedHeaderIds.remove(id);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so getView avoids a findViewById per field on each bind.
     */
    class ViewHolder {
        TextView tvDate;
        TextView tvPrice;
        TextView tvTitle;
        TextView tvDescription;
        ImageView ivIcon;

        public ViewHolder(View view) {
            tvDate =  view.findViewById(R.id.tvDate);
            tvPrice =  view.findViewById(R.id.tvPrice);
            tvTitle =  view.findViewById(R.id.tvTitle);
            tvDescription =  view.findViewById(R.id.tvDescription);
            ivIcon =  view.findViewById(R.id.ivIcon);
        }
    }

    /**
     * Caches the header's year label and arrow icon for reuse across recycled headers.
     */
    class HeaderViewHolder{
        TextView tvDate;
        ImageView ivArrow;

        public HeaderViewHolder(View view) {
            tvDate =  view.findViewById(R.id.tvDate);
            ivArrow =  view.findViewById(R.id.ivArrow);
        }
    }
}
