/*
 * Shows the user account loaded through the presenter, lets the user edit it and saves it back.
 * The editable fields are name, phone with country prefix, city and the commercial-communications
 * opt-in. initView shows a loading state and calls presenter.getUserAccount. getAccountSuccess
 * stores the result in user and fills the views, and each later edit makes layoutBottom visible.
 * onSaveButtonClicked validates the views, copies them into that same user and passes it to
 * presenter.updateUserAccount. Two child screens report back through onActivityResult: request
 * code 2 for the city search and 29 for the options menu. The isDeleting flag makes both update
 * callbacks log out instead of reporting a normal save.
 */
package com.brilerel.ui.user.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.GenericUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.user.account.DaggerUserAccountComponent;
import com.brilerel.di.core.user.account.UserAccountModule;
import com.brilerel.domain.AppConstants;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.presentation.user.account.UserAccountPresenter;
import com.brilerel.presentation.user.account.UserAccountView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.menu.BottomMenuActivity;
import com.brilerel.ui.search.SearchActivity;
import com.brilerel.ui.utils.ApplicationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements UserAccountView so the presenter can report load and save outcomes through the
 * getAccount and updateAccount Success and Failed callbacks below.
 */
public class UserAccountActivity extends BaseActivity implements UserAccountView{

    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Made VISIBLE only at the end of initUserAccount, after every field has been filled from the
     * loaded account.
     */
    @BindView(R.id.layoutRoot)
    View layoutRoot;

    /**
     * Made VISIBLE by every edit listener and by a returned city pick, and set INVISIBLE again
     * after a successful save.
     */
    @BindView(R.id.layoutBottom)
    View layoutBottom;

    /**
     * Made VISIBLE only once the account has loaded, so the menu it opens is not reachable before
     * that.
     */
    @BindView(R.id.ivThreeDotsButton)
    View ivThreeDotsButton;

    @BindView(R.id.etFirstName)
    TextView etFirstName;

