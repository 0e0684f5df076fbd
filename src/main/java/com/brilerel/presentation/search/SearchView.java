/*
 * Contract for the search screen, adding nothing beyond BaseView.
 */
package com.brilerel.presentation.search;

import com.brilerel.presentation.base.BaseView;

public interface SearchView extends BaseView {
}
