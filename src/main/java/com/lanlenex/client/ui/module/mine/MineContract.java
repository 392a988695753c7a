/*
 * Declares the contract between the "mine" screen's presenter and its view. Presenter methods
 * return nothing, so any data they fetch can reach the screen only through the View's setters and
 * show methods. Both sides extend shared base interfaces, and the View is typed with this
 * contract's own Presenter.
 */
package com.lanlenex.client.ui.module.mine;

import com.lanlenex.client.model.json.account.CoinDetail;
import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.io.File;
import java.util.List;

public interface MineContract {

    interface Presenter extends IPresenterBase {


        //请求用户基本的数据
        void getData();

        //获取未读数量
        void getUnreadCount();

        //获取待支付的数据
        void getOrderWait();

        //获取待完成的数据
        void getOrderFinish();

        //里程碑数据
        void getCoin();

        //加载分享好友数据
        void loadFriendShares();

        //提交修改用户图片
        void updatePortrait(File file);

        //banner程序
        void getBanner();

        //获取底部分享图片Banner
        void getBottomBanner();

        //开启红包
        void startRed(long id);

        //验证徽章
        void checkbadge();

        //抽红包
        void checkRed();

    }

    /**
     * Typed with this contract's Presenter, so an implementing view is paired with a presenter of
     * exactly this interface.
     */
    interface View extends IViewBase<Presenter> {

        //请求成功后显示数据
        void setData(Member member);

        /**
         * Receives a plain count; the contract sets no range, so zero or negative values pass
         * through unchanged.
         */
        void setFinishCount(int finishCount);

        void setWaitCount(int count);

        void setUnreadCount(int count);

        /**
         * Reports the outcome as a flag plus a path string; updatePortrait is the only Presenter
         * method here that takes a file.
         */
        void showUpdateResult(boolean isSuccess, String path);

        void toastById(int resId);

        //里程碑
        void setCoin(CoinDetail coinDetail);

        /**
         * Takes a long id, the same type startRed expects.
         */
        void setRedId(long id);


        //验证徽章
        void setBadge(int birthNum,int redNum);

        //设置Banner变量
        void setBanner(List<MainBanner> bannerList);

        /**
         * Unlike setBanner and setFriendShares, which take banner lists, this takes one composite
         * object.
         */
        void setBottomBanner(MainComposite mainComposite);

        //设置好友分享图片
        void setFriendShares(List<MainBanner> bannerList);

        void showRed();

        void showRedResult(String s);

    }
}
