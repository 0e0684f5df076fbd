/*
 * Wraps PaymentNextApiService Retrofit calls for Stripe setup intents, saved payment methods,
 * booking payment intents and withdrawals. Each asynchronous response becomes a call on a
 * BaseSubscriber: 2xx gives onNext, other codes give onError with the code and a generated error,
 * and transport failures give onError with the throwable. Calls typed Boolean report true on
 * success and ignore the body. addPaymentMethod picks its endpoint from the TPV type. withdraw
 * picks between two endpoints by which ids are present, and attaches request and response timing
 * stats to the result before delivering it.
 */
package com.brilerel.data.network;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.brilerel.data.agreement.api.next.PaymentNextApiService;
import com.brilerel.data.utils.JSonUtils;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodId;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.StripeClientSecret;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentApiClientImp extends BaseApiClientImp implements PaymentApiClient {

    private PaymentNextApiService apiNextService;

    public PaymentApiClientImp(PaymentNextApiService apiNextService) {
        this.apiNextService = apiNextService;
    }

    @Override
    public void setupStripeIntent(BaseSubscriber<StripeClientSecret> subscriber) {
        apiNextService.setupIntent().enqueue(new Callback<StripeClientSecret>() {
            @Override
            public void onResponse(Call<StripeClientSecret> call, Response<StripeClientSecret> response) {
                if (response.isSuccessful()){
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<StripeClientSecret> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void addPaymentMethod(BaseSubscriber<PaymentMethodId> subscriber, String stripePaymentMethodId, String paypalNonceToken, PaymentMethod.TPVType tpvType, String alias) {
        Call<PaymentMethodId> addPaymentMethodCall;

        // Paypal sends only the nonce token, and Stripe sends the payment method id plus alias;
        // the parameter that does not match the type is ignored.
        switch (tpvType){
            case Paypal:
                addPaymentMethodCall = apiNextService.addPaymentMethodPaypal(JSonUtils.stringListToJsonFormat("paypal_nonce_token", paypalNonceToken));
                break;
            case Stripe:
                addPaymentMethodCall = apiNextService.addPaymentMethodCard(JSonUtils.stringListToJsonFormat("stripe_payment_method_id", stripePaymentMethodId, "alias", alias));
                break;
            // Any other TPV type leaves no call to run, which is handled just below.
            default:
                addPaymentMethodCall = null;
        }

        if (addPaymentMethodCall != null){
            addPaymentMethodCall.enqueue(new Callback<PaymentMethodId>() {
                @Override
                public void onResponse(Call<PaymentMethodId> call, Response<PaymentMethodId> response) {
                    if (response.isSuccessful()){
                        subscriber.onNext(response.body());
                    } else {
                        subscriber.onError(response.code(), generateError(response.code(), response.message()));
                    }
                }

                @Override
                public void onFailure(Call<PaymentMethodId> call, Throwable t) {
                    subscriber.onError(t);
                }
            });
        } else {
            // Unsupported types fail at once, on the calling thread, with a NullPointerException
            // passed to onError; no request is sent.
            subscriber.onError(new NullPointerException());
        }
    }

    @Override
    public void deletePaymentToken(BaseSubscriber<Boolean> subscriber, String paymentTokenId) {
        apiNextService.deletePaymentMethod(paymentTokenId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void getPaymentMethodsList(BaseSubscriber<PaymentMethodsList> subscriber){
        // "detail" and 100 are fixed arguments, so the subscriber gets exactly what one response
        // returns; there is no paging here as there is for parking favorites.
        apiNextService.getPaymentMethodsList("detail", 100).enqueue(new Callback<PaymentMethodsList>() {
            @Override
            public void onResponse(Call<PaymentMethodsList> call, Response<PaymentMethodsList> response) {
                if (response.isSuccessful()){
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodsList> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void updatePaymentMethodAlias(BaseSubscriber<Boolean> subscriber, String paymentTokenId, String alias) {
        // Only the alias field is sent in the JSON body; the token id chooses which method is
        // edited.
        apiNextService.editPaymentMethod(paymentTokenId, JSonUtils.stringListToJsonFormat("alias", alias)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void setFavouritePaymentMEthod(BaseSubscriber<Boolean> subscriber, String paymentTokenId) {
        // The token id alone selects the method; success is reported as true and the body is
        // ignored.
        apiNextService.setFavouritePaymentMethod(paymentTokenId).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()){
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void createBookingPaymentIntent(BaseSubscriber<BookingListDetail.BookingPaymentIntentInfo> subscriber, String bookingId, String paymentMethodId){
        // The single payment method id is wrapped in a one-element JSON array and sent under the
        // "types" key.
        JsonArray paymentMethodsJsonArray = new JsonArray();
        paymentMethodsJsonArray.add(paymentMethodId);

        apiNextService.createBookingPaymentIntent(bookingId, JSonUtils.stringListToJsonFormat("types", paymentMethodsJsonArray)).enqueue(new Callback<BookingListDetail.BookingPaymentIntentInfo>() {
            @Override
            public void onResponse(Call<BookingListDetail.BookingPaymentIntentInfo> call, Response<BookingListDetail.BookingPaymentIntentInfo> response) {
                if (response.isSuccessful()){
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<BookingListDetail.BookingPaymentIntentInfo> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void withdraw(BaseSubscriber<PaymentWithdrawResponse> subscriber, String paymentMethodId, String purchasableType, String purchasableId, String paymentIntentId) {
        Call<PaymentWithdrawResponse> withdrawCall;

        // TextUtils.isEmpty treats null as empty. A present method id, or a missing intent id,
        // selects withdraw; withdrawIntent is used only when the method id is empty and the intent
        // id is present. Example: method "a" with intent "" gives withdraw; method "" with intent
        // "b" gives withdrawIntent; method "a" with intent "b" gives withdraw with both; both
        // empty gives withdraw.
        if (!TextUtils.isEmpty(paymentMethodId) || TextUtils.isEmpty(paymentIntentId)) {
            withdrawCall = apiNextService.withdraw(JSonUtils.stringListToJsonFormat("payment_method_id", paymentMethodId, "purchasable_type", purchasableType, "purchasable_id", purchasableId, "payment_intent_id", paymentIntentId));
        } else {
            // This branch omits payment_method_id from the body entirely instead of sending it
            // empty.
            withdrawCall = apiNextService.withdrawIntent(JSonUtils.stringListToJsonFormat("purchasable_type", purchasableType, "purchasable_id", purchasableId, "payment_intent_id", paymentIntentId));
        }

        withdrawCall.enqueue(new Callback<PaymentWithdrawResponse>() {
            @Override
            public void onResponse(Call<PaymentWithdrawResponse> call, Response<PaymentWithdrawResponse> response) {
                if (response.isSuccessful()){

                    if (response.body() != null) {
                        try {
                            // The stats combine the request URL and method, the status, the OkHttp
                            // send and receive timestamps, the request and response body lengths,
                            // the raw response summary, and the transaction token and id from the
                            // body.
                            PaymentWithdrawResponse.ResponseStats responseStats = new PaymentWithdrawResponse.ResponseStats(
                                    call.request().url().toString(),
                                    call.request().method(),
                                    response.code(),
                                    response.raw().sentRequestAtMillis(),
                                    response.raw().receivedResponseAtMillis(),
                                    call.request().body().contentLength(),
                                    response.raw().body().contentLength(),
                                    response.raw().toString(),
                                    new HashMap<String, String>() {{
                                        put("payment_transaction_token", response.body().getPaymentTransactionToken());
                                        put("payment_transaction_id", response.body().getId());
                                    }}
                            );

                            response.body().setResponseStats(responseStats);
                        } catch (IOException e) {
                            // contentLength can throw IOException. It is rethrown unchecked from
                            // inside the callback, so in that case the subscriber receives neither
                            // onNext nor onError.
                            throw new RuntimeException(e);
                        }
                    }

                    // A successful response with no body skips the stats and delivers
                    // onNext(null).
                    subscriber.onNext(response.body());
                } else {
                    // As in best-pass loading, the base-class getApiError result is passed along
                    // with the generic error, so the server's payload reaches the subscriber.
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<PaymentWithdrawResponse> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }
}
