/*
 * Declares the account calls. Username-password, Facebook and Google logins and a token refresh
 * each yield UserTokens. Reading the account yields a User, while update, registration, password
 * recovery and the email existence check yield Booleans. The affiliate calls record a visit, which
 * yields an AffiliateVisit, and a purchase tied to a booking by its id and token.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.user.AffiliateVisit;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;

public interface UserApiClient {

    void login(BaseSubscriber<UserTokens> subscriber, String username, String password);
    /**
     * facebookLogin passes expiresIn as a String next to the Facebook token.
     */
    void facebookLogin(BaseSubscriber<UserTokens> subscriber, String facebookToken, String expiresIn);
    void googleLogin(BaseSubscriber<UserTokens> subscriber, String googleToken);
    void refreshToken(BaseSubscriber<UserTokens> subscriber, String refreshToken);

    void getUserAccount(BaseSubscriber<User> subscriber, String userId);
    void updateUserAccount(BaseSubscriber<Boolean> subscriber, String userId, User user);
    void register(BaseSubscriber<Boolean> subscriber, User user, String password);
    void recoverPassword(BaseSubscriber<Boolean> subscriber, String email);

    void userExists(BaseSubscriber<Boolean> subscriber, String email);

    void affiliatesVisit(BaseSubscriber<AffiliateVisit> subscriber, String affiliateId, String externalUserId);
    void affiliatesPurchase(BaseSubscriber<Boolean> subscriber, String affiliateVisitId, String bookingId, String bookingToken);
}
