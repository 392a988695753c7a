/*
 * Looks up WriteActivity's views by id, assigns them into its package-visible fields and routes
 * every click on back, the three photo slots, send and photo_select to onViewClicked. The
 * clickable views are also kept here so unbind can detach their listeners. unbind clears both the
 * target's fields and the listeners once, and throws if it is called again.
 */
package com.lanlenex.client.ui.module.share.pictures.write;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.github.chrisbanes.photoview.PhotoView;

public class WriteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the binding as already cleared.
     */
    private WriteActivity target;

    /**
     * Views that carry click listeners, held so unbind can remove them. photo_select is kept here
     * although the activity has no field for it.
     */
    private View viewBarBack;
    private View viewPhoto1;
    private View viewPhoto2;
    private View viewPhoto3;
    private View viewSend;
    private View viewPhotoSelect;

    @UiThread
    public WriteActivity_ViewBinding(WriteActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteActivity_ViewBinding(final WriteActivity target, View source) {
        this.target = target;

        // findRequiredView throws, naming this field and method in its message, if the id is
        // absent from the inflated layout. Every id bound here must therefore exist in
        // activity_share_pictures_write.
        View viewBarBack = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'imageViewBarBack' and method 'onViewClicked'");
        target.imageViewBarBack = Utils.castView(viewBarBack, R.id.image_view_bar_back, "field 'imageViewBarBack'", ImageView.class);
        this.viewBarBack = viewBarBack;
        // The debounced listener collapses rapid repeated taps into one onViewClicked call.
        viewBarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step, since no View reference
        // needs to be kept for unbind.
        target.mBarTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mBarTitleText'", TextView.class);
        target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'mContentEdit'", EditText.class);
        View viewPhoto1 = Utils.findRequiredView(source, R.id.photo1, "field 'photo1' and method 'onViewClicked'");
        target.photo1 = Utils.castView(viewPhoto1, R.id.photo1, "field 'photo1'", ImageView.class);
        this.viewPhoto1 = viewPhoto1;
        viewPhoto1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewPhoto2 = Utils.findRequiredView(source, R.id.photo2, "field 'photo2' and method 'onViewClicked'");
        target.photo2 = Utils.castView(viewPhoto2, R.id.photo2, "field 'photo2'", ImageView.class);
        this.viewPhoto2 = viewPhoto2;
        viewPhoto2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewPhoto3 = Utils.findRequiredView(source, R.id.photo3, "field 'photo3' and method 'onViewClicked'");
        target.photo3 = Utils.castView(viewPhoto3, R.id.photo3, "field 'photo3'", ImageView.class);
        this.viewPhoto3 = viewPhoto3;
        viewPhoto3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
        target.photoArea = Utils.findRequiredViewAsType(source, R.id.photo_area, "field 'photoArea'", LinearLayout.class);
        target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
        View viewSend = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
        target.send = Utils.castView(viewSend, R.id.send, "field 'send'", TextView.class);
        this.viewSend = viewSend;
        viewSend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycler_view_type, "field 'recyclerViewType'", RecyclerView.class);
        // photo_select is bound only for its click, with no matching activity field.
        View viewPhotoSelect = Utils.findRequiredView(source, R.id.photo_select, "method 'onViewClicked'");
        this.viewPhotoSelect = viewPhotoSelect;
        viewPhotoSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WriteActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views once the binding ends.
        target.imageViewBarBack = null;
        target.mBarTitleText = null;
        target.mContentEdit = null;
        target.photo1 = null;
        target.photo2 = null;
        target.photo3 = null;
        target.photoView = null;
        target.photoArea = null;
        target.nestedScroll = null;
        target.send = null;
        target.recyclerViewType = null;

        // Listeners are removed through the stored views, because the activity's fields were just
        // set to null.
        viewBarBack.setOnClickListener(null);
        this.viewBarBack = null;
        viewPhoto1.setOnClickListener(null);
        this.viewPhoto1 = null;
        viewPhoto2.setOnClickListener(null);
        this.viewPhoto2 = null;
        viewPhoto3.setOnClickListener(null);
        this.viewPhoto3 = null;
        viewSend.setOnClickListener(null);
        this.viewSend = null;
        viewPhotoSelect.setOnClickListener(null);
        this.viewPhotoSelect = null;
    }
}
