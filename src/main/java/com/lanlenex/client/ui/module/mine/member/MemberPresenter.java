/*
 * Fetches member, banner, badge and red-envelope data from the repositories and pushes each result
 * to the view through MemberContract.View. Every request is asynchronous and reports through an
 * ILoadDataListener callback; a null result is dropped without touching the view. The constructor
 * registers itself with the view, so the view only has to create it. start() then loads the
 * envelope id, and a draw goes through checkRed and then startRed.
 */
package com.lanlenex.client.ui.module.mine.member;

import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.BlockDef;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.repository.MarketRepository;
import com.lanlenex.client.repository.MemberRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class MemberPresenter extends PresenterBase
        implements MemberContract.Presenter {

    private MemberContract.View mView;

    /**
     * Keeps startRed to one draw request at a time; it is cleared when the request's reply
     * arrives.
     */
    private boolean Locking = false;

    public MemberPresenter(MemberContract.View mView) {
        this.mView = mView;
        // Fills the view's presenter field, which the view relies on before it calls start().
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        getRedId();
    }

    private void getRedId() {
        LotteryRepository.getInstance().findRed(new ILoadDataListener<LotteryComposite>() {

            @Override
            public void callback(LotteryComposite data, int resultCode) {
                if (data == null) {
                    return;
                }
                // Arms the view's envelope flow; without this reply the view keeps asking the user
                // to wait.
                mView.setRedId(data.id);
            }
        });
    }


    @Override
    public void firstCheck() {
        // Two independent requests whose replies may arrive in any order, since setBadge keeps
        // each count separately. A reply of 1 raises its own count; anything else sends (0,0),
        // which only redraws the badge.
        MemberRepository.getInstance().receiveBirthFind(mView.getViewContext() ,new ILoadDataListener<Integer>() {

            @Override
            public void callback(Integer data, int resultCode) {
                if (data == null) {
                    return;
                }
                if (data == 1){
                    //生日有禮金可以領取
                    mView.setBadge(1,0);
                }else {
                    mView.setBadge(0,0);
                }
            }
        });
        MemberRepository.getInstance().receiveRedFind(mView.getViewContext() ,new ILoadDataListener<Integer>() {

            @Override
            public void callback(Integer data, int resultCode) {
                if (data == null) {
                    return;
                }
                if (data == 1){
                    //紅包可以領取
                    mView.setBadge(0,1);
                }else {
                    mView.setBadge(0,0);
                }
            }
        });
    }

    @Override
    public void getData() {
        // Without a stored account nothing is requested, and the view keeps its current data.
        if (!PrefsManager.isExistAccount()) {
            return;
        }
        AccountRepository.getInstance().memberFind(mView.getViewContext(), new ILoadDataListener<Member>() {
            @Override
            public void callback(Member data, int resultCode) {
                if (data == null) {
                    return;
                }
                mView.setData(data);
            }
        });
    }

    @Override
    public void checkRed() {
        LotteryRepository.getInstance().findRedToday(mView.getViewContext(),new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int resultCode) {
                if (data == null) {
                    return;
                }
                // A reply of 2 means today's envelope is already used: the user gets a toast and
                // no overlay is shown. Any other value opens it.
                if (data == LotteryPlayStateDef.END){
                    mView.toastById(R.string.member_used_red_envelope);
                    return;
                }
                mView.showRed();
            }
        });
    }

    @Override
    public void startRed(long id) {
        // A repeated call while a draw is pending is ignored.
        if (Locking){
            return;
        }
        Locking = true;
        LotteryRepository.getInstance().startRed(mView.getViewContext(), id, new ILoadDataListener<String>() {
            @Override
            public void callback(String data, int resultCode) {
                Locking = false;
                if (TextUtils.isEmpty(data)){
                    return;
                }
                mView.showRedResult(data);
                // Loads member data again after a draw, so setData runs with the refreshed member.
                getData();
            }
        });
    }

    @Override
    public void getBanner() {
        if (!PrefsManager.isExistAccount()) {
            return;
        }
        // Loads the composite for place 68. Its banners, products and market fill the list through
        // setBanner.
        MarketRepository.getInstance().getUserCompositeByPlace(BlockDef.MEMBER_BANNER,
                new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int resultCode) {
                if (data == null) {
                    return;
                }
                mView.setBanner(data);
            }
        });
    }
}
