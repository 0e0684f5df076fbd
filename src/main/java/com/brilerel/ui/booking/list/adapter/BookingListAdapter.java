/*
 * Binds a list of parking bookings to recycled list rows, each showing the parking, price, code,
 * start and end dates and up to two action buttons. getView reuses one ViewHolder per row view and
 * first resets the buttons to a neutral state. It then picks one of three layouts: active,
 * overstay unpaid, or finished. Each action button reports only the row position to one of the
 * five callbacks passed to the constructor, so the caller maps the position back to its own list.
 */
package com.brilerel.ui.booking.list.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.data.utils.MoneyUtils;
import com.brilerel.domain.entities.api.booking.BookingInfoParking;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.base.BaseAdapter;
import com.brilerel.ui.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class BookingListAdapter extends BaseAdapter {
	//region VARIABLES

	private List<BookingListDetail> items;
	/**
	 * One click callback per row action (detail, modify, navigate, repeat, review); each is called
	 * with the row position only.
	 */
	private BaseActivity.GenericAdapterClickCallback bookingDetailCallback, modifyBookingCallback, mapNavigationCallback, repeatBookingCallback, reviewCallback;

	//endregion

	//region METHODS

	public BookingListAdapter(Context context, List<BookingListDetail> items, BaseActivity.GenericAdapterClickCallback bookingDetailCallback, BaseActivity.GenericAdapterClickCallback modifyBookingCallback, BaseActivity.GenericAdapterClickCallback mapNavigationCallback, BaseActivity.GenericAdapterClickCallback repeatBookingCallback, BaseActivity.GenericAdapterClickCallback reviewCallback){
		// context is not declared here but is used later for colors, inflation and the
		// BaseActivity alert cast.
		this.context = context;
		// The caller's list is stored as given, not copied, so getCount and getItem always read
		// its current contents.
		this.items = items;
		this.bookingDetailCallback = bookingDetailCallback;
		this.modifyBookingCallback = modifyBookingCallback;
		this.mapNavigationCallback = mapNavigationCallback;
		this.repeatBookingCallback = repeatBookingCallback;
		this.reviewCallback = reviewCallback;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public BookingListDetail getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id is just the position, so ids are not stable when the list is reordered.
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		// Inflation happens only for a new row; a recycled row keeps the texts, colors, listeners
		// and visibilities of the booking it showed before, and the code below must overwrite each
		// of them.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.item_list_booking, null);
		}
		// The holder is cached in the view tag, so the findViewById lookups and the capture of the
		// right button's default style run once per inflated view.
		ViewHolder viewHolder = (ViewHolder) view.getTag();

		if (viewHolder == null) {
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		}

		final BookingListDetail bookingListDetail = getItem(position);

		// A booking without an item or parking is not bound at all, and its row is returned with
		// whatever the view last held.
		if (bookingListDetail.getItem() != null && bookingListDetail.getItem().getParking() != null) {
			BookingInfoParking bookingInfoParking = bookingListDetail.getItem().getParking();

			viewHolder.tvParkingName.setText(bookingInfoParking.getName());
			viewHolder.tvParkingAddress.setText(bookingInfoParking.getAddress());
			viewHolder.tvBookingPrice.setText(MoneyUtils.init(bookingListDetail.getTotal().doubleValue(), false).build());
			// The booking code is written before the state branches so the overstay and canceled
			// branches can replace it with a status label.
			viewHolder.tvBookingIdentifier.setText(bookingListDetail.getBookingCode());

			// Each date string is parsed twice from the API format: once for the date part and
			// once for the time part, joined by " - ". If parsing fails, the trace is printed and
			// that date view keeps its previous text.
			try {
				viewHolder.tvBookingStartDate.setText(DateUtils.stringToOtherDateString(bookingListDetail.getStartBookingDate(), DateUtils.getFormatAPI(), DateUtils.getFormat_DD_MM_YYYY()) + " - " + DateUtils.stringToOtherDateString(bookingListDetail.getStartBookingDate(), DateUtils.getFormatAPI(), DateUtils.getFormat_HH_MM()));
				viewHolder.tvBookingEndDate.setText(DateUtils.stringToOtherDateString(bookingListDetail.getEndBookingDate(), DateUtils.getFormatAPI(), DateUtils.getFormat_DD_MM_YYYY()) + " - " + DateUtils.stringToOtherDateString(bookingListDetail.getEndBookingDate(), DateUtils.getFormatAPI(), DateUtils.getFormat_HH_MM()));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			viewHolder.layoutBookingInfo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					BookingListAdapter.this.bookingDetailCallback.onClicked(position);
				}
			});

			// Both buttons start hidden and the right button gets its default style back, because
			// a recycled row may still be greyed out from a non-modifiable booking; each branch
			// below makes visible only the buttons it sets up.
			viewHolder.layoutRightButton.setVisibility(View.GONE);
			viewHolder.layoutLeftButton.setVisibility(View.GONE);
			resetRightButtonStyle(viewHolder);

			// Active bookings always get the navigation button on the left. A booking that is not
			// yet ongoing also gets the edit button on the right, and an ongoing one shows no
			// right button.
			if (bookingListDetail.isActive()){
				setBookingState(viewHolder, true);

				viewHolder.layoutBottom.setVisibility(View.VISIBLE);

				viewHolder.layoutLeftButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BookingListAdapter.this.mapNavigationCallback.onClicked(position);
					}
				});
				viewHolder.ivLeftButton.setImageResource(R.drawable.ic_booking_location);
				viewHolder.tvLeftButton.setText(getLokaliseString(R.string.booking_take_me_there_button));
				viewHolder.layoutLeftButton.setVisibility(View.VISIBLE);

				if (!bookingListDetail.isOngoing()) {
					viewHolder.ivRightButton.setImageResource(R.drawable.ic_booking_edit);
					viewHolder.tvRightButton.setText(getLokaliseString(R.string.booking_modification_button));
					// The icon must be made visible again because the finished-booking branch
					// hides ivRightButton on this same recycled view.
					viewHolder.ivRightButton.setVisibility(View.VISIBLE);
					viewHolder.layoutRightButton.setVisibility(View.VISIBLE);

					// A non-modifiable booking keeps its edit button visible but greyed out;
					// tapping it opens an info alert instead of calling modifyBookingCallback.
					if (bookingListDetail.getModifiable()){
						viewHolder.layoutRightButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								BookingListAdapter.this.modifyBookingCallback.onClicked(position);
							}
						});
					} else {
						viewHolder.tvRightButton.setTextColor(ContextCompat.getColor(context, R.color.gray_3));
						viewHolder.ivRightButton.setColorFilter(ContextCompat.getColor(context, R.color.gray_3));
						viewHolder.layoutRightButton.setBackgroundResource(R.drawable.selector_gray_5_rounded_12);

						viewHolder.layoutRightButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								((BaseActivity)context).showInfoAlert(
										context.getResources().getDrawable(R.drawable.ic_info_fill_circle),
										getLokaliseString(R.string.booking_modification_button),
										getLokaliseString(R.string.BOOKING_NOT_MODIFIABLE_ALERT)
								);
							}
						});
					}
				} else {
					viewHolder.layoutRightButton.setVisibility(View.GONE);
				}
			} else if(bookingListDetail.getState() == BookingListDetail.State.OVERSTAY_PENDING_PAYMENT || bookingListDetail.getState() == BookingListDetail.State.OVERSTAY_REJECTED) {
				setBookingState(viewHolder, true);

				viewHolder.tvBookingIdentifier.setText(String.format("%s: %s", getLokaliseString(R.string.bookings_status_text), getLokaliseString(R.string.bookings_unpaid_status_text)));
				viewHolder.tvBookingIdentifier.setTextColor(ContextCompat.getColor(context, R.color.error));
				viewHolder.tvBookingIdentifier.setBackgroundResource(R.drawable.bg_coral_4_rounded_30);

				viewHolder.layoutBottom.setVisibility(View.GONE);
			} else {
				// Any other state counts as finished: muted colors, a repeat button on the right
				// and, if allowed, a review button on the left.
				setBookingState(viewHolder, false);

				viewHolder.layoutBottom.setVisibility(View.VISIBLE);

				if (bookingListDetail.isAvailableForReview()) {
					viewHolder.layoutLeftButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							BookingListAdapter.this.reviewCallback.onClicked(position);
						}
					});
					viewHolder.ivLeftButton.setImageResource(R.drawable.ic_review_star_full);
					viewHolder.tvLeftButton.setText(getLokaliseString(R.string.bookings_review_button));
					viewHolder.layoutLeftButton.setVisibility(View.VISIBLE);
				}

				viewHolder.layoutRightButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						BookingListAdapter.this.repeatBookingCallback.onClicked(position);
					}
				});

				// This runs after setBookingState(false) so the canceled label's error color and
				// coral background override the muted identifier style.
				if (bookingListDetail.getState() == BookingListDetail.State.CANCELED) {
					viewHolder.tvBookingIdentifier.setText(getLokaliseString(R.string.booking_canceled_title_text));
					viewHolder.tvBookingIdentifier.setTextColor(ContextCompat.getColor(context, R.color.error));
					viewHolder.tvBookingIdentifier.setBackgroundResource(R.drawable.bg_coral_4_rounded_30);
				}

				// The repeat button is text only. Hiding the icon here is why the active branch
				// must set it visible again.
				viewHolder.ivRightButton.setVisibility(View.GONE);
				viewHolder.tvRightButton.setText(getLokaliseString(R.string.bookings_repeat_button));
				viewHolder.layoutRightButton.setVisibility(View.VISIBLE);
			}
		}

		return view;
	}

	/**
	 * Restores the text colors, icon color filter and background captured in the ViewHolder when
	 * it was created, undoing the grey style of the non-modifiable branch.
	 */
	private void resetRightButtonStyle(ViewHolder viewHolder) {
		viewHolder.tvRightButton.setTextColor(viewHolder.rightButtonTextColors);
		viewHolder.ivRightButton.setColorFilter(viewHolder.rightButtonColorFilter);
		viewHolder.layoutRightButton.setBackground(viewHolder.rightButtonBackground);
	}

	/**
	 * Switches the card background, title colors, price color and identifier style between the
	 * active palette (true) and the muted palette (false). Callers that show a custom identifier
	 * label must change it after this call.
	 */
	void setBookingState(ViewHolder viewHolder, boolean isActive){
		if (isActive){
			viewHolder.layoutBookingInfo.setBackgroundResource(R.drawable.selector_active_booking_item_background);

			viewHolder.tvParkingName.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
			viewHolder.tvBookingStartDateTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
			viewHolder.tvBookingEndDateTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
			viewHolder.tvBookingPriceTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_1));

			viewHolder.tvBookingPrice.setTextColor(ContextCompat.getColor(context, R.color.coral_1));
			viewHolder.tvBookingIdentifier.setBackgroundResource(R.drawable.bg_active_booking_identifier);
			viewHolder.tvBookingIdentifier.setTextColor(ContextCompat.getColor(context, R.color.klein));
		} else {
			viewHolder.layoutBookingInfo.setBackgroundResource(R.drawable.selector_booking_item_background);

			viewHolder.tvParkingName.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
			viewHolder.tvBookingStartDateTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
			viewHolder.tvBookingEndDateTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
			viewHolder.tvBookingPriceTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_2));

			viewHolder.tvBookingPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_1));
			viewHolder.tvBookingIdentifier.setBackgroundResource(R.drawable.bg_booking_identifier);
			viewHolder.tvBookingIdentifier.setTextColor(ContextCompat.getColor(context, R.color.gray_2));
		}
	}

	//endregion

	//region VIEWHOLDER

	class ViewHolder {
		TextView tvBookingStartDate, tvBookingEndDate, tvBookingStartDateTitle, tvBookingEndDateTitle, tvBookingPriceTitle, tvBookingPrice, tvParkingName, tvBookingIdentifier, tvParkingAddress, tvLeftButton, tvRightButton;
		ImageView ivLeftButton, ivRightButton;
		View layoutLeftButton, layoutRightButton, layoutBottom, layoutBookingInfo;
		/**
		 * The right button's default appearance, captured before any binding changes it, so
		 * resetRightButtonStyle can restore it on reuse.
		 */
		ColorStateList rightButtonTextColors;
		ColorFilter rightButtonColorFilter;
		Drawable rightButtonBackground;

		public ViewHolder(View view) {
			tvBookingStartDate = (TextView) view.findViewById(R.id.tvBookingStartDate);
			tvBookingEndDate = (TextView) view.findViewById(R.id.tvBookingEndDate);
			tvBookingStartDateTitle = (TextView) view.findViewById(R.id.tvBookingStartDateTitle);
			tvBookingEndDateTitle = (TextView) view.findViewById(R.id.tvBookingEndDateTitle);
			tvBookingPriceTitle = (TextView) view.findViewById(R.id.tvBookingPriceTitle);
			tvBookingPrice = (TextView) view.findViewById(R.id.tvBookingPrice);
			tvParkingName = (TextView) view.findViewById(R.id.tvParkingName);
			tvBookingIdentifier = (TextView) view.findViewById(R.id.tvBookingIdentifier);
			tvParkingAddress = (TextView) view.findViewById(R.id.tvParkingAddress);

			layoutLeftButton = view.findViewById(R.id.layoutLeftButton);
			ivLeftButton = (ImageView) view.findViewById(R.id.ivLeftButton);
			tvLeftButton = (TextView) view.findViewById(R.id.tvLeftButton);

			layoutRightButton = view.findViewById(R.id.layoutRightButton);
			ivRightButton = (ImageView) view.findViewById(R.id.ivRightButton);
			tvRightButton = (TextView) view.findViewById(R.id.tvRightButton);
			// Captured right after lookup, while the view still has its inflated XML style,
			// because later binds may overwrite it.
			rightButtonTextColors = tvRightButton.getTextColors();
			rightButtonColorFilter = ivRightButton.getColorFilter();
			rightButtonBackground = layoutRightButton.getBackground();

			layoutBottom = view.findViewById(R.id.layoutBottom);
			layoutBookingInfo = view.findViewById(R.id.layoutBookingInfo);
		}
	}

	//endregion
}
