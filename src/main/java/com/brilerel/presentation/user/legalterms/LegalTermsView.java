/*
 * A marker view contract for the legal-terms screen that adds nothing to BaseView.
 */
package com.brilerel.presentation.user.legalterms;

import com.brilerel.presentation.base.BaseView;

public interface LegalTermsView extends BaseView {

}
