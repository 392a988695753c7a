/*
 * Binds activity_more_leaderboard, a LinearLayout root holding a TabLayout and a ViewPager, and
 * exposes both as final fields alongside the root. Both inflate overloads end in bind. bind checks
 * tab first and viewpager_layout second, so when both are absent only tab is named in the thrown
 * exception.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMoreLeaderboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager viewpagerLayout;

    private ActivityMoreLeaderboardBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tab, @NonNull ViewPager viewpagerLayout) {
        this.rootView = rootView;
        this.tab = tab;
        this.viewpagerLayout = viewpagerLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attachment is left to the addView below.
        // With attachToParent true and a null parent, that addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_more_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreLeaderboardBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its resource id when leaving the block.
        int id;
        missingId: {
            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.viewpager_layout;
            ViewPager viewpagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found. A root of
            // another type therefore throws ClassCastException here rather than a missing-view
            // error.
            return new ActivityMoreLeaderboardBinding((LinearLayout) rootView, tab,
                    viewpagerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
