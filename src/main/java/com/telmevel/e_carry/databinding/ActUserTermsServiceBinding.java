/*
 * Binds the act_user_terms_service layout, whose root is a LinearLayout, to a text view found by
 * R.id.about_version and to the nested top bar binding. Both inflate overloads end in bind, which
 * builds the object only when both views exist.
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

public final class ActUserTermsServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Text view looked up by R.id.about_version. Its content is not set here.
     */
    @NonNull
    public final TextView aboutVersion;

    /**
     公共布局-顶部操作条
     */
    @NonNull
    public final CommonTopBarBinding commonTopBar;

    private ActUserTermsServiceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aboutVersion, @NonNull CommonTopBarBinding commonTopBar) {
        this.rootView = rootView;
        this.aboutVersion = aboutVersion;
        this.commonTopBar = commonTopBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActUserTermsServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUserTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_user_terms_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks about_version first, then common_top_bar, so if both are absent the error names
     * about_version.
     */
    @NonNull
    public static ActUserTermsServiceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.about_version;
            TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
            if (aboutVersion == null) {
                break missingId;
            }

            id = R.id.common_top_bar;
            View commonTopBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTopBar == null) {
                break missingId;
            }
            // Wraps the found top bar view so that callers reach it through CommonTopBarBinding
            // rather than as a raw View.
            CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

            // Both lookups passed. The cast requires the given root to be a LinearLayout.
            return new ActUserTermsServiceBinding((LinearLayout) rootView, aboutVersion,
                    binding_commonTopBar);
        }
        // Runs only after a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
