/*
 * Wraps the layout R.layout.activity_mine_setting: it inflates a view tree or accepts one already
 * inflated, finds thirty required children by id, and exposes them as final public fields. Control
 * runs inflate, then bind, then the private constructor. bind is the single place that checks the
 * tree, and it stops with a NullPointerException naming the first absent id. The included top bar
 * is held as its own CommonTopBarBinding rather than as a raw View, and all fields are final, so
 * one instance stays tied to the tree it was built from.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView businessCooperation;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final ImageView clearCacheIcon;

  /**
   * Holds the binding of the included top bar, not the View itself; the bar's views are reached
   * through this nested binding.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final ImageView contactService;

  @NonNull
  public final TextView disableAccountApply;

  @NonNull
  public final TextView disableAccountApply2;

  @NonNull
  public final RelativeLayout gotoAboutLanlenex;

  @NonNull
  public final RelativeLayout gotoTermsOfService;

  @NonNull
  public final RelativeLayout gov;

  @NonNull
  public final TextView gov1TextView;

  @NonNull
  public final TextView gov2TextView;

  @NonNull
  public final TextView gov3TextView;

  @NonNull
  public final RelativeLayout helpSetting;

  @NonNull
  public final RelativeLayout infoCollectionLayout;

  @NonNull
  public final RelativeLayout infoCollectionPersonalLayout;

  @NonNull
  public final RelativeLayout infoCollectionThirdLayout;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ImageView memberInfo;

  @NonNull
  public final RelativeLayout privacySetting;

  @NonNull
  public final ImageView schedulePickup;

  @NonNull
  public final RelativeLayout settingBuyStep;

  @NonNull
  public final RelativeLayout settingLanlenexCarry;

  @NonNull
  public final RelativeLayout settingMemberInfo;

  @NonNull
  public final RelativeLayout settingShippingAddress;

  @NonNull
  public final ImageView shippingAddress;

  @NonNull
  public final ImageView shippingProcess;

  @NonNull
  public final ImageView termsService;

  @NonNull
  public final RelativeLayout twMyAbout;

  @NonNull
  public final RelativeLayout twMyBusiness;

  /**
   * Private so that only bind can build an instance once all lookups pass. The parameter order
   * must match the argument order of the call at the end of bind: many parameters share a type, so
   * a swap would compile but wire the wrong view to a field.
   */
  private ActivityMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView businessCooperation, @NonNull RelativeLayout clearCache,
      @NonNull ImageView clearCacheIcon, @NonNull CommonTopBarBinding commonTopBar,
      @NonNull ImageView contactService, @NonNull TextView disableAccountApply,
      @NonNull TextView disableAccountApply2, @NonNull RelativeLayout gotoAboutLanlenex,
      @NonNull RelativeLayout gotoTermsOfService, @NonNull RelativeLayout gov,
      @NonNull TextView gov1TextView, @NonNull TextView gov2TextView, @NonNull TextView gov3TextView,
      @NonNull RelativeLayout helpSetting, @NonNull RelativeLayout infoCollectionLayout,
      @NonNull RelativeLayout infoCollectionPersonalLayout,
      @NonNull RelativeLayout infoCollectionThirdLayout, @NonNull Button logoutButton,
      @NonNull ImageView memberInfo, @NonNull RelativeLayout privacySetting,
      @NonNull ImageView schedulePickup, @NonNull RelativeLayout settingBuyStep,
      @NonNull RelativeLayout settingLanlenexCarry, @NonNull RelativeLayout settingMemberInfo,
      @NonNull RelativeLayout settingShippingAddress, @NonNull ImageView shippingAddress,
      @NonNull ImageView shippingProcess, @NonNull ImageView termsService,
      @NonNull RelativeLayout twMyAbout, @NonNull RelativeLayout twMyBusiness) {
    this.rootView = rootView;
    this.businessCooperation = businessCooperation;
    this.clearCache = clearCache;
    this.clearCacheIcon = clearCacheIcon;
    this.commonTopBar = commonTopBar;
    this.contactService = contactService;
    this.disableAccountApply = disableAccountApply;
    this.disableAccountApply2 = disableAccountApply2;
    this.gotoAboutLanlenex = gotoAboutLanlenex;
    this.gotoTermsOfService = gotoTermsOfService;
    this.gov = gov;
    this.gov1TextView = gov1TextView;
    this.gov2TextView = gov2TextView;
    this.gov3TextView = gov3TextView;
    this.helpSetting = helpSetting;
    this.infoCollectionLayout = infoCollectionLayout;
    this.infoCollectionPersonalLayout = infoCollectionPersonalLayout;
    this.infoCollectionThirdLayout = infoCollectionThirdLayout;
    this.logoutButton = logoutButton;
    this.memberInfo = memberInfo;
    this.privacySetting = privacySetting;
    this.schedulePickup = schedulePickup;
    this.settingBuyStep = settingBuyStep;
    this.settingLanlenexCarry = settingLanlenexCarry;
    this.settingMemberInfo = settingMemberInfo;
    this.settingShippingAddress = settingShippingAddress;
    this.shippingAddress = shippingAddress;
    this.shippingProcess = shippingProcess;
    this.termsService = termsService;
    this.twMyAbout = twMyAbout;
    this.twMyBusiness = twMyBusiness;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated detached, so the layout_width and layout_height set
   * on the root element in the XML produce no LayoutParams until something adds it to a parent.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when a parent is given. The parent still
    // supplies LayoutParams for the root, and attaching is done by hand below. This way the
    // returned view is the inflated layout and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    // Attaching happens before bind, so if bind throws for an absent view, the root is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, checks it and returns a binding. It throws
   * NullPointerException on the first absent id, and ClassCastException if the root is not a
   * LinearLayout or a child has an unexpected type.
   */
  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single error exit. Every failed lookup breaks out of it with id
    // still set to the id that failed, and only the final return leaves the block normally.
    missingId: {
      // Lookups run in a fixed alphabetical id order and stop at the first miss, so only one
      // absent id is reported per call; after fixing it, a second run may report the next.
      id = R.id.business_cooperation;
      // findChildViewById returns null rather than throwing when no child of rootView carries the
      // id, and that null is what triggers the break below.
      ImageView businessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (businessCooperation == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      RelativeLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.clear_cache_icon;
      ImageView clearCacheIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheIcon == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      // Typed as a plain View because the include's root type belongs to the nested layout; it is
      // converted in the next step.
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the outer lookups, so anything it throws
      // surfaces before the later ids in this method are checked.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.contact_service;
      ImageView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.disable_account_apply;
      TextView disableAccountApply = ViewBindings.findChildViewById(rootView, id);
      if (disableAccountApply == null) {
        break missingId;
      }

      id = R.id.disable_account_apply2;
      TextView disableAccountApply2 = ViewBindings.findChildViewById(rootView, id);
      if (disableAccountApply2 == null) {
        break missingId;
      }

      id = R.id.goto_about_lanlenex;
      RelativeLayout gotoAboutLanlenex = ViewBindings.findChildViewById(rootView, id);
      if (gotoAboutLanlenex == null) {
        break missingId;
      }

      id = R.id.goto_terms_of_service;
      RelativeLayout gotoTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (gotoTermsOfService == null) {
        break missingId;
      }

      id = R.id.gov;
      RelativeLayout gov = ViewBindings.findChildViewById(rootView, id);
      if (gov == null) {
        break missingId;
      }

      id = R.id.gov1TextView;
      TextView gov1TextView = ViewBindings.findChildViewById(rootView, id);
      if (gov1TextView == null) {
        break missingId;
      }

      id = R.id.gov2TextView;
      TextView gov2TextView = ViewBindings.findChildViewById(rootView, id);
      if (gov2TextView == null) {
        break missingId;
      }

      id = R.id.gov3TextView;
      TextView gov3TextView = ViewBindings.findChildViewById(rootView, id);
      if (gov3TextView == null) {
        break missingId;
      }

      id = R.id.help_setting;
      RelativeLayout helpSetting = ViewBindings.findChildViewById(rootView, id);
      if (helpSetting == null) {
        break missingId;
      }

      id = R.id.info_collection_Layout;
      RelativeLayout infoCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoCollectionLayout == null) {
        break missingId;
      }

      id = R.id.info_collection_personal_layout;
      RelativeLayout infoCollectionPersonalLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoCollectionPersonalLayout == null) {
        break missingId;
      }

      id = R.id.info_collection_third_layout;
      RelativeLayout infoCollectionThirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoCollectionThirdLayout == null) {
        break missingId;
      }

      id = R.id.logout_button;
      // The generic lookup casts at the assignment, so a view with this id that is not a Button
      // throws ClassCastException here, not the missing-id NullPointerException.
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.member_info;
      ImageView memberInfo = ViewBindings.findChildViewById(rootView, id);
      if (memberInfo == null) {
        break missingId;
      }

      id = R.id.privacy_setting;
      RelativeLayout privacySetting = ViewBindings.findChildViewById(rootView, id);
      if (privacySetting == null) {
        break missingId;
      }

      id = R.id.schedule_pickup;
      ImageView schedulePickup = ViewBindings.findChildViewById(rootView, id);
      if (schedulePickup == null) {
        break missingId;
      }

      id = R.id.setting_buy_step;
      RelativeLayout settingBuyStep = ViewBindings.findChildViewById(rootView, id);
      if (settingBuyStep == null) {
        break missingId;
      }

      id = R.id.setting_lanlenex_carry;
      RelativeLayout settingLanlenexCarry = ViewBindings.findChildViewById(rootView, id);
      if (settingLanlenexCarry == null) {
        break missingId;
      }

      id = R.id.setting_member_info;
      RelativeLayout settingMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingMemberInfo == null) {
        break missingId;
      }

      id = R.id.setting_shipping_address;
      RelativeLayout settingShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (settingShippingAddress == null) {
        break missingId;
      }

      id = R.id.shipping_address;
      ImageView shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.shipping_process;
      ImageView shippingProcess = ViewBindings.findChildViewById(rootView, id);
      if (shippingProcess == null) {
        break missingId;
      }

      id = R.id.terms_service;
      ImageView termsService = ViewBindings.findChildViewById(rootView, id);
      if (termsService == null) {
        break missingId;
      }

      id = R.id.tw_my_about;
      RelativeLayout twMyAbout = ViewBindings.findChildViewById(rootView, id);
      if (twMyAbout == null) {
        break missingId;
      }

      id = R.id.tw_my_business;
      RelativeLayout twMyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (twMyBusiness == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The cast of the root to LinearLayout comes
      // last, so a root of another type fails only after every child was found.
      return new ActivityMineSettingBinding((LinearLayout) rootView, businessCooperation,
          clearCache, clearCacheIcon, binding_commonTopBar, contactService, disableAccountApply,
          disableAccountApply2, gotoAboutLanlenex, gotoTermsOfService, gov, gov1TextView, gov2TextView,
          gov3TextView, helpSetting, infoCollectionLayout, infoCollectionPersonalLayout,
          infoCollectionThirdLayout, logoutButton, memberInfo, privacySetting, schedulePickup,
          settingBuyStep, settingLanlenexCarry, settingMemberInfo, settingShippingAddress,
          shippingAddress, shippingProcess, termsService, twMyAbout, twMyBusiness);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if
    // clear_cache_icon were absent, the name would end in id/clear_cache_icon, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract; a caller that wants a soft check must catch the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