    @BindView(R.id.etLastName)
    TextView etLastName;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.etPrefix)
    TextView etPrefix;

    @BindView(R.id.etPhone)
    TextView etPhone;

    @BindView(R.id.tilPhone)
    TextInputLayout tilPhone;

    @BindView(R.id.tvCompany)
    TextView tvCompany;

    @BindView(R.id.layoutCompany)
    View layoutCompany;

    @BindView(R.id.ccpPrefix)
    CountryCodePicker ccpPrefix;

    @BindView(R.id.tvCity)
    TextView tvCity;

    @BindView(R.id.tilCity)
    TextInputLayout tilCity;

    @BindView(R.id.tvCommercialCommunications)
    TextView tvCommercialCommunications;

    @BindView(R.id.cbCommercialCommunications)
    CheckBox cbCommercialCommunications;

    @BindView(R.id.tvSupportEmailInfo)
    TextView tvSupportEmailInfo;

    /**
     * Has no access modifier, so the members injector in this package can assign it. It stays null
     * until setupComponent has injected this activity.
     */
    @Inject
    UserAccountPresenter presenter;

    /**
     * Set only by getAccountSuccess. onSaveButtonClicked writes the edits into this same object,
     * and onDeleteAccountButtonClicked reads its username, so both rely on a successful load.
     */
    private User user;

    /**
     * Set by deleteFCMToken. While true, updateAccountSuccess and updateAccountFailed both call
     * logout(true) instead of reporting the save result.
     */
    boolean isDeleting = false;

    @Override
    protected int getContentView() { return R.layout.activity_user_account; }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("my profile - personal information", "my profile");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is assigned only by the injection in setupComponent, so that injection must
        // already have happened when this line runs.
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds this screen's component on top of the app-wide component and injects this
        // activity. This fills presenter and the inherited fields handled by the members injector.
        DaggerUserAccountComponent.builder()
                .brilerelComponent(brilerelComponent)
                .userAccountModule(new UserAccountModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        initCountryPrefixPicker();

        // The loading state lasts until getAccountSuccess or getAccountFailed calls hideLoading.
        showLoading();
        presenter.getUserAccount();
    }

    @Override
    public void getAccountSuccess(User account) {
        hideLoading();

        this.user = account;

        initUserAccount();
    }

    @Override
    public void getAccountFailed() {
        hideLoading();

        showErrorAlert(getLokaliseString(R.string.profile_get_info_error_alert), false);
    }

    @Override
    public void updateAccountSuccess() {
        analyticsManager.sendEvent("ProfileSaveSuccess");

        hideLoading();

        // An update started by deleteFCMToken ends in logout whether it worked or not. Only an
        // ordinary profile save shows the confirmation alert.
        if (isDeleting)
            logout(true);
        else {
            new AlertDialog.Builder(this);
            showInfoAlert(getLokaliseString(R.string.profile_update_alert_ok));
            // Hides the bar so that it comes back only after the next edit.
            layoutBottom.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateAccountFailed() {
        analyticsManager.sendEvent("ProfileSaveFailed");

        hideLoading();

        if (isDeleting)
            logout(true);
        else
            showErrorAlert(getLokaliseString(R.string.profile_update_info_error_alert), false);
    }


    private void initCountryPrefixPicker() {
        // Both the default country and the current country come from the device locale.
        // initUserAccount may later replace the current one with the stored prefix.
        ccpPrefix.setDefaultCountryUsingNameCode(LanguageUtils.getDefaultLocaleCountry());
        ccpPrefix.setCountryForNameCode(LanguageUtils.getDefaultLocaleCountry());

        ccpPrefix.setCountryPreference(LanguageUtils.getDefaultPhonePrefixPreferences());

        //Change language CCP
        AppConstants.LANGUAGES_TYPE language = LanguageUtils.getLanguageType();
        // The switch has no default branch, so a language not listed here leaves the picker's
        // language unchanged.
        switch (language){
            case en_GB:
            case nl_NL:
            case it_IT:
                ccpPrefix.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH);
                break;
            case ca_ES:
            case es_ES:
                ccpPrefix.changeDefaultLanguage(CountryCodePicker.Language.SPANISH);
                break;
            case de_DE:
                ccpPrefix.changeDefaultLanguage(CountryCodePicker.Language.GERMAN);
                break;
            case fr_FR:
                ccpPrefix.changeDefaultLanguage(CountryCodePicker.Language.FRENCH);
                break;
            case pt_PT:
                ccpPrefix.changeDefaultLanguage(CountryCodePicker.Language.PORTUGUESE);
                break;
        }
    }

    private void initUserAccount() {
        // One watcher is shared by the three editable fields, and any text change in them shows
        // the bottom bar.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                layoutBottom.setVisibility(View.VISIBLE);
            }
        };

        tvSupportEmailInfo.setText(String.format(getLokaliseString(R.string.profile_contact_text), "support@company.example"));

        // Each value is set before its watcher is attached, so filling in the stored data does not
        // show the bottom bar. The prefix listener and the checkbox listener below follow the same
        // order.
        etFirstName.setText(user.getFirstName());
        etFirstName.addTextChangedListener(textWatcher);

        etLastName.setText(user.getLastName());
        etLastName.addTextChangedListener(textWatcher);

        // The username is only displayed here and is never written back to user on save.
        tvEmail.setText(user.getUsername());

        etPhone.setText(user.getPhone());
        etPhone.addTextChangedListener(textWatcher);

        tvCity.setText(user.getCity());

        if (user.getPhonePrefix() != null && user.getPhonePrefix().length() > 0) {
            String phonePrefix = user.getPhonePrefix();
            // Takes the digits after the first '+' if there is one, so "+34" gives 34, and parses
            // the whole string otherwise, so "34" also gives 34. Any non-digit that remains makes
            // Integer.parseInt throw NumberFormatException.
            int cod = phonePrefix.contains("+") ? Integer.parseInt(phonePrefix.substring(phonePrefix.indexOf('+') + 1, phonePrefix.length())) : Integer.parseInt(phonePrefix);
            ccpPrefix.setCountryForPhoneCode(cod);
        }

        // The company row is hidden when there is no company or its name is null or empty.
        if (user.getCompany() != null && !TextUtils.isEmpty(user.getCompany().getName())) {
            tvCompany.setText(user.getCompany().getName());
        } else {
            layoutCompany.setVisibility(View.GONE);
        }

        ccpPrefix.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                if (ccpPrefix.getSelectedCountryCode() != null) {
                    layoutBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        //Set comercial communications
        SpannableString spannableString = new SpannableString(getLokaliseString(R.string.commercial_communications_full_text));
        tvCommercialCommunications.setText(spannableString);

        // A null opt-in is shown as unchecked, so a later save sends false.
        if (user.getCommercialCommunication() != null)
            cbCommercialCommunications.setChecked(user.getCommercialCommunication());
        else
            cbCommercialCommunications.setChecked(false);
        cbCommercialCommunications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sends one analytics event for each toggle, in either direction.
                if (isChecked)
                    analyticsManager.sendEvent("ProfileCommercialCommsAccepted");
                else
                    analyticsManager.sendEvent("ProfileCommercialCommsDeclined");

                layoutBottom.setVisibility(View.VISIBLE);
            }
        });

        layoutRoot.setVisibility(View.VISIBLE);
        ivThreeDotsButton.setVisibility(View.VISIBLE);
    }



    @OnClick(R.id.tvCity)
    public void onCityClicked() {
        // Opens the search screen with the intent_profile flag. Request code 2 routes the picked
        // location back to onActivityResult.
        Intent mIntent = new Intent(this, SearchActivity.class);
        mIntent.putExtra("intent_profile", true);
        startActivityForResult(mIntent, 2);
    }

    /**
     * Turns the picked point into a locality name and shows it in tvCity. user receives the city
     * only when Save copies the text of tvCity.
     */
    private void setCityName(final LatLng point){
        // The lookup runs on its own thread, off the main thread; the city property and tvCity are
        // set back on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Geocoder geocoder = new Geocoder(UserAccountActivity.this);
                try {
                    //Get location addresses and select the first one
                    Address address = null;
                    // Asks for at most one address at the given coordinates.
                    List<Address> addresses = geocoder.getFromLocation(point.latitude, point.longitude, 1);
                    if (addresses == null || addresses.isEmpty()) {
                        address = null;
                    } else {
                        address = addresses.get(0);
                    }
                    if (address != null) {
                        // getLocality can return null. In that case tvCity is left empty, and a
                        // later Save stops at the city check.
                        final String city = address.getLocality();
                        // Views may only be changed on the main thread, so the result is posted
                        // back there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                analyticsManager.sendUserProperty("city", city);
                                tvCity.setText(city);
                            }
                        });
                    }

                } catch (IOException e) {
                    // If the geocoder fails with an I/O error, only the stack trace is printed and
                    // tvCity keeps its previous text.
                    e.printStackTrace();
                }
            }
        }).start();
    }



    @OnClick(R.id.tvSaveButton)
    public void onSaveButtonClicked() {
        GenericUtils.hideKeyboard(UserAccountActivity.this);

        //clear errors
        tilPhone.setError("");
        tilCity.setError("");

        //Validations
        if (TextUtils.isEmpty(etFirstName.getText()) || TextUtils.isEmpty(etLastName.getText())) {
            showInfoAlert(getLokaliseString(R.string.profile_alert_missing_name));
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText())) {
            tilPhone.setError(getLokaliseString(R.string.signup_info_phone));
            return;
        }
        if (TextUtils.isEmpty(tvCity.getText())) {
            tilCity.setError(getLokaliseString(R.string.signup_info_city));
            return;
        }


        //Set name and last name
        if(etFirstName.getText().length() > 0)
            user.setFirstName(etFirstName.getText().toString());
        if(etLastName.getText().length() > 0)
            user.setLastName(etLastName.getText().toString());
        if (tvCity.getText().length() > 0)
            user.setCity(tvCity.getText().toString());

        //Set phone and prefix
        if(etPhone.getText().length() > 0){
            user.setPhone(etPhone.getText().toString());
            // The prefix is taken from the picker only together with a phone number, as the
            // picker's selected country code.
            user.setPhonePrefix(ccpPrefix.getSelectedCountryCode());
        }

        //Set commercial communications
        user.setCommercialCommunication(cbCommercialCommunications.isChecked());

        analyticsManager.sendEvent("ProfileSave");

        // The loading state is closed by hideLoading in updateAccountSuccess or
        // updateAccountFailed.
        showLoading();
        presenter.updateUserAccount(user);
    }

    /**
     * Sends a fresh User that carries only an empty FCM token, not the loaded account. isDeleting
     * is set first, so whichever update callback arrives then logs out.
     */
    protected void deleteFCMToken() {
        showLoading();
        isDeleting = true;
        User user = new User();
        user.setFcmToken("");
        presenter.updateUserAccount(user);
    }
    


    @OnClick(R.id.ivThreeDotsButton)
    public void onThreeDotsButtonClicked() {
        Intent mIntent = new Intent(this, BottomMenuActivity.class);
        // The order of this list fixes the indices read back in onActivityResult: 0 for logout, 1
        // for delete account, 2 for cancel.
        ArrayList list = new ArrayList(Arrays.asList(getLokaliseString(R.string.common_logout), getLokaliseString(R.string.DELETE_ACCOUNT_BUTTON), getLokaliseString(R.string.common_cancel)));
        mIntent.putExtra("intent_list", list);
        startActivityForResult(mIntent, 29);
    }

    /**
     * Asks for confirmation before logging out. On confirm it clears the analytics user and starts
     * deleteFCMToken, and the actual logout happens in the update callbacks.
     */
    public void onLogoutButtonClicked(){
        analyticsManager.sendEvent("Logout");
        showQuestionAlert(getLokaliseString(R.string.profile_alert_logout),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analyticsManager.sendEvent("LogoutConfirm");
                        analyticsManager.clearUser();
                        deleteFCMToken();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analyticsManager.sendEvent("LogoutCancel");
                    }
                });
    }

    /**
     * Deletes nothing itself. It opens an email compose screen whose subject and body are
     * formatted with the account's username.
     */
    public void onDeleteAccountButtonClicked(){
        String email = "support@company.example";
        String subject = String.format(getLokaliseString(R.string.DELETE_ACCOUNT_EMAIL_SUBJECT), user.getUsername());
        String body = String.format(getLokaliseString(R.string.DELETE_ACCOUNT_EMAIL_BODY), user.getUsername());
        ApplicationUtils.sendEmail(this, getLokaliseString(R.string.DELETE_ACCOUNT_BUTTON), email, subject, body);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored here, but super.onActivityResult still runs for
        // every request.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                if(data != null) {
                    //have just selected a city
                    layoutBottom.setVisibility(View.VISIBLE);
                    // Shows the bottom bar straight away, because the city text changes later on
                    // the geocoder thread.
                    setCityName((LatLng) data.getParcelableExtra("intent_location"));
                }
            }else if(requestCode == 29){
                if(data != null && data.hasExtra("intent_index")) {
                    // The default of 0 is never used, because hasExtra was checked first. Index 2
                    // (cancel) or any other value does nothing.
                    int index = data.getIntExtra("intent_index", 0);
                    //have just selected an option
                    if(index == 0) onLogoutButtonClicked();
                    else if(index == 1) {
                        // Account deletion needs a second confirmation. The cancel listener is
                        // empty, so cancelling only closes the dialog.
                        showQuestionAlert(getLokaliseString(R.string.DELETE_ACCOUNT_BUTTON), getLokaliseString(R.string.DELETE_ACCOUNT_WARNING),
                                getLokaliseString(R.string.DELETE_ACCOUNT_BUTTON), getLokaliseString(R.string.common_cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onDeleteAccountButtonClicked();
                                    }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
