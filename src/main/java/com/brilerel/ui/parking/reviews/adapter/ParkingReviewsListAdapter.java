/*
 * Feeds a ListView with one row per ParkingReview from the list given at construction. The adapter
 * keeps that list by reference rather than copying it. getView reuses a recycled row when the
 * ListView offers one, or else inflates item_list_parking_review. It caches the row's four child
 * views in a ViewHolder stored as the view tag, so findViewById runs once per row view. The static
 * fillReviewInfo does the actual filling and takes the views as parameters, so any layout with
 * matching views can use it.
 */
package com.brilerel.ui.parking.reviews.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.reviews.ParkingReview;
import com.brilerel.ui.utils.DateUtils;
import com.brilerel.views.review.ReviewStars;

import java.util.List;

public class ParkingReviewsListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Used directly for count and items. A null list makes getCount throw; ParkingReviewsActivity
     * only builds the adapter with a non-empty list.
     */
    private List<ParkingReview> items;

    public ParkingReviewsListAdapter(Context context, List<ParkingReview> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ParkingReview getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; the ListView attaches the returned row itself.
            convertView = inflater.inflate(R.layout.item_list_parking_review, null);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A row that lacks a holder in its tag gets one here, and later reuses of the same view
        // skip the lookups.
        if (holder == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ParkingReview item = getItem(position);

        fillReviewInfo(context, item, holder.tvName, holder.reviewStars, holder.tvDate, holder.tvText);

        return convertView;
    }

    public static void fillReviewInfo(Context context, ParkingReview review, TextView tvName, ReviewStars reviewStars, TextView tvDate, TextView tvText){
        // The visibility is set in both branches because a recycled row may carry the state of an
        // earlier review. An opinion that is null or empty collapses the text with GONE.
        if (!TextUtils.isEmpty(review.getOpinion())) {
            tvText.setText(review.getOpinion());
            tvText.setVisibility(View.VISIBLE);
        }else{
            tvText.setVisibility(View.GONE);
        }

        // Adding 0f forces float arithmetic whatever numeric type getAverage returns, so 4 becomes
        // 4.0f.
        float average = review.getAverage()+0f;

        tvDate.setText(DateUtils.getReviewsListDateString(context, review.getCreatedAt()));
        tvName.setText(review.getAuthor());
            reviewStars.setScore(average/1);
            // Set on every fill so a reused row always shows its stars.
            reviewStars.setVisibility(View.VISIBLE);
    }
    /**
     * Holds the four child views of one row and is stored as that row's tag.
     */
    class ViewHolder {
        TextView tvName;
        ReviewStars reviewStars;
        TextView tvDate;
        TextView tvText;

        public ViewHolder(View itemView) {
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            reviewStars = (ReviewStars) itemView.findViewById(R.id.reviewStars);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvText = (TextView) itemView.findViewById(R.id.tvText);
        }
    }
}
