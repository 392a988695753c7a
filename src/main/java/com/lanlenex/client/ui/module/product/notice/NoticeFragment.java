/*
 * Shows one fixed notice image. newInstance returns a single fragment kept in a static field, so
 * every caller gets the same object; its view is bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.lanlenex.client.ui.module.product.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.ui.base.FragmentBase;

public class NoticeFragment extends FragmentBase {

    private static NoticeFragment noticeFragment;

    @BindView(R.id.image_view)
    ImageView imageView;

    Unbinder unbinder;

    public static NoticeFragment newInstance() {
        // Creates the fragment only on the first call; every later call returns that same
        // instance.
        if (noticeFragment == null) {
            noticeFragment = new NoticeFragment();
        }
        return noticeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_product_viewpager_notice,
                container, false);

        unbinder = ButterKnife.bind(this, v);
        ImageManager.getInstance().loadImage(getActivity(), R.drawable.background_product_notice, imageView);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the next onCreateView creates a new
        // unbinder.
        unbinder.unbind();
    }
}
