/*
 * Turns booking operations into asynchronous Retrofit calls on the injected BookingNextApiService
 * and reports each outcome to a BaseSubscriber. Each method builds its request, often with a JSON
 * body made from alternating key and value arguments through JSonUtils, and then enqueues it. A
 * success status passes either the parsed body or true to onNext. An error status goes to onError
 * with the code and an error built by the inherited helpers, and a transport failure goes to
 * onError with the Throwable. Only the booking list keeps state between calls: the current call, a
 * merged result and a page counter, so it can follow several pages and emit them once as one list.
 */
package com.brilerel.data.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brilerel.data.agreement.api.next.BookingNextApiService;
import com.brilerel.data.utils.JSonUtils;
import com.brilerel.domain.AppConstants;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.booking.BookingOverstayInfo;
import com.brilerel.domain.entities.api.booking.gates.BookingGate;
import com.brilerel.domain.entities.api.parking.ParkingFieldsRequested;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;
import com.brilerel.domain.entities.business.booking.BookingCreation;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingApiClientImp extends BaseApiClientImp implements BookingApiClient {

    /**
     * Retrofit service used by every request in this class; set once in the constructor.
     */
    private BookingNextApiService apiNextService;

    /**
     * Latest booking-list call, whether in flight or finished. It is replaced on every page
     * request, so a new first-page request can cancel whichever page is still running.
     */
    Call<BookingList> bookingListCall;
    /**
     * Items merged across the pages of the current booking-list fetch. It is null when no
     * multi-page fetch is under way, and it is set back to null after being emitted.
     */
    private BookingList tmpBookingList;
    /**
     * Page counter for follow-up requests. This field, not the page argument, decides which page
     * is fetched next and when the four-page limit is reached.
     */
    private int bookingListPage = 1;

    public BookingApiClientImp(BookingNextApiService nextService) {
        this.apiNextService = nextService;
    }

    /**
     * Fetches the user's bookings in pages of AppConstants.ITEM_LIMIT and emits one combined
     * BookingList. A full page triggers a recursive call for the next page until a short page
     * arrives or the counter reaches 4. For example, with every page full, pages 1 to 3 are
     * accumulated, page 4 is appended in the else branch, and the merged four-page list is
     * emitted. Only a request for page 1 resets the shared state, so a fresh fetch has to start
     * with page 1.
     */
    @Override
    public void getBookingList(final BaseSubscriber<BookingList> baseSubscriber, final String userId,
                               final int page, String[] statuses, String filterBy) {

        // Starting over discards any earlier fetch: the last enqueued call is cancelled and the
        // merged list and counter are reset, so pages from an old fetch are not mixed in. A
        // cancelled Retrofit call reports through onFailure, so the old fetch's subscriber
        // receives an error.
        if (page == 1) {
            if (bookingListCall != null && bookingListCall.isExecuted()) {
                bookingListCall.cancel();
            }
            tmpBookingList = null;
            bookingListPage = 1;
        }

        // Every page carries the same language, "detail", statuses and filterBy arguments; only
        // the page number changes between requests.
        bookingListCall = apiNextService.getBookingList(LanguageUtils.getLanguage(),
                userId, page, AppConstants.ITEM_LIMIT, "detail", statuses, filterBy);

        bookingListCall.enqueue(new Callback<BookingList>() {
            @Override
            public void onResponse(Call<BookingList> call, Response<BookingList> response) {
                if (response.isSuccessful()) {
                    //Check if there are pages and no try max 4 pages
                    if (response.body() != null && response.body().getItems() != null && response.body().getItems().size() ==
                            AppConstants.ITEM_LIMIT && bookingListPage < 4) {

                        // The first full page becomes the accumulator and later full pages are
                        // appended to its item list. The object emitted at the end is therefore
                        // the first page's body.
                        if(tmpBookingList == null){
                            tmpBookingList = response.body();
                        }else{
                            tmpBookingList.getItems().addAll(response.body().getItems());
                        }

                        //Call next page
                        bookingListPage++;
                        // Recursion issues the next request from inside this callback, and nothing
                        // is emitted until the chain ends.
                        getBookingList(baseSubscriber, userId, bookingListPage, statuses, filterBy);

                    }else{

                        // A short, empty or fourth page ends the chain. If an accumulator exists,
                        // this page's items are added when present, the merged list is emitted,
                        // and the accumulator is cleared so a later fetch starts fresh. Otherwise
                        // this single page, which may be null, is emitted directly.
                        if(tmpBookingList != null) {
                            if (response.body() != null && response.body().getItems() != null) {
                                tmpBookingList.getItems().addAll(response.body().getItems());
                            }
                            //Return CompleteList
                            baseSubscriber.onNext(tmpBookingList);
                            tmpBookingList = null;
                        }else{
                            baseSubscriber.onNext(response.body());
                        }

                    }
                } else {
                    // An error status on any page stops the chain. The pages collected so far are
                    // not emitted, and tmpBookingList keeps them until the next page-1 request
                    // resets it.
                    baseSubscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<BookingList> call, Throwable t) {
                baseSubscriber.onError(t);
            }
        });
    }

    /**
     * Loads one booking by id, passing the language and a true flag, and emits the parsed detail.
     * Error statuses use the two-argument onError, without getApiError.
     */
    @Override
    public void getBookingDetail(final BaseSubscriber<BookingListDetail> baseSubscriber, String id) {
        apiNextService.getBookingDetail(id, LanguageUtils.getLanguage(), true).enqueue(new Callback<BookingListDetail>() {
            @Override
            public void onResponse(Call<BookingListDetail> call, Response<BookingListDetail> response) {
                if (response.isSuccessful()) {
                    baseSubscriber.onNext(response.body());
                } else {
                    baseSubscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<BookingListDetail> call, Throwable t) {
                baseSubscriber.onError(t);
            }
        });
    }

    /**
     * Builds the creation body from the setup and emits the new booking's id. It fills the item at
     * index 0 of the freshly built BookingCreation, so it depends on that object starting with one
     * item; List.get(0) throws on an empty list. Both dates get ":00" appended, so a value such as
     * "10:30" is sent as "10:30:00".
     */
    @Override
    public void createBooking(final BaseSubscriber<BookingId> subscriber, BookingCreationCallSetup setup) {
        BookingCreation bookingCreation = new BookingCreation();
        bookingCreation.setPreBookingId(setup.getPreBookingId());

        BookingCreation.BookingCreationItem item = bookingCreation.getItem().get(0);
        item.setToken(setup.getToken());
        item.setProductId(setup.getProduct().getId());
        item.setStartDate(setup.getFromDate() + ":00");
        item.setEndDate(setup.getToDate() + ":00");

        //New Booking Fields
        for(ParkingFieldsRequested fieldsRequested : setup.getExtraFields()){
            // Each extra field from the setup is copied onto the item as an id and value pair, in
            // the setup's order.
            item.addFieldRequested(fieldsRequested.getId(), fieldsRequested.getValue());
        }

        Gson gson = new Gson();
        // The entity is serialised to a Gson tree and cast to JsonObject, which holds for an
        // object-like entity. The service receives this tree rather than the entity itself.
        JsonObject bookingJson = (JsonObject) gson.toJsonTree(bookingCreation);

        apiNextService.createBooking(bookingJson).enqueue(new Callback<BookingId>() {
            @Override
            public void onResponse(Call<BookingId> call, Response<BookingId> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    // Error statuses here also pass getApiError(response), so the subscriber gets
                    // the server's error detail as well as the code.
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<BookingId> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Confirms a booking by sending its token and the payment token as a JSON body. Any success
     * status emits true, because the response body is ignored.
     */
    @Override
    public void confirmBooking(final BaseSubscriber<Boolean> subscriber, String id, String token, String paymentToken) {
        apiNextService.confirmBooking(id, JSonUtils.stringListToJsonFormat("token", token,
                        "payment_token", paymentToken)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Cancels a booking by sending its token. Success yields true, and error statuses are reported
     * without getApiError.
     */
    @Override
    public void cancelBooking(final BaseSubscriber<Boolean> subscriber, String id, String token) {
        apiNextService.cancelBooking(id, JSonUtils.stringListToJsonFormat("token", token)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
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

    /**
     * Sends the promo code under the key "coupon_name" and emits true when the server returns a
     * success status.
     */
    @Override
    public void applyPromoCode(final BaseSubscriber<Boolean> subscriber, String id, String promoCode) {
        apiNextService.applyPromoCode(id, JSonUtils.stringListToJsonFormat("coupon_name", promoCode)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Asks for the best pass for a new time window of an existing booking, with the result
     * requested in the "object" form, and emits the parsed passes root.
     */
    @Override
    public void getModificationBestPass(BaseSubscriber<ParkingPassesRoot> subscriber, String id, String bookingToken, String from, String to) {
        apiNextService.getModificationBestPass(id, bookingToken, LanguageUtils.getLanguage(), from, to, "object").enqueue(new Callback<ParkingPassesRoot>() {
            @Override
            public void onResponse(Call<ParkingPassesRoot> call, Response<ParkingPassesRoot> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<ParkingPassesRoot> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Creates a modification of a booking. The outer JSON holds the booking token and an "item"
     * whose value JSonUtils builds from the best-pass token, the new dates, the product, the
     * price, the usable amount sent as "duration", and the previous item id. The returned
     * BookingModification is emitted.
     */
    @Override
    public void createBookingModify(final BaseSubscriber<BookingModification> subscriber, String id, String token, String bestPassToken,
                                    String productId, String from, String to, double price, int useableAmount, String previousBookingItemId) {
        apiNextService.createModify(id, JSonUtils.stringListToJsonFormat("token", token,
                "item", JSonUtils.stringListToJsonFormat("token", bestPassToken,
                        "start_date", from, "end_date", to, "product_id", productId,
                        "price", price, "duration", useableAmount, "previous_item_id", previousBookingItemId))).enqueue(new Callback<BookingModification>() {
            @Override
            public void onResponse(Call<BookingModification> call, Response<BookingModification> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<BookingModification> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Confirms a modification by sending its token, the payment transaction token and the id of
     * the booking it replaces, then emits the id the server returns.
     */
    @Override
    public void confirmBookingModify(final BaseSubscriber<BookingId> subscriber, String id, String token, String previousBookingId, String paymentTransactionToken) {
        apiNextService.confirmModify(id, JSonUtils.stringListToJsonFormat("token", token,
                "payment_transaction_token", paymentTransactionToken, "previous_booking_id", previousBookingId)).enqueue(new Callback<BookingId>() {
            @Override
            public void onResponse(Call<BookingId> call, Response<BookingId> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<BookingId> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Lists the gates of a booking, passing its id and token to the service. Error statuses omit
     * getApiError.
     */
    @Override
    public void getBookingGates(final BaseSubscriber<List<BookingGate>> subscriber, String id, String token) {
        apiNextService.getBookingGates(id, token).enqueue(new Callback<List<BookingGate>>() {
            @Override
            public void onResponse(Call<List<BookingGate>> call, Response<List<BookingGate>> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<List<BookingGate>> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Sends the given gate action for one gate of a booking. The token goes under "booking_token"
     * here, not "token", and success emits true.
     */
    @Override
    public void sendBookingGateAction(final BaseSubscriber<Boolean> subscriber, String id, String gateId,
                                      String token, String gateAction) {
        apiNextService.sendBookingGateAction(id, JSonUtils.stringListToJsonFormat("booking_token", token,
                "gate_id", gateId, "action", gateAction)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Requests overstay information for a booking and emits it. The body carries only the booking
     * token.
     */
    @Override
    public void createOverstay(final BaseSubscriber<BookingOverstayInfo> subscriber, String id, String bookingToken) {
        apiNextService.createOverstay(id, JSonUtils.stringListToJsonFormat("booking_token", bookingToken)).enqueue(new Callback<BookingOverstayInfo>() {
            @Override
            public void onResponse(Call<BookingOverstayInfo> call, Response<BookingOverstayInfo> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<BookingOverstayInfo> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Confirms an overstay by sending the booking token, the payment token and the overstay
     * booking id, and emits true on success.
     */
    @Override
    public void confirmOverstay(final BaseSubscriber<Boolean> subscriber, String id, String overstayBookingId, String bookingToken, String paymentToken) {
        apiNextService.confirmOverstay(id, JSonUtils.stringListToJsonFormat("booking_token", bookingToken,
                "payment_token", paymentToken, "overstay_booking", overstayBookingId)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Creates a pre-booking from a chosen pass and emits the id the server returns. Numeric pass
     * values are turned into strings with Double.toString before going into the body, so a price
     * of 12.5 is sent as "12.5" and 10 as "10.0". The current language is sent as "locale".
     */
    @Override
    public void createPreBooking(final BaseSubscriber<BookingId> subscriber, String parkingId, ParkingPass pass, String vehicleTypeId) {
        apiNextService.createPreBooking(JSonUtils.stringListToJsonFormat("administration_fee", Double.toString(pass.getAdministrationFee()),
                "start_date", pass.getPassFrom(), "end_date", pass.getPassTo(), "parking_id", parkingId,
                "price", Double.toString(pass.getPrice()), "product_id", pass.getId(),
                "total_price", Double.toString(pass.getTotal()), "vat_percent", Double.toString(pass.getVatPercent()),
                "possible_paypal_fee", Double.toString(pass.getPaypalFee()),
                "administration_fee_pricing_model", pass.getAdministrationFeePricingModel(),
                "vehicle_type_id", vehicleTypeId, "locale", LanguageUtils.getLanguage()))
                .enqueue(new Callback<BookingId>() {
                    @Override
                    public void onResponse(Call<BookingId> call, Response<BookingId> response) {
                        if (response.isSuccessful()) {
                            subscriber.onNext(response.body());
                        } else {
                            subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingId> call, Throwable t) {
                        subscriber.onError(t);
                    }
                });
    }
}
