/*
 * Wraps the inflated activity_hotel_orderdetail layout, a LinearLayout root holding one Button and
 * fifteen TextViews, and exposes each as a final public field. inflate builds the tree from the
 * layout resource and passes it to bind, and bind can also be called on an existing tree. bind
 * finds all sixteen views by id in a fixed order and calls the private constructor only when none
 * is missing, so no field of a constructed binding is null. Code that reads or fills these views
 * goes through the fields, and getRoot returns the LinearLayout itself.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityHotelOrderdetailBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the view it is given to LinearLayout, so any other root type
     * throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only Button in the layout, bound from R.id.go_hotel_evaluation.
     */
    @NonNull
    public final Button goHotelEvaluation;

    /**
     * The eight hotel fields come from ids whose case is mixed (hotel_checkInDate, hotel_RoomNum,
     * hotel_UserEmail), while the field names follow one pattern, so the id can't be derived from
     * the field name.
     */
    @NonNull
    public final TextView hotelCheckInDate;

    @NonNull
    public final TextView hotelCheckInName;

    @NonNull
    public final TextView hotelDateNum;

    @NonNull
    public final TextView hotelOrderRequire;

    @NonNull
    public final TextView hotelRoomNum;

    @NonNull
    public final TextView hotelRoomType;

    @NonNull
    public final TextView hotelUserEmail;

    @NonNull
    public final TextView hotelUserPhone;

    /**
     * Each textViewNN field is bound from an id of exactly that name and is as required as the
     * named views: removing one from the layout makes bind throw.
     */
    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView44;

    /**
     * Fifteen TextView parameters follow the Button in a fixed order; bind must pass them in the
     * same order, since a swapped pair of TextViews would compile and put the wrong view in a
     * field.
     */
    private ActivityHotelOrderdetailBinding(@NonNull LinearLayout rootView, @NonNull Button goHotelEvaluation,
            @NonNull TextView hotelCheckInDate, @NonNull TextView hotelCheckInName, @NonNull TextView hotelDateNum,
            @NonNull TextView hotelOrderRequire, @NonNull TextView hotelRoomNum, @NonNull TextView hotelRoomType,
            @NonNull TextView hotelUserEmail, @NonNull TextView hotelUserPhone, @NonNull TextView textView27,
            @NonNull TextView textView34, @NonNull TextView textView36, @NonNull TextView textView38,
            @NonNull TextView textView40, @NonNull TextView textView42, @NonNull TextView textView44) {
        this.rootView = rootView;
        this.goHotelEvaluation = goHotelEvaluation;
        this.hotelCheckInDate = hotelCheckInDate;
        this.hotelCheckInName = hotelCheckInName;
        this.hotelDateNum = hotelDateNum;
        this.hotelOrderRequire = hotelOrderRequire;
        this.hotelRoomNum = hotelRoomNum;
        this.hotelRoomType = hotelRoomType;
        this.hotelUserEmail = hotelUserEmail;
        this.hotelUserPhone = hotelUserPhone;
        this.textView27 = textView27;
        this.textView34 = textView34;
        this.textView36 = textView36;
        this.textView38 = textView38;
        this.textView40 = textView40;
        this.textView42 = textView42;
        this.textView44 = textView44;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotelOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotelOrderdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view separately keeps root as the layout's LinearLayout;
        // with true, inflate would return the parent, which bind would then cast.
        View root = inflater.inflate(R.layout.activity_hotel_orderdetail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotelOrderdetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several views are
            // missing, with go_hotel_evaluation first.
            id = R.id.go_hotel_evaluation;
            Button goHotelEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (goHotelEvaluation == null) {
                break missingId;
            }

            id = R.id.hotel_checkInDate;
            TextView hotelCheckInDate = ViewBindings.findChildViewById(rootView, id);
            if (hotelCheckInDate == null) {
                break missingId;
            }

            id = R.id.hotel_checkInName;
            TextView hotelCheckInName = ViewBindings.findChildViewById(rootView, id);
            if (hotelCheckInName == null) {
                break missingId;
            }

            id = R.id.hotel_dateNum;
            TextView hotelDateNum = ViewBindings.findChildViewById(rootView, id);
            if (hotelDateNum == null) {
                break missingId;
            }

            id = R.id.hotel_orderRequire;
            TextView hotelOrderRequire = ViewBindings.findChildViewById(rootView, id);
            if (hotelOrderRequire == null) {
                break missingId;
            }

            // hotel_RoomNum has a capital R while hotel_roomType below is lower case; each lookup
            // must use the id exactly as the layout spells it.
            id = R.id.hotel_RoomNum;
            TextView hotelRoomNum = ViewBindings.findChildViewById(rootView, id);
            if (hotelRoomNum == null) {
                break missingId;
            }

            id = R.id.hotel_roomType;
            TextView hotelRoomType = ViewBindings.findChildViewById(rootView, id);
            if (hotelRoomType == null) {
                break missingId;
            }

            id = R.id.hotel_UserEmail;
            TextView hotelUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (hotelUserEmail == null) {
                break missingId;
            }

            id = R.id.hotel_UserPhone;
            TextView hotelUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (hotelUserPhone == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.textView38;
            TextView textView38 = ViewBindings.findChildViewById(rootView, id);
            if (textView38 == null) {
                break missingId;
            }

            id = R.id.textView40;
            TextView textView40 = ViewBindings.findChildViewById(rootView, id);
            if (textView40 == null) {
                break missingId;
            }

            id = R.id.textView42;
            TextView textView42 = ViewBindings.findChildViewById(rootView, id);
            if (textView42 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups returned non-null.
            return new ActivityHotelOrderdetailBinding((LinearLayout) rootView, goHotelEvaluation, hotelCheckInDate,
                    hotelCheckInName, hotelDateNum, hotelOrderRequire, hotelRoomNum, hotelRoomType, hotelUserEmail,
                    hotelUserPhone, textView27, textView34, textView36, textView38, textView40, textView42,
                    textView44);
        }
        // If textView27 is the first absent view, id still equals R.id.textView27, because the
        // checks after it never ran, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
