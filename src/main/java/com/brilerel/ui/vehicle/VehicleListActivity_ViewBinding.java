/*
 * Binds VehicleListActivity's view fields and click handlers from a root view, and clears them
 * again in unbind. The constructor looks up each required view by id, casts it where the field
 * needs a concrete type, and assigns it to the activity's field. Views that carry a click handler
 * are also kept in private fields, so unbind can detach their listeners after the activity's
 * fields are nulled. Each click is forwarded to an activity method through ButterKnife's
 * debouncing listener, which drops rapid repeated clicks. unbind may run only once per instance; a
 * second call throws.
 */
package com.brilerel.ui.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class VehicleListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private VehicleListActivity target;

  /**
   * This and the following View fields hold only the clickable views; some, such as
   * flVehicleBrand, have no matching field on the activity, so this is the only reference unbind
   * can use to remove their listeners.
   */
  private View tvSaveButton;

  private View etVehicleBrand;

  private View flVehicleBrand;

  private View tvAddVehicleButton;

  private View tvAddButton;

  private View tvDetailDeleteButton;

  private View tvDeleteButton;

  private View tvCancelButton;

  public VehicleListActivity_ViewBinding(VehicleListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleListActivity_ViewBinding(final VehicleListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent from the layout,
    // or, for the typed variant, if the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.llDelete = Utils.findRequiredView(source, R.id.llDelete, "field 'llDelete'");
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    // The list field is bound from the id lvDefault rather than an id matching its name, so
    // renaming that layout id means changing this line.
    target.lvVehicles = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvVehicles'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvSaveButton, "field 'tvSaveButton' and method 'onSaveButtonClicked'");
    target.tvSaveButton = view;
    tvSaveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    // The brand field is found once as a plain View to attach the listener, then cast separately
    // to EditText for the activity's typed field.
    view = Utils.findRequiredView(source, R.id.etVehicleBrand, "field 'etVehicleBrand' and method 'onVehicleBrandClicked'");
    target.etVehicleBrand = Utils.castView(view, R.id.etVehicleBrand, "field 'etVehicleBrand'", EditText.class);
    etVehicleBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleBrandClicked();
      }
    });
    target.etVehicleModel = Utils.findRequiredViewAsType(source, R.id.etVehicleModel, "field 'etVehicleModel'", EditText.class);
    target.etVehicleAlias = Utils.findRequiredViewAsType(source, R.id.etVehicleAlias, "field 'etVehicleAlias'", EditText.class);
    target.etVehiclePlate = Utils.findRequiredViewAsType(source, R.id.etVehiclePlate, "field 'etVehiclePlate'", EditText.class);
    target.tvVehicleEnvironmentalBadge = Utils.findRequiredViewAsType(source, R.id.tvVehicleEnvironmentalBadge, "field 'tvVehicleEnvironmentalBadge'", TextView.class);
    target.ivVehicleEnvironmentalBadge = Utils.findRequiredViewAsType(source, R.id.ivVehicleEnvironmentalBadge, "field 'ivVehicleEnvironmentalBadge'", ImageView.class);
    target.lvBrands = Utils.findRequiredViewAsType(source, R.id.lvBrands, "field 'lvBrands'", ListView.class);
    target.etVehicleBrandSearch = Utils.findRequiredViewAsType(source, R.id.etVehicleBrandSearch, "field 'etVehicleBrandSearch'", EditText.class);
    target.layoutVehicleList = Utils.findRequiredView(source, R.id.layoutVehicleList, "field 'layoutVehicleList'");
    target.layoutVehicleDetail = Utils.findRequiredView(source, R.id.layoutVehicleDetail, "field 'layoutVehicleDetail'");
    target.layoutBrandList = Utils.findRequiredView(source, R.id.layoutBrandList, "field 'layoutBrandList'");
    target.tvBrandsListTitle = Utils.findRequiredView(source, R.id.tvBrandsListTitle, "field 'tvBrandsListTitle'");
    target.layoutEnvironmentalBadgeDetail = Utils.findRequiredView(source, R.id.layoutEnvironmentalBadgeDetail, "field 'layoutEnvironmentalBadgeDetail'");
    target.ivEnvironmentalBadgeLogo = Utils.findRequiredViewAsType(source, R.id.ivEnvironmentalBadgeLogo, "field 'ivEnvironmentalBadgeLogo'", ImageView.class);
    target.tvEnvironmentalBadgeDescription = Utils.findRequiredViewAsType(source, R.id.tvEnvironmentalBadgeDescription, "field 'tvEnvironmentalBadgeDescription'", TextView.class);
    // Both the brand EditText and this container call onVehicleBrandClicked, so a tap on either
    // opens the same brand handling.
    view = Utils.findRequiredView(source, R.id.flVehicleBrand, "method 'onVehicleBrandClicked'");
    flVehicleBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleBrandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddVehicleButton, "method 'onAddVehicleButtonClicked'");
    tvAddVehicleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddVehicleButtonClicked();
      }
    });
    // This button and tvAddVehicleButton share onAddVehicleButtonClicked; tvDetailDeleteButton and
    // tvDeleteButton below go to different methods.
    view = Utils.findRequiredView(source, R.id.tvAddButton, "method 'onAddVehicleButtonClicked'");
    tvAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddVehicleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetailDeleteButton, "method 'onDetailDeleteButtonClicked'");
    tvDetailDeleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailDeleteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeleteButton, "method 'onDeleteButtonClicked'");
    tvDeleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelButton, "method 'onCancelButtonClicked'");
    tvCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before anything else, so a repeated
    // call hits the exception instead of clearing twice.
    VehicleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view hierarchy; the order among
    // these assignments does not matter.
    target.toolbar = null;
    target.llEmpty = null;
    target.tvEmpty = null;
    target.llDelete = null;
    target.tvDelete = null;
    target.lvVehicles = null;
    target.tvSaveButton = null;
    target.etVehicleBrand = null;
    target.etVehicleModel = null;
    target.etVehicleAlias = null;
    target.etVehiclePlate = null;
    target.tvVehicleEnvironmentalBadge = null;
    target.ivVehicleEnvironmentalBadge = null;
    target.lvBrands = null;
    target.etVehicleBrandSearch = null;
    target.layoutVehicleList = null;
    target.layoutVehicleDetail = null;
    target.layoutBrandList = null;
    target.tvBrandsListTitle = null;
    target.layoutEnvironmentalBadgeDetail = null;
    target.ivEnvironmentalBadgeLogo = null;
    target.tvEnvironmentalBadgeDescription = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // hold the activity and would keep it reachable from the views.
    tvSaveButton.setOnClickListener(null);
    tvSaveButton = null;
    etVehicleBrand.setOnClickListener(null);
    etVehicleBrand = null;
    flVehicleBrand.setOnClickListener(null);
    flVehicleBrand = null;
    tvAddVehicleButton.setOnClickListener(null);
    tvAddVehicleButton = null;
    tvAddButton.setOnClickListener(null);
    tvAddButton = null;
    tvDetailDeleteButton.setOnClickListener(null);
    tvDetailDeleteButton = null;
    tvDeleteButton.setOnClickListener(null);
    tvDeleteButton = null;
    tvCancelButton.setOnClickListener(null);
    tvCancelButton = null;
  }
}
