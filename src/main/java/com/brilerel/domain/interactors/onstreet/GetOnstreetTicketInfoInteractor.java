/*
 * Requests ticket info from the on-street client: setData stores the subscriber and five strings,
 * and execute forwards them with the inherited baseSubscriber to getTicketInfo, typed for a
 * TicketModifierInfo result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.ticket.TicketModifierInfo;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetTicketInfoInteractor extends BaseApiInteractor<TicketModifierInfo> {

    private OnstreetApiClient apiClient;

    private String discriminator;
    private String baseRateId;
    private String cityId;
    private String licensePlate;
    private String configurationId;

    public GetOnstreetTicketInfoInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getTicketInfo(baseSubscriber, discriminator, baseRateId, cityId, licensePlate, configurationId);
    }

    /**
     * Parameter order matches getTicketInfo: discriminator, baseRateId, cityId, licensePlate,
     * configurationId. All are Strings, so the compiler cannot catch two swapped ids. Unlike
     * ticket creation, a city id and plate are sent here instead of zone, vehicle or user ids.
     */
    public void setData(BaseSubscriber<TicketModifierInfo> subscriber, String discriminator, String baseRateId, String cityId,
                        String licensePlate, String configurationId) {
        this.subscriber = subscriber;
        this.discriminator = discriminator;
        this.baseRateId = baseRateId;
        this.cityId = cityId;
        this.licensePlate = licensePlate;
        this.configurationId = configurationId;
    }

    @Override
    public void cancel() {

    }

}
