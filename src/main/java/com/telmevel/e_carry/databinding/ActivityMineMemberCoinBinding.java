/*
 * Binds the views of the activity_mine_member_coin layout to typed fields, so callers reach a top
 * bar binding and four text views without their own lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind resolves each child by id in a fixed order and builds
 * the instance only when all five are found; otherwise it throws, naming the first missing id. The
 * fields are final, so an instance keeps the same root and children for its whole life.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityMineMemberCoinBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the nested binding built from the common_top_bar subtree, not the raw view that bind
     * found.
     */
    public final CommonTopBarBinding commonTopBar;

    public final TextView upRecommend;

    public final TextView upShare;

    public final TextView upShopping;

    public final TextView upUser;

    private ActivityMineMemberCoinBinding(LinearLayout rootView, CommonTopBarBinding commonTopBar,
            TextView upRecommend, TextView upShare, TextView upShopping, TextView upUser) {
        this.rootView = rootView;
        this.commonTopBar = commonTopBar;
        this.upRecommend = upRecommend;
        this.upShare = upShare;
        this.upShopping = upShopping;
        this.upUser = upUser;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    public static ActivityMineMemberCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineMemberCoinBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning this layout's own root rather than parent, while
        // parent, when given, still supplies the root's layout params; attaching is then done by
        // hand just below.
        View root = inflater.inflate(R.layout.activity_mine_member_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineMemberCoinBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

            id = R.id.up_recommend;
            TextView upRecommend = ViewBindings.findChildViewById(rootView, id);
            if (upRecommend == null) {
                break missingId;
            }

            id = R.id.up_share;
            TextView upShare = ViewBindings.findChildViewById(rootView, id);
            if (upShare == null) {
                break missingId;
            }

            id = R.id.up_shopping;
            TextView upShopping = ViewBindings.findChildViewById(rootView, id);
            if (upShopping == null) {
                break missingId;
            }

            id = R.id.up_user;
            TextView upUser = ViewBindings.findChildViewById(rootView, id);
            if (upUser == null) {
                break missingId;
            }

            return new ActivityMineMemberCoinBinding((LinearLayout) rootView, binding_commonTopBar,
                    upRecommend, upShare, upShopping, upUser);
        }
        // Only a break reaches this line, so id holds the lookup that failed. For example, if
        // up_share is absent, the message ends with that id's package:type/name resource name, and
        // up_shopping and up_user are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
