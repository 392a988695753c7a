/*
 * Shows a member's grade, coin balance and progress toward the next grade, and forwards taps on an
 * animated red envelope icon to the hosting MemberActivity. onCreateView inflates the layout,
 * binds the views, starts the gif and creates the presenter, which is stored when it arrives
 * through setPresenter. setData writes into the bound text views, so it only works between
 * onCreateView and onDestroyView, because unbind nulls those fields. Every newInstance call
 * returns the same static instance.
 */
package com.lanlenex.client.ui.module.mine.member.information;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.ui.base.FragmentBase;
import com.lanlenex.client.ui.module.mine.member.MemberActivity;

/**
 * 会员信息
 */
public class InformationFragment extends FragmentBase implements InformationContract.View {

    @BindView(R.id.bon_bon_coin_text)
    TextView bonBonCoinText;
    @BindView(R.id.next_money)
    TextView nextMoney;
    @BindView(R.id.user_grade)
    TextView userGrade;
    @BindView(R.id.red_envelope_icon)
    ImageView redEnvelopeIcon;

    Unbinder unbinder;

    private InformationContract.Presenter mPresenter;


    /**
     * Holds the instance that newInstance returns; it is created on the first call and reused on
     * every later call.
     */
    private static InformationFragment informationFragment;

    public static InformationFragment newInstance() {
        if(informationFragment == null) {
            informationFragment = new InformationFragment();

            return informationFragment;
        }

        return informationFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_information, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        initPresenter();
        return view;
    }

    private void initView() {
        ImageManager.getInstance().loadgif(getActivity(),
                R.drawable.icon_mine_member_red_envelope, redEnvelopeIcon);
    }

    private void initPresenter() {
        // mPresenter is assigned only through setPresenter, so once it is set, a recreated view
        // keeps the existing presenter and does not build another.
        if (mPresenter != null) {
            return;
        }
        new InformationPresenter(this);
    }


    /**
     * show member data
     *
     * @param member
     */
    public void setData(Member member) {
        // A null member counts as a failed load: a failure toast appears and the text views keep
        // whatever they showed before.
        if (member == null) {
            App.getInstance().toast(R.string.fail);
            return;
        }

        String hiText = ResourceTool.getString(R.string.member_hi);
        userGrade.setText(String.format(hiText, member.grade));

        bonBonCoinText.setText(String.format(getString(R.string.bon_bon_money), member.money));

        // An empty nextGrade means no grade is left to reach and shows the max text; otherwise a
        // nextMoney below 1 shows the waiting text, and a nextMoney of 50 puts nextGrade and 50
        // into the member_next format.
        if (TextUtils.isEmpty(member.nextGrade)) {
            nextMoney.setText(R.string.member_next_max);
        } else if (member.nextMoney < 1) {
            nextMoney.setText(R.string.member_next_wait);
        } else {
            nextMoney.setText(
                    String.format(getString(R.string.member_next),
                            member.nextGrade, member.nextMoney));
        }
    }

    @Override
    public void setPresenter(InformationContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.red_envelope_icon)
    public void onViewClicked() {
        // The cast assumes the host is a MemberActivity; getActivity returns null once the
        // fragment is detached, which shows the failure toast instead.
        MemberActivity activity = (MemberActivity) getActivity();
        if (activity == null) {
            App.getInstance().toast(R.string.fail);
            return;
        }
        activity.pumpingRedEnvelope();
    }
}
