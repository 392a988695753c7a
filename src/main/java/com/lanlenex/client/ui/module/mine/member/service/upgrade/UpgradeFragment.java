/*
 * Shows the member's current grade on the upgrade page. onCreateView binds the now_upgrade text
 * view and then starts an asynchronous member lookup through AccountRepository. The callback
 * writes the grade into that view unless the lookup returned null or the view was unbound in the
 * meantime. Like the other service fragments, newInstance hands out one shared instance.
 */
package com.lanlenex.client.ui.module.mine.member.service.upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.ui.base.FragmentBase;

/**
 * Upgrade
 *
 */
public class UpgradeFragment extends FragmentBase {

    private static UpgradeFragment upgradeFragment;

    @BindView(R.id.now_upgrade)
    TextView nowUpgrade;
    Unbinder unbinder;

    public static UpgradeFragment newInstance() {
        if (upgradeFragment == null) {
            upgradeFragment = new UpgradeFragment();
        }
        return upgradeFragment;
    }

    public UpgradeFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_service_upgrade, container, false);
        // Binding must come before getData so that nowUpgrade is set when the callback looks for
        // it.
        unbinder = ButterKnife.bind(this, view);

        getData();
        return view;
    }

    private void getData() {

        // 检测是否有登入
        if (!PrefsManager.isExistAccount())
            return;

        // The callback may arrive after onDestroyView has cleared nowUpgrade through unbind; it
        // then shows nothing.
        AccountRepository.getInstance().memberFind(getViewContext(), new ILoadDataListener<Member>() {
            @Override
            public void callback(Member result, int dataState) {
                if (result == null || nowUpgrade == null) return;
                // The text is the member_now_upgrade string followed directly by the grade, with
                // no separator added here.
                nowUpgrade.setText(getString(R.string.member_now_upgrade) + result.grade);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets nowUpgrade to null, and the callback's null check relies on that.
        unbinder.unbind();
    }
}
