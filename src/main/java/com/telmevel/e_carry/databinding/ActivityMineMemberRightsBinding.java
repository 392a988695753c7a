/*
 * Binds the activity_mine_member_rights layout's two image views, birth and red, to final fields
 * beside its LinearLayout root. Inflating passes the new root to bind, which looks up birth and
 * then red and throws, naming the first id it cannot find.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityMineMemberRightsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView birth;

    public final ImageView red;

    private ActivityMineMemberRightsBinding(LinearLayout rootView, ImageView birth, ImageView red) {
        this.rootView = rootView;
        this.birth = birth;
        this.red = red;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMineMemberRightsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineMemberRightsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root; parent, if given, is used
        // for the root's layout params before the manual addView.
        View root = inflater.inflate(R.layout.activity_mine_member_rights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineMemberRightsBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.birth;
            ImageView birth = ViewBindings.findChildViewById(rootView, id);
            if (birth == null) {
                break missingId;
            }

            id = R.id.red;
            ImageView red = ViewBindings.findChildViewById(rootView, id);
            if (red == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // LinearLayout.
            return new ActivityMineMemberRightsBinding((LinearLayout) rootView, birth, red);
        }
        // id still holds the failed lookup, so a missing red reports red even though birth was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
