/*
 * Adapts the user endpoints of the API service (registration, password and social logins, token
 * refresh, account read and update, existence check, affiliate tracking) to BaseSubscriber
 * callbacks. Request bodies are built by JSonUtils.stringListToJsonFormat from alternating key and
 * value arguments, and each call is enqueued asynchronously. A 2xx response reaches onNext, either
 * as the parsed body or as true. Any other status reaches onError with its code; register,
 * userExists and the two affiliate calls also pass the result of getApiError. Retrofit's
 * onFailure, for network errors or failures building or reading the call, reaches onError with the
 * Throwable.
 */
package com.brilerel.data.network;

import com.google.gson.JsonObject;
import com.brilerel.data.agreement.api.next.UserNextApiService;
import com.brilerel.data.utils.JSonUtils;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.entities.api.user.AffiliateVisit;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserApiClientImp extends BaseApiClientImp implements UserApiClient {

    private UserNextApiService apiNextService;

    public UserApiClientImp(UserNextApiService apiNextService) {
        // The service is the only field, and no request state is kept between calls.
        this.apiNextService = apiNextService;
    }

    @Override
    public void register(final BaseSubscriber<Boolean> subscriber, User user, String password) {

        // The locale is the device default in Java's Locale.toString form, such as "en_US", not
        // the app language from LanguageUtils that getUserAccount sends.
        JsonObject paramsList = JSonUtils.stringListToJsonFormat("username", user.getUsername(),
                "password", password,
                "first_name", user.getFirstName(),
                "last_name", user.getLastName(),
                "locale", Locale.getDefault().toString());

        apiNextService.register(paramsList).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Registration delivers only true, whatever the body holds.
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void login(final BaseSubscriber<UserTokens> subscriber, String username, String password) {

        // Login keys carry an underscore prefix, unlike the "username" and "password" keys that
        // register sends.
        JsonObject paramsList = JSonUtils.stringListToJsonFormat("_username", username, "_password", password);

        apiNextService.login(paramsList).enqueue(new Callback<UserTokens>() {
            @Override
            public void onResponse(Call<UserTokens> call, Response<UserTokens> response) {
                if (response.isSuccessful()) {
                    // The UserTokens body is passed on without being stored here.
                    subscriber.onNext(response.body());
                } else
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<UserTokens> call, Throwable t) {
                // A transport failure passes only the Throwable, so the subscriber gets no status
                // code in that case.
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void recoverPassword(final BaseSubscriber<Boolean> subscriber, String email) {

        // The email goes to the service method as a plain argument rather than in a JSON body.
        apiNextService.recoverPassword(email).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void refreshToken(final BaseSubscriber<UserTokens> subscriber, String refreshToken) {
        // The refresh token is sent under "refresh_token". A failed status is reported with its
        // code and generateError's error only, without getApiError.
        JsonObject paramsList = JSonUtils.stringListToJsonFormat("refresh_token", refreshToken);

        apiNextService.refreshToken(paramsList).enqueue(new Callback<UserTokens>() {
            @Override
            public void onResponse(Call<UserTokens> call, Response<UserTokens> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<UserTokens> call, Throwable t) {
                subscriber.onError(t);
            }
        });

    }

    @Override
    public void getUserAccount(final BaseSubscriber<User> subscriber, String userId) {
        // Requests the account in the current app language, with "detail" as the third service
        // argument.
        apiNextService.getUserAccount(userId, LanguageUtils.getLanguage(), "detail").enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void updateUserAccount(final BaseSubscriber<Boolean> subscriber, String userId, User user) {
        // The User's seven fields and the device default locale are all sent together on each
        // update.
        JsonObject paramsList = JSonUtils.stringListToJsonFormat("first_name", user.getFirstName(),
                "last_name", user.getLastName(),
                "firebase_token", user.getFcmToken(),
                "locale", Locale.getDefault().toString(),
                "phone", user.getPhone(),
                "phone_prefix", user.getPhonePrefix(),
                "city", user.getCity(),
                "commercial_communication", user.getCommercialCommunication()
                );
        apiNextService.updateUserAccount(userId, paramsList).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // Success delivers true without reading the response body.
                    subscriber.onNext(true);
                } else
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void facebookLogin(final BaseSubscriber<UserTokens> subscriber, String token, String expiresIn) {
        // Facebook login forwards the access token and its expiry value unchanged, both as
        // strings.
        JsonObject paramsList = JSonUtils.stringListToJsonFormat("token", token,
                "expires_in", expiresIn);

        apiNextService.facebookLogin(paramsList).enqueue(new Callback<UserTokens>() {
            @Override
            public void onResponse(Call<UserTokens> call, Response<UserTokens> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<UserTokens> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void googleLogin(final BaseSubscriber<UserTokens> subscriber, String token) {
        // Google login sends only the token. Both social logins deliver UserTokens in the same way
        // as login.
        JsonObject paramsList = JSonUtils.stringListToJsonFormat("token", token);

        apiNextService.googleLogin(paramsList).enqueue(new Callback<UserTokens>() {
            @Override
            public void onResponse(Call<UserTokens> call, Response<UserTokens> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<UserTokens> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void userExists(final BaseSubscriber<Boolean> subscriber, String username) {
        // Only true is ever delivered. A non-2xx status, whatever it means for the username,
        // arrives through onError with its code and the getApiError result.
        apiNextService.userExists(username).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void affiliatesVisit(final BaseSubscriber<AffiliateVisit> subscriber, String affiliateId, String externalUserId) {

        // The affiliate id goes to the service as a separate argument, while the external user id
        // travels in the JSON body.
        JsonObject paramsList = JSonUtils.stringListToJsonFormat("external_user_id", externalUserId);
        apiNextService.affiliatesVisit(affiliateId, paramsList).enqueue(new Callback<AffiliateVisit>() {
            @Override
            public void onResponse(Call<AffiliateVisit> call, Response<AffiliateVisit> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<AffiliateVisit> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void affiliatesPurchase(final BaseSubscriber<Boolean> subscriber, String affiliateVisitId, String bookingId, String bookingToken) {

        // The purchase is tied to a visit through affiliate_visit_id and to the booking through
        // its id and token. Success delivers only true.
        JsonObject paramsList = JSonUtils.stringListToJsonFormat("affiliate_visit_id", affiliateVisitId,
                "booking_id", bookingId,
                "booking_token", bookingToken);
        // Unlike affiliatesVisit, the call takes nothing besides the JSON body.
        apiNextService.affiliatesPurchase(paramsList).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }
}
