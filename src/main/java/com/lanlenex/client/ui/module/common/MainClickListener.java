/*
 * Turns a home-page link, a MainLinkBase with a type and a string value, into navigation. onClick
 * reads the link from the clicked view's tag and hands it to execute. execute records the click
 * with BannerRepository, then picks a target screen by linkType, parsing the value into an id
 * where the target takes one. Some types act without building an intent: local service switches a
 * MainActivity tab, login may show a dialog instead, and turntable and red envelope run two
 * chained async lottery calls. Those calls end by opening LotteryTip or showing a toast.
 */
package com.lanlenex.client.ui.module.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.webview.WebviewActivtiy;
import com.lanlenex.client.application.App;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.definition.LinkTypeDef;
import com.lanlenex.client.model.definition.LotteryPlayStateDef;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.main.MainLinkBase;
import com.lanlenex.client.model.json.shop.list.button.ShopButton;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.repository.ShopRepository;
import com.lanlenex.client.tool.DialogTool;
import com.lanlenex.client.tool.ResourceTool;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.article.ArticleListActivity;
import com.lanlenex.client.ui.module.category.CategoryActivity;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryTip;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.lanlenex.client.ui.module.shop.more.MoreActivity;
import com.lanlenex.client.ui.module.shopping.ShoppingActivity;
import com.lanlenex.client.ui.module.shopping.good.list.ShopListActivity;

public class MainClickListener implements View.OnClickListener {

    private Activity mActivity;

    public MainClickListener(Activity activity) {
        mActivity = activity;
    }

    /**
     * A view carrying a link as its tag opens that link's target.
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof MainLinkBase) {
            execute((MainLinkBase) tag, mActivity);
        }
    }

    public static void execute(MainLinkBase link, Activity activity) {
        // A null link or activity returns before the click is recorded; otherwise the record
        // happens before dispatch, so it counts even when the type leads nowhere.
        if (link == null || activity == null) return;

        // 纪录banner点击次数
        BannerRepository.getInstance().record(link.id);

        // 获取数据
        String value = link.linkValue;
        int type = link.linkType;

        // Stays null for cases that navigate another way or not at all; the check before
        // startActivity skips those.
        Intent intent = null;
        switch (type) {
            case LinkTypeDef.SHOP: // 商家
                intent = new Intent(activity, ShopActivity.class);
                // parseLong turns a non-numeric value into 0, so e.g. linkValue "abc" opens
                // ShopActivity with id 0.
                intent.putExtra("id", parseLong(value));
                break;
            case LinkTypeDef.SHOP_PRODUCT_LIST: // more
                intent = new Intent(activity, MoreActivity.class);
                intent.putExtra("id", parseLong(value));
                break;
            case LinkTypeDef.PRODUCT: // 商品
                intent = new Intent(activity, ProductActivity.class);
                intent.putExtra("id", parseLong(value));
                break;
            case LinkTypeDef.URL: // 网页
                // URL links are wrapped in an Article with id 0, using linkValue as both page and
                // share URL, and the link type is passed too; the ARTICLE case opens the same
                // screen with only a numeric id.
                intent = new Intent(activity, WebviewActivtiy.class);

                Article article = new Article();
                article.id = 0L;
                article.linkUrl = link.linkValue;
                article.shareUrl = link.linkValue;
                article.image = link.imageUrl;
                article.title = link.title;
                intent.putExtra("data",article);
                intent.putExtra("type",link.linkType);
                break;
            case LinkTypeDef.ARTICLE:
                intent = new Intent(activity, WebviewActivtiy.class);
                intent.putExtra("id", parseLong(link.linkValue));
                break;
            case LinkTypeDef.MARKET_PRODUCT_LIST: // ProductList
                intent = new Intent(activity, ProductListActivity.class);
                intent.putExtra("id", parseLong(value));
                break;
            case LinkTypeDef.CATEGORY: // 大分类
                intent = new Intent(activity, CategoryActivity.class);
                intent.putExtra("id", parseLong(value));
                break;
            case LinkTypeDef.SHOP_LIST:
                intent = new Intent(activity, ShopListActivity.class);
                intent.putExtra("id", parseLong(value));
                break;
            // Turntable and red-envelope links share one path that builds no intent here;
            // findEnableLottery starts its own screen once its async checks pass.
            case LinkTypeDef.TURNTABLE: // 转盘
                findEnableLottery(parseLong(value), activity);
                break;
            case LinkTypeDef.RED_ENVELOPE: // 转盘
                findEnableLottery(parseLong(value), activity);
                break;
            case LinkTypeDef.TAIWAN_SHOPPING: // 购物车
                intent = new Intent(activity, ShoppingActivity.class);
                break;
            // From any activity other than MainActivity this link does nothing.
            case LinkTypeDef.LOCAL_SERVICE:
                // The services page is the main screen's third tab, not an activity.
                if (activity instanceof MainActivity) ((MainActivity) activity).changeFragment(2);
                break;
            // If an account already exists, an alert says so and execute returns; otherwise the
            // login screen opens.
            case LinkTypeDef.LOGIN: // 登入页面
                // 确认登入
                if (PrefsManager.isExistAccount()) {
                    DialogTool.showAlertDialog(
                            activity,
                            R.string.hint,
                            R.string.logged_in_hint,
                            false,
                            null
                    );
                    return;
                }

                intent = new Intent(activity, LoginActivity.class);
                break;
            case LinkTypeDef.NIGHT_MARKET_SHOP_LIST:
                intent = new Intent(activity, ShopListActivity.class);
                // The button comes from ShopRepository's current selection, not from linkValue;
                // with no current button the method returns without navigating.
                ShopButton currentButton = ShopRepository.getInstance().getCurrentButton();
                if (currentButton == null) return;

                intent.putExtra("buttonId", currentButton.id);
                intent.putExtra("title", currentButton.title);
                break;
            case LinkTypeDef.ARTICLE_LIST: // 文章列表
                intent = new Intent(activity,ArticleListActivity.class);
                break;
            case LinkTypeDef.CATEGORY_LIST: // 大分类
                intent = new Intent(activity, CategoryActivity.class);
                break;
            case LinkTypeDef.MARKET_PRODUCT: // 闪购
                // The parsed value goes under "marketProductId" rather than "id", unlike the
                // PRODUCT case.
                intent = new Intent(activity, ProductActivity.class);
                intent.putExtra("marketProductId", parseLong(value));
                break;
            // When an account already exists no intent is made, so nothing opens.
            case LinkTypeDef.TO_MEMBER:
                // 还没有登录账号则跳转到登录界面
                if(!PrefsManager.isExistAccount())
                    intent = new Intent(activity,LoginActivity.class);
                break;

            // This type and any unlisted type end with a null intent and no navigation.
            case LinkTypeDef.RECOMMEND_FRIEND:
                break;
        }

        if (intent == null) return;
        activity.startActivity(intent);
    }

    /**
     * Any failure, null input included, yields 0; e.g. "42" gives 42 and "4x" gives 0.
     */
    private static long parseLong(String value) {
        long id = 0;

        try {
            id = Long.parseLong(value);
        } catch (Exception e) {
            // Nothing
        }

        return id;
    }

