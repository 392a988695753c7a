/*
 * Shows the birthday member-service page; onCreateView only inflates its layout and does no data
 * loading or view binding.
 */
package com.lanlenex.client.ui.module.mine.member.service.birthday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.base.FragmentBase;

/**
 * Birthday
 *
 */
public class BrithdayFragment extends FragmentBase {

    private static BrithdayFragment brithdayFragment;


    /**
     * Creates the fragment on the first call and keeps it in the static field, so every later call
     * returns that same object.
     */
    public static BrithdayFragment newInstance() {

        if (brithdayFragment == null) {
            brithdayFragment = new BrithdayFragment();
        }
        return brithdayFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_service_birthday, container, false);


        return view;
    }


}
