/*
 * Shows one recommendation card built from a banner passed in as JSON. onCreateView inflates the
 * card layout, binds the fields with ButterKnife, parses the "data" argument into a MainBanner and
 * fills in the image, title and content. A tap on the recommend area passes that banner and the
 * host activity to MainClickListener. The binding is released in onDestroyView, so the fields are
 * usable only between the two calls.
 */
package com.lanlenex.client.ui.module.shopping.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bertsir.zbar.R;

import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.common.MainClickListener;

/**
 * 推薦
 */

public class RecommendFragment extends FragmentBase {

    @BindView(com.facebook.R.id.image) ImageView image;
    @BindView(butterknife.R.id.title) TextView title;
    @BindView(R.id.content) TextView content;

    @BindView(com.telmevel.e_carry.R.id.recommend_area) LinearLayout recommendArea;

    Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.telmevel.e_carry.R.layout.item_shopping_recommend, container, false);

        // Binding must happen before any field below is touched; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Expects the arguments to hold a JSON string under "data"; final so the click listener
        // can capture it.
        final MainBanner mainBanner = JsonTool.parseToClass(getArguments().getString("data"), MainBanner.class);

        ImageManager.getInstance().loadImage(getViewContext(), mainBanner.imageUrl, image);
        title.setText(mainBanner.title);
        content.setText(mainBanner.content);

        recommendArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is read when the tap happens, not when the view is created.
                MainClickListener.execute(mainBanner, getActivity());
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
