/*
 * A fragment whose only content is the loading layout, inflated fresh each time onCreateView runs.
 */
package com.lanlenex.client.ui.module.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.FragmentBase;

public class LoadFragment extends FragmentBase {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the attaching to the fragment manager, which adds the returned view
        // to the container itself.
        return inflater.inflate(R.layout.fragment_loadpage_loading, container, false);
    }
}
