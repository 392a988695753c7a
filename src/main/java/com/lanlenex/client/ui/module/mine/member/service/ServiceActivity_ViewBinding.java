/*
 * Connects ServiceActivity to its layout: finds the title, the four tab layouts, the pointer
 * images and the pager, and stores them in the activity's fields. It also routes clicks on the
 * four tabs and the back arrow to onViewClicked. Each clickable view is kept in its own field so
 * unbind can detach its listener; unbind nulls every bound field and refuses to run twice.
 */
package com.lanlenex.client.ui.module.mine.member.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  private View view2131297190;

  private View view2131297189;

  private View view2131297192;

  private View view2131297193;

  private View view2131296952;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    // The window's decor view serves as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // A view bound both as a field and for clicks is looked up once and then cast to the field
    // type; the description is used in the error if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.member_exclusive, "field 'memberExclusive' and method 'onViewClicked'");
    target.memberExclusive = Utils.castView(view, R.id.member_exclusive, "field 'memberExclusive'", LinearLayout.class);
    view2131297190 = view;
    // The listener passes the tapped view on, so onViewClicked can tell the tabs apart by id;
    // callOnClick from the activity goes through this same path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_birthday, "field 'memberBirthday' and method 'onViewClicked'");
    target.memberBirthday = Utils.castView(view, R.id.member_birthday, "field 'memberBirthday'", LinearLayout.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_stored_value, "field 'memberStoredValue' and method 'onViewClicked'");
    target.memberStoredValue = Utils.castView(view, R.id.member_stored_value, "field 'memberStoredValue'", LinearLayout.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_upgrade, "field 'memberUpgrade' and method 'onViewClicked'");
    target.memberUpgrade = Utils.castView(view, R.id.member_upgrade, "field 'memberUpgrade'", LinearLayout.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so they are only looked up and cast.
    target.pointerLine = Utils.findRequiredViewAsType(source, R.id.pointer_line, "field 'pointerLine'", ImageView.class);
    target.pointer = Utils.findRequiredViewAsType(source, R.id.pointer, "field 'pointer'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back arrow has no field in the activity; only its listener is attached, and the view is
    // remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // After a first unbind target is null, so a repeat call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.memberExclusive = null;
    target.memberBirthday = null;
    target.memberStoredValue = null;
    target.memberUpgrade = null;
    target.pointerLine = null;
    target.pointer = null;
    target.viewPager = null;

    // Clearing the listeners drops the references they hold to the activity.
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
