/*
 * Binds the four @BindView fields of ParkingReviewsActivity to views found by id, and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one
 * searches any given root. findRequired… throws when an id is missing or has the wrong type, and
 * the message names the field.
 */
package com.brilerel.ui.parking.reviews;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.review.ReviewScores;

public class ParkingReviewsActivity_ViewBinding implements Unbinder {
  private ParkingReviewsActivity target;

  public ParkingReviewsActivity_ViewBinding(ParkingReviewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingReviewsActivity_ViewBinding(ParkingReviewsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.lvReviews = Utils.findRequiredViewAsType(source, R.id.lvReviews, "field 'lvReviews'", ListView.class);
    target.reviewScores = Utils.findRequiredViewAsType(source, R.id.reviewScores, "field 'reviewScores'", ReviewScores.class);
  }

  @Override
  public void unbind() {
    ParkingReviewsActivity target = this.target;
    // unbind works once: target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutRoot = null;
    target.lvReviews = null;
    target.reviewScores = null;
  }
}