    /**
     * Requires an account, and a token alone is not enough; without one the login screen opens,
     * not for result, and no lottery is fetched.
     */
    private static void findEnableLottery(long id, final Activity activity) {
        // 必需登入才能使用
        if (!PrefsManager.isExistAccount()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        LotteryRepository lotteryRepository = LotteryRepository.getInstance();
        lotteryRepository.getOne(id, null, new ILoadDataListener<LotteryComposite>() {
            @Override
            public void callback(LotteryComposite bean, int code) {
                // A null lottery ends the flow with no message.
                if (bean == null) return;
                findPlayState(bean, activity);
            }
        });
    }

    /**
     * States below END open LotteryTip with the lottery under "data" and the state under "status".
     * Otherwise a toast shows: CANT takes its text from MessageManager, null shows R.string.fail,
     * and other states show turntable_cant_play_today. This relies on every playable state being
     * numbered below END.
     */
    private static void findPlayState(final LotteryComposite bean, final Activity activity) {
        LotteryRepository.getInstance().loadPlayState(activity, bean.id, new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer integer, int code) {
                if (integer != null && integer < LotteryPlayStateDef.END) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    bundle.putInt("status", integer);
                    Intent intent = new Intent(activity, LotteryTip.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    String msg;
                    if (integer != null && integer == LotteryPlayStateDef.CANT) { // 非正常状态
                        msg = MessageManager.getInstance().getMessage(
                                525,
                                R.string.fail
                        );
                    } else {
                        msg = ResourceTool.getString(integer == null ? R.string.fail : R.string.turntable_cant_play_today);
                    }

                    App.getInstance().toast(msg);
                }
            }
        });
    }
}
