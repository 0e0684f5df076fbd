/*
 * Shows the profile screen: a toolbar, an optional company row, and buttons that open account
 * editing and the gift card list. setupComponent injects the presenter. onCreate then asks the
 * presenter for initView, which sets up the toolbar and shows loading. Every onResume asks the
 * presenter to fetch the account again. The result comes back through getAccountSuccess or
 * getAccountFailed, which hide loading and then either fill the layout or show an error alert.
 */
package com.brilerel.ui.user.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.user.profile.DaggerUserProfileComponent;
import com.brilerel.di.core.user.profile.UserProfileModule;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.presentation.user.profile.UserProfilePresenter;
import com.brilerel.presentation.user.profile.UserProfileView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.gift.GiftCardListActivity;
import com.brilerel.ui.user.account.UserAccountActivity;

import javax.inject.Inject;

public class UserProfileActivity extends BaseActivity implements UserProfileView {

    /**
     * Assigned by the inject call in setupComponent. onCreate and onResume both dereference it, so
     * injection must have happened before either runs.
     */
    @Inject UserProfilePresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layoutRoot)
    View layoutRoot;

    @BindView(R.id.layoutCompanyButton)
    View layoutCompanyButton;
    @BindView(R.id.tvCompanySubtitle)
    TextView tvCompanySubtitle;
    @BindView(R.id.layoutGiftCardsButton)
    View layoutGiftCardsButton;

    /**
     * Holds the last user delivered by getAccountSuccess. It is null until the first successful
     * fetch and is replaced by each later one.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs before onViewCreated, which calls back into initView and its
        // toolbar setup.
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("my profile - home", "my profile");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds a component for this screen on top of the app-wide component. This activity is
        // passed once to UserProfileModule and three times to BaseActivityModule, and inject then
        // fills the presenter and the base activity fields.
        DaggerUserProfileComponent.builder()
                .brilerelComponent(brilerelComponent)
                .userProfileModule(new UserProfileModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        // Loading stays visible until a result arrives in getAccountSuccess or getAccountFailed.
        showLoading();
    }

    @Override
    public void getAccountSuccess(User user) {
        this.user = user;
        hideLoading();
        // The field is set before initUserProfile because that method reads the field, not the
        // argument.
        initUserProfile();
    }

    @Override
    public void getAccountFailed() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.profile_get_info_error_alert), true);
    }

    //================================================================================
    // User
    //================================================================================

    private void initUserProfile() {
        // The presenter only forwards non-null users, but the field is checked again here, and a
        // null reuses the failure path.
        if (user == null) {
            getAccountFailed();
            return;
        }

        //company
        if (user.getCompany() != null && ! TextUtils.isEmpty(user.getCompany().getName())) {
            // For example, a company with a non-empty name shows the row with that name, while a
            // null company or a null or empty name sets the row to GONE so it takes no space.
            layoutCompanyButton.setVisibility(View.VISIBLE);
            tvCompanySubtitle.setText(user.getCompany().getName());
        } else layoutCompanyButton.setVisibility(View.GONE);

        // Only the success path reaches this line; getAccountFailed never changes the root's
        // visibility.
        layoutRoot.setVisibility(View.VISIBLE);
    }

    //================================================================================
    // Click listeners
    //================================================================================

    @OnClick(R.id.layoutEditDataButton)
    void onEditUserInfoButtonClicked() {
        analyticsManager.sendEvent("PersonalInformation");
        startActivity(new Intent(this, UserAccountActivity.class));
    }

    @OnClick(R.id.layoutGiftCardsButton)
    void onGiftCardsButtonClicked() {
        analyticsManager.sendEvent("Coupons");
        startActivity(new Intent(this, GiftCardListActivity.class));
    }

    //================================================================================
    // Events
    //================================================================================
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, and not only at creation, reloads the profile after returning
        // from the account or gift card screens. Each call reuses the presenter's single
        // subscriber.
        presenter.getUserAccount();
    }

    //================================================================================
    // Others Overridden methods
    //================================================================================

    @Override
    protected int getContentView() {
        return R.layout.activity_user_profile;
    }

}
