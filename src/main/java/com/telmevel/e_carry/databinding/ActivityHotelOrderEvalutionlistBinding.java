/*
 * Wraps the inflated activity_hotel_order_evalutionlist layout, whose root is a LinearLayout, and
 * holds references to one RadioGroup and eleven RadioButtons inside it. Callers either pass a
 * LayoutInflater to inflate, which builds the view tree and hands its root to bind, or call bind
 * on a tree they already have. bind finds every view by resource id before the constructor runs,
 * so an instance exists only when all twelve views were found. Every public field is then final
 * and non-null for the life of the binding, and getRoot returns the LinearLayout for the caller to
 * display.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityHotelOrderEvalutionlistBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts it to LinearLayout, so a layout with another root type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.RoomType_Area; the field name drops the underscore, so a search for the id's
     * spelling will not find this field.
     */
    @NonNull
    public final RadioGroup RoomTypeArea;

    /**
     * Each RadioButton field is bound from an id of the same name; the numbers skip from 12 to 19,
     * and each field holds whatever view carries that id.
     */
    @NonNull
    public final RadioButton radioButton10;

    @NonNull
    public final RadioButton radioButton11;

    @NonNull
    public final RadioButton radioButton12;

    @NonNull
    public final RadioButton radioButton19;

    @NonNull
    public final RadioButton radioButton20;

    @NonNull
    public final RadioButton radioButton21;

    @NonNull
    public final RadioButton radioButton22;

    @NonNull
    public final RadioButton radioButton23;

    @NonNull
    public final RadioButton radioButton24;

    @NonNull
    public final RadioButton radioButton25;

    @NonNull
    public final RadioButton radioButton26;

    /**
     * Private so instances come only from bind, which has checked every argument; after the
     * RadioGroup all eleven parameters are RadioButton, so a reordering here or in the call in
     * bind still compiles but swaps buttons between fields.
     */
    private ActivityHotelOrderEvalutionlistBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup RoomTypeArea,
            @NonNull RadioButton radioButton10, @NonNull RadioButton radioButton11,
            @NonNull RadioButton radioButton12, @NonNull RadioButton radioButton19,
            @NonNull RadioButton radioButton20, @NonNull RadioButton radioButton21,
            @NonNull RadioButton radioButton22, @NonNull RadioButton radioButton23,
            @NonNull RadioButton radioButton24, @NonNull RadioButton radioButton25,
            @NonNull RadioButton radioButton26) {
        this.rootView = rootView;
        this.RoomTypeArea = RoomTypeArea;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.radioButton19 = radioButton19;
        this.radioButton20 = radioButton20;
        this.radioButton21 = radioButton21;
        this.radioButton22 = radioButton22;
        this.radioButton23 = radioButton23;
        this.radioButton24 = radioButton24;
        this.radioButton25 = radioButton25;
        this.radioButton26 = radioButton26;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityHotelOrderEvalutionlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotelOrderEvalutionlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view below keeps root as the layout's own LinearLayout;
        // with true, inflate would return the parent, and bind would receive that instead.
        View root = inflater.inflate(R.layout.activity_hotel_order_evalutionlist, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotelOrderEvalutionlistBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are absent the exception
            // names RoomType_Area before any button.
            id = R.id.RoomType_Area;
            RadioGroup RoomTypeArea = ViewBindings.findChildViewById(rootView, id);
            if (RoomTypeArea == null) {
                break missingId;
            }

            id = R.id.radioButton10;
            RadioButton radioButton10 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton10 == null) {
                break missingId;
            }

            id = R.id.radioButton11;
            RadioButton radioButton11 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton11 == null) {
                break missingId;
            }

            id = R.id.radioButton12;
            RadioButton radioButton12 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton12 == null) {
                break missingId;
            }

            id = R.id.radioButton19;
            RadioButton radioButton19 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton19 == null) {
                break missingId;
            }

            id = R.id.radioButton20;
            RadioButton radioButton20 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton20 == null) {
                break missingId;
            }

            id = R.id.radioButton21;
            RadioButton radioButton21 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton21 == null) {
                break missingId;
            }

            id = R.id.radioButton22;
            RadioButton radioButton22 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton22 == null) {
                break missingId;
            }

            id = R.id.radioButton23;
            RadioButton radioButton23 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton23 == null) {
                break missingId;
            }

            id = R.id.radioButton24;
            RadioButton radioButton24 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton24 == null) {
                break missingId;
            }

            id = R.id.radioButton25;
            RadioButton radioButton25 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton25 == null) {
                break missingId;
            }

            id = R.id.radioButton26;
            RadioButton radioButton26 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton26 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null.
            return new ActivityHotelOrderEvalutionlistBinding((LinearLayout) rootView, RoomTypeArea, radioButton10,
                    radioButton11, radioButton12, radioButton19, radioButton20, radioButton21, radioButton22,
                    radioButton23, radioButton24, radioButton25, radioButton26);
        }
        // id still holds the id that failed; if radioButton19 is the first absent view, id is
        // R.id.radioButton19 and getResourceName turns it into its full name, of the form
        // package:id/radioButton19, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
