/*
 * Shows a list of penalties in one of two modes chosen from the launching Intent. With an
 * "intent_penalties" extra it shows that list and lets the user tap an item to create a penalty
 * payment for the passed city. Without it, it asks the presenter for the user's penalties and
 * shows them read-only under the paid-claims title. onCreate fills isHistoric, penaltiesList and
 * city in bindData before calling presenter.onViewCreated; results then return through the update
 * and create callbacks. updateList sorts the items, builds the adapter and switches between the
 * list and the empty layout, and a created penalty opens PenaltyCheckoutActivity and closes this
 * screen.
 */
package com.brilerel.ui.penalties.list;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.penalties.list.DaggerPenaltiesListComponent;
import com.brilerel.di.core.penalties.list.PenaltiesListModule;
import com.brilerel.domain.comparator.PenaltiesListComparator;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.presentation.penalties.list.PenaltiesListPresenter;
import com.brilerel.presentation.penalties.list.PenaltiesListView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.penalties.checkout.PenaltyCheckoutActivity;
import com.brilerel.ui.penalties.list.adapter.PenaltiesListAdapter;

import java.util.Collections;

import javax.inject.Inject;

public class PenaltiesListActivity extends BaseActivity implements PenaltiesListView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layoutEmpty) View layoutEmpty;
    /**
     * Bound to the layout's lvDefault id rather than an id named after the field.
     */
    @BindView(R.id.lvDefault) ListView lvPenalties;

    @Inject PenaltiesListPresenter presenter;

    /**
     * Rebuilt on every updateList call; the item click listener reads from whichever adapter is
     * current.
     */
    PenaltiesListAdapter adapter;
    /**
     * True when the screen was opened without "intent_penalties"; it decides whether rows can be
     * tapped.
     */
    boolean isHistoric = false;
    PenaltiesList penaltiesList;
    /**
     * Set only in the non-historic mode and dereferenced when a row is tapped, so a caller passing
     * "intent_penalties" must also pass "intent_city".
     */
    CityListDetail city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Toolbar
        initToolbar(toolbar);

        // Reads the launch extras first, so the mode and the passed data are set before the
        // presenter is told the view exists.
        bindData();
        presenter.onViewCreated();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_penalties_list;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerPenaltiesListComponent.builder()
                .brilerelComponent(brilerelComponent)
                .penaltiesListModule(new PenaltiesListModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    private void bindData() {
        Intent intent = getIntent();
        if(intent.hasExtra("intent_penalties")) {
            isHistoric = false;
            penaltiesList = (PenaltiesList) intent.getSerializableExtra("intent_penalties");
            // getSerializableExtra returns null when the extra is absent, so city stays null
            // without "intent_city".
            city = (CityListDetail) intent.getSerializableExtra("intent_city");
        } else {
            isHistoric = true;
            setTitle(R.string.paid_claims_title);
            analyticsManager.sendScreenNameEvent("historic penalties", "penalty");
        }
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        // History mode starts a request and waits for updatePenaltiesSuccess or
        // updatePenaltiesFailed; the other mode shows the list from the Intent at once.
        if(isHistoric) {
            showLoading();
            presenter.getUserPenalties();
        }
        else{
            updateList();
        }
    }

    @Override
    public void updatePenaltiesSuccess(PenaltiesList penalties) {
        hideLoading();
        // The fetched list replaces whatever list was held before the redraw.
        penaltiesList = penalties;
        updateList();
    }

    @Override
    public void updatePenaltiesFailed() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.penalties_get_list_error_alert), true);
    }

    @Override
    public void createPenaltySuccess(String idPenalty) {
        // On success the new penalty id and the same city go to the checkout screen, and finish
        // closes this list so that going back does not return to it.
        analyticsManager.sendEvent("CreatePenaltySuccess");
        hideLoading();
        Intent intent = new Intent(this, PenaltyCheckoutActivity.class);
        intent.putExtra("intent_penalty", idPenalty);
        intent.putExtra("intent_city", city);
        startActivity(intent);
        finish();
    }

    @Override
    public void createPenaltyFailed() {
        analyticsManager.sendEvent("CreatePenaltyFailed");
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.penalty_payment_error_alert), false);
    }

    //--------------------------------
    // METHODS
    //--------------------------------

    public void updateList(){
        // A null list or null items is treated as a load failure and shows the error alert; an
        // empty but non-null item list shows layoutEmpty instead.
        if(penaltiesList != null && penaltiesList.getItems() != null){
            if(penaltiesList != null && penaltiesList.getItems() != null && penaltiesList.getItems().size() > 0) {
                lvPenalties.setVisibility(View.VISIBLE);
                layoutEmpty.setVisibility(View.GONE);

                // Sorts the items in place, so penaltiesList itself takes the new order, and
                // adapter positions match this sorted order.
                Collections.sort(penaltiesList.getItems(), new PenaltiesListComparator());

                // Besides the items, the adapter gets the saved cities and vehicles from the
                // presenter.
                adapter = new PenaltiesListAdapter(this, penaltiesList.getItems(), presenter.getSavedCitiesList(),
                        presenter.getSavedVehiclesList());
                lvPenalties.setAdapter(adapter);

                if(isHistoric){
                    // An empty StateListDrawable as selector gives history rows no pressed
                    // highlight, and no click listener is set, so those rows stay read-only.
                    lvPenalties.setSelector(new StateListDrawable());
                }
                else{
                    lvPenalties.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                            // pos indexes the sorted items, so the Penalty sent is the one on the
                            // tapped row.
                            Penalty penalty = adapter.getItem(pos);
                            if(!isHistoric) {
                                analyticsManager.sendEvent("CreatePenalty");
                                showLoading();
                                // Sends the city discriminator with the penalty's plate, expedient
                                // and zone id; the answer arrives in createPenaltySuccess or
                                // createPenaltyFailed, both of which hide the loading shown just
                                // before.
                                presenter.createPenalty(city.getDiscriminator(), penalty.getLicensePlate(), penalty.getExpedient(), penalty.getZoneId());
                            }
                        }
                    });
                }
            }
            else{
                lvPenalties.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
        else{
            updatePenaltiesFailed();
        }
    }
}
