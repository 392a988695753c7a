/*
 * Wraps the inflated shopping-categories layout so callers reach its root LinearLayout and eight
 * TextViews through final fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind looks up each view by id, then either builds the instance through the private constructor
 * or throws with the first missing id. Fields are set once at construction and never change, so a
 * binding stays tied to the one view tree it was bound to.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class FragmentShoppingCategoriesButtonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartSupplies;

  @NonNull
  public final TextView dollToy;

  @NonNull
  public final TextView homeLife;

  @NonNull
  public final TextView mensClothing;

  @NonNull
  public final TextView mensShoes;

  @NonNull
  public final TextView soprtsFitness;

  @NonNull
  public final TextView womensClothing;

  @NonNull
  public final TextView wommensShoes;

  private FragmentShoppingCategoriesButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartSupplies, @NonNull TextView dollToy, @NonNull TextView homeLife,
      @NonNull TextView mensClothing, @NonNull TextView mensShoes, @NonNull TextView soprtsFitness,
      @NonNull TextView womensClothing, @NonNull TextView wommensShoes) {
    this.rootView = rootView;
    this.cartSupplies = cartSupplies;
    this.dollToy = dollToy;
    this.homeLife = homeLife;
    this.mensClothing = mensClothing;
    this.mensShoes = mensShoes;
    this.soprtsFitness = soprtsFitness;
    this.womensClothing = womensClothing;
    this.wommensShoes = wommensShoes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCategoriesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is the tree bind expects; parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_shopping_categories_button, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCategoriesButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Ids are checked in field order, and id is overwritten before each lookup. After a break it
    // therefore holds the id of the first view not found, even if later ones are missing too.
    missingId: {
      id = R.id.cart_supplies;
      // findChildViewById looks under rootView for the id and gives null when nothing matches,
      // which is the case each break handles.
      TextView cartSupplies = ViewBindings.findChildViewById(rootView, id);
      if (cartSupplies == null) {
        break missingId;
      }

      id = R.id.doll_toy;
      TextView dollToy = ViewBindings.findChildViewById(rootView, id);
      if (dollToy == null) {
        break missingId;
      }

      id = R.id.home_life;
      TextView homeLife = ViewBindings.findChildViewById(rootView, id);
      if (homeLife == null) {
        break missingId;
      }

      id = R.id.mens_clothing;
      TextView mensClothing = ViewBindings.findChildViewById(rootView, id);
      if (mensClothing == null) {
        break missingId;
      }

      id = R.id.mens_shoes;
      TextView mensShoes = ViewBindings.findChildViewById(rootView, id);
      if (mensShoes == null) {
        break missingId;
      }

      id = R.id.soprts_fitness;
      TextView soprtsFitness = ViewBindings.findChildViewById(rootView, id);
      if (soprtsFitness == null) {
        break missingId;
      }

      id = R.id.womens_clothing;
      TextView womensClothing = ViewBindings.findChildViewById(rootView, id);
      if (womensClothing == null) {
        break missingId;
      }

      id = R.id.wommens_shoes;
      TextView wommensShoes = ViewBindings.findChildViewById(rootView, id);
      if (wommensShoes == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all eight lookups have passed.
      return new FragmentShoppingCategoriesButtonBinding((LinearLayout) rootView, cartSupplies,
          dollToy, homeLife, mensClothing, mensShoes, soprtsFitness, womensClothing, wommensShoes);
    }
    // Reached only through a break. getResourceName turns the int into its full name, so a missing
    // doll_toy gives a message ending in id/doll_toy after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
