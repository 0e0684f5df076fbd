/*
 * Links the five star image views of a ReviewStars to its fields and clears them again in unbind.
 * The one-argument constructor uses the ReviewStars itself as the source view, since it holds the
 * inflated layout.
 */
package com.brilerel.views.review;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class ReviewStars_ViewBinding implements Unbinder {
  private ReviewStars target;

  public ReviewStars_ViewBinding(ReviewStars target) {
    this(target, target);
  }

  public ReviewStars_ViewBinding(ReviewStars target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or is not an ImageView.
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.ivStar1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.ivStar2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.ivStar3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.ivStar4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.ivStar5, "field 'ivStar5'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewStars target = this.target;
    // The second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
  }
}
