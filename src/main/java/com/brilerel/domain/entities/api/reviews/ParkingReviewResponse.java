package com.brilerel.domain.entities.api.reviews;

import java.io.Serializable;

/**
 * One answer of a legacy review response list. No caller reads its fields.
 */
public class ParkingReviewResponse implements Serializable {
}
