/*
 * Wires an AddressRecyclerAdapter.ViewHolder to its row layout. The constructor looks up the four
 * text views and stores them in the holder's fields. It then attaches click listeners to the
 * delete, edit and whole-row layouts, which call the holder's deleteAddress, editAddress and
 * selectAddress. The clickable views are kept in fields so that unbind can later detach those
 * listeners and drop every reference; after that the binding cannot be used again.
 */
package com.lanlenex.client.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class AddressRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressRecyclerAdapter.ViewHolder target;

  private View view2131297068;

  private View view2131297071;

  private View view2131297080;

  @UiThread
  public AddressRecyclerAdapter$ViewHolder_ViewBinding(final AddressRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from the row or belongs to a view of another type, so a layout change shows up here at bind
    // time.
    target.mConsignee = Utils.findRequiredViewAsType(source, R.id.text_view_consignee, "field 'mConsignee'", TextView.class);
    target.mAuth = Utils.findRequiredViewAsType(source, R.id.text_view_auth, "field 'mAuth'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.text_view_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.text_view_address, "field 'mAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_delete, "method 'deleteAddress'");
    view2131297068 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap cannot delete or open an address twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_edit, "method 'editAddress'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'selectAddress'");
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressRecyclerAdapter.ViewHolder target = this.target;
    // The target is read into a local and cleared before anything else, so a second unbind call
    // fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsignee = null;
    target.mAuth = null;
    target.mPhone = null;
    target.mAddress = null;

    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
  }
}
