/*
 * Shows two member reward buttons, birth and red, whose images and tap behaviour follow states
 * pushed by a RightsContract presenter. onCreateView inflates the binding, creates the presenter
 * (which hands itself back through setPresenter), wires the taps, and only then calls start, so
 * the presenter is assigned before it is used. The presenter reports each button as state 0, 1 or
 * 2, and only state 1 makes a tap call findBirth or findRed. After onDestroyView the binding is
 * null, so later state calls are ignored.
 */
package com.lanlenex.client.ui.module.mine.member.rights;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ActivityMineMemberRightsBinding;
import com.lanlenex.client.application.App;
import com.lanlenex.client.ui.base.FragmentBase;

public class RightsFragment extends FragmentBase implements RightsContract.View {


    private ActivityMineMemberRightsBinding binding;
    /**
     * True only while the presenter's last birth state was 1, and onViewClicked checks it before
     * asking the presenter to claim.
     */
    private boolean birthReceive=false;
    private boolean RedReceive=false;

    /**
     * Not handed out by newInstance, which creates a new fragment object on each call.
     */
    private static RightsFragment rightsFragment=null;
    /**
     * Null until the RightsPresenter constructor calls setPresenter, yet start and both click
     * paths dereference it without a check.
     */
    private RightsContract.Presenter mPresenter;


    public  static RightsFragment newInstance() {
        return new RightsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityMineMemberRightsBinding.inflate(inflater, container, false);

        // Must run before mPresenter.start() below, because start is called on the field this step
        // fills.
        initPresenter();
        initClickListeners();
        mPresenter.start();

        return binding.getRoot();
    }

    private void initPresenter() {
        // When the view is recreated after onDestroyView, the existing presenter is kept instead
        // of building a second one.
        if (mPresenter != null) return;
        // The presenter registers itself through setPresenter
        new RightsPresenter(this);
    }

    private void initClickListeners() {
        binding.birth.setOnClickListener(this::onViewClicked);
        binding.red.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void toastByCode(int code) {
        App.getInstance().toast(code);
    }

    @Override
    public void setBirthButton(int num) {
        // A presenter reply that arrives after onDestroyView finds binding null and is dropped. A
        // value outside 0 to 2 leaves both the image and the flag unchanged.
        if (binding == null) return;
        // For example, 1 shows the receive icon and enables the claim, and 2 shows the received
        // icon, so a tap does nothing.
        switch (num){
            case 0:
                birthReceive=false;
                binding.birth.setImageResource(R.drawable.icon_member_rights_unable_receive);
                break;
            case 1:
                birthReceive=true;
                binding.birth.setImageResource(R.drawable.icon_member_rights_receive);
                break;
            case 2:
                birthReceive=false;
                binding.birth.setImageResource(R.drawable.icon_member_rights_received);
                break;
        }
    }

    @Override
    public void setRedButton(int num) {
        // This mirrors setBirthButton for the red button: state 1 alone sets RedReceive, and a
        // null binding drops the call.
        if (binding == null) return;
        switch (num){
            case 0:
                RedReceive=false;
                binding.red.setImageResource(R.drawable.icon_member_rights_unable_receive);
                break;
            case 1:
                RedReceive=true;
                binding.red.setImageResource(R.drawable.icon_member_rights_receive);
                break;
            case 2:
                RedReceive=false;
                binding.red.setImageResource(R.drawable.icon_member_rights_received);
                break;
        }
    }

    @Override
    public void setPresenter(RightsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Taps in states 0 or 2 fall through silently, so the presenter is only asked for a claim that
     * the last reported state allowed.
     */
    private void onViewClicked(View view) {
        //生日禮金
        if (view.getId() == R.id.birth) {
            if(birthReceive){
                mPresenter.findBirth();
            }
        }else
        //紅包
        if (view.getId() == R.id.red) {
            if(RedReceive){
                mPresenter.findRed();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is what lets setBirthButton and setRedButton detect a destroyed
        // view.
        binding = null;
    }

}
