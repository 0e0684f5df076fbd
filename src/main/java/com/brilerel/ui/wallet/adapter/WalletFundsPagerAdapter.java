/*
 * Supplies ViewPager pages, one per entry of the amount list. Each page shows its amount formatted
 * through MoneyUtils, plus a marker that is visible only on the page whose position equals
 * recommendedIndex. instantiateItem inflates a page, attaches it to the container and returns that
 * same view as the page key. isViewFromObject matches the key by identity, and destroyItem removes
 * the view when the pager releases the page.
 */
package com.brilerel.ui.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;

import java.util.List;

public class WalletFundsPagerAdapter extends PagerAdapter {

    Context context;
    List<Integer> fundsList;
    /**
     * Compared with each page position; a value outside 0 to size-1 leaves the marker hidden on
     * every page.
     */
    int recommendedIndex;

    public WalletFundsPagerAdapter(Context context, List<Integer> fundsList, int recommendedIndex) {
        this.context = context;
        this.fundsList = fundsList;
        this.recommendedIndex = recommendedIndex;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_wallet_fund_pager, null);
        view.setTag(position);

        // The Integer entry is unboxed and widened to float for MoneyUtils.init.
        float amount = fundsList.get(position);

        TextView tvAmount = (TextView) view.findViewById(R.id.tvAmount);
        MoneyUtils moneyUtils = MoneyUtils.init(amount, false);
        tvAmount.setText(moneyUtils.build());

        TextView tvRecommended = (TextView) view.findViewById(R.id.tvRecommended);

        if(position == recommendedIndex){
            tvRecommended.setVisibility(View.VISIBLE);
        }
        else{
            // Set in both branches so a page never depends on the layout's default visibility.
            tvRecommended.setVisibility(View.INVISIBLE);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return fundsList.size();
    }

}
