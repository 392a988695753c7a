/*
 * Binds map_pop_bg: a LinearLayout root with three TextViews for the popup's address, navigation
 * and title. inflate builds the layout without attaching, adds it to the parent only on request,
 * and then runs bind. bind finds the three TextViews by id in a fixed order and throws at the
 * first one it cannot find, so a returned binding always holds all three. The fields are final, so
 * each binding keeps the views found at bind time.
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

public final class MapPopBgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mapPopAddress;

    @NonNull
    public final TextView mapPopNavigation;

    @NonNull
    public final TextView mapPopTitle;

    private MapPopBgBinding(@NonNull LinearLayout rootView, @NonNull TextView mapPopAddress,
            @NonNull TextView mapPopNavigation, @NonNull TextView mapPopTitle) {
        this.rootView = rootView;
        this.mapPopAddress = mapPopAddress;
        this.mapPopNavigation = mapPopNavigation;
        this.mapPopTitle = mapPopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapPopBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapPopBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here while attachToRoot stays false gives the root layout params of
        // the parent's type without adding it twice.
        View root = inflater.inflate(R.layout.map_pop_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapPopBgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order is map_pop_address, map_pop_navigation, map_pop_title. If map_pop_navigation is
        // missing, id equals R.id.map_pop_navigation at the break, and map_pop_title is never
        // looked up.
        missingId: {
            id = R.id.map_pop_address;
            TextView mapPopAddress = ViewBindings.findChildViewById(rootView, id);
            if (mapPopAddress == null) {
                break missingId;
            }

            id = R.id.map_pop_navigation;
            TextView mapPopNavigation = ViewBindings.findChildViewById(rootView, id);
            if (mapPopNavigation == null) {
                break missingId;
            }

            id = R.id.map_pop_title;
            TextView mapPopTitle = ViewBindings.findChildViewById(rootView, id);
            if (mapPopTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the map_pop_bg root is not a LinearLayout.
            return new MapPopBgBinding((LinearLayout) rootView, mapPopAddress, mapPopNavigation,
                    mapPopTitle);
        }
        // The name comes from the id still held at the break, so for the example above the message
        // ends in id/map_pop_navigation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
