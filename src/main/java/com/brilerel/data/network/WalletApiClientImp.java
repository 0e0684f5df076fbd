/*
 * Adapts the wallet and gift card endpoints to BaseSubscriber callbacks: gift card list and
 * redemption, wallet recharge and balance, paged transactions, and the wallet setting. Most
 * methods enqueue one call and map a 2xx response to onNext, and other statuses or transport
 * failures to onError. getWalletTransactions instead chains page requests and keeps three things
 * in fields: the running list, the page counter and the last call. This lets all pages reach the
 * subscriber as one list and lets a new first-page request cancel the previous chain.
 */
package com.brilerel.data.network;

import com.brilerel.data.agreement.api.WalletApiService;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.AppConstants;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.entities.api.gift.GiftCardRedeem;
import com.brilerel.domain.entities.api.gift.GiftCardsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.payment.wallet.WalletRecharge;
import com.brilerel.domain.entities.api.payment.wallet.WalletSetting;
import com.brilerel.domain.entities.api.payment.wallet.WalletTransactionsList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletApiClientImp extends BaseApiClientImp implements WalletApiClient {

    private WalletApiService apiService;
    /**
     * Holds the last transaction page call, so that a later page 1 request can cancel it.
     */
    Call<WalletTransactionsList> walletTransactionsCall;
    /**
     * Items gathered from full pages so far. It is null before the first full page and after a
     * result is delivered.
     */
    private WalletTransactionsList tmpWalletTransactionsList;
    private int walletTransactionsListPage = 1;

    public WalletApiClientImp(WalletApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getGiftCardsList(final BaseSubscriber<GiftCardsList> callback, String customer) {

        // Gift cards are listed per customer, and the parsed list is passed on.
        apiService.getGiftCardsList(customer).enqueue(new Callback<GiftCardsList>() {
            @Override
            public void onResponse(Call<GiftCardsList> call, Response<GiftCardsList> response) {
                if (response.isSuccessful()) {
                    callback.onNext(response.body());
                } else
                    callback.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<GiftCardsList> call, Throwable t) {
                callback.onError(t);
            }
        });

    }

    @Override
    public void redeemGiftCard(final BaseSubscriber<Boolean> callback, String code, String customer) {

        // Code and customer are wrapped in a GiftCardRedeem body. A failed status reaches onError
        // with the getApiError result as well.
        apiService.redeemGiftCard(new GiftCardRedeem(code, customer)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    callback.onNext(true);
                } else
                    callback.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.onError(t);
            }
        });

    }

    @Override
    public void rechargeWallet(final BaseSubscriber<Boolean> callback, String customer, int amount, String paymentToken, String paymentIntent) {

        // The description treats amount as whole euros with a fixed decimal part, so 15 gives
        // "Recharge: 15,00 €". The amount field is MoneyUtils.getMultipliedPrice(amount), and the
        // currency is the euro's API text.
        apiService.rechargeWallet(new WalletRecharge(customer, AppConstants.CURRENCY.EURO.getApiText(), "Recharge: " + amount + ",00 €", MoneyUtils.getMultipliedPrice(amount), paymentToken, paymentIntent)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    callback.onNext(true);
                } else
                    callback.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.onError(t);
            }
        });

    }

    @Override
    public void getWalletBalance(final BaseSubscriber<WalletBalance> callback, String customer) {

        // The balance is fetched per customer and delivered as parsed.
        apiService.getWalletBalance(customer).enqueue(new Callback<WalletBalance>() {
            @Override
            public void onResponse(Call<WalletBalance> call, Response<WalletBalance> response) {
                if (response.isSuccessful()) {
                    callback.onNext(response.body());
                } else
                    callback.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<WalletBalance> call, Throwable t) {
                callback.onError(t);
            }
        });

    }

    @Override
    public void getWalletTransactions(final BaseSubscriber<WalletTransactionsList> callback, final String userId, int page) {

        // Only page 1 resets the chain. Follow-up requests pass the internal counter, so they keep
        // adding to the running list.
        if(page==1) {

            // If the stored call is still in flight, cancelling it makes Retrofit call its
            // onFailure. The earlier subscriber then gets onError rather than continuing the
            // chain.
            if (walletTransactionsCall != null && walletTransactionsCall.isExecuted()){
                walletTransactionsCall.cancel();
            }

            tmpWalletTransactionsList = null;
            walletTransactionsListPage = 1;
        }

        // Pages are requested with "DESC" ordering and ITEM_LIMIT items each.
        walletTransactionsCall = apiService.getWalletTransactions(userId, "DESC", page, AppConstants.ITEM_LIMIT);
        walletTransactionsCall.enqueue(new Callback<WalletTransactionsList>() {
            @Override
            public void onResponse(Call<WalletTransactionsList> call, Response<WalletTransactionsList> response) {
                if (response.isSuccessful()) {

                    //Quedan elementos para obtener y la page es igual al limit actual.
                    if(response.body()!=null && response.body().getItems()!=null && response.body().getItems().size()==AppConstants.ITEM_LIMIT){

                        // A full page means more items may follow. The first full page becomes the
                        // running list and later ones append to its items, then the next page is
                        // fetched for the same subscriber.
                        if(tmpWalletTransactionsList ==null){
                            tmpWalletTransactionsList = response.body();
                        }else{
                            tmpWalletTransactionsList.getItems().addAll(response.body().getItems());
                        }

                        walletTransactionsListPage++;
                        getWalletTransactions(callback, userId, walletTransactionsListPage);

                    }else{
                        // A short, empty or missing page ends the chain; with no earlier full
                        // page, the body is delivered unchanged, possibly null. For example, with
                        // ITEM_LIMIT at 10, pages of 10, 10 and 4 items give one list of 24. With
                        // exactly 20 items, a third request returns an empty page and the 20 are
                        // delivered then.
                        if(tmpWalletTransactionsList !=null){
                            if(response.body()!=null && response.body().getItems()!=null)
                                tmpWalletTransactionsList.getItems().addAll(response.body().getItems());
                            callback.onNext(tmpWalletTransactionsList);
                            // Cleared after delivery so the next chain starts from an empty list.
                            // The page counter is reset only by a page 1 request.
                            tmpWalletTransactionsList = null;
                        }else callback.onNext(response.body());
                    }

                } else
                    callback.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<WalletTransactionsList> call, Throwable t) {
                // A failure mid-chain leaves the running list in place until the next page 1
                // request clears it.
                callback.onError(t);
            }
        });

    }

    @Override
    public void createWalletSetting(final BaseSubscriber<WalletSetting> callback, WalletSetting walletSetting) {

        // The server's copy of the setting is delivered, not the object passed in.
        apiService.createWalletSetting(walletSetting).enqueue(new Callback<WalletSetting>() {
            @Override
            public void onResponse(Call<WalletSetting> call, Response<WalletSetting> response) {
                if (response.isSuccessful()) {
                    callback.onNext(response.body());
                } else
                    callback.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<WalletSetting> call, Throwable t) {
                callback.onError(t);
            }
        });

    }

    @Override
    public void updateWalletSetting(final BaseSubscriber<WalletSetting> callback, WalletSetting walletSetting) {

        // Update also delivers the server's response body, as create does.
        apiService.updateWalletSetting(walletSetting).enqueue(new Callback<WalletSetting>() {
            @Override
            public void onResponse(Call<WalletSetting> call, Response<WalletSetting> response) {
                if (response.isSuccessful()) {
                    callback.onNext(response.body());
                } else
                    callback.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<WalletSetting> call, Throwable t) {
                callback.onError(t);
            }
        });

    }

    @Override
    public void getWalletSetting(final BaseSubscriber<WalletSetting> callback, String customer) {

        // The setting is fetched per customer. A failed status gives the code and generateError's
        // error only.
        apiService.getWalletSetting(customer).enqueue(new Callback<WalletSetting>() {
            @Override
            public void onResponse(Call<WalletSetting> call, Response<WalletSetting> response) {
                if (response.isSuccessful()) {
                    callback.onNext(response.body());
                } else
                    callback.onError(response.code(), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<WalletSetting> call, Throwable t) {
                callback.onError(t);
            }
        });

    }
}
