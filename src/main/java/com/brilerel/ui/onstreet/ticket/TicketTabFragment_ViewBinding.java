/*
 * Binds TicketTabFragment's list, empty layout and two empty-state text views from a given root
 * view, and nulls those fields again in unbind. The constructor must run first, and unbind may run
 * only once.
 */
package com.brilerel.ui.onstreet.ticket;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class TicketTabFragment_ViewBinding implements Unbinder {
  private TicketTabFragment target;

  public TicketTabFragment_ViewBinding(TicketTabFragment target, View source) {
    this.target = target;

    target.lvTicket = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvTicket'", ListView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvEmptySubtitle = Utils.findRequiredViewAsType(source, R.id.tvEmptySubtitle, "field 'tvEmptySubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketTabFragment target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw instead of
    // proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTicket = null;
    target.layoutEmpty = null;
    target.tvEmpty = null;
    target.tvEmptySubtitle = null;
  }
}
