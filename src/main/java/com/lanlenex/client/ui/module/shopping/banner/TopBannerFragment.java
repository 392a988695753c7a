/*
 * Shows one banner image decoded from the JSON "data" argument into a MainBanner, sizes it to a
 * fixed fraction of the screen width, loads it with rounded corners and sends taps to
 * MainClickListener with that banner. The binding made in onCreateView is released in
 * onDestroyView.
 */
package com.lanlenex.client.ui.module.shopping.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.common.MainClickListener;

public class TopBannerFragment extends FragmentBase {

    @BindView(R.id.image)
    ImageView image;

    Unbinder unbinder;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(com.telmevel.e_carry.R.layout.item_shopping_top_banner, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            final MainBanner mainBanner = JsonTool.parseToClass(getArguments().getString("data"), MainBanner.class);
            // The height is set whether or not decoding succeeded: on a screen 1080 pixels wide it
            // becomes 518, as the int cast truncates 518.4.
            image.getLayoutParams().height = (int)(UITool.getScreenWidthPixels()*0.48f);
            if (mainBanner != null){
                ImageManager.getInstance().loadImageRoundedCorners(getViewContext(),mainBanner.imageUrl,image,30);
            }

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The banner is passed as decoded, so it can be null here when parseToClass
                    // returned null.
                    MainClickListener.execute(mainBanner,getActivity());
                }
            });




        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
