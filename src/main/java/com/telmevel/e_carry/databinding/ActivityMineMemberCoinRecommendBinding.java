/*
 * Binds the views of the activity_mine_member_coin_recommend layout to public final fields of one
 * holder: a top bar binding, two constraint blocks, five guidelines, seven image views and five
 * text views. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each child by id in a fixed sequence and stops at the first absent one. Only when all twenty
 * lookups succeed does bind cast the root to LinearLayout and call the private constructor; any
 * other outcome ends in an exception.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityMineMemberCoinRecommendBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it was given to this type, so a layout whose root
     * is another view class fails with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Nested binding made from the common_top_bar view rather than the view itself.
     */
    public final CommonTopBarBinding commonTopBar;

    public final ConstraintLayout couponDescriptionBlock;

    public final ConstraintLayout couponEarnTotalBlock;

    /**
     * The guidelines are fields like any other child, and bind requires all five to be present.
     */
    public final Guideline guideline10;

    public final Guideline guideline11;

    public final Guideline guideline12;

    public final Guideline guideline13;

    public final Guideline guideline14;

    public final ImageView shareFriendButton;

    public final ImageView shareFriendsBackgroundTop;

    public final ImageView shareFriendsBlock1;

    public final ImageView shareFriendsBlock2;

    public final ImageView shareFriendsRulesBlock;

    public final ImageView shareFriendsStepsBlock;

    public final ImageView testBitmap;

    public final TextView text1;

    public final TextView text2;

    public final TextView textInviteText;

    public final TextView textTotalEarn;

    public final TextView textTotalInvite;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null.
     */
    private ActivityMineMemberCoinRecommendBinding(LinearLayout rootView,
            CommonTopBarBinding commonTopBar, ConstraintLayout couponDescriptionBlock,
            ConstraintLayout couponEarnTotalBlock, Guideline guideline10, Guideline guideline11,
            Guideline guideline12, Guideline guideline13, Guideline guideline14,
            ImageView shareFriendButton, ImageView shareFriendsBackgroundTop,
            ImageView shareFriendsBlock1, ImageView shareFriendsBlock2,
            ImageView shareFriendsRulesBlock, ImageView shareFriendsStepsBlock, ImageView testBitmap,
            TextView text1, TextView text2, TextView textInviteText, TextView textTotalEarn,
            TextView textTotalInvite) {
        this.rootView = rootView;
        this.commonTopBar = commonTopBar;
        this.couponDescriptionBlock = couponDescriptionBlock;
        this.couponEarnTotalBlock = couponEarnTotalBlock;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
        this.shareFriendButton = shareFriendButton;
        this.shareFriendsBackgroundTop = shareFriendsBackgroundTop;
        this.shareFriendsBlock1 = shareFriendsBlock1;
        this.shareFriendsBlock2 = shareFriendsBlock2;
        this.shareFriendsRulesBlock = shareFriendsRulesBlock;
        this.shareFriendsStepsBlock = shareFriendsStepsBlock;
        this.testBitmap = testBitmap;
        this.text1 = text1;
        this.text2 = text2;
        this.textInviteText = textInviteText;
        this.textTotalEarn = textTotalEarn;
        this.textTotalInvite = textTotalInvite;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no parent-derived layout params and is left detached.
     */
    public static ActivityMineMemberCoinRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineMemberCoinRecommendBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent, while parent
        // still supplies its layout params; when attachToParent is true the root is added to
        // parent by hand.
        View root = inflater.inflate(R.layout.activity_mine_member_coin_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry all twenty ids; it inflates nothing itself.
     */
    public static ActivityMineMemberCoinRecommendBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so an exception from it ends this
            // method before any later id is checked.
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

            // findChildViewById is generic, so the cast to ConstraintLayout happens at this
            // assignment; a view with this id but another class throws ClassCastException here,
            // not the NullPointerException below.
            id = R.id.coupon_description_block;
            ConstraintLayout couponDescriptionBlock = ViewBindings.findChildViewById(rootView, id);
            if (couponDescriptionBlock == null) {
                break missingId;
            }

            id = R.id.coupon_earnTotal_block;
            ConstraintLayout couponEarnTotalBlock = ViewBindings.findChildViewById(rootView, id);
            if (couponEarnTotalBlock == null) {
                break missingId;
            }

            // The five guidelines are looked up one by one in numeric order, and missing any of
            // them aborts the bind just like a missing visible view.
            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline11;
            Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.guideline12;
            Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.guideline13;
            Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
            if (guideline13 == null) {
                break missingId;
            }

            id = R.id.guideline14;
            Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
            if (guideline14 == null) {
                break missingId;
            }

            // Image lookups follow the same pattern; the first missing one sets the id reported in
            // the exception.
            id = R.id.shareFriend_Button;
            ImageView shareFriendButton = ViewBindings.findChildViewById(rootView, id);
            if (shareFriendButton == null) {
                break missingId;
            }

            id = R.id.shareFriends_backgroundTop;
            ImageView shareFriendsBackgroundTop = ViewBindings.findChildViewById(rootView, id);
            if (shareFriendsBackgroundTop == null) {
                break missingId;
            }

            id = R.id.shareFriends_block1;
            ImageView shareFriendsBlock1 = ViewBindings.findChildViewById(rootView, id);
            if (shareFriendsBlock1 == null) {
                break missingId;
            }

            id = R.id.shareFriends_block2;
            ImageView shareFriendsBlock2 = ViewBindings.findChildViewById(rootView, id);
            if (shareFriendsBlock2 == null) {
                break missingId;
            }

            id = R.id.shareFriends_rulesBlock;
            ImageView shareFriendsRulesBlock = ViewBindings.findChildViewById(rootView, id);
            if (shareFriendsRulesBlock == null) {
                break missingId;
            }

            id = R.id.shareFriends_stepsBlock;
            ImageView shareFriendsStepsBlock = ViewBindings.findChildViewById(rootView, id);
            if (shareFriendsStepsBlock == null) {
                break missingId;
            }

            // testBitmap is required like the rest; without it in the layout every bind of this
            // layout fails.
            id = R.id.testBitmap;
            ImageView testBitmap = ViewBindings.findChildViewById(rootView, id);
            if (testBitmap == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.textInviteText;
            TextView textInviteText = ViewBindings.findChildViewById(rootView, id);
            if (textInviteText == null) {
                break missingId;
            }

            id = R.id.text_totalEarn;
            TextView textTotalEarn = ViewBindings.findChildViewById(rootView, id);
            if (textTotalEarn == null) {
                break missingId;
            }

            id = R.id.text_totalInvite;
            TextView textTotalInvite = ViewBindings.findChildViewById(rootView, id);
            if (textTotalInvite == null) {
                break missingId;
            }

            // All twenty children were found; the root cast happens only now, after the lookups.
            return new ActivityMineMemberCoinRecommendBinding((LinearLayout) rootView,
                    binding_commonTopBar, couponDescriptionBlock, couponEarnTotalBlock, guideline10, guideline11, guideline12, guideline13, guideline14, shareFriendButton, shareFriendsBackgroundTop, shareFriendsBlock1, shareFriendsBlock2, shareFriendsRulesBlock, shareFriendsStepsBlock, testBitmap, text1, text2, textInviteText, textTotalEarn, textTotalInvite);
        }
        // Only a break reaches here, leaving id at the failed lookup. For example, with text1
        // absent but everything before it present, the message ends with text1's full resource
        // name, and text2 through text_totalInvite are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
