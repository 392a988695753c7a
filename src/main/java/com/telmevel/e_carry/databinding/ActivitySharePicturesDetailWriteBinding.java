/*
 * Binds the activity_share_pictures_detail_write layout, whose ConstraintLayout root holds an
 * EditText, a NestedScrollView, an ImageView, a LinearLayout, a PhotoView and three TextViews.
 * inflate loads the layout and passes its root to bind. bind looks up the eight children one after
 * another and either builds the binding from all of them or throws, naming the first missing id.
 * The fields are final and set once in the private constructor, so a binding never changes which
 * views it refers to.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 数据绑定管理类
 * 包含组件: EditText edit_text_content、NestedScrollView nested_scroll、ImageView photo、LinearLayout photo_area、TextView photo_select、PhotoView photo_view、TextView send、TextView tip
 */
public final class ActivitySharePicturesDetailWriteBinding implements ViewBinding {
    // Layout - 根布局
    @NonNull
    private final ConstraintLayout rootView;

    // Widget - EditText
    @NonNull
    public final EditText editTextContent;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final LinearLayout photoArea;

    @NonNull
    public final TextView photoSelect;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final TextView send;

    @NonNull
    public final TextView tip;

    /**
     * Only bind calls this constructor, and only after every child argument has been checked for
     * null.
     */
    private ActivitySharePicturesDetailWriteBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull EditText editTextContent,
                                                    @NonNull NestedScrollView nestedScroll,
                                                    @NonNull ImageView photo,
                                                    @NonNull LinearLayout photoArea,
                                                    @NonNull TextView photoSelect,
                                                    @NonNull PhotoView photoView,
                                                    @NonNull TextView send,
                                                    @NonNull TextView tip) {
        this.rootView = rootView;
        this.editTextContent = editTextContent;
        this.nestedScroll = nestedScroll;
        this.photo = photo;
        this.photoArea = photoArea;
        this.photoSelect = photoSelect;
        this.photoView = photoView;
        this.send = send;
        this.tip = tip;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivitySharePicturesDetailWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局
     */
    @NonNull
    public static ActivitySharePicturesDetailWriteBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true the root is added with
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_share_pictures_detail_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局
     */
    @NonNull
    public static ActivitySharePicturesDetailWriteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order of the constructor arguments. If, say, both photo and tip are
        // absent, the search stops at photo and the exception names photo; the later ids are left
        // unchecked.
        missingId:
        {
            id = R.id.edit_text_content;
            EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
            if (editTextContent == null) {
                break missingId;
            }
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }
            id = R.id.photo_area;
            LinearLayout photoArea = ViewBindings.findChildViewById(rootView, id);
            if (photoArea == null) {
                break missingId;
            }
            id = R.id.photo_select;
            TextView photoSelect = ViewBindings.findChildViewById(rootView, id);
            if (photoSelect == null) {
                break missingId;
            }
            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }
            id = R.id.send;
            TextView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout here. A layout with a different root type
            // passes every lookup and then fails with a ClassCastException.
            return new ActivitySharePicturesDetailWriteBinding((ConstraintLayout) rootView, editTextContent,
                    nestedScroll, photo, photoArea, photoSelect, photoView, send, tip);
        }
        // Reached only through a break. id still holds the id of the view that was not found, and
        // its resource name becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
