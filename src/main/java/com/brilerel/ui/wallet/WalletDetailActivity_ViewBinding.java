/*
 * Binds WalletDetailActivity's views by resource id into the activity's fields and attaches
 * listeners that forward clicks and switch changes to the activity's handler methods. The
 * constructor does all binding in one pass. unbind undoes it by nulling the activity's fields and
 * detaching every listener, and it may run only once. Views that only carry a handler, or whose
 * activity field is cleared first, are also kept in this object's own fields so unbind can still
 * reach them.
 */
package com.brilerel.ui.wallet;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brilerel.R;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import me.crosswall.lib.coverflow.core.PagerContainer;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class WalletDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private WalletDetailActivity target;

  /**
   * Each of the following view fields keeps its own reference to a view that has a listener.
   * unbind nulls the activity's fields before it removes listeners, so these copies are the only
   * way left to reach the views.
   */
  private View tvAutoRechargeConfirmButtonView;

  private View tvAddButtonView;

  private View layoutExistingPaymentView;

  private View tvRechargeButtonView;

  private View tvRechargeSuccessButtonView;

  private View swAutoRechargeView;

  private View ivDecreaseAutoRechargeView;

  private View ivIncreaseAutoRechargeView;

  /**
   * The two arrow buttons, the cancel button, the add-payment button and the three layout buttons
   * have no activity field at all, so these fields are their only stored reference.
   */
  private View btLeftArrowView;

  private View btRightArrowView;

  private View tvCancelButtonView;

  private View tvAddPaymentButtonView;

  private View layoutManualRechargeButtonView;

  private View layoutAutoRechargeButtonView;

  private View layoutTransactionsButtonView;

  /**
   * Uses the window's decor view as the lookup root. The activity's content must already be set,
   * or every required lookup fails.
   */
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string that appears in the error raised when the id is
   * missing from source or the view has the wrong type, so binding stops at the first missing
   * view.
   */
  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pagerContainer = Utils.findRequiredViewAsType(source, R.id.pagerContainer, "field 'pagerContainer'", PagerContainer.class);
    // Fields bound with findRequiredView are stored as plain View with no type check, unlike the
    // findRequiredViewAsType lookups that also verify the class.
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.layoutRecharge = Utils.findRequiredView(source, R.id.layoutRecharge, "field 'layoutRecharge'");
    target.llRechargeConfirmation = Utils.findRequiredView(source, R.id.llRechargeConfirmation, "field 'llRechargeConfirmation'");
    target.llRechargeSuccess = Utils.findRequiredView(source, R.id.llRechargeSuccess, "field 'llRechargeSuccess'");
    target.layoutTransactionsList = Utils.findRequiredView(source, R.id.layoutTransactionsList, "field 'layoutTransactionsList'");
    target.layoutAutoRecharge = Utils.findRequiredView(source, R.id.layoutAutoRecharge, "field 'layoutAutoRecharge'");
    target.spAutoRecharge = Utils.findRequiredView(source, R.id.spAutoRecharge, "field 'spAutoRecharge'");
    // The local view variable is reused for every view that gets a listener. Its description names
    // both the field and the handler so an error points at either.
    view = Utils.findRequiredView(source, R.id.tvAutoRechargeConfirmButton, "field 'tvAutoRechargeConfirmButton' and method 'onAutoRechargeConfirmButtonClicked'");
    // castView checks the already found view against TextView, so one lookup serves both the field
    // and the listener.
    target.tvAutoRechargeConfirmButton = Utils.castView(view, R.id.tvAutoRechargeConfirmButton, "field 'tvAutoRechargeConfirmButton'", TextView.class);
    tvAutoRechargeConfirmButtonView = view;
    // The library's debouncing listener drops a click that arrives before the re-enable posted by
    // the previous click has run. That gate is shared by all such listeners, so two taps within
    // the same frame fire only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoRechargeConfirmButtonClicked();
      }
    });
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.lvTransactions = Utils.findRequiredViewAsType(source, R.id.lvTransactions, "field 'lvTransactions'", ExpandableStickyListHeadersListView.class);
    target.layoutTransactionsEmpty = Utils.findRequiredView(source, R.id.layoutTransactionsEmpty, "field 'layoutTransactionsEmpty'");
    target.ivLeftArrow = Utils.findRequiredView(source, R.id.ivLeftArrow, "field 'ivLeftArrow'");
    target.ivRightArrow = Utils.findRequiredView(source, R.id.ivRightArrow, "field 'ivRightArrow'");
    view = Utils.findRequiredView(source, R.id.tvAddButton, "field 'tvAddButton' and method 'onAddFundButtonClicked'");
    // Kept as a plain View because only clicks and visibility are needed, with no TextView cast.
    target.tvAddButton = view;
    tvAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFundButtonClicked();
      }
    });
    // The existing-payment layout acts as a button that changes the wallet's payment method.
    view = Utils.findRequiredView(source, R.id.layoutExistingPayment, "field 'layoutExistingPayment' and method 'onChangeWalletPaymentButtonClicked'");
    target.layoutExistingPayment = view;
    layoutExistingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeWalletPaymentButtonClicked();
      }
    });
    target.layoutEmptyPayment = Utils.findRequiredView(source, R.id.layoutEmptyPayment, "field 'layoutEmptyPayment'");
    target.ivPaymentIcon = Utils.findRequiredViewAsType(source, R.id.ivPaymentIcon, "field 'ivPaymentIcon'", ImageView.class);
    target.ivPaymentArrow = Utils.findRequiredViewAsType(source, R.id.ivPaymentArrow, "field 'ivPaymentArrow'", ImageView.class);
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvPaymentTitle, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentDescription = Utils.findRequiredViewAsType(source, R.id.tvPaymentDescription, "field 'tvPaymentDescription'", TextView.class);
    target.tvWalletTitle = Utils.findRequiredViewAsType(source, R.id.tvWalletTitle, "field 'tvWalletTitle'", TextView.class);
    target.tvWalletAmount = Utils.findRequiredViewAsType(source, R.id.tvWalletAmount, "field 'tvWalletAmount'", TextView.class);
    target.tvRechargeText = Utils.findRequiredViewAsType(source, R.id.tvRechargeText, "field 'tvRechargeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRechargeButton, "field 'tvRechargeButton' and method 'onRechargeConfirmButtonClicked'");
    // The recharge button is cast to the design-system button type, so a layout using another
    // widget for this id fails at bind time.
    target.tvRechargeButton = Utils.castView(view, R.id.tvRechargeButton, "field 'tvRechargeButton'", DesignSystemButton.class);
    tvRechargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeConfirmButtonClicked();
      }
    });
    target.tvRechargeSuccessText = Utils.findRequiredViewAsType(source, R.id.tvRechargeSuccessText, "field 'tvRechargeSuccessText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRechargeSuccessButton, "field 'tvRechargeSuccessButton' and method 'onRechargeSuccessButtonClicked'");
    target.tvRechargeSuccessButton = Utils.castView(view, R.id.tvRechargeSuccessButton, "field 'tvRechargeSuccessButton'", DesignSystemButton.class);
    tvRechargeSuccessButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeSuccessButtonClicked();
      }
    });
    // Wired with a checked-change listener rather than a click listener, so it is not debounced.
    view = Utils.findRequiredView(source, R.id.swAutoRecharge, "field 'swAutoRecharge' and method 'onAutoRechargeSwitchClicked'");
    target.swAutoRecharge = Utils.castView(view, R.id.swAutoRecharge, "field 'swAutoRecharge'", SwitchCompat.class);
    swAutoRechargeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state in p1 is dropped, so the handler must read swAutoRecharge itself.
        // The listener also fires when code calls setChecked with a different state, not just on
        // user taps.
        target.onAutoRechargeSwitchClicked();
      }
    });
    target.tvAmountAutoRecharge = Utils.findRequiredViewAsType(source, R.id.tvAmountAutoRecharge, "field 'tvAmountAutoRecharge'", TextView.class);
    target.tvAutoRechargeButton = Utils.findRequiredViewAsType(source, R.id.tvAutoRechargeButton, "field 'tvAutoRechargeButton'", TextView.class);
    // The decrease and increase controls are stored as plain View; only their clicks matter.
    view = Utils.findRequiredView(source, R.id.ivDecreaseAutoRecharge, "field 'ivDecreaseAutoRecharge' and method 'onDecreaseAutoRechargeButtonClicked'");
    target.ivDecreaseAutoRecharge = view;
    ivDecreaseAutoRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecreaseAutoRechargeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIncreaseAutoRecharge, "field 'ivIncreaseAutoRecharge' and method 'onIncreaseAutoRechargeButtonClicked'");
    target.ivIncreaseAutoRecharge = view;
    ivIncreaseAutoRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncreaseAutoRechargeButtonClicked();
      }
    });
    // Bound with no listener, so it needs no reference of its own.
    target.autoRechargeDisable = Utils.findRequiredView(source, R.id.autoRechargeDisable, "field 'autoRechargeDisable'");
    // Method-only binding: the description names just the handler because no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.btLeftArrow, "method 'onLeftArrowClicked'");
    btLeftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftArrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btRightArrow, "method 'onRightArrowClicked'");
    btRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightArrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelButton, "method 'onRechargeCancelButtonClicked'");
    tvCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddPaymentButton, "method 'onAddWalletPaymentButtonClicked'");
    tvAddPaymentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWalletPaymentButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutManualRechargeButton, "method 'onManualRechargeButtonClicked'");
    layoutManualRechargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManualRechargeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAutoRechargeButton, "method 'onAutoRechargeButtonClicked'");
    layoutAutoRechargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoRechargeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTransactionsButton, "method 'onTransactionsButtonClicked'");
    layoutTransactionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransactionsButtonClicked();
      }
    });
  }

  /**
   * Must be called once, and before the activity is discarded, so its views and listeners release
   * the activity.
   */
  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before any other work, so a second
    // call, even one that interrupts this one, sees null and throws.
    WalletDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views that belong to a destroyed
    // layout; all these fields are null after this point.
    target.toolbar = null;
    target.pagerContainer = null;
    target.layoutInfo = null;
    target.layoutRecharge = null;
    target.llRechargeConfirmation = null;
    target.llRechargeSuccess = null;
    target.layoutTransactionsList = null;
    target.layoutAutoRecharge = null;
    target.spAutoRecharge = null;
    target.tvAutoRechargeConfirmButton = null;
    target.animationView = null;
    target.lvTransactions = null;
    target.layoutTransactionsEmpty = null;
    target.ivLeftArrow = null;
    target.ivRightArrow = null;
    target.tvAddButton = null;
    target.layoutExistingPayment = null;
    target.layoutEmptyPayment = null;
    target.ivPaymentIcon = null;
    target.ivPaymentArrow = null;
    target.tvPaymentTitle = null;
    target.tvPaymentDescription = null;
    target.tvWalletTitle = null;
    target.tvWalletAmount = null;
    target.tvRechargeText = null;
    target.tvRechargeButton = null;
    target.tvRechargeSuccessText = null;
    target.tvRechargeSuccessButton = null;
    target.swAutoRecharge = null;
    target.tvAmountAutoRecharge = null;
    target.tvAutoRechargeButton = null;
    target.ivDecreaseAutoRecharge = null;
    target.ivIncreaseAutoRecharge = null;
    target.autoRechargeDisable = null;

    // Each anonymous listener holds the final target, so removing it keeps a view that lives on
    // elsewhere from keeping the activity alive. These reads rely on the constructor having set
    // every field, which it does or else it throws.
    tvAutoRechargeConfirmButtonView.setOnClickListener(null);
    tvAutoRechargeConfirmButtonView = null;
    tvAddButtonView.setOnClickListener(null);
    tvAddButtonView = null;
    layoutExistingPaymentView.setOnClickListener(null);
    layoutExistingPaymentView = null;
    tvRechargeButtonView.setOnClickListener(null);
    tvRechargeButtonView = null;
    tvRechargeSuccessButtonView.setOnClickListener(null);
    tvRechargeSuccessButtonView = null;
    ((CompoundButton) swAutoRechargeView).setOnCheckedChangeListener(null);
    swAutoRechargeView = null;
    ivDecreaseAutoRechargeView.setOnClickListener(null);
    ivDecreaseAutoRechargeView = null;
    ivIncreaseAutoRechargeView.setOnClickListener(null);
    ivIncreaseAutoRechargeView = null;
    btLeftArrowView.setOnClickListener(null);
    btLeftArrowView = null;
    btRightArrowView.setOnClickListener(null);
    btRightArrowView = null;
    tvCancelButtonView.setOnClickListener(null);
    tvCancelButtonView = null;
    tvAddPaymentButtonView.setOnClickListener(null);
    tvAddPaymentButtonView = null;
    layoutManualRechargeButtonView.setOnClickListener(null);
    layoutManualRechargeButtonView = null;
    layoutAutoRechargeButtonView.setOnClickListener(null);
    layoutAutoRechargeButtonView = null;
    // After the last listener is removed, this object keeps no reference to the activity or any of
    // its views.
    layoutTransactionsButtonView.setOnClickListener(null);
    layoutTransactionsButtonView = null;
  }
}
