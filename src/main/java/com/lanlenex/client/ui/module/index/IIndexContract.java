package com.lanlenex.client.ui.module.index;

import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.banner.VideoBannerData;
import com.lanlenex.client.model.json.lottery.LotteryReward;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.main.MainLinkBase;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract pairing the home screen presenter with its view; the presenter loads data and the view
 * only displays it.
 */
public interface IIndexContract {
    /**
     * Load and refresh calls are expected to report back through the matching IView setters.
     */
    interface IPresenter extends IPresenterBase {
        /**
         * @param lotteryId    抽奖id
         * @param userName     收件人姓名
         * @param userPhone    收件人手机号码
         * @param userLocation 收件地址
         */
        void postUserInfo(long lotteryId, String userName, String userPhone, String userLocation);

        // 保存优惠券
        void saveCoupon();

        // 刷新首页上的未读信息
        void refreshUnRead();

        void refresh();

        void startRed();

        // 检查是否拥有领取红包的权限
        void checkRed();

        // 保存图片
        void saveImage(String url);

        void getIndexCouponData();

        void getIndexCoupon(long couponId);

        void loadFlash();

        void loadSecondKill();

        // 加载二维码
        void loadQrcodeImage(String lotteryIdStr);

        /**
         * isQr starts the lottery on behalf of the sharing user given by shareUserIdStr.
         */
        void startGoldEggEvents(String lotteryIdStr, String shareUserIdStr, boolean isQr);

        /**
         * 加载金蛋数据
         *
         * @param activityId 商品所参与的金币活动id
         */
        void loadGoldEggStatus(String activityId);
    }

    interface IView extends IViewBase<IPresenter> {
        /**
         * Called when a refresh ends so the view can stop its refresh indicator.
         */
        void finishRefresh();

        // 设置顶部广告
        void setTopBanner(List<MainBanner> topBanner);

        // 设置第二广告
        void setSecondBanner(List<MainBanner> secondBanner);

        // 设置第三广告
        void setShopRecommend(List<MainBanner> shopList);

        // 设置第四广告
        void setFourBanners(List<MainBanner> fourBanners);

        // 设置第五广告
        void setFriendShares(List<MainBanner> friendShares);

        // 设置闪购推荐
        void setFlash(MainComposite flash);

        void setStoreRecommend(MainComposite mainComposite);

        void setNewHotRecommend(MainComposite mainComposite);

        void setSpecialProduct(MainComposite specialProduct);

        void setVideoBanner(VideoBannerData data);

        void setRecommend(MainComposite data);

        void setButton(MainComposite data);

        void setSecondKill(MainComposite data);

        void setIndexCoupon(MainLinkBase coupon);

        void setGuessLike(MainComposite guessLike);

        void setGood(List<Shop> shops);

        void setEvents(MainLinkBase data);

        // 领取优惠券显示结果
        void setNewCouponResult();

        // 启动红包活动
        void setRedState(boolean isVisually);

        // 显示红包
        void setRedResult(String msg);

        /**
         * The view hands data back through the delegate instead of a return value; playSeconds is
         * the play interval.
         */
        void setQuestionHeadline(int playSeconds, IndexSharePicturesHeadline.IGetHeadlineDelegate delegate);

        // 设置未读信息条数
        void setBadge(int number);

        // 显示领取优惠券结果
        void showCouponResult(boolean result);

        /**
         * pos is the index of the won reward in data.
         */
        void setGoldEggData(long lotteryId, ArrayList<LotteryReward> data, int pos);

        /**
         * 设置二维码图片
         *
         * @param qrCodeImage 二维码链接
         */
        void setQrcodeImage(String qrCodeImage);

        /**
         * status is true while the egg is locked; lotteryId is the lottery to start.
         */
        void setGoldEggStatus(boolean status, String lotteryId);

        // 黄金宝盒二维码弹窗
        void QrGoldEggView(int errorCode);
    }
}
