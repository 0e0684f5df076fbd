/*
 * Declares the bookkeeping for token retrieval: a start, a finish that carries the new UserTokens,
 * an error, and a way to register BaseApiInteractor instances as pending.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public interface TokenManager {
    void startRetrievingToken();

    void finishRetrievingToken(UserTokens userTokens);

    void errorRetrievingToken();

    void addPendingInteractors(BaseApiInteractor baseApiInteractor);
}
