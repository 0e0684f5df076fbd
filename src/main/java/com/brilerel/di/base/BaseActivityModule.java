/*
 * Gives a BaseActivity's component the activity itself, as both Activity and an @ActivityContext
 * Context, plus the permissions and base views handed in by the caller. From those it builds a
 * PermissionsPresenter and a BaseActivityPresenter. PermissionManager, DBClient, the executor and
 * the interactors are not provided here and must come from the included modules or the component's
 * dependencies. No method is scoped, so each injection builds a new presenter and
 * AnalyticsManager.
 */
package com.brilerel.di.base;

import android.app.Activity;
import android.content.Context;

import com.brilerel.di.InteractorsModule;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.domain.permissions.PermissionsView;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.base.BaseActivityView;
import com.brilerel.ui.base.BaseActivity;

import dagger.Module;
import dagger.Provides;

@Module(includes = {PermissionModule.class, InteractorsModule.class})
public class BaseActivityModule {

    // These three fields are fixed at construction and returned as-is by the matching providers;
    // the module keeps a strong reference to the activity for as long as the module lives.
    private BaseActivity activity;
    private PermissionsView permissionsView;
    private BaseActivityView baseActivityView;

    // All three arguments are stored without null checks; a null here only shows up later, when a
    // generated factory's checkNotNull throws on the matching provider.
    public BaseActivityModule(BaseActivity activity, PermissionsView permissionsView, BaseActivityView baseActivityView) {
        this.activity = activity;
        this.permissionsView = permissionsView;
        this.baseActivityView = baseActivityView;
    }

    @ActivityContext
    @Provides
    public Context provideActivityContext() {
        return activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    public PermissionsView providePermissionsView() {
        return permissionsView;
    }

    @Provides
    public BaseActivityView provideBaseActivityView() {
        return baseActivityView;
    }



    @Provides
    public PermissionsPresenter providePermissionsPresenter(PermissionsView permissionsView, PermissionManager permissionManager) {
        return new PermissionsPresenter(permissionsView, permissionManager);
    }

    @Provides
    public BaseActivityPresenter provideBaseActivityPresenter(BaseActivityView baseActivityView,
                                                              DBClient dbClient,
                                                              InteractorExecutor interactorExecutor,
                                                              GetParkingFavoriteListInteractor getParkingFavoriteListInteractor,
                                                              AddParkingFavoriteInteractor addParkingFavoriteInteractor,
                                                              DeleteParkingFavoriteInteractor deleteParkingFavoriteInteractor,
                                                              UpdateUserAccountInteractor updateUserAccountInteractor,
                                                              GetOnstreetTicketInteractor getOnstreetTicketInteractor,
                                                              GetOnstreetPenaltyInteractor getOnstreetPenaltyInteractor) {
        return new BaseActivityPresenter(baseActivityView, dbClient, interactorExecutor,
                                         getParkingFavoriteListInteractor, addParkingFavoriteInteractor, deleteParkingFavoriteInteractor,
                                         updateUserAccountInteractor, getOnstreetTicketInteractor, getOnstreetPenaltyInteractor);
    }

    @Provides
    public AnalyticsManager provideAnalyticsManager(Context context) {
        return new AnalyticsManager(context);
    }

}
