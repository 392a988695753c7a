/*
 * Backs the "mine" screen: each public method sends one repository request and passes the reply to
 * the view through a matching setter. Nothing is cached here, so the view decides when each load
 * runs. The view is linked in the constructor, and start() loads only the red envelope id. Several
 * calls do nothing without a stored account, and most callbacks drop null or empty replies, so the
 * view keeps what it last showed. The only shared state is the Locking flag, which stops startRed
 * from sending overlapping requests.
 */
package com.lanlenex.client.ui.module.mine;

import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.BlockDef;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.json.account.CoinDetail;
import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.value.StringData;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.repository.MarketRepository;
import com.lanlenex.client.repository.MemberRepository;
import com.lanlenex.client.repository.OrderRepository;
import com.lanlenex.client.repository.QuestionRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.io.File;
import java.util.List;

/**
 * "我"的presenter
 */

public class MinePresenter extends PresenterBase implements MineContract.Presenter
{
    private MineContract.View mView;
    /**
     * Set when a startRed request is sent and cleared when that request returns, whatever the
     * reply; while it is set, further startRed calls return at once.
     */
    private boolean Locking=false;


    MinePresenter(MineContract.View mView)
    {
        this.mView = mView;
        // Registers this presenter with the view so the view can call back into it; every later
        // method relies on mView, so the presenter must be built with a live view.
        this.mView.setPresenter(this);
    }

    @Override
    public void start()
    {
          // Only the red envelope id is loaded on start; member data, banners and counts wait
          // until the view calls the matching methods.
          getRedId();
    }

    private void getRedId()
    {
        LotteryRepository.getInstance().findRed(new ILoadDataListener<LotteryComposite>()
        {
            @Override
            public void callback(LotteryComposite composite, int errorCode)
            {
                // A null composite leaves the view's red id as it was; errorCode is never
                // inspected here or in the other callbacks.
                if (composite==null)
                {
                    return;
                }
                mView.setRedId(composite.id);
            }
        });
    }

    @Override
    public void getData()
    {
        // Without a stored account no request is made, and the view gets no setData call at all.
        if (!PrefsManager.isExistAccount())
        {
            return;
        }
        AccountRepository.getInstance().memberFind(mView.getViewContext(), new
                ILoadDataListener<Member>()
                {
                    @Override
                    public void callback(Member member, int errorCode)
                    {
                        // There is no null check here, so the view receives whatever member the
                        // repository hands back.
                        mView.setData(member);
                    }
                });
    }

    @Override
    public void getBanner()
    {
        BannerRepository.getInstance().get(BlockDef.MINE_BANNER, 0,
                new ILoadListDataListener<MainBanner>()
                {
                    @Override
                    public void callback(List<MainBanner> list, int errorCode)
                    {
                        // Empty results are ignored so the banner keeps its previous contents.
                        if (CollectionTool.isEmpty(list))
                        {
                            return;
                        }
                        mView.setBanner(list);
                    }
                });
    }

    @Override
    public void updatePortrait(File file)
    {
        AccountRepository.getInstance().updatePortrait(file, new ILoadDataListener<StringData>()
        {
            @Override
            public void callback(StringData stringData, int errorCode)
            {
                // A null reply and a reply with status false both become (false, null), so the
                // view never gets data on failure; on success the status, which is then true, and
                // the returned string are passed on.
                if ((stringData==null) ||(!stringData.status))
                {
                    mView.showUpdateResult(false,null);
                }
                else
                {
                    mView.showUpdateResult(stringData.status,stringData.data);
                }
            }
        });
    }

    @Override
    public void getUnreadCount()
    {
        QuestionRepository.getInstance().getUserQuctionCount(new ILoadDataListener<Integer>()
        {
            @Override
            public void callback(Integer integer, int errorCode)
            {
                // Forwarded without a null check, so setUnreadCount gets the Integer exactly as
                // the repository returns it.
                mView.setUnreadCount(integer);
            }
        });
    }

    @Override
    public void getOrderWait()
    {
        // getOrderWait and getOrderFinish differ only in the two numeric arguments given to
        // getOrderCount and in which view setter receives the count.
        OrderRepository.getInstance().getOrderCount(mView.getViewContext(), 8, 0, new
                ILoadDataListener<Integer>()
                {
                    @Override
                    public void callback(Integer integer, int errorCode)
                    {
                        mView.setWaitCount(integer);
                    }
                });
    }

