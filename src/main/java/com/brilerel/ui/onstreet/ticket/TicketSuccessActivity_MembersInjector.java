/*
 * Dagger members injector that fills a TicketSuccessActivity from five providers. Each
 * injectMembers call takes one instance from each provider. It assigns the permissions presenter,
 * base presenter and analytics manager through BaseActivity_MembersInjector, then sets the
 * activity's own imageProvider and presenter fields. The static inject methods write single fields
 * directly, so those fields must be visible within the package.
 */
package com.brilerel.ui.onstreet.ticket;

import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onstreet.ticket.TicketSuccessPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketSuccessActivity_MembersInjector implements MembersInjector<TicketSuccessActivity> {
  private final Provider<PermissionsPresenter> permissionsPresenterProvider;

  private final Provider<BaseActivityPresenter> basePresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ImageProvider> imageProvider;

  private final Provider<TicketSuccessPresenter> presenterProvider;

  public TicketSuccessActivity_MembersInjector(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageProvider> imageProvider,
      Provider<TicketSuccessPresenter> presenterProvider) {
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageProvider = imageProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketSuccessActivity> create(
      Provider<PermissionsPresenter> permissionsPresenterProvider,
      Provider<BaseActivityPresenter> basePresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageProvider> imageProvider,
      Provider<TicketSuccessPresenter> presenterProvider) {  
      // Returns a new injector on each call. The injector keeps the providers, not the objects
      // they provide.
      return new TicketSuccessActivity_MembersInjector(permissionsPresenterProvider, basePresenterProvider, analyticsManagerProvider, imageProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TicketSuccessActivity instance) {
    // Base-class fields are set before the subclass's own. Each get() runs at injection time, so
    // whether instances are shared depends on the providers' scoping.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenterProvider.get());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectImageProvider(instance, imageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write that needs no injector instance.
   */
  public static void injectImageProvider(TicketSuccessActivity instance, ImageProvider imageProvider) {
    instance.imageProvider = imageProvider;
  }

  public static void injectPresenter(TicketSuccessActivity instance,
      TicketSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
