/*
 * Asks the on-street API whether promotions are active for a given city discriminator, with
 * ActivePromotionsList as the result type. setData stores the subscriber and the discriminator,
 * and execute passes that discriminator and baseSubscriber to checkActivePromo. setData has to
 * come first, or a null discriminator is sent.
 */
package com.brilerel.domain.interactors.payment;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.promotion.ActivePromotionsList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CheckActivePromotionInteractor extends BaseApiInteractor<ActivePromotionsList> {

    private OnstreetApiClient apiClient;

    private String cityDiscriminator;

    public CheckActivePromotionInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.checkActivePromo(baseSubscriber, cityDiscriminator);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<ActivePromotionsList> subscriber, String cityDiscriminator) {
        this.subscriber = subscriber;
        this.cityDiscriminator = cityDiscriminator;
    }
}
