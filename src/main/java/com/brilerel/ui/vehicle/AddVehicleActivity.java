/*
 * Runs a two-step form for adding a vehicle: the user first picks a brand from a searchable list
 * parsed from a bundled JSON asset, then enters model, plate and an optional alias on a second
 * panel. The two panels swap through chained slide animations, and pressing back on the second
 * panel returns to the brand list instead of closing the screen. The vehicle field gathers the
 * brand on a list tap and the text fields on submit, then goes to the presenter. On success it
 * comes back with its new id and is returned to the caller as the activity result; vehicleAdded
 * and vehicleError end the loading state that submitting starts.
 */
package com.brilerel.ui.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.vehicle.AddVehicleModule;
import com.brilerel.di.core.vehicle.DaggerAddVehicleComponent;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.vehicle.VehicleBrandList;
import com.brilerel.domain.entities.api.vehicle.VehicleBrandListDetail;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.presentation.vehicle.AddVehiclePresenter;
import com.brilerel.presentation.vehicle.AddVehicleView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.vehicle.adapter.VehicleBrandListAdapter;

import javax.inject.Inject;

public class AddVehicleActivity extends BaseActivity implements AddVehicleView {

    /**
     * Built up across both steps: the brand is set on a list tap, model, plate and alias on each
     * submit, and the id on success, after which the same object goes into the result intent.
     */
    private VehicleListDetail vehicle = new VehicleListDetail();

    /**
     * Taken from the "intent_size" extra, which defaults to 0 when absent; a value of 0 or less
     * makes createVehicle's second argument true.
     */
    private int vehicleListSize = 0;

    /**
     * Assigned only when the brand list loads, which is why the item click handler checks it for
     * null.
     */
    private VehicleBrandListAdapter adapter;

