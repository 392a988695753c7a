/*
 * Wraps the activity_indexbutton_hotelbottom layout: a LinearLayout root holding a TableLayout and
 * four TextViews, each kept in a final public field. inflate reads the layout resource and
 * forwards the root to bind, which looks up the five views by id in a fixed order. If any view is
 * absent, bind throws a NullPointerException naming the first missing id; otherwise it builds the
 * binding, so every field is non-null from then on.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityIndexbuttonHotelbottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView Bighot;

    @NonNull
    public final TextView Charterservice;

    @NonNull
    public final TextView Goodhotel;

    /**
     * A TableLayout here, while the field of the same name in the index-button hotel binding is a
     * FrameLayout; both come from R.id.HotelBottomArea, and the lookup casts to the declared type,
     * so in this layout that id must be on a TableLayout.
     */
    @NonNull
    public final TableLayout HotelBottomArea;

    @NonNull
    public final TextView userInsurance;

    /**
     * Four of the five view arguments are TextView, so Bighot, Charterservice, Goodhotel and
     * userInsurance must keep the same positions here and in the call in bind.
     */
    private ActivityIndexbuttonHotelbottomBinding(@NonNull LinearLayout rootView, @NonNull TextView Bighot,
            @NonNull TextView Charterservice, @NonNull TextView Goodhotel, @NonNull TableLayout HotelBottomArea,
            @NonNull TextView userInsurance) {
        this.rootView = rootView;
        this.Bighot = Bighot;
        this.Charterservice = Charterservice;
        this.Goodhotel = Goodhotel;
        this.HotelBottomArea = HotelBottomArea;
        this.userInsurance = userInsurance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIndexbuttonHotelbottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIndexbuttonHotelbottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view below keeps root as the LinearLayout from the layout
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_indexbutton_hotelbottom, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIndexbuttonHotelbottomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.Bighot;
            TextView Bighot = ViewBindings.findChildViewById(rootView, id);
            if (Bighot == null) {
                break missingId;
            }

            id = R.id.Charterservice;
            TextView Charterservice = ViewBindings.findChildViewById(rootView, id);
            if (Charterservice == null) {
                break missingId;
            }

            id = R.id.Goodhotel;
            TextView Goodhotel = ViewBindings.findChildViewById(rootView, id);
            if (Goodhotel == null) {
                break missingId;
            }

            id = R.id.HotelBottomArea;
            TableLayout HotelBottomArea = ViewBindings.findChildViewById(rootView, id);
            if (HotelBottomArea == null) {
                break missingId;
            }

            id = R.id.userInsurance;
            TextView userInsurance = ViewBindings.findChildViewById(rootView, id);
            if (userInsurance == null) {
                break missingId;
            }

            return new ActivityIndexbuttonHotelbottomBinding((LinearLayout) rootView, Bighot, Charterservice,
                    Goodhotel, HotelBottomArea, userInsurance);
        }
        // If Bighot and Goodhotel are both missing, only Bighot is reported, since its check comes
        // first and the break skips the rest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
