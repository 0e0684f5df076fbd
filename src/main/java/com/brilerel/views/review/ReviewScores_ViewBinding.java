/*
 * Links the child views of a ReviewScores to its fields, which ButterKnife.bind(this) in
 * ReviewScores relies on. The constructor looks up each id in the source view, checks its type and
 * stores it in the matching field; unbind clears every field and the target reference. A binding
 * can be unbound only once, since a second call finds the target already cleared.
 */
package com.brilerel.views.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class ReviewScores_ViewBinding implements Unbinder {
  private ReviewScores target;

  /**
   * Uses the ReviewScores itself as the source view, which works because initView inflated the
   * layout into it.
   */
  public ReviewScores_ViewBinding(ReviewScores target) {
    this(target, target);
  }

  /**
   * Each required lookup fails if the id is missing or the view has the wrong type; the quoted
   * field name goes into that error message.
   */
  public ReviewScores_ViewBinding(ReviewScores target, View source) {
    this.target = target;

    target.tvGlobalScore = Utils.findRequiredViewAsType(source, R.id.tvGlobalScore, "field 'tvGlobalScore'", TextView.class);
    target.reviewStarsGlobal = Utils.findRequiredViewAsType(source, R.id.reviewStarsGlobal, "field 'reviewStarsGlobal'", ReviewStars.class);
    // The layout rows are bound as plain View, since only their visibility is changed.
    target.layoutCategory1 = Utils.findRequiredView(source, R.id.layoutCategory1, "field 'layoutCategory1'");
    target.tvCategory1 = Utils.findRequiredViewAsType(source, R.id.tvCategory1, "field 'tvCategory1'", TextView.class);
    target.reviewStarsCategory1 = Utils.findRequiredViewAsType(source, R.id.reviewStarsCategory1, "field 'reviewStarsCategory1'", ReviewStars.class);
    target.layoutCategory2 = Utils.findRequiredView(source, R.id.layoutCategory2, "field 'layoutCategory2'");
    target.tvCategory2 = Utils.findRequiredViewAsType(source, R.id.tvCategory2, "field 'tvCategory2'", TextView.class);
    target.reviewStarsCategory2 = Utils.findRequiredViewAsType(source, R.id.reviewStarsCategory2, "field 'reviewStarsCategory2'", ReviewStars.class);
    target.layoutCategory3 = Utils.findRequiredView(source, R.id.layoutCategory3, "field 'layoutCategory3'");
    target.tvCategory3 = Utils.findRequiredViewAsType(source, R.id.tvCategory3, "field 'tvCategory3'", TextView.class);
    target.reviewStarsCategory3 = Utils.findRequiredViewAsType(source, R.id.reviewStarsCategory3, "field 'reviewStarsCategory3'", ReviewStars.class);
    target.tvReviewsCount = Utils.findRequiredViewAsType(source, R.id.tvReviewsCount, "field 'tvReviewsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a repeated unbind throws instead of silently doing
    // nothing.
    ReviewScores target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGlobalScore = null;
    target.reviewStarsGlobal = null;
    target.layoutCategory1 = null;
    target.tvCategory1 = null;
    target.reviewStarsCategory1 = null;
    target.layoutCategory2 = null;
    target.tvCategory2 = null;
    target.reviewStarsCategory2 = null;
    target.layoutCategory3 = null;
    target.tvCategory3 = null;
    target.reviewStarsCategory3 = null;
    target.tvReviewsCount = null;
  }
}
