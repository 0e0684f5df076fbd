/*
 * Shows the reviews of one parking entry that arrives serialized in the launching intent.
 * setupComponent builds the Dagger component that fills presenter. onCreate then tells the
 * presenter the view exists. initView, part of ParkingReviewsView, reads the parking, titles the
 * screen with its name and passes its review summary to setReviewsList, or shows an error alert
 * when the extra is missing. setReviewsList sorts the reviews in place, fills the score header and
 * the list, and only then makes the root layout visible.
 */
package com.brilerel.ui.parking.reviews;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.parking.reviews.DaggerParkingReviewsComponent;
import com.brilerel.di.core.parking.reviews.ParkingReviewsModule;
import com.brilerel.domain.comparator.ParkingReviewsListComparator;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingReviewsSummary;
import com.brilerel.presentation.parking.reviews.ParkingReviewsPresenter;
import com.brilerel.presentation.parking.reviews.ParkingReviewsView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.parking.reviews.adapter.ParkingReviewsListAdapter;
import com.brilerel.views.review.ReviewScores;

import java.util.Collections;

import javax.inject.Inject;

public class ParkingReviewsActivity extends BaseActivity implements ParkingReviewsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutRoot)
    View layoutRoot;

    @BindView(R.id.lvReviews)
    ListView lvReviews;

    @BindView(R.id.reviewScores)
    ReviewScores reviewScores;

    /**
     * onCreate uses this right after super.onCreate, so it must already be injected by the time
     * onViewCreated is called.
     */
    @Inject
    ParkingReviewsPresenter presenter;

    /**
     * Null until bindData runs, and still null afterwards if the intent carries no
     * "intent_parking" extra; initView branches on that.
     */
    private ParkingListDetail parking;

    @Override
    protected int getContentView() {
        return R.layout.activity_parking_reviews;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // The component gets the app-wide component, a module built on this activity as the view,
        // and a base module; inject then sets the three BaseActivity fields and presenter.
        DaggerParkingReviewsComponent.builder()
                .brilerelComponent(brilerelComponent)
                .parkingReviewsModule(new ParkingReviewsModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(){
        initToolbar(toolbar);

        bindData();

        // A missing extra skips setReviewsList entirely, so layoutRoot is never made visible and
        // only the error alert appears.
        if(parking != null) {
            setTitle(parking.getName());

            setReviewsList(parking.getReviewsSummary());
        }else{
            showErrorAlert(getLokaliseString(R.string.detail_get_info_error_alert), true);
        }
    }

    private void bindData(){
        // An absent extra yields null. An extra of another Serializable type would fail the cast
        // with ClassCastException.
        parking = (ParkingListDetail) getIntent().getSerializableExtra("intent_parking");
    }

    public void setReviewsList(ParkingReviewsSummary parkingReviews) {
        // A null summary, a null list or an empty list leaves the screen untouched, so layoutRoot
        // keeps whatever visibility the layout gave it.
        if(parkingReviews != null && parkingReviews.getReviews() != null && parkingReviews.getReviews().size() != 0) {

            // Sorting happens in place on the summary's own list, and that same list object goes
            // to ReviewScores and the adapter, so both see the comparator's order.
            Collections.sort(parkingReviews.getReviews(), new ParkingReviewsListComparator());

            reviewScores.setReviewsList(parkingReviews);

            ParkingReviewsListAdapter adapter = new ParkingReviewsListAdapter(getBaseContext(), parkingReviews.getReviews());
            lvReviews.setAdapter(adapter);

            // Revealed only after the scores and the adapter are set, so the user never sees an
            // empty list.
            layoutRoot.setVisibility(View.VISIBLE);
        }
    }
}
