/*
 * Runs a two-step picker that returns a vehicle and a payment method to its caller. It opens on a
 * vehicle fragment. setVehicle stores the chosen vehicle and swaps in the payment fragment, and
 * setPaymentToken puts both values into the result intent under "intent_vehicle" and
 * "intent_payment" and finishes. Whichever fragment field is non-null marks the current step, and
 * onBackPressed and onActivityResult use it to step back or to forward a result to the fragment on
 * screen. Finishing slides the screen out upward.
 */
package com.brilerel.ui.onstreet.extra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.brilerel.BrilerelApp;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.Debugger;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onstreet.extra.DaggerOnstreetExtraInfoActivityComponent;
import com.brilerel.di.core.onstreet.extra.OnstreetExtraInfoActivityComponent;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.payment.list.BookingExtraInfoPaymentFragment;
import com.brilerel.ui.vehicle.BookingExtraInfoVehicleFragment;

public class OnstreetExtraInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fragment_container)
    View fragmentContainer;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Kept for getComponent, which builds it on demand if injection has not yet run.
     */
    private OnstreetExtraInfoActivityComponent component;
    /**
     * At most one of the two fragment fields is set at a time, because each show method nulls the
     * other. onBackPressed reads them to tell which step is on screen.
     */
    BookingExtraInfoVehicleFragment vehicleListFragment;
    BookingExtraInfoPaymentFragment paymentListFragment;

    /**
     * Set by setVehicle before the payment step. setPaymentToken returns it as it stands, which is
     * null if setVehicle was never called.
     */
    VehicleListDetail selectedVehicle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        component = DaggerOnstreetExtraInfoActivityComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build();
        component.inject(this);
    }

    public OnstreetExtraInfoActivityComponent getComponent() {
        // setupComponent also injects this activity, so an early call here both builds the
        // component and injects the fields.
        if (component == null) {
            setupComponent(((BrilerelApp) getApplication()).component());
        }
        return component;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_onstreet_extra_info;
    }

    @Override
    protected void initialAnalyticsScreenView() {

    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        bindData();

        showVehicleSelector();
    }

    public void showPaymentSelector(){
        tvTitle.setText(getLokaliseString(R.string.payment_method_selector_title));

        fragmentContainer.setVisibility(View.VISIBLE);

        vehicleListFragment = null;
        paymentListFragment = BookingExtraInfoPaymentFragment.getInstance(true, true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss lets the swap go through even after state has been saved. Any
        // IllegalStateException still raised is logged as a warning instead of crashing the
        // activity.
        try {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, paymentListFragment)
                    .commitAllowingStateLoss();

        } catch (IllegalStateException e){
            Debugger.w(e.getMessage());
        }
    }

    public void showVehicleSelector(){
        tvTitle.setText(getLokaliseString(R.string.VEHICLE_SELECTOR_TITLE));

        fragmentContainer.setVisibility(View.VISIBLE);

        vehicleListFragment = BookingExtraInfoVehicleFragment.getInstance("");
        paymentListFragment = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, vehicleListFragment)
                    .commitAllowingStateLoss();

        } catch (IllegalStateException e){
            Debugger.w(e.getMessage());
        }
    }

    private void bindData() {

    }

    /**
     * Pairs the given payment method with selectedVehicle, returns both with RESULT_OK and closes
     * the screen.
     */
    public void setPaymentToken(PaymentMethod paymentToken) {

        Intent intent = new Intent();
        intent.putExtra("intent_vehicle", selectedVehicle);
        intent.putExtra("intent_payment", paymentToken);

        setResult(RESULT_OK, intent);

        finish();
    }

    public void setVehicle(VehicleListDetail vehicle) {
        // Keeps the vehicle for setPaymentToken, then moves on to the payment step.
        this.selectedVehicle = vehicle;

        showPaymentSelector();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5: credit card added
        if(requestCode == 5){
            toolbar.setVisibility(View.VISIBLE);

            // A result is forwarded only when it succeeded and the matching fragment is the one on
            // screen; the toolbar is made visible in either case.
            if (resultCode == RESULT_OK && paymentListFragment != null) {
                paymentListFragment.receivedAddCreditCard(data);
            }
        }
        // 15: vehicle added
        if(requestCode == 15){
            toolbar.setVisibility(View.VISIBLE);

            if (resultCode == RESULT_OK && vehicleListFragment != null) {
                vehicleListFragment.receivedAddVehicle(data);
            }
        }
        // The base class still receives every result, including codes 5 and 15.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // On the payment step, back opens a new vehicle step instead of closing; selectedVehicle
        // keeps its old value until setVehicle runs again.
        if (paymentListFragment != null) {
            showVehicleSelector();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, with no enter animation and slide_out_up as the exit. It
        // applies to every finish call here, including the one in setPaymentToken.
        overridePendingTransition(0, R.anim.slide_out_up);
    }
}
