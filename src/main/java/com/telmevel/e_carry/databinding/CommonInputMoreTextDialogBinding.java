/*
 * Wraps the inflated common_input_more_text_dialog layout: a LinearLayout root plus the EditText
 * with ID edit, exposed as a public final field. Both inflate overloads end in bind, which throws
 * NullPointerException when that EditText is not found under the root.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * Binding for the dialog that takes a longer text.
 */
public final class CommonInputMoreTextDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edit;

    private CommonInputMoreTextDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText edit) {
        this.rootView = rootView;
        this.edit = edit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonInputMoreTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonInputMoreTextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout parameters, and attaching happens next, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.common_input_more_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonInputMoreTextDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.edit;
            EditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                // Jumps past the return to the failure code, with id still holding R.id.edit.
                break missingId;
            }

            return new CommonInputMoreTextDialogBinding((LinearLayout) rootView, edit);
        }
        // Turns the numeric ID into its resource name, ending in id/edit, so the message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
