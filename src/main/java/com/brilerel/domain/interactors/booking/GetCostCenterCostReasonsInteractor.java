/*
 * Loads the cost reasons of a company's cost center as a list of CostCenterReason through the
 * booking API client. setData stores the subscriber and company id and must precede execute, which
 * forwards the id. The three cost center interactors share this shape and differ only in the
 * client method they call.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.cost_center.CostCenterReason;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

import java.util.List;

public class GetCostCenterCostReasonsInteractor extends BaseApiInteractor<List<CostCenterReason>> {

    private String companyId;

    private BookingApiClient apiClient;

    public GetCostCenterCostReasonsInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);

        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        this.apiClient.getCostCenterCostReasons(baseSubscriber, companyId);
    }

    public void setData(BaseSubscriber<List<CostCenterReason>> subscriber, String companyId) {
        this.subscriber = subscriber;

        this.companyId = companyId;
    }

    @Override
    public void cancel() {
    }
}
