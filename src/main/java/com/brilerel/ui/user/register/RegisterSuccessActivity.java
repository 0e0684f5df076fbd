/*
 * Shows the screen that follows sign-up: it greets the user by the first name passed in the
 * launching intent, or with an anonymous title when none is given. It offers two actions, adding a
 * payment method or closing. setupComponent builds a register-success component with this activity
 * as the view and as the base-activity collaborator, and it injects the fields. onCreate then
 * tells the presenter that the view exists. Adding a payment opens the payments list for a result,
 * and any return from it also ends this screen.
 */
package com.brilerel.ui.user.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.user.register.DaggerRegisterSuccessComponent;
import com.brilerel.di.core.user.register.RegisterSuccessModule;
import com.brilerel.presentation.user.register.RegisterSuccessPresenter;
import com.brilerel.presentation.user.register.RegisterSuccessView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.payment.list.PaymentsListActivity;

import javax.inject.Inject;

public class RegisterSuccessActivity extends BaseActivity implements RegisterSuccessView {

    @BindView(R.id.tvReady) TextView tvReady;

    @Inject RegisterSuccessPresenter presenter;

    String firstName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter is only assigned by the injection in setupComponent, so that call must have
        // run before this point.
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerRegisterSuccessComponent.builder()
                .brilerelComponent(brilerelComponent)
                .registerSuccessModule(new RegisterSuccessModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_success;
    }

    /**
     * Reads the name before choosing the text. A null or empty name gives the anonymous title;
     * otherwise the name is the only argument passed to the titled format string.
     */
    @Override
    public void initView() {
        bindData();
        if(TextUtils.isEmpty(firstName))
            tvReady.setText(getLokaliseString(R.string.signup_success_anonymous_title));
        else
            tvReady.setText(String.format(getLokaliseString(R.string.signup_success_title), firstName));
    }

    void bindData(){
        // Null when the launching intent has no intent_name extra; initView treats that the same
        // as an empty name.
        firstName = getIntent().getStringExtra("intent_name");
    }

    @OnClick(R.id.tvAddPaymentButton)
    public void onAddPaymentButtonClicked(){
        Intent paymentsListIntent = new Intent(this, PaymentsListActivity.class);
        startActivityForResult(paymentsListIntent, 5);
    }

    @OnClick(R.id.tvCancelButton)
    public void onCancelButtonClicked(){
        finish();
    }

    /**
     * Finishes whatever the request or result code is, so coming back from the payments list, even
     * after cancelling there, also closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        finish();
    }
}
