/*
 * Binds the act_thirdbind_manager layout, whose root is a LinearLayout, to the nested top bar
 * binding plus three ImageViews, three RelativeLayouts and three TextViews named for QQ, Weibo and
 * Weico. Both inflate overloads funnel into bind. bind checks all ten IDs and builds the object
 * only if none is absent, so no public field is ever null. Nothing here attaches listeners or
 * changes the views; the binding only holds references to them.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActThirdbindManagerBinding implements ViewBinding {
    /**
     * Root LinearLayout, taken by casting bind's argument rather than by an ID lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     公共布局-顶部操作条
     */
    @NonNull
    public final CommonTopBarBinding commonTopBar;

    /**
     微博图标
     */
    @NonNull
    public final ImageView ivWeibo;

    /**
     Weico图标
     */
    @NonNull
    public final ImageView ivWeico;

    @NonNull
    public final ImageView qq;

    /**
     qq布局
     */
    @NonNull
    public final RelativeLayout rlQq;

    /**
     * Container found by R.id.rl_weibo. bind fails if it is absent.
     */
    @NonNull
    public final RelativeLayout rlWeibo;

    @NonNull
    public final RelativeLayout rlWeico;

    /**
     qq文本
     */
    @NonNull
    public final TextView tvQq;

    /**
     微博文本
     */
    @NonNull
    public final TextView tvWeibo;

    /**
     Weico文本
     */
    @NonNull
    public final TextView tvWeico;

    /**
     * Stores references that bind has already checked. The arguments follow the fields'
     * alphabetical-by-ID order, which the call in bind must match.
     */
    private ActThirdbindManagerBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTopBarBinding commonTopBar, @NonNull ImageView ivWeibo,
            @NonNull ImageView ivWeico, @NonNull ImageView qq, @NonNull RelativeLayout rlQq,
            @NonNull RelativeLayout rlWeibo, @NonNull RelativeLayout rlWeico,
            @NonNull TextView tvQq, @NonNull TextView tvWeibo, @NonNull TextView tvWeico) {
        this.rootView = rootView;
        this.commonTopBar = commonTopBar;
        this.ivWeibo = ivWeibo;
        this.ivWeico = ivWeico;
        this.qq = qq;
        this.rlQq = rlQq;
        this.rlWeibo = rlWeibo;
        this.rlWeico = rlWeico;
        this.tvQq = tvQq;
        this.tvWeibo = tvWeibo;
        this.tvWeico = tvWeico;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates standalone with a null parent, so layout params declared on the root are not
     * applied.
     */
    @NonNull
    public static ActThirdbindManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActThirdbindManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, so the returned view is the
        // layout root and not parent. A given parent still supplies the layout params.
        View root = inflater.inflate(R.layout.act_thirdbind_manager, parent, false);
        // Requires a non-null parent when true; a null parent fails here with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID, so when several views are absent, the first one
     * alphabetically is the one reported.
     */
    @NonNull
    public static ActThirdbindManagerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Every failed check breaks out of this labeled block, and only the success path returns
        // from inside. Falling past the block therefore means id names an absent view.
        missingId: {
            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            // Wraps the found top bar view in its own binding before going on to iv_weibo.
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

            id = R.id.iv_weibo;
            ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
            if (ivWeibo == null) {
                break missingId;
            }

            id = R.id.iv_weico;
            ImageView ivWeico = ViewBindings.findChildViewById(rootView, id);
            if (ivWeico == null) {
                break missingId;
            }

            id = R.id.qq;
            ImageView qq = ViewBindings.findChildViewById(rootView, id);
            if (qq == null) {
                break missingId;
            }

            id = R.id.rl_qq;
            RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
            if (rlQq == null) {
                break missingId;
            }

            id = R.id.rl_weibo;
            RelativeLayout rlWeibo = ViewBindings.findChildViewById(rootView, id);
            if (rlWeibo == null) {
                break missingId;
            }

            id = R.id.rl_weico;
            RelativeLayout rlWeico = ViewBindings.findChildViewById(rootView, id);
            if (rlWeico == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            TextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_weibo;
            TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeibo == null) {
                break missingId;
            }

            id = R.id.tv_weico;
            TextView tvWeico = ViewBindings.findChildViewById(rootView, id);
            if (tvWeico == null) {
                break missingId;
            }

            // All ten views were found. The root is cast to LinearLayout here, which throws
            // ClassCastException if bind was given another view type.
            return new ActThirdbindManagerBinding((LinearLayout) rootView, binding_commonTopBar,
                    ivWeibo, ivWeico, qq, rlQq, rlWeibo, rlWeico, tvQq, tvWeibo, tvWeico);
        }
        // Example: if only rl_weico is absent, six lookups succeed, id stays R.id.rl_weico, and
        // the message ends with the entry name rl_weico.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
