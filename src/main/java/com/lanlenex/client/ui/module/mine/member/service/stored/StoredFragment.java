/*
 * Shows the stored member-service page; onCreateView inflates its layout and nothing else.
 */
package com.lanlenex.client.ui.module.mine.member.service.stored;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.FragmentBase;

/**
 *
 * 储值金
 *
 */
public class StoredFragment extends FragmentBase {

    private static StoredFragment storedFragment;


    /**
     * Creates one instance on the first call and holds it in the static field, then returns that
     * same object to every later caller.
     */
    public static StoredFragment newInstance() {

        if (storedFragment == null){
            storedFragment = new StoredFragment();
        }

        return storedFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_service_stored, container, false);

        return view;
    }


}
