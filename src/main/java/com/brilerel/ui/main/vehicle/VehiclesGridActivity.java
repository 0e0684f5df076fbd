/*
 * Shows a grid of vehicle types, lets the user pick one, and returns it to the caller as an
 * activity result. Injection supplies the presenter, and onCreate then tells it the view exists.
 * initView, part of the view interface, builds the toolbar and the grid from the default vehicle
 * list, preselecting any type found in the presenter's saved map filters. Tapping a cell moves the
 * selection and the adapter's highlight. The continue button logs an analytics event and finishes
 * with the chosen type under the "intent_vehicle" extra.
 */
package com.brilerel.ui.main.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.main.vehicle.DaggerVehiclesGridComponent;
import com.brilerel.di.core.main.vehicle.VehiclesGridModule;
import com.brilerel.domain.VehicleUtils;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.presentation.main.vehicle.VehiclesGridPresenter;
import com.brilerel.presentation.main.vehicle.VehiclesGridView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.vehicle.adapter.VehiclesGridAdapter;

import javax.inject.Inject;

public class VehiclesGridActivity extends BaseActivity implements VehiclesGridView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.gvVehicles)
    GridView gvVehicles;

    private VehiclesGridAdapter adapter;
    /**
     * The chosen type. It is null until it is restored from saved filters or a cell is tapped, and
     * while it is null the continue button does nothing.
     */
    private VehicleType selectedType;

    @Inject
    VehiclesGridPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_vehicles_grid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent appComponent) {
        // Builds this screen's component on top of the app-wide one and injects the presenter and
        // the base-class fields into this activity, with VehiclesGridModule receiving the activity
        // itself.
        DaggerVehiclesGridComponent.builder()
                .brilerelComponent(appComponent)
                .vehiclesGridModule(new VehiclesGridModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        initGridView();
    }

    public void initGridView()
    {

        // The saved filters are read twice. When they are null, selectedType stays as it was, so
        // no cell starts highlighted.
        if (presenter.getSavedMapFilters() != null)
            selectedType = presenter.getSavedMapFilters().getVehicleType();

        adapter = new VehiclesGridAdapter(getBaseContext(), VehicleUtils.getDefaultVehicleTypesList(), selectedType);
        gvVehicles.setAdapter(adapter);

        gvVehicles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Guards against a position past the end of the adapter's list before reading the
                // item.
                if (adapter != null && adapter.getCount() > position)
                    onVehicleClicked(adapter.getItem(position));

            }
        });

    }

    private void onVehicleClicked(VehicleType selectedVehicleType)
    {
        selectedType = selectedVehicleType;
        // Handing the new type to the adapter makes it redraw every cell, so the old highlight is
        // cleared and the new cell is enlarged.
        adapter.setSelectedType(selectedType);
    }

    @OnClick(R.id.tvContinueButton)
    void onContinueButtonClicked()
    {
            // With no selection the tap is ignored and the screen stays open.
            if (selectedType == null)
                return;

            Bundle bundle = new Bundle();
            bundle.putString("vehicleType", selectedType.getId());
            analyticsManager.sendEvent("PickVehicle", bundle);

            Intent intent = new Intent();
            // VehicleType is put as an extra directly, so it must be Serializable or Parcelable
            // for this putExtra call to compile.
            intent.putExtra("intent_vehicle", selectedType);
            setResult(Activity.RESULT_OK, intent);
            finish();
    }

    @Override
    public void onBackPressed() {
        // The event is sent before super, whose default handling finishes the activity with no
        // result set here, so the caller sees a cancel.
        analyticsManager.sendEvent("VehiclePickerBack");
        super.onBackPressed();
    }
}
