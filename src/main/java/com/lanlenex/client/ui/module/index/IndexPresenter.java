/*
 * Fills the index screen by firing one async repository request per section and pushing each
 * result into the view. refresh loads currency data first when the currency cache is empty, and
 * only then starts the section requests. The view's context is passed to several calls, and mView
 * is the one place every callback writes to. The headline delegate is shared with the view and
 * keeps the question rotation. The lottery flows chain their requests: a draw then a reward
 * lookup, and red lookup then red draw.
 */
package com.lanlenex.client.ui.module.index;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.CurrencyManager;
import com.lanlenex.client.manager.DownloadImageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.BlockDef;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.banner.VideoBannerData;
import com.lanlenex.client.model.json.currency.Currency;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryQrocde;
import com.lanlenex.client.model.json.lottery.LotteryRecord;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.main.MainLinkBaseData;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.CouponRepository;
import com.lanlenex.client.repository.CurrencyRepository;
import com.lanlenex.client.repository.EventsRepository;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.repository.MarketRepository;
import com.lanlenex.client.repository.NewsRepository;
import com.lanlenex.client.repository.QuestionRepository;
import com.lanlenex.client.repository.ShopRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.TimeTool;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexPresenter implements IIndexContract.IPresenter {

    /**
     * Receives every loaded section; its context is also handed to the repository calls that need
     * one.
     */
    private IIndexContract.IView mView;

    /**
     * Registers itself with the view, so the view holds this presenter from construction onward.
     */
    IndexPresenter(IIndexContract.IView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    /**
     * When the currency cache is empty, loadAll waits for the currency response; otherwise every
     * section loads at once.
     */
    @Override
    public void refresh() {
        if (CurrencyManager.getInstance().isEmpty()) {
            loadCurrency();
        } else {
            loadAll();
        }
    }

    /**
     * Stores whatever list arrives, even on error, and still calls loadAll, so a failed currency
     * request does not stop the sections from loading.
     */
    private void loadCurrency() {
        CurrencyRepository.getInstance().get(new ILoadListDataListener<Currency>() {
            @Override
            public void callback(List<Currency> data, int errorCode) {
                CurrencyManager.getInstance().setData(data);
                loadAll();
            }
        });
    }

    /**
     * Fires all section requests back to back without waiting, so their callbacks may arrive in
     * any order and each section must stand alone; only loadEvents ends the refresh indicator.
     */
    private void loadAll() {
        loadTopBanner();
        loadButton();
        loadQuestionHeadline();
        loadSecondBanner();
        //秒杀区
        loadFlash();
        //秒杀区
        loadSecondKill();
        //商城推荐
        loadStoreRecommend();
        //四张图商城半透明广告
        loadFourBanners();
        //特价商品
        loadSpecialProduct();
        //猜你喜欢
        loadGuessLike();
        //推荐商品
        loadRecommend();
        //活动区
        loadEvents();
        //附近好店
        loadGoodShop();
        //精选店铺区
        loadShopRecommend();
        //好友分享
        loadFriendShares();
        //新品推荐
        loadNewHotRecommend();
        loadVideoBanner();
    }

    /**
     * The list is passed on as is, null or empty included, so the view must cope with an empty
     * result.
     */
    private void loadTopBanner() {
        BannerRepository.getInstance().get(BlockDef.INDEX_TOP_BANNER,
                0, new ILoadListDataListener<MainBanner>() {
                    @Override
                    public void callback(List<MainBanner> data, int errorCode) {
                        mView.setTopBanner(data);
                    }
                });
    }

    /**
     * A null composite makes no view call, so the view keeps whatever buttons it already shows.
     */
    private void loadButton() {
        MarketRepository.getInstance().getCompositeByPlace(
                BlockDef.SHOPPING_BUTTON,
                new ILoadDataListener<MainComposite>() {
                    @Override
                    public void callback(MainComposite data, int errorCode) {
                        if (data == null) {
                            return;
                        }
                        mView.setButton(data);
                    }
                });
    }

    /**
     * With no questions, the view gets interval 0 and a null delegate. Otherwise the shared
     * delegate is refilled and reshuffled, and the server's play interval is passed along.
     */
    private void loadQuestionHeadline() {
        QuestionRepository.getInstance().getHeadline(new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int errorCode) {
                if (data == null || CollectionTool.isEmpty(data.questions)) {
                    mView.setQuestionHeadline(0, null);
                } else {
                    // The same delegate instance is reused on every refresh; setData resets its
                    // position, so playback restarts from the first shuffled question.
                    mGetHeadlineDelegate.setData(data.questions);
                    mView.setQuestionHeadline(data.state.value, mGetHeadlineDelegate);
                }
            }
        });
    }

    private void loadSecondBanner() {
        BannerRepository.getInstance().get(BlockDef.INDEX_SECOND_BANNER,
                0, new ILoadListDataListener<MainBanner>() {
                    @Override
                    public void callback(List<MainBanner> data, int errorCode) {
                        mView.setSecondBanner(data);
                    }
                });
    }

    /**
     * Public so the view can reload this section alone; a null composite skips the view update.
     */
    @Override
    public void loadSecondKill() {
        MarketRepository.getInstance().getCompositeByPlace(
                BlockDef.INDEX_SECOND_KILL, 0,
                new ILoadDataListener<MainComposite>() {
                    @Override
                    public void callback(MainComposite data, int errorCode) {
                        if (data == null) {
                            return;
                        }
                        mView.setSecondKill(data);
                    }
                });
    }

    /**
     * Unlike most sections, a null composite is still handed to the view.
     */
    private void loadStoreRecommend() {
        MarketRepository.getInstance().getCompositeByPlace(
                BlockDef.INDEX_STOREMANAGER_RECOMMEND,
                new ILoadDataListener<MainComposite>() {
                    @Override
                    public void callback(MainComposite data, int errorCode) {
                        mView.setStoreRecommend(data);
                    }
                });
    }

    /**
     * A null or empty list makes no view call, so the four-banner area keeps its earlier content.
     */
    private void loadFourBanners() {
        BannerRepository.getInstance().get(BlockDef.INDEX_FOUR_BANNERS, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> data, int errorCode) {
                if (CollectionTool.isEmpty(data)) {
                    return;
                }
                mView.setFourBanners(data);
            }
        });
    }

    private void loadSpecialProduct() {
        MarketRepository.getInstance().getCompositeByPlace(
                BlockDef.INDEX_SPECIAL_PRODUCT,
                new ILoadDataListener<MainComposite>() {
                    @Override
                    public void callback(MainComposite data, int errorCode) {
                        if (data == null) {
                            return;
                        }
                        mView.setSpecialProduct(data);
                    }
                });
    }

    private void loadGuessLike() {
        MarketRepository.getInstance().getCompositeByPlace(
                BlockDef.INDEX_GUESS_LIKE,
                new ILoadDataListener<MainComposite>() {
                    @Override
                    public void callback(MainComposite data, int errorCode) {
                        if (data == null) {
                            return;
                        }
                        mView.setGuessLike(data);
                    }
                });
    }

    private void loadRecommend() {
        MarketRepository.getInstance().getCompositeByPlace(
                BlockDef.INDEX_REMMCOEND,
                new ILoadDataListener<MainComposite>() {
                    @Override
                    public void callback(MainComposite data, int errorCode) {
                        if (data == null) {
                            return;
                        }
                        mView.setRecommend(data);
                    }
                });
    }

    /**
     * The only section that calls finishRefresh. It does so first and on every response, empty or
     * failed, so the indicator ends when this request returns whatever the other sections are
     * doing.
     */
    private void loadEvents() {
        EventsRepository.getInstance().getEvents(
                BlockDef.INDEX_EVENT,
                new ILoadDataListener<MainLinkBaseData>() {
                    @Override
                    public void callback(MainLinkBaseData data, int errorCode) {
                        mView.finishRefresh();
                        if (data == null || CollectionTool.isEmpty(data.data)) {
                            return;
                        }

                        // Only the first event in the list is shown.
                        mView.setEvents(data.data.get(0));
                    }
                });
    }

    /**
     * Keeps only shops that carry a coupon ticket. For example, three shops of which one has a
     * ticket give a list of one. The view gets null when there are no shops or none has a ticket.
     */
    private void loadGoodShop() {
        ShopRepository.getInstance().getComposite(BlockDef.SHOPPING_GOOD_SHOP,
                new ILoadDataListener<MainComposite>() {
                    @Override
                    public void callback(MainComposite data, int errorCode) {
                        if (data == null || CollectionTool.isEmpty(data.shops)) {
                            mView.setGood(null);
                        } else {
                            List<Shop> mList = new ArrayList<>();
                            for (Shop shop : data.shops) {
                                if (shop.shopCouponeTicket != null) {
                                    mList.add(shop);
                                }
                            }
                            //No Coupon Shop
                            if (CollectionTool.isEmpty(mList)) {
                                mView.setGood(null);
                            } else {
                                mView.setGood(mList);
                            }
                        }
                    }
                });
    }

    /**
     * The list is passed on unchecked, null or empty included.
     */
    private void loadShopRecommend() {
        BannerRepository.getInstance().get(BlockDef.SHOPPING__REMMCOEND,
                new ILoadListDataListener<MainBanner>() {
                    @Override
                    public void callback(List<MainBanner> data, int errorCode) {
                        mView.setShopRecommend(data);
                    }
                });
    }

    /**
     * A null or empty list makes no view call.
     */
    private void loadFriendShares() {
        BannerRepository.getInstance().get(BlockDef.INDEX_FRIENDS_SHARES,
                new ILoadListDataListener<MainBanner>() {
                    @Override
                    public void callback(List<MainBanner> data, int errorCode) {
                        if (CollectionTool.isEmpty(data)) {
                            return;
                        }
                        mView.setFriendShares(data);
                    }
                });
    }

    private void loadNewHotRecommend() {
        MarketRepository.getInstance().getCompositeByPlace(
                BlockDef.INDEX_NEWHOT_RECOMMEND,
                new ILoadDataListener<MainComposite>() {
                    @Override
                    public void callback(MainComposite data, int errorCode) {
                        if (data == null) {
                            return;
                        }
                        mView.setNewHotRecommend(data);
                    }
                });
    }

    /**
     * A null result makes no view call.
     */
    private void loadVideoBanner() {
        BannerRepository.getInstance().getVideo(BlockDef.INDEX_VIDEO_BANNER,
                0,
                new ILoadDataListener<VideoBannerData>() {
                    @Override
                    public void callback(VideoBannerData data, int errorCode) {
                        if (data == null) {
                            return;
                        }
                        mView.setVideoBanner(data);
                    }
                });
    }

    @Override
    public void refreshUnRead() {
        loadUnRead();
    }

    /**
     * Only the first coupon banner is used; an empty or null result clears the view's coupon with
     * null.
     */
    @Override
    public void getIndexCouponData() {
        BannerRepository.getInstance().get(BlockDef.INDEX_COUPON,
                new ILoadListDataListener<MainBanner>() {
                    @Override
                    public void callback(List<MainBanner> data, int errorCode) {
                        if (CollectionTool.isEmpty(data)) {
                            mView.setIndexCoupon(null);
                        } else {
                            mView.setIndexCoupon(data.get(0));
                        }
                    }
                });
    }

    /**
     * The Boolean result goes straight to the view and may be null.
     */
    @Override
    public void getIndexCoupon(long couponId) {
        CouponRepository.getInstance().getStoreCoupon(mView.getViewContext(), couponId,
                new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean data, int errorCode) {
                        mView.showCouponResult(data);
                    }
                });
    }

    /**
     * Skipped when no account is stored. A null count is shown as 0.
     */
    private void loadUnRead() {

        if (!PrefsManager.isExistAccount()) {
            return;
        }
        NewsRepository.getInstance().getUnread(new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int errorCode) {
                if (data == null) {
                    data = 0;
                }
                mView.setBadge(data);
            }
        });
    }

    /**
     * Public like loadSecondKill so the view can reload the flash zone alone; a null composite
     * skips the update.
     */
    @Override
    public void loadFlash() {
        MarketRepository.getInstance().getCompositeByPlace(
                BlockDef.INDEX_FLASH_ZONE, 0,
                new ILoadDataListener<MainComposite>() {
                    @Override
                    public void callback(MainComposite data, int errorCode) {
                        if (data == null) {
                            return;
                        }
                        mView.setFlash(data);
                    }
                });
    }

    /**
     * Loads the reward list for the lottery and looks for the index whose id equals the drawn
     * record's rewardId. For example, a match on the third reward passes index 2 along with the
     * record id and the full list. With no match, or a null composite, the view gets nothing.
     */
    private void findGoldEgg(final long lotteryId, final LotteryRecord lottery) {
        LotteryRepository.getInstance().findGoldEgg(lotteryId, new ILoadDataListener<LotteryComposite>() {
            @Override
            public void callback(LotteryComposite data, int errorCode) {

                if (data == null) {
                    return;
                }
                for (int i = 0; i < data.rewards.size(); i++) {
                    if (lottery.rewardId == data.rewards.get(i).id) {
                        mView.setGoldEggData(lottery.id, data.rewards, i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Long.parseLong throws NumberFormatException for a null or non-numeric id before any request
     * is made. Any state other than END, a null result included, is reported as not ended.
     */
    @Override
    public void loadGoldEggStatus(final String lotteryId) {

        long id = Long.parseLong(lotteryId);
        LotteryRepository.getInstance().loadPlayState(mView.getViewContext(), id,
                new ILoadDataListener<Integer>() {
                    @Override
                    public void callback(Integer data, int errorCode) {
                        if (data != null && data == LotteryPlayStateDef.END) {
                            mView.setGoldEggStatus(true, lotteryId);
                        } else {
                            mView.setGoldEggStatus(false, lotteryId);
                        }
                    }
                });
    }

    /**
     * Both paths first start the draw, then load the reward list through findGoldEgg; only the QR
     * path sends the share user id.
     */
    @Override
    public void startGoldEggEvents(String lotteryIdStr, String shareUserIdStr, boolean isQr) {
        final long lotteryId = Long.parseLong(lotteryIdStr);
        // A null share user id is sent as 0.
        long shareUserId = shareUserIdStr == null ? 0 : Long.parseLong(shareUserIdStr);

        if (isQr) {
            LotteryRepository.getInstance().startQr(mView.getViewContext(), lotteryId, shareUserId,
                    new ILoadDataListener<LotteryRecord>() {
                        @Override
                        public void callback(LotteryRecord data, int errorCode) {
                            // Checked before the null test, so this code shows the QR error toast
                            // even if a record came back, and no reward lookup follows.
                            if (errorCode == -22) {
                                App.getInstance().toast(R.string.Qrcode_ERROR_0X1);
                                return;
                            }

                            if (data == null) {
                                return;
                            }
                            // The view receives the error code before the reward lookup runs.
                            mView.QrGoldEggView(errorCode);
                            findGoldEgg(lotteryId, data);
                        }
                    });

        } else {
            LotteryRepository.getInstance().start(mView.getViewContext(), lotteryId,
                    new ILoadDataListener<LotteryRecord>() {
                        @Override
                        public void callback(LotteryRecord data, int errorCode) {

                            if (data == null) {
                                return;
                            }
                            findGoldEgg(lotteryId, data);
                        }
                    });
        }
    }

    /**
     * A null id is ignored, but a non-numeric one throws from parseLong.
     */
    @Override
    public void loadQrcodeImage(String lotteryIdStr) {
        if (lotteryIdStr == null) {
            return;
        }
        long lotteryId = Long.parseLong(lotteryIdStr);
        LotteryRepository.getInstance().getQrcodeImage(mView.getViewContext(), lotteryId,
                new ILoadDataListener<LotteryQrocde>() {
                    @Override
                    public void callback(LotteryQrocde data, int errorCode) {
                        if (data == null) {
                            return;
                        }
                        mView.setQrcodeImage(data.data);
                    }
                });
    }

    @Override
    public void saveImage(String url) {
        if (url == null) {
            return;
        }
        // The file name is today's date plus ".png", so every save made on the same day targets
        // the same file under DCIM/lanlenex on external storage.
        final String date = TimeTool.getTodayString() + ".png";

        final File file = new File(
                Environment.getExternalStorageDirectory() + File.separator + "DCIM/lanlenex",
                date);
        // The download and file write run on a new plain thread started right after; success
        // toasts the file name, failure a fixed message.
        DownloadImageManager imgThread = new DownloadImageManager(url, mView.getViewContext(), 0, 0, file,
                new DownloadImageManager.ImagedownLoadCallBack() {

                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        App.getInstance().toast(
                                String.format(mView.getViewContext().getString(R.string.download_success), date));
                    }

                    @Override
                    public void onDownLoadFailed() {
                        App.getInstance().toast(R.string.download_fail);
                    }
                });
        Thread thread = new Thread(imgThread);
        // 启动线程
        thread.start();
    }


    /**
     * Any response other than true, null included, shows the failure toast.
     */
    @Override
    public void postUserInfo(long lotteryId, String userName, String userPhone, String userLocation) {
        LotteryRepository.getInstance().saveReceiver(mView.getViewContext(),lotteryId,userName,userPhone,userLocation,
                new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean data, int errorCode) {
                        if(data != null && data){
                            App.getInstance().toast(R.string.ok);
                        }else{
                            App.getInstance().toast(R.string.fail);
                        }
                    }
                });
    }

    /**
     * Date string of the last checkRed call; written only by checkRed.
     */
    String today;

    @Override
    public void checkRed() {
        today = TimeTool.getTodayDateString();
        // The stored date is saved before the request is sent. So the check runs once per date
        // value even if the request fails, and a second call on the same day makes no request and
        // sets no red state.
        if (!today
                .equals(PrefsManager.getString("checkToadyDate"))) {
            PrefsManager.saveString("checkToadyDate", TimeTool.getTodayDateString());
            LotteryRepository.getInstance().findRedToday(mView.getViewContext(), new ILoadDataListener<Integer>() {
                @Override
                public void callback(Integer data, int errorCode) {
                    // END sets the view's red state to false; any other state, or null, sets it to
                    // true.
                    if (data != null && data == LotteryPlayStateDef.END) {
                        mView.setRedState(false);
                    } else {
                        mView.setRedState(true);
                    }
                }
            });
        }
    }

    @Override
    public void startRed() {
        // First step of two: findRed supplies the lottery id, and redResult then starts that draw.
        LotteryRepository.getInstance().findRed(new ILoadDataListener<LotteryComposite>() {
            @Override
            public void callback(LotteryComposite data, int errorCode) {
                if(data==null){
                    return;
                }
                redResult(data.id);


            }
        });
    }

    /**
     * Only a non-empty result string reaches the view.
     */
    private void redResult(long id) {
        LotteryRepository.getInstance().startRed(mView.getViewContext(), id, new ILoadDataListener<String>() {
            @Override
            public void callback(String data, int errorCode) {
                if(TextUtils.isEmpty(data)){
                    return;
                }
                mView.setRedResult(data);
            }
        });
    }

    @Override
    public void saveCoupon() {
        // Exchanges the fixed code "red2020". A null or false result shows the toast for
        // errorCode, and true notifies the view.
        CouponRepository.getInstance().exchange(mView.getViewContext(), "red2020", new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int errorCode) {
                if(data==null||data==false){
                    App.getInstance().toastByCode(errorCode);
                }else{
                    mView.setNewCouponResult();
                }
            }
        });
    }

    /**
     * Question rotation handed to the view. setData shuffles the questions, and getCurrent returns
     * the next two on each call. All state lives in this one anonymous object, so a refill
     * replaces the previous rotation.
     */
    private IndexSharePicturesHeadline.IGetHeadlineDelegate
            mGetHeadlineDelegate = new IndexSharePicturesHeadline.IGetHeadlineDelegate() {
        private List<Question> mQuestionList = new ArrayList<>();
        private int mCurrentPlayId;
        private List<Question> mCurrentList = new ArrayList<>();

        @Override
        public void setData(List<Question> questionList) {
            // Resets playback to the start of the new order.
            mCurrentPlayId = 0;
            mQuestionList.clear();

            // 將順序打亂
            Question[] questions = new Question[questionList.size()];
            // Shuffling a copied array leaves the caller's list in its original order; each slot
            // is swapped with a random slot anywhere in the array.
            questionList.toArray(questions);

            SecureRandom random = new SecureRandom();

            int length = questions.length;
            for (int i = 0; i < length; i++) {
                int value = random.nextInt(length);
                Question tmp = questions[i];
                questions[i] = questions[value];
                questions[value] = tmp;
            }
            mQuestionList.addAll(Arrays.asList(questions));
        }

        // Returns the question at mCurrentPlayId and the one after it, wrapping to 0, then moves
        // two ahead. With 3 questions, the first call gives 0,1 and the next start is 2; the
        // second gives 2,0 and the next start is 1; the third gives 1,2 and the next start is 0.
        @Override
        public List<Question> getCurrent() {
            // The same list instance is cleared and reused on every call, so a caller holding the
            // previous result sees it change.
            mCurrentList.clear();

            int listSize = mQuestionList.size();

            /*
             * Each play two question
             * 每次拿兩個問題出來放一起播
             */
            int playId = mCurrentPlayId;
            int nextId = playId + 1;

            nextId = nextId >= listSize ? 0 : nextId;
            mCurrentPlayId = nextId + 1;
            // Wraps the next start to 0 so it never points past the end. With one question, both
            // slots hold the same question; with none, playId 0 is not below 0 and the list stays
            // empty.
            mCurrentPlayId = mCurrentPlayId < listSize ? mCurrentPlayId : 0;

            if (playId < listSize) {
                mCurrentList.add(mQuestionList.get(playId));
                mCurrentList.add(mQuestionList.get(nextId));
            }
            return mCurrentList;
        }
    };
}
