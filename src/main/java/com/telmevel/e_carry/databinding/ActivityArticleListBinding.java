/*
 * Binds the activity_article_list layout, whose root is a LinearLayout, to three RadioButtons, a
 * RadioGroup, a ViewPager and the nested top bar binding. Callers inflate through one of the two
 * overloads or pass an existing root to bind. bind searches six IDs in alphabetical order and
 * builds the object only when all are present. No link between the radio buttons and the pager is
 * set up here; the binding only exposes the views.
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
import androidx.viewpager.widget.ViewPager;

import com.telmevel.e_carry.R;

public final class ActivityArticleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * buy, live and play are each found by their own ID, searched from the root, so each may sit
     * anywhere below it.
     */
    @NonNull
    public final RadioButton buy;

    /**
     公共布局-顶部操作条
     */
    @NonNull
    public final CommonTopBarBinding commonTopBar;

    @NonNull
    public final RadioButton live;

    @NonNull
    public final RadioButton play;

    @NonNull
    public final RadioGroup radiogroup;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the views in the same alphabetical order as the lookups. Three arguments share the
     * RadioButton type, so swapping them would compile yet bind the wrong buttons.
     */
    private ActivityArticleListBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buy,
            @NonNull CommonTopBarBinding commonTopBar, @NonNull RadioButton live,
            @NonNull RadioButton play, @NonNull RadioGroup radiogroup,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.buy = buy;
        this.commonTopBar = commonTopBar;
        this.live = live;
        this.play = play;
        this.radiogroup = radiogroup;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is buy, common_top_bar, live, play, radiogroup, view_pager. The first null
     * among them is the ID reported.
     */
    @NonNull
    public static ActivityArticleListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.buy;
            RadioButton buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            // The top bar is wrapped only after its own null check, so an absent top bar fails
            // before CommonTopBarBinding.bind is reached.
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

            id = R.id.live;
            RadioButton live = ViewBindings.findChildViewById(rootView, id);
            if (live == null) {
                break missingId;
            }

            id = R.id.play;
            RadioButton play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            // The RadioGroup is looked up by its own ID after the buttons, so an absent group is
            // reported only when all three buttons exist.
            id = R.id.radiogroup;
            RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
            if (radiogroup == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only with all six views found. The root must be a LinearLayout for the cast
            // to succeed.
            return new ActivityArticleListBinding((LinearLayout) rootView, buy,
                    binding_commonTopBar, live, play, radiogroup, viewPager);
        }
        // Example: a layout lacking play succeeds on buy, common_top_bar and live, leaving id at
        // R.id.play for this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