    @Override
    public void getOrderFinish()
    {
        OrderRepository.getInstance().getOrderCount(mView.getViewContext(), 0, 9, new
                ILoadDataListener<Integer>()
                {
                    @Override
                    public void callback(Integer integer, int errorCode)
                    {
                        mView.setFinishCount(integer);
                    }
                });
    }

    @Override
    public void getCoin()
    {
        AccountRepository.getInstance().memberDetailFind(mView.getViewContext(), new
                ILoadDataListener<CoinDetail>()
                {
                    @Override
                    public void callback(CoinDetail coinDetail, int errorCode)
                    {
                        // A null detail is dropped, so the coin display keeps its last value.
                        if (coinDetail==null)
                        {
                            return;
                        }
                        mView.setCoin(coinDetail);
                    }
                });
    }

    @Override
    public void checkRed()
    {
        LotteryRepository.getInstance().findRedToday(mView.getViewContext(), new
                ILoadDataListener<Integer>()
                {
                    @Override
                    public void callback(Integer integer, int errorCode)
                    {
                        // A null reply is dropped. A reply of 2 shows the used-envelope toast and
                        // stops; any other value opens the envelope through showRed.
                        if (integer==null)
                        {
                            return;
                        }
                        if (integer==LotteryPlayStateDef.END)
                        {
                            mView.toastById(R.string.member_used_red_envelope);
                            return;
                        }
                        mView.showRed();
                    }
                });
    }

    @Override
    public void startRed(long id)
    {
        // A second call while a request is outstanding is ignored, not queued.
        if (Locking)
        {
            return;
        }
        Locking=true;
        LotteryRepository.getInstance().startRed(mView.getViewContext(), id, new
                ILoadDataListener<String>()
                {
                    @Override
                    public void callback(String s, int errorCode)
                    {
                        // Any reply clears Locking; with an empty one the method then returns
                        // here.
                        Locking=false;
                        if (TextUtils.isEmpty(s))
                        {
                            return;
                        }
                        mView.showRedResult(s);
                        // Member data is reloaded after the result is shown; getData still needs a
                        // stored account to do anything.
                        getData();
                    }
                });
    }

    @Override
    public void getBottomBanner()
    {
        // Same account guard as getData: no account means no request and no setBottomBanner call.
        if (!PrefsManager.isExistAccount())
        {
            return;
        }
        MarketRepository.getInstance().getUserCompositeByPlace(BlockDef.MEMBER_BANNER,
                new ILoadDataListener<MainComposite>()
                {
                    @Override
                    public void callback(MainComposite mainComposite, int errorCode)
                    {
                        if (mainComposite==null)
                        {
                            return;
                        }
                        mView.setBottomBanner(mainComposite);
                    }
                }
        );
    }

    @Override
    public void checkbadge()
    {
        // Two separate lookups feed setBadge. The receiveBirthFind reply drives the first argument
        // and receiveRedFind the second, and each sends 0 in the slot it does not own.
        MemberRepository.getInstance().receiveBirthFind(mView.getViewContext(), new
                ILoadDataListener<Integer>()
                {
                    @Override
                    public void callback(Integer integer, int errorCode)
                    {
                        if (integer==null)
                        {
                            return;
                        }
                        // Only exactly 1 lights the first badge; any other non-null value sends
                        // (0,0).
                        if (integer==1)
                        {
                            mView.setBadge(1,0);
                        }
                        else
                        {
                            mView.setBadge(0,0);
                        }
                    }
                });

        MemberRepository.getInstance().receiveRedFind(mView.getViewContext(), new
                ILoadDataListener<Integer>()
                {
                    @Override
                    public void callback(Integer integer, int errorCode)
                    {
                        // A null reply leaves the badges as they are.
                        if (integer==null)
                        {
                            return;
                        }
                        if (integer==1)
                        {
                            mView.setBadge(0,1);
                        }
                        else
                        {
                            mView.setBadge(0,0);
                        }
                    }
                });
    }

    @Override
    public void loadFriendShares()
    {
        // Uses the two-argument form of get, unlike getBanner; empty lists are ignored, so the
        // friend-share area keeps its old entries.
        BannerRepository.getInstance().get(BlockDef.INDEX_FRIENDS_SHARES,
                new ILoadListDataListener<MainBanner>()
        {
            @Override
            public void callback(List<MainBanner> list, int errorCode)
            {
                if (CollectionTool.isEmpty(list))
                {
                    return;
                }
                mView.setFriendShares(list);
            }
        });
    }
}
