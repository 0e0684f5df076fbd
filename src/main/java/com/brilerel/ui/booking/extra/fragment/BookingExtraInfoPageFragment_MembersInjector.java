/*
 * Fills a fragment's presenter field for Dagger. injectMembers asks the provider for a presenter
 * on each call and hands it to the static injectPresenter, which can also be called directly
 * without an injector instance.
 */
package com.brilerel.ui.booking.extra.fragment;

import com.brilerel.presentation.booking.extra.fragment.BookingExtraInfoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingExtraInfoPageFragment_MembersInjector implements MembersInjector<BookingExtraInfoPageFragment> {
    private final Provider<BookingExtraInfoFragmentPresenter> presenterProvider;

    public BookingExtraInfoPageFragment_MembersInjector(Provider<BookingExtraInfoFragmentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BookingExtraInfoPageFragment instance) {
        // Whether each call yields a new or a shared presenter depends on how the provider is
        // scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<BookingExtraInfoPageFragment> create(Provider<BookingExtraInfoFragmentPresenter> presenterProvider) {
        return new BookingExtraInfoPageFragment_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(BookingExtraInfoPageFragment instance, BookingExtraInfoFragmentPresenter presenter) {
        instance.presenter = presenter;
    }
}
