/*
 * Loads a company's cost center organizations through the booking API client; the results use the
 * same CostCenterReason list type as the reason lookups. Calls run in the order setData, then
 * execute: setData keeps the subscriber and company id, and execute sends that id with the base
 * class subscriber.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.cost_center.CostCenterReason;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

import java.util.List;

public class GetCostCenterOrganizationsInteractor extends BaseApiInteractor<List<CostCenterReason>> {

    private String companyId;

    private BookingApiClient apiClient;

    public GetCostCenterOrganizationsInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);

        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        this.apiClient.getCostCenterOrganizations(baseSubscriber, companyId);
    }

    public void setData(BaseSubscriber<List<CostCenterReason>> subscriber, String companyId) {
        this.subscriber = subscriber;

        this.companyId = companyId;
    }

    @Override
    public void cancel() {
    }
}
