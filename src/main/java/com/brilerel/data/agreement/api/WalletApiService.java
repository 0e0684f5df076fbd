/*
 * Retrofit declarations for the wallet: gift cards, wallet settings, balance, transaction history
 * and recharges. Every request sends NeedsToken: true. Reads pass the customer or user as a query
 * parameter, while writes send a whole object as the request body, serialised by the configured
 * converter.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.gift.GiftCardRedeem;
import com.brilerel.domain.entities.api.gift.GiftCardsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.payment.wallet.WalletRecharge;
import com.brilerel.domain.entities.api.payment.wallet.WalletSetting;
import com.brilerel.domain.entities.api.payment.wallet.WalletTransactionsList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletApiService {

    /**
     * The wallet customer is sent under the query name customerToken.
     */
    @GET("/v2/global-wallet/coupon")
    @Headers("NeedsToken: true")
    Call<GiftCardsList> getGiftCardsList(@Query("customerToken") String customerToken);

    /**
     * The reply is typed Object, so callers get no typed result for a redemption.
     */
    @Headers("NeedsToken: true")
    @POST("/v2/global-wallet/coupon-redeem")
    Call<Object> redeemGiftCard(@Body GiftCardRedeem item);

    /**
     * Here the customer value goes under the query name customer, not customerToken.
     */
    @GET("/v2/global-wallet/wallet-setting")
    @Headers("NeedsToken: true")
    Call<WalletSetting> getWalletSetting(@Query("customer") String customerToken);

    @Headers("NeedsToken: true")
    @POST("/v2/global-wallet/wallet-setting")
    Call<WalletSetting> createWalletSetting(@Body WalletSetting item);

    /**
     * The path takes no caller-supplied id; only the body differs between calls.
     */
    @Headers("NeedsToken: true")
    @PATCH("/v2/global-wallet/wallet-setting/1")
    Call<WalletSetting> updateWalletSetting(@Body WalletSetting item);

    @GET("/v2/global-wallet/balance")
    @Headers("NeedsToken: true")
    Call<WalletBalance> getWalletBalance(@Query("customer") String customerToken);

    /**
     * The sort order is sent as sort[id]; page and limit are ints and always present.
     */
    @GET("/v2/global-wallet/flat-transaction")
    @Headers("NeedsToken: true")
    Call<WalletTransactionsList> getWalletTransactions(@Query("userId") String userId, @Query("sort[id]") String sort, @Query("page") int page, @Query("limit") int limit);

    /**
     * As with redeemGiftCard, the reply is an untyped Object.
     */
    @Headers("NeedsToken: true")
    @POST("/v2/global-wallet/recharge")
    Call<Object> rechargeWallet(@Body WalletRecharge item);
}
