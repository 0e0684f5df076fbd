/*
 * Supplies a ReviewsApiClient by asking DataModule to build it from a ReviewsNextApiService taken
 * from a provider. get() fetches the service, then hands the module and the service to the static
 * helper. That helper calls the module's provide method and rejects a null result with a
 * NullPointerException.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.ReviewsNextApiService;
import com.brilerel.domain.agreement.network.ReviewsApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideReviewsApiClientFactory implements Factory<ReviewsApiClient> {
  private final DataModule module;

  private final Provider<ReviewsNextApiService> reviewsApiServiceProvider;

  public DataModule_ProvideReviewsApiClientFactory(DataModule module,
      Provider<ReviewsNextApiService> reviewsApiServiceProvider) {
    this.module = module;
    this.reviewsApiServiceProvider = reviewsApiServiceProvider;
  }

  @Override
  public ReviewsApiClient get() {
    // No client is cached here, so each call fetches a service and goes through the module again.
    return provideReviewsApiClient(module, reviewsApiServiceProvider.get());
  }

  public static DataModule_ProvideReviewsApiClientFactory create(DataModule module,
      Provider<ReviewsNextApiService> reviewsApiServiceProvider) {
    return new DataModule_ProvideReviewsApiClientFactory(module, reviewsApiServiceProvider);
  }

  public static ReviewsApiClient provideReviewsApiClient(DataModule instance,
      ReviewsNextApiService reviewsApiService) {
    return Preconditions.checkNotNull(instance.provideReviewsApiClient(reviewsApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
