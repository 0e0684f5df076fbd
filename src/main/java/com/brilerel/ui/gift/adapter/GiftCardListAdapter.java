/*
 * Binds a list of gift card details into list rows, each showing a formatted amount and a bulleted
 * detail text. getView reuses a recycled row when it is given one and caches the row's two text
 * views in a ViewHolder kept as the row's tag. It then builds the text from the item at that
 * position. The context set in the constructor serves both for inflating rows and, through the
 * base class, for the localized strings.
 */
package com.brilerel.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.gift.GiftCardListDetail;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class GiftCardListAdapter extends BaseAdapter {

    /**
     * Stored exactly as passed, with no copy; getCount and getItem read this list directly.
     */
    private List<GiftCardListDetail> items;

    public GiftCardListAdapter(Context c, List<GiftCardListDetail> list) {
        context = c;
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GiftCardListDetail getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot and not the gift card when the
        // list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        if (view == null) {
            view = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.item_list_gift_card, null);
        }

        // A reused row already carries its holder, and a fresh row gets one here, so findViewById
        // runs once per row rather than once per bind.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        GiftCardListDetail item = getItem(i);

        viewHolder.tvAmount.setText(MoneyUtils.init(item.getAmount().doubleValue(), true).build());

        // The "added" line always comes first; a valid-to line with the due date converted from
        // the API format to day-month-year follows, but if parsing throws, that line is dropped
        // and the rest is still built.
        String detailString = "- " + getLokaliseString(R.string.coupon_list_added_text);

        try {
            detailString = detailString + "\n- " + String.format(getLokaliseString(R.string.coupon_list_valid_to_text), DateUtils.stringToOtherDateString(item.getMoneyDueDate(), DateUtils.getFormatAPIV2(), DateUtils.getFormat_DD_MMM_YYYY()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Appends a validity scope line for onstreet, offstreet or all; any other value adds no
        // line.
        switch (item.getValidType()) {

            case onstreet:
                detailString = detailString + "\n- " + getLokaliseString(R.string.coupon_list_valid_for_onstreet_text);
                break;
            case offstreet:
                detailString = detailString + "\n- " + getLokaliseString(R.string.coupon_list_valid_for_offstreet_text);
                break;
            case all:
                detailString = detailString + "\n- " + getLokaliseString(R.string.coupon_list_valid_for_all_text);
                break;
        }

        viewHolder.tvDetails.setText(detailString);

        return view;
    }

    class ViewHolder {

        TextView tvAmount;
        TextView tvDetails;

        public ViewHolder(View v) {
            this.tvAmount = (TextView) v.findViewById(R.id.tvAmount);
            this.tvDetails = (TextView) v.findViewById(R.id.tvDetails);
        }
    }
}
