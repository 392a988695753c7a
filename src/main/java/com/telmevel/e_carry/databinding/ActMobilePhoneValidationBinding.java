/*
 * Binds the views of the act_mobile_phone_validation layout, whose root is a LinearLayout, to
 * typed final fields. These are one button, three edit texts for the code, the password and the
 * repeated password, four linear layouts, two title text views and the nested top bar binding.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or hand an already inflated root straight to bind. bind looks up all eleven views by ID
 * and builds the object only when every lookup succeeds, so no public field is ever null
 * afterwards.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 手机验证界面布局的视图绑定
 */
public final class ActMobilePhoneValidationBinding implements ViewBinding {
    /**
     * The inflated root itself. bind casts it rather than looking it up by ID, and getRoot hands
     * it out.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     验证操作/确认按钮
     */
    @NonNull
    public final Button buttonAction;

    /**
     公共布局-顶部操作条
     */
    @NonNull
    public final CommonTopBarBinding commonTopBar;

    /**
     登陆密码
     */
    @NonNull
    public final EditText edittextPassword;

    /**
     确认密码
     */
    @NonNull
    public final EditText edittextPasswordRepeat;

    /**
     输入验证码
     */
    @NonNull
    public final EditText edittextValidation;

    /**
     验证码布局
     */
    @NonNull
    public final LinearLayout layoutCode;

    /**
     登录密码布局
     */
    @NonNull
    public final LinearLayout layoutPassword;

    /**
     确认密码布局
     */
    @NonNull
    public final LinearLayout layoutPasswordRepeat;

    /**
     * Found by R.id.layout_tip like the other layouts. bind refuses to build the binding when it
     * is absent.
     */
    @NonNull
    public final LinearLayout layoutTip;

    /**
     * 确认密码标题
     */
    @NonNull
    public final TextView textviewPasswordRepeatTitle;

    /**
     * 登录密码标题
     */
    @NonNull
    public final TextView textviewPasswordTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The constructor only stores the references.
     */
    private ActMobilePhoneValidationBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonAction, @NonNull CommonTopBarBinding commonTopBar,
            @NonNull EditText edittextPassword, @NonNull EditText edittextPasswordRepeat,
            @NonNull EditText edittextValidation, @NonNull LinearLayout layoutCode,
            @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutPasswordRepeat,
            @NonNull LinearLayout layoutTip, @NonNull TextView textviewPasswordRepeatTitle,
            @NonNull TextView textviewPasswordTitle) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
        this.commonTopBar = commonTopBar;
        this.edittextPassword = edittextPassword;
        this.edittextPasswordRepeat = edittextPasswordRepeat;
        this.edittextValidation = edittextValidation;
        this.layoutCode = layoutCode;
        this.layoutPassword = layoutPassword;
        this.layoutPasswordRepeat = layoutPasswordRepeat;
        this.layoutTip = layoutTip;
        this.textviewPasswordRepeatTitle = textviewPasswordRepeatTitle;
        this.textviewPasswordTitle = textviewPasswordTitle;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, narrowing the ViewBinding return type
     * from View to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActMobilePhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMobilePhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so LayoutInflater uses parent only to build layout params.
        // Attaching is done by hand below, so that the layout root, not parent, is what gets
        // returned and bound.
        View root = inflater.inflate(R.layout.act_mobile_phone_validation, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of ID, from button_action to textview_password_title. When
     * several views are absent, the one first in that order is reported. The root must be a
     * LinearLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static ActMobilePhoneValidationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, and success returns from inside it. Reaching the code after the block therefore
        // always means a view was absent. For example, if edittext_validation is absent, the first
        // four lookups succeed and id is left at R.id.edittext_validation.
        missingId: {
            id = R.id.button_action;
            Button buttonAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonAction == null) {
                break missingId;
            }

            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            // The top bar is a nested layout, so the found view is wrapped by
            // CommonTopBarBinding.bind before the remaining lookups.
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

            id = R.id.edittext_password;
            EditText edittextPassword = ViewBindings.findChildViewById(rootView, id);
            if (edittextPassword == null) {
                break missingId;
            }

            id = R.id.edittext_password_repeat;
            EditText edittextPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
            if (edittextPasswordRepeat == null) {
                break missingId;
            }

            id = R.id.edittext_validation;
            EditText edittextValidation = ViewBindings.findChildViewById(rootView, id);
            if (edittextValidation == null) {
                break missingId;
            }

            id = R.id.layout_code;
            LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutCode == null) {
                break missingId;
            }

            id = R.id.layout_password;
            LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.layout_password_repeat;
            LinearLayout layoutPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
            if (layoutPasswordRepeat == null) {
                break missingId;
            }

            id = R.id.layout_tip;
            LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTip == null) {
                break missingId;
            }

            id = R.id.textview_password_repeat_title;
            TextView textviewPasswordRepeatTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewPasswordRepeatTitle == null) {
                break missingId;
            }

            id = R.id.textview_password_title;
            TextView textviewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewPasswordTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. Several arguments share a type, so a
            // swap in this argument order would still compile but bind the wrong views.
            return new ActMobilePhoneValidationBinding((LinearLayout) rootView, buttonAction,
                    binding_commonTopBar, edittextPassword, edittextPasswordRepeat,
                    edittextValidation, layoutCode, layoutPassword, layoutPasswordRepeat, layoutTip,
                    textviewPasswordRepeatTitle, textviewPasswordTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // ends with, for example, id/layout_tip. It throws Resources.NotFoundException instead if
        // the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
