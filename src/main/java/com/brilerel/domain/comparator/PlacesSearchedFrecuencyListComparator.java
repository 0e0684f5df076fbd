/*
 * Sorts places by search frequency in parameter order. Under the base numeric rule this puts the
 * most frequently searched place first.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.google.places.GooglePlacesItem;

public class PlacesSearchedFrecuencyListComparator extends BaseListComparator<GooglePlacesItem> {

    @Override
    public int compare(GooglePlacesItem googlePlacesItem, GooglePlacesItem t1) {
        return compare(googlePlacesItem.getFrequency(), t1.getFrequency());
    }

}
