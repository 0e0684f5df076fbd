/*
 * Sorts reviews by creation time, parsed with the second API date format. The values are passed in
 * parameter order, so under the base numeric rule the latest review comes first. An unparseable
 * date makes the pair equal.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.DateUtils;
import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.reviews.ParkingReview;

import java.text.ParseException;

public class ParkingReviewsListComparator extends BaseListComparator<ParkingReview> {

    @Override
    public int compare(ParkingReview parkingReview, ParkingReview t1) {

        try {

            return compare(
                    DateUtils.stringToMillis(parkingReview.getCreatedAt(), DateUtils.getFormatAPIV2()),
                    DateUtils.stringToMillis(t1.getCreatedAt(), DateUtils.getFormatAPIV2()));

        } catch (ParseException ex) {

            return 0;

        }

    }

}
