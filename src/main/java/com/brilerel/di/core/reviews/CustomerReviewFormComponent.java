package com.brilerel.di.core.reviews;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.reviews.CustomerReviewFormActivity;

import dagger.Component;

@CustomerReviewFormActivityScope
@Component(modules = {BaseActivityModule.class, CustomerReviewFormModule.class}, dependencies = {BrilerelComponent.class})
public interface CustomerReviewFormComponent {
    // Fills the activity's base-class and review-form fields, drawing app-wide clients from
    // BrilerelComponent.
    void inject(CustomerReviewFormActivity activity);
}
