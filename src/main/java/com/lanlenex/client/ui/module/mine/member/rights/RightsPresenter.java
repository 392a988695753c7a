/*
 * Fetches and claims the two member benefits through MemberRepository and turns each answer into
 * view calls. start looks up both states and pushes them to the view. findBirth and findRed look
 * the state up again and save only when it is still 1, showing a toast for 0 and 2. A successful
 * save marks the button as state 2, which also stops further taps. A null result from any call is
 * ignored, so the view keeps its current state.
 */
package com.lanlenex.client.ui.module.mine.member.rights;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.MemberRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class RightsPresenter extends PresenterBase implements RightsContract.Presenter {
    private RightsContract.View mView;

    /**
     * Registering through setPresenter here is what gives the view its presenter reference.
     */
    public RightsPresenter(RightsContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        firstCheck();
    }

    private void firstCheck() {
        // The two lookups are issued back to back and their callbacks update separate buttons, so
        // their arrival order does not matter.
        MemberRepository.getInstance().receiveBirthFind(mView.getViewContext(), new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int statusCode) {
                // statusCode is never checked; only a null result stops the update.
                if(data == null) return;
                mView.setBirthButton(data);
            }
        });
        MemberRepository.getInstance().receiveRedFind(mView.getViewContext(), new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int statusCode) {
                if(data == null) return;
                mView.setRedButton(data);
            }
        });
    }

    @Override
    public void findBirth() {
        MemberRepository.getInstance().receiveBirthFind(mView.getViewContext(), new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int statusCode) {
                if(data == null) return;
                // The state is read fresh rather than taken from the button; for example a result
                // of 2 here only shows the received toast, and no save is sent.
                switch (data){
                    case 1:
                        saveBirth();
                        break;
                    case 0:
                        mView.toastByCode(R.string.member_rights_unable_receive);
                        break;
                    case 2:
                        mView.toastByCode(R.string.received);
                        break;
                }
            }
        });
    }

    private void saveBirth(){
        MemberRepository.getInstance().receiveBirthSave(mView.getViewContext(), new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int statusCode) {
                if(data == null) return;
                // Setting state 2 swaps in the received image and clears birthReceive, so a second
                // tap is ignored.
                if(data){
                    mView.toastByCode(R.string.member_rights_receive_success);
                    mView.setBirthButton(2);
                }else
                    mView.toastByCode(R.string.member_rights_receive_fail);
            }
        });
    }

    @Override
    public void findRed() {
        MemberRepository.getInstance().receiveRedFind(mView.getViewContext(), new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int statusCode) {
                if(data == null) return;
                switch (data){
                    case 1:
                        saveRed();
                        break;
                    case 0:
                        mView.toastByCode(R.string.member_rights_unable_receive);
                        break;
                    case 2:
                        mView.toastByCode(R.string.received);
                        break;
                }
            }
        });
    }

    private void saveRed(){
        MemberRepository.getInstance().receiveRedSave(mView.getViewContext(), new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int statusCode) {
                if(data == null) return;
                if(data){
                    mView.toastByCode(R.string.member_rights_receive_success);
                    mView.setRedButton(2);
                }else
                    mView.toastByCode(R.string.member_rights_receive_fail);
            }
        });
    }

}