    @Inject
    AddVehiclePresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvListTitle)
    TextView tvListTitle;

    @BindView(R.id.lvDefault)
    ListView lvVehicles;

    @BindView(R.id.etVehicleBrandSearch)
    EditText etVehicleBrand;

    @BindView(R.id.tlVehicleModel)
    TextInputLayout tlVehicleModel;

    @BindView(R.id.etVehicleModel)
    EditText etVehicleModel;

    @BindView(R.id.etVehiclePlate)
    EditText etVehiclePlate;

    @BindView(R.id.etVehicleAlias)
    EditText etVehicleAlias;

    @BindView(R.id.layoutModel)
    View layoutModel;

    @BindView(R.id.layoutBrandList)
    View layoutBrandList;


    @Override
    protected int getContentView(){
        return R.layout.activity_add_vehicle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        // Sends the brand step as the first screen; toggleVehicleLayout sends the model or brand
        // screen name on every switch, so the reported screen follows the visible panel.
        analyticsManager.sendScreenNameEvent("my profile - vehicles - brand", "my profile");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the injection graph from the app-wide component plus modules bound to this
        // activity; inject(this) fills presenter and the base class fields (permissions presenter,
        // base presenter, analytics manager), as the members injector below shows.
        DaggerAddVehicleComponent.builder()
                .brilerelComponent(brilerelComponent)
                .addVehicleModule(new AddVehicleModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        bindData();

        // The brand list is read from the asset synchronously here, so the brand panel is ready
        // without waiting on the presenter.
        updateBrandList(getVehicleBrandList());
    }

    private void bindData() {
        vehicleListSize = getIntent().getIntExtra("intent_size", 0);
    }

    /**
     * Acts only on a non-null list; otherwise no adapter is set and no click, search or editor
     * listeners are attached.
     */
    private void updateBrandList(VehicleBrandList vehicleBrandList){
        if(vehicleBrandList != null){
            //Modify name to capitalize
            for(VehicleBrandListDetail vehicleBrand : vehicleBrandList){
                vehicleBrand.setName(capitalize(vehicleBrand.getName()));
            }

            layoutBrandList.setVisibility(View.VISIBLE);

            adapter = new VehicleBrandListAdapter(this, vehicleBrandList);
            lvVehicles.setAdapter(adapter);

            lvVehicles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                    // Positions refer to the adapter's current, possibly filtered, items; the
                    // count check drops a click whose position is past the adapter's current size.
                    if(adapter != null && adapter.getCount() > position){
                        vehicle.setBrand(adapter.getItem(position).getName());

                        // Clearing the search triggers afterTextChanged with empty text, which
                        // shows the title again and resets the filter, so the full list is back if
                        // the user returns to this panel.
                        etVehicleBrand.setText("");

                        toggleVehicleLayout(true);
                    }
                }
            });

            etVehicleBrand.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void afterTextChanged(Editable editable) {
                    if(editable.toString().length() > 0){
                        tvListTitle.setVisibility(View.GONE);
                    }else{
                        tvListTitle.setVisibility(View.VISIBLE);
                    }

                    // Filters on every edit; the adapter is non-null here because this watcher is
                    // only added after the adapter is created.
                    adapter.getFilter().filter(editable.toString());
                }
            });

            etVehicleAlias.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Either an Enter key event or the IME done action submits the form, the same
                    // as the next button; returning false leaves the event unconsumed, so default
                    // editor handling still runs.
                    if ((keyEvent != null
                            && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                            || actionId == EditorInfo.IME_ACTION_DONE) {
                        onNextButtonClicked();
                    }
                    return false;
                }
            });
        }
    }

    /**
     * true moves from the brand list to the model panel, false moves back. Each direction slides
     * the current panel out over 150 ms and swaps visibility only in onAnimationEnd before sliding
     * the other panel in, so the two panels are not shown together.
     */
    private void toggleVehicleLayout(boolean vehicleModeView){
        if(vehicleModeView){
            analyticsManager.sendScreenNameEvent("my profile - vehicles - model", "my profile");

            // Cleared on each entry so text typed for a previously chosen brand is not carried
            // over.
            etVehicleModel.setText("");
            etVehiclePlate.setText("");
            etVehicleAlias.setText("");

            setTitle(getLokaliseString(R.string.vehicles_model_and_plate_title));

            // The chosen brand is inserted into the localized hint with String.format, so that
            // string needs exactly one placeholder for it.
            tlVehicleModel.setHint(String.format(getLokaliseString(R.string.vehicles_model_text), vehicle.getBrand()));

            Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            outAnimation.setDuration(150);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    etVehicleModel.requestFocus();

                    layoutModel.setVisibility(View.VISIBLE);
                    layoutBrandList.setVisibility(View.GONE);

                    Animation inAnimation = AnimationUtils.loadAnimation(AddVehicleActivity.this, R.anim.slide_in_right);
                    inAnimation.setDuration(150);
                    layoutModel.startAnimation(inAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            layoutBrandList.startAnimation(outAnimation);

        }else{
            analyticsManager.sendScreenNameEvent("my profile - vehicles - brand", "my profile");

            // The brand panel is a list, so the keyboard opened for the model fields is dismissed
            // before switching back.
            GenericUtils.hideKeyboard(this);

            setTitle(getLokaliseString(R.string.vehicles_brand_title));

            Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
            outAnimation.setDuration(150);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    layoutModel.setVisibility(View.GONE);
                    layoutBrandList.setVisibility(View.VISIBLE);

                    Animation inAnimation = AnimationUtils.loadAnimation(AddVehicleActivity.this, R.anim.slide_in_left);
                    inAnimation.setDuration(150);
                    layoutBrandList.startAnimation(inAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            layoutModel.startAnimation(outAnimation);
        }
    }

    @OnClick(R.id.tvNextButton)
    public void onNextButtonClicked(){
        vehicle.setLicensePlate(etVehiclePlate.getText().toString().toUpperCase());
        vehicle.setModel(etVehicleModel.getText().toString());
        vehicle.setAlias(etVehicleAlias.getText().toString());

        if(!TextUtils.isEmpty(vehicle.getModel())
                && !TextUtils.isEmpty(vehicle.getLicensePlate())){
            Bundle params = new Bundle();
            params.putString("brand", vehicle.getBrand());
            analyticsManager.sendEvent("AddVehicle", params);

            // The loading indicator started here is hidden in both vehicleAdded and vehicleError.
            showLoading();
            presenter.createVehicle(vehicle, vehicleListSize <= 0);
        }else{
            showSnackbarWithButton(toolbar, getLokaliseString(R.string.vehicles_mandatory_fields_alert_error));
        }
    }

    @Override
    public void vehicleAdded(String vehicleId) {
        hideLoading();

        if(vehicleId != null){
            vehicle.setId(vehicleId);

            analyticsManager.sendEvent("AddVehicleSuccess");

            Intent returnIntent = new Intent();
            returnIntent.putExtra("intent_vehicle", vehicle);
            setResult(RESULT_OK, returnIntent);

            finish();
        }else{
            analyticsManager.sendEvent("AddVehicleFailed");
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.vehicles_add_error_alert), false);
        }
    }

    @Override
    public void vehicleError(DefaultApiError apiError) {
        hideLoading();

        analyticsManager.sendEvent("AddVehicleFailed");
        analyticsManager.sendScreenNameEvent("my profile - vehicles - error", "my profile");

        // Uses the message derived from the API error when there is one, and otherwise the generic
        // add-vehicle error text.
        String errorMessage = ApplicationUtils.getApiErrorString(this, apiError);
        if(!TextUtils.isEmpty(errorMessage)){
            showErrorAlert(getLokaliseString(R.string.common_error), errorMessage, false);
        }else{
            showErrorAlert(getLokaliseString(R.string.common_error), getLokaliseString(R.string.vehicles_add_error_alert), false);
        }
    }

    @Override
    public void onBackPressed(){
        // The visibility of layoutModel marks which step is showing; it becomes VISIBLE only once
        // the forward animation has finished.
        if(layoutModel.getVisibility() == View.VISIBLE){
            toggleVehicleLayout(false);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Parses carbrands.json from assets into the brand list; on malformed JSON the stack trace is
     * printed and an empty list is returned, so the screen shows no brands instead of failing.
     */
    private VehicleBrandList getVehicleBrandList(){
        Gson gson = new Gson();
        try {
            return GsonInstrumentation.fromJson(gson, loadJSONFromAsset("carbrands.json"), VehicleBrandList.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return new VehicleBrandList();
    }
}
