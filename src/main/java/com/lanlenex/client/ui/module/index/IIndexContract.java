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
         * @param userId   用户id
         * @param postName 用户昵称
         * @param phone    用户手机号码
         * @param type     分享类型
         */
        void postUserInfo(long userId, String postName, String phone, String type);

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
        void loadQrcodeImage(String url);

        /**
         * isLogin is passed by the caller, so the presenter gets the login state as an argument
         * instead of looking it up.
         */
        void startGoldEggEvents(String buyLineId, String ruleId, boolean isLogin);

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
        void setRedState(boolean abandon);

        // 显示红包
        void setRedResult(String msg);

        /**
         * The view hands data back through the delegate for the given index instead of a return
         * value.
         */
        void setQuestionHeadline(int index, IndexSharePicturesHeadline.IGetHeadlineDelegate delegate);

        // 设置未读信息条数
        void setBadge(int number);

        // 显示领取优惠券结果
        void showCouponResult(boolean result);

        /**
         * buyLineId is an int here but a String in startGoldEggEvents.
         */
        void setGoldEggData(long activityId, ArrayList<LotteryReward> data, int buyLineId);

        /**
         * 设置二维码图片
         *
         * @param qrCodeImage 二维码链接
         */
        void setQrcodeImage(String qrCodeImage);

        /**
         * result tells success from failure; resultMsg carries the text to show.
         */
        void setGoldEggStatus(boolean result, String resultMsg);

        // 黄金宝盒二维码弹窗
        void QrGoldEggView(int point);
    }
}
