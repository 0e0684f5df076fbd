/*
 * Wires the checkout screen's views into fields of a PenaltyCheckoutActivity and sends taps on the
 * pay button and on the payment row to its onPayButtonClicked and onPaymentButtonClicked methods.
 * The two-argument constructor looks up every view under a given root and fails on any view that
 * is missing or of the wrong type. It keeps the two clicked views so unbind can detach their
 * listeners. unbind may run only once after construction: it nulls every bound field on the
 * activity, and a second call throws.
 */
package com.brilerel.ui.penalties.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

public class PenaltyCheckoutActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private PenaltyCheckoutActivity target;

    /**
     * Kept only so unbind can remove the click listener from the pay button view.
     */
    private View view7f090678;
    /**
     * Kept only so unbind can remove the click listener from the payment row view.
     */
    private View view7f090362;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the required lookups below fail.
     */
    public PenaltyCheckoutActivity_ViewBinding(PenaltyCheckoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PenaltyCheckoutActivity_ViewBinding(final PenaltyCheckoutActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call finds the id under source and casts the view to the
        // given class; the quoted text names the field in the error raised if the view is absent
        // or of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvIdentifier = Utils.findRequiredViewAsType(source, R.id.tvIdentifier, "field 'tvIdentifier'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.tvZone = Utils.findRequiredViewAsType(source, R.id.tvZone, "field 'tvZone'", TextView.class);
        target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvPriceTitle, "field 'tvPriceTitle'", TextView.class);
        // Container rows are bound as plain View with no cast, so any view type fits them.
        target.layoutMaxTime = Utils.findRequiredView(source, R.id.layoutMaxTime, "field 'layoutMaxTime'");
        target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tvMaxTime, "field 'tvMaxTime'", TextView.class);
        target.layoutPayDate = Utils.findRequiredView(source, R.id.layoutPayDate, "field 'layoutPayDate'");
        target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tvPayDate, "field 'tvPayDate'", TextView.class);
        target.layoutCostIdentifier = Utils.findRequiredView(source, R.id.layoutCostIdentifier, "field 'layoutCostIdentifier'");
        target.tvCostIdentifier = Utils.findRequiredViewAsType(source, R.id.tvCostIdentifier, "field 'tvCostIdentifier'", TextView.class);
        target.layoutStatus = Utils.findRequiredView(source, R.id.layoutStatus, "field 'layoutStatus'");
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.ivPaymentArrow = Utils.findRequiredView(source, R.id.ivPaymentArrow, "field 'ivPaymentArrow'");
        target.ivPaymentIcon = Utils.findRequiredViewAsType(source, R.id.ivPaymentIcon, "field 'ivPaymentIcon'", ImageView.class);
        target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentTitle, "field 'tvPaymentTitle'", TextView.class);
        target.tvPaymentDescription = Utils.findRequiredViewAsType(source, R.id.tvPaymentDescription, "field 'tvPaymentDescription'", TextView.class);
        // The pay button is looked up once as a plain View and then cast for the field, so a
        // single lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tvPayButton, "field 'tvPayButton' and method 'onPayButtonClicked'");
        target.tvPayButton = Utils.castView(view, R.id.tvPayButton, "field 'tvPayButton'", DesignSystemButton.class);
        view7f090678 = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // next main-thread post, so a quick double tap reaches onPayButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayButtonClicked();
            }
        });
        target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
        target.layoutPenalty = Utils.findRequiredView(source, R.id.layoutPenalty, "field 'layoutPenalty'");
        // layoutPayment has no field on the activity; it is looked up only to attach its click
        // handler.
        view = Utils.findRequiredView(source, R.id.layoutPayment, "method 'onPaymentButtonClicked'");
        view7f090362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PenaltyCheckoutActivity target = this.target;
        // A second unbind fails fast instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the guard above trip on any later call.
        this.target = null;

        target.toolbar = null;
        target.tvIdentifier = null;
        target.tvCity = null;
        target.tvZone = null;
        target.tvVehicle = null;
        target.tvPrice = null;
        target.tvPriceTitle = null;
        target.layoutMaxTime = null;
        target.tvMaxTime = null;
        target.layoutPayDate = null;
        target.tvPayDate = null;
        target.layoutCostIdentifier = null;
        target.tvCostIdentifier = null;
        target.layoutStatus = null;
        target.tvStatus = null;
        target.ivPaymentArrow = null;
        target.ivPaymentIcon = null;
        target.tvPaymentTitle = null;
        target.tvPaymentDescription = null;
        target.tvPayButton = null;
        target.layoutBottom = null;
        target.layoutPenalty = null;

        // The listeners are removed too, so these views no longer hold the anonymous listeners,
        // which reference the activity.
        view7f090678.setOnClickListener(null);
        view7f090678 = null;
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
    }
}
