/*
 * Callbacks for the penalty list screen; createPenaltySuccess receives the new penalty's id, and
 * both failure callbacks carry no error details.
 */
package com.brilerel.presentation.penalties.list;

import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.presentation.base.BaseView;

public interface PenaltiesListView extends BaseView {

    void updatePenaltiesSuccess(PenaltiesList penaltiesList);

    void updatePenaltiesFailed();

    void createPenaltySuccess(String penaltyId);

    void createPenaltyFailed();
}
