/*
 * Lists the passes a parking offers, keeps only those matching the vehicle type in the saved map
 * filters, and returns to the caller the end time of the pass the user books. setupComponent
 * builds the Dagger component that sets presenter, which onCreate then calls after super.onCreate.
 * The PassesListView callback initView reads the parking from the launching intent, sets up the
 * toolbar and fills the list. A tap on a row's book button goes through the adapter's callback to
 * onPassClicked. That method logs an analytics event, adds the pass duration to the saved start
 * date, and finishes with RESULT_OK and an "intent_date" extra.
 */
package com.brilerel.ui.parking.pass;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.parking.pass.DaggerPassesListComponent;
import com.brilerel.di.core.parking.pass.PassesListModule;
import com.brilerel.domain.comparator.ParkingPassesListComparator;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.presentation.parking.pass.PassesListPresenter;
import com.brilerel.presentation.parking.pass.PassesListView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.parking.pass.adapter.PassesListAdapter;
import com.brilerel.ui.utils.DateUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;

import javax.inject.Inject;

public class PassesListActivity extends BaseActivity implements PassesListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lvDefault)
    ListView lvDefault;
    /**
     * Rebuilt each time updatePassesList fills the list, and handed to the adapter so row buttons
     * can report their position.
     */
    private BaseActivity.GenericAdapterClickCallback passClickCallback;

    private PassesListAdapter adapter;

    private ParkingListDetail parking;

    @Inject
    PassesListPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_passes_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent appComponent) {
        // Builds the pass-list component on top of the app component and injects this activity,
        // filling presenter and the base-class fields.
        DaggerPassesListComponent.builder()
                .brilerelComponent(appComponent)
                .passesListModule(new PassesListModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        bindData();
        initToolbar(toolbar);
        updatePassesList();
    }

    private void bindData() {
        // Null when the intent has no "intent_parking" extra, in which case updatePassesList hides
        // the list.
        parking = (ParkingListDetail) getIntent().getSerializableExtra("intent_parking");
    }

    public void updatePassesList() {
        hideLoading();

        // A null parking, a null pass list or an empty one hides the list instead of showing an
        // empty adapter. The loading indicator is hidden in every case.
        if (this.parking != null && this.parking.getPasses() != null && this.parking.getPasses().size() > 0) {
            //Filter and sort
            filterPassList();

            lvDefault.setVisibility(View.VISIBLE);
            // An empty StateListDrawable has no drawable for any state, so rows show no pressed
            // highlight. Taps are handled by each row's book button instead.
            lvDefault.setSelector(new StateListDrawable());

            passClickCallback = new GenericAdapterClickCallback() {
                @Override
                public void onClicked(int position) {
                    // Guards against a position beyond the adapter's current items before fetching
                    // the pass.
                    if (adapter != null && adapter.getCount() > position)
                        onPassClicked(adapter.getItem(position));
                }
            };

            // The adapter shares the parking's own list, so it shows exactly what filterPassList
            // left in it.
            adapter = new PassesListAdapter(getBaseContext(), parking.getPasses(), passClickCallback);
            lvDefault.setAdapter(adapter);
        } else {
            lvDefault.setVisibility(View.GONE);
        }
    }


    /**
     * Ordena y filtra por el tipo de vehiculo.
     * Necesita tener parking seteado
     */
    private void filterPassList() {
        // Sorts and then removes in place from the parking's list, which changes the object read
        // from the intent.
        Collections.sort(parking.getPasses(), new ParkingPassesListComparator());

        // When the saved vehicle type id is null, the test below never removes anything and every
        // pass stays.
        String vehicleType = presenter.getSavedMapFilters().getVehicleType().getId();

        // Walks from the end so that removing index i does not shift entries still to be checked.
        // For example, with types [car, moto, car] and filter car, index 2 stays, index 1 is
        // removed, and index 0 is then checked in its original place.
        for (int i = parking.getPasses().size() - 1; i >= 0; i--) {
            if (vehicleType != null && !vehicleType.equals(parking.getPasses().get(i).getVehicleTypeId()))
                parking.getPasses().remove(i);
        }
    }


    private void onPassClicked(ParkingPass pass) {
        Bundle bundle = new Bundle();
        bundle.putString("passId", pass.getId());
        // The event is sent before the date is computed, so it is logged even if parsing fails
        // below.
        analyticsManager.sendEvent("PassesNewBook", bundle);

        Calendar parking_calendar;
        try {
            // The pass duration is in minutes. For example, a saved start of 10:00 with a
            // 90-minute pass gives 11:30, formatted back in the API format. If the saved date
            // fails to parse, the stack trace is printed and the activity stays open with no
            // result set.
            parking_calendar = DateUtils.stringToCalendar(presenter.getSavedMapFilters().getFromDate(), DateUtils.getFormatAPI());
            parking_calendar.add(Calendar.MINUTE, pass.getDuration().intValue());

            Intent intent = new Intent();
            intent.putExtra("intent_date", DateUtils.calendarToDateString(parking_calendar, DateUtils.getFormatAPI()));
            setResult(Activity.RESULT_OK, intent);
            finish();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
