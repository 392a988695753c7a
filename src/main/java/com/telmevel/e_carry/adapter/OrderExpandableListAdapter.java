/*
 * Backs an expandable list of orders in which each group is one order and its children are the
 * sub-orders in its `orders` list, or the order itself when that list is null. Group rows show the
 * order number and a selection checkbox whose state lives in each bean's `isCheck`; the select
 * methods read those flags, and checkbox taps report through `OnChangeCountListener`. Child rows
 * show shop, status, item grid and state-dependent buttons, and the last child of a group also
 * carries the group's totals and group-level actions. View holders handle clicks by opening
 * activities or a `ConfirmDialog`, whose `MyListener` calls the server to confirm receipt, delete
 * or cancel payment. Results go back through `OnReceiptTaskListener` or `fragment.onRefresh()`,
 * and `pay` runs the Alipay SDK on a worker thread and posts its result to `mHandler`.
 */
package com.telmevel.e_carry.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.pay.demo.Result;
import com.lanlenex.client.model.definition.OrderStateDef;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.activity.OrderDetailAct;
import com.telmevel.e_carry.activityfragment.E_CarryMain;
import com.telmevel.e_carry.activitywindowsbase.MainlandSelectAct;
import com.telmevel.e_carry.activitywindowsbase.PayListAct;
import com.telmevel.e_carry.activitywindowsbase.ShareListAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.application.HttpInterface;
import com.telmevel.e_carry.bean.HttpBean;
import com.telmevel.e_carry.bean.OrderListBean;
import com.telmevel.e_carry.bean.ShareBean;
import com.telmevel.e_carry.fragment.OrderFragment;
import com.telmevel.e_carry.network.order.UpdateOrderStateWaitPayHandler;
import com.telmevel.e_carry.util.HttpTookit;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.util.Parse;
import com.telmevel.e_carry.util.TextDefUtils;
import com.telmevel.e_carry.util.Tools;
import com.telmevel.e_carry.util.UIUtils;
import com.telmevel.e_carry.util.UrlAddr;
import com.telmevel.e_carry.view.ConfirmDialog;
import com.telmevel.e_carry.view.LoadingDialog;
import com.telmevel.e_carry.view.MessageDialog;
import com.telmevel.e_carry.view.RoundCornerImageView;
import com.telmevel.e_carry.webview.OnlineKfAct;
import com.telmevel.e_carry.webview.TWWuLiuShowAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 订单列表 二级列表适配器
 */

public class OrderExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * These prompts are static, so they are read from resources once, when the class is first
     * loaded, and shared by every adapter instance.
     */
    private static final String TIP = UIUtils.getString(R.string.confirm_product);
    private static final String DELETE_TIP = UIUtils.getString(R.string.confirm_order_delete);
    private static final String CANCEL_PAY_TIP = UIUtils.getString(R.string.confirm_cancel_pay);
    /**
     * `what` codes for messages sent to `mHandler`: `pay` posts `SDK_PAY_FLAG`, and
     * `SDK_CHECK_FLAG` is handled there too.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Request code for the code-scanner activity started for self-pickup orders; the fragment or
     * activity that launched it gets this code back in its activity result.
     */
    private static final int ZITI = 4;
    private Context context;
    private ArrayList<OrderListBean> list;
    /**
     * Holds the grid adapter built by the most recent `getChildView` call, so it belongs to
     * whichever child row was bound last.
     */
    public OrderGridViewAdapter adapter;
    private ConfirmDialog confirmDialog;
    private LoadingDialog loadingDialog;
    private ImageLoadingListener animateFirstListener;
    private DisplayImageOptions options;
    /**
     * Format string filled with the group's `totalCount` in the bottom bar of the last child row.
     */
    public String AMOUNT = UIUtils.getString(R.string.affirm_amount);
    /**
     * Currency prefix followed by two `%s` slots, the second one in full-width parentheses.
     */
    public String PRICE = UIUtils.getString(R.string.NT) + "%s（%s）";
    private OrderFragment fragment;
    private OnChangeCountListener onChangeCountListener;
    private OnReceiptTaskListener onReceiptTaskListener;
    /**
     * When false, `getGroupView` hides every group checkbox, so nothing can be selected.
     */
    private boolean isCanCheck;


    /**
     * Takes the list by reference, so `isCheck` flags set through this adapter are set on the
     * caller's beans. Both constructors build the same image options: `good_img` while loading,
     * for empty URIs and on failure, with memory and disk caching and RGB_565 bitmaps to halve
     * memory per pixel.
     */
    public OrderExpandableListAdapter(ArrayList<OrderListBean> list, Context context, OrderFragment fragment, boolean isCanCheck, OnChangeCountListener onChangeCountListener, OnReceiptTaskListener onReceiptTaskListener) {
        this.onChangeCountListener = onChangeCountListener;
        this.onReceiptTaskListener = onReceiptTaskListener;
        this.isCanCheck = isCanCheck;
        this.context = context;
        animateFirstListener = new AnimateFirstDisplayListener();
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.good_img)
                .showImageForEmptyUri(R.drawable.good_img).showImageOnFail(R.drawable.good_img)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        this.list = list;
        this.fragment = fragment;
    }

    /**
     * Same setup as the other constructor, but without a count listener, so group checkbox taps
     * have no listener to report to.
     */
    public OrderExpandableListAdapter(ArrayList<OrderListBean> list, Context context, OrderFragment fragment, boolean isCanCheck, OnReceiptTaskListener onReceiptTaskListener) {
        this.isCanCheck = isCanCheck;
        animateFirstListener = new AnimateFirstDisplayListener();
        this.context = context;
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.good_img)
                .showImageForEmptyUri(R.drawable.good_img).showImageOnFail(R.drawable.good_img)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer()).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        this.list = list;
        this.onReceiptTaskListener = onReceiptTaskListener;
        this.fragment = fragment;
    }

    /**
     * Swaps in the new list reference and redraws. Selection survives only as far as the new list
     * holds the same bean objects with their `isCheck` flags.
     */
    public void notifyDataSetChanged(ArrayList<OrderListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public OrderListBean getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    /**
     * An order whose `orders` is null counts as one child, and `getChild` then returns the order
     * itself. For example, a plain order gives 1 child row, while an order with 3 sub-orders gives
     * 3.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).orders == null ? 1 : list.get(groupPosition).orders
                .size();
    }

    /**
     * Falls back to the group bean when there are no sub-orders, which matches the count of 1 that
     * `getChildrenCount` reports in that case.
     */
    @Override
    public OrderListBean getChild(int groupPosition, int childPosition) {
        OrderListBean group = getGroup(groupPosition);
        if (group.orders != null) {
            group = list.get(groupPosition).orders.get(childPosition);
        }
        return group;
    }

    /**
     * Ids are plain positions, so they shift when the list changes; this is why `hasStableIds`
     * returns false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Views are recycled through `GroupHolder`. Every bind resets the text, the listeners, the
     * checkbox visibility and its icon, so a reused view keeps nothing from its previous order.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.expand_group_new, null);
            holder = new GroupHolder();
            holder.orderNum = (TextView) convertView.findViewById(R.id.tv_order_number);
            holder.checkBox = (ImageView) convertView.findViewById(R.id.iv_order_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The holder is also the click listener, so it needs the current position to look up the
        // right bean when tapped.
        holder.groupPosition = groupPosition;
        OrderListBean item = getGroup(groupPosition);
        holder.orderNum.setText(UIUtils.getString(R.string.order_detail_numbers) + item.code);
        holder.orderNum.setOnClickListener(holder);
        holder.checkBox.setOnClickListener(holder);
        // The checkbox shows only when selection is enabled, the order is not in the PAYING state,
        // and its `orgId` differs from `App.orgId`. Any other case hides it, although `isCheck` on
        // the bean is left as it is.
        if (item.state != OrderStateDef.PAYING && isCanCheck && item.orgId != App.orgId) {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (item.isCheck) {
                holder.checkBox.setImageResource(R.drawable.tw_check_h);
            } else {
                holder.checkBox.setImageResource(R.drawable.tw_check);
            }
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * One holder per recycled group view; it doubles as the click listener for both the checkbox
     * and the order number.
     */
    private class GroupHolder implements OnClickListener {
        public int groupPosition;
        TextView orderNum;
        ImageView checkBox;

        /**
         * Taps on the checkbox toggle the flag and icon in place without calling
         * `notifyDataSetChanged`. Any other tap, in practice on the order number, opens the order
         * detail screen.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_order_checkbox) {
                if (list.get(groupPosition).isCheck) {
                    list.get(groupPosition).isCheck = false;
                    checkBox.setImageResource(R.drawable.tw_check);
                } else {
                    list.get(groupPosition).isCheck = true;
                    checkBox.setImageResource(R.drawable.tw_check_h);
                }
                // Passes whether every order is checked, not the number checked, even though the
                // callback is named for a count.
                onChangeCountListener.onChangeCount(isAllCheck());
            } else {
                // Sends the code, coupon, orgId and state as separate extras along with the whole
                // bean, so the detail screen can read either form.
                Intent intent = new Intent(context, OrderDetailAct.class);
                intent.putExtra("code", getGroup(groupPosition).code);
                intent.putExtra("coupone", getGroup(groupPosition).coupone);
                intent.putExtra("orgId", getGroup(groupPosition).orgId);
                intent.putExtra("state", getGroup(groupPosition).state);
                intent.putExtra("orderBean", getGroup(groupPosition));
                context.startActivity(intent);
            }

        }
    }

    /**
     * `PayTask.pay` blocks until the payment flow ends, so it runs on a new thread. `context` must
     * be an Activity because of the cast, and the result string comes back to the UI through
     * `mHandler`.
     */
    public void pay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) context);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                // The raw result string is carried in `obj`, and `mHandler` wraps it in `Result`
                // to read `resultStatus`.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // A new thread is started on each call, with no guard, so two taps start two payment
        // flows.
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Sum of the amounts of the checked orders.
     */
    public double getSelectAmount() {
        // Only checked orders are summed. Each `amount` must parse as a double, because a null or
        // non-numeric value makes `parseDouble` throw. For example, checked orders of "10.5" and
        // "4" give 14.5.
        double total = 0;
        for (OrderListBean bean : list) {
            if (bean.isCheck) {
                total += Double.parseDouble(bean.amount);
            }
        }
        return total;
    }

    /**
     * Same as `getSelectAmount`, but it sums `amountLocal`, which must also parse as a double.
     */
    public double getSelectAmountLocal() {
        double totalLocal = 0;
        for (OrderListBean bean : list) {
            if (bean.isCheck) {
                totalLocal += Double.parseDouble(bean.amountLocal);
            }
        }
        return totalLocal;
    }

    /**
     * Returns false as soon as one unchecked order is found. `tag` becomes true only after at
     * least one checked order, so an empty list gives false. For example, [checked, checked] gives
     * true and [checked, unchecked] gives false.
     */
    public boolean isAllCheck() {
        boolean tag = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                tag = true;
            } else {
                return false;
            }
        }
        return tag;
    }

    /**
     * Returns a new list of the same bean objects, in list order; changing those beans changes the
     * adapter's data.
     */
    public ArrayList<OrderListBean> getSelectOrders() {
        ArrayList<OrderListBean> resultList = new ArrayList<>();
        for (OrderListBean bean : list) {
            if (bean.isCheck) {
                resultList.add(bean);
            }
        }
        return resultList;
    }

    /**
     * The no-argument `Handler` binds to the looper of the thread that builds the adapter, so the
     * adapter must be created on the main thread for the toasts to run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Status "9000" toasts success, "8000" toasts `pay_ing` (in progress), and any other
            // value, including a null status, toasts failure.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Result resultObj = new Result((String) msg.obj);
                    String resultStatus = resultObj.resultStatus;

                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        App.getApp().toastMy(R.string.pay_success);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        App.getApp().toastMy(R.string.pay_ing);
                    } else {
                        App.getApp().toastMy(R.string.pay_fail);
                    }
                    break;
                }
                // Shows the `check_results` text followed by whatever object the message carries.
                case SDK_CHECK_FLAG:
                    App.getApp().toastMy(UIUtils.getString(R.string.check_results) + msg.obj);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Child rows handle their own taps through the `rl_child` listener in `ChildHolder`, so
     * list-level child selection is turned off.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Fades an image in only the first time its URI finishes loading in this process. Later loads
     * of the same URI show it at once.
     */
    private static class AnimateFirstDisplayListener extends
            SimpleImageLoadingListener {
        /**
         * Static and synchronized, so every listener instance shares one history and image-loader
         * callbacks can add to it from different threads.
         */
        static final List<String> displayedImages = Collections
                .synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A failed load gives a null bitmap and is not recorded, so a later successful load of
            // that URI still fades in.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // `contains` on a linked list checks each entry, so each check costs more as more
                // distinct URIs are shown.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 300);
                    displayedImages.add(imageUri);
                }
            }
        }
    }


    /**
     * Binds one child row, either a sub-order or, when the group has no sub-orders, the order
     * itself. Status text and action buttons follow the child's state. The pay button and the
     * bottom bar follow the group's state, because payment and gift actions apply to the whole
     * order.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // Listeners for gift, delete, copy and cancel-pay are attached once at inflation, because
        // the holder is reused with the view. The other buttons get their listener again on each
        // bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.expand_child_new, null);
            holder = new ChildHolder();
            holder.shopImg = (RoundCornerImageView) convertView.findViewById(R.id.iv_shop_img);
            holder.shopName = (TextView) convertView.findViewById(R.id.tv_shop_name);
            holder.shopStatus = (TextView) convertView.findViewById(R.id.tv_shop_status);
            holder.itemList = (GridView) convertView.findViewById(R.id.gv_item_list);
            holder.dots = (TextView) convertView.findViewById(R.id.dots);
            holder.wuliuBtn = (TextView) convertView.findViewById(R.id.tv_wuliu);
            holder.kuozhanBtn = (TextView) convertView.findViewById(R.id.tv_kuozhan);
            holder.count = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.kefuBtn = (TextView) convertView.findViewById(R.id.tv_online_kf);
            holder.payBtn = (TextView) convertView.findViewById(R.id.tv_pay);
            holder.child = (RelativeLayout) convertView.findViewById(R.id.rl_child);
            holder.dividerLine = convertView.findViewById(R.id.divider_line);
            holder.bottom = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
            holder.all = (LinearLayout) convertView.findViewById(R.id.ll_all);
            holder.sendGift = (TextView) convertView.findViewById(R.id.textview_send_gift);
            holder.sendGift.setOnClickListener(holder);
            holder.delete = (TextView) convertView.findViewById(R.id.textview_delete);
            holder.delete.setOnClickListener(holder);
            holder.copy = (TextView) convertView.findViewById(R.id.textview_copy);
            holder.copy.setOnClickListener(holder);
            holder.cancelPay = (TextView) convertView.findViewById(R.id.textview_cancel_pay);
            holder.cancelPay.setOnClickListener(holder);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Positions are refreshed on every bind, so a recycled holder's `onClick` resolves the
        // bean now shown rather than the one it was first built for.
        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;
        OrderListBean groupBean = getGroup(groupPosition);
        OrderListBean childBean = getChild(groupPosition, childPosition);
        // Own-organisation orders get no logo. Their image is cleared explicitly so a recycled
        // view does not keep another shop's logo.
        if (childBean.orgId != App.orgId) {
            App.imageLoader.displayImage(Tools.getFullPic(childBean.orgLogo), holder.shopImg, options, animateFirstListener);
        } else {
            holder.shopImg.setImageBitmap(null);
        }
        holder.shopName.setText(childBean.orgName);
        holder.wuliuBtn.setText(R.string.order_detail_trace);
        holder.wuliuBtn.setOnClickListener(holder);
        holder.kuozhanBtn.setOnClickListener(holder);
        holder.kefuBtn.setOnClickListener(holder);
        holder.payBtn.setOnClickListener(holder);
        holder.child.setOnClickListener(holder);
        // A new grid adapter is built on every bind. `orderDetails` must be non-null here, since
        // its size is read just below.
        adapter = new OrderGridViewAdapter(context, childBean.orderDetails);
        holder.itemList.setAdapter(adapter);
        Tools.setHorizontalGridViewWidthBasedOnChildren(holder.itemList);
        // The dots hint appears only past three items. For example, 4 details show it, and 3 or
        // fewer hide it.
        if (childBean.orderDetails.size() > 3) {
            holder.dots.setVisibility(View.VISIBLE);
        } else {
            holder.dots.setVisibility(View.GONE);
        }

        // Pay visibility comes from the group's state, not the child's, so every child of an
        // unpaid order shows the button.
        holder.payBtn.setVisibility(OrderStateDef.WAIT_PAY == groupBean.state ? View.VISIBLE : View.GONE);
        // Each case sets the status text and both action buttons' visibility. This is needed
        // because views are recycled, and a branch that skipped one would show the previous row's
        // button.
        switch (childBean.state) {
            case OrderStateDef.WAIT_PAY:
                holder.shopStatus.setText(R.string.status_dfk);
                holder.wuliuBtn.setVisibility(View.GONE);
                holder.kuozhanBtn.setVisibility(View.GONE);
                break;
            case OrderStateDef.CANCEL:
                holder.shopStatus.setText(R.string.status_yqx);
                holder.wuliuBtn.setVisibility(View.GONE);
                holder.kuozhanBtn.setVisibility(View.GONE);
                break;
            // State 3 has no status text of its own, so it is shown like an unknown state and a
            // recycled view does not keep the previous row's status or buttons.
            case OrderStateDef.CLOSE:
                holder.shopStatus.setText(R.string.status_unknow);
                holder.wuliuBtn.setVisibility(View.GONE);
                holder.kuozhanBtn.setVisibility(View.GONE);
                break;
            case OrderStateDef.PAYING:
                holder.shopStatus.setText(R.string.status_fkz);
                holder.wuliuBtn.setVisibility(View.GONE);
                holder.kuozhanBtn.setVisibility(View.GONE);
                break;
            case OrderStateDef.WAIT_DELIVERY:
                holder.shopStatus.setText(R.string.status_dfh);
                holder.wuliuBtn.setVisibility(View.GONE);
                holder.kuozhanBtn.setVisibility(View.GONE);
                break;
            case OrderStateDef.WAIT_SELF:
                holder.shopStatus.setText(R.string.status_dzt);
                holder.wuliuBtn.setVisibility(View.GONE);
                holder.kuozhanBtn.setVisibility(View.VISIBLE);
                holder.kuozhanBtn.setText(R.string.btn_self);
                break;
            case OrderStateDef.WAIT_RECEIVE:
                holder.shopStatus.setText(R.string.status_yfh);
                holder.wuliuBtn.setVisibility(View.VISIBLE);
                holder.kuozhanBtn.setVisibility(View.VISIBLE);
                holder.kuozhanBtn.setText(R.string.btn_confirm);
                break;
            case OrderStateDef.FINISH:
                // A finished order whose address is the literal text 客户自提 shows the `already_self`
                // status instead of `status_ywc`. The `btn_again` label is set, but the button
                // stays hidden in this state.
                holder.shopStatus.setText("客户自提".equals(childBean.address) ? R.string.already_self : R.string.status_ywc);
                holder.wuliuBtn.setVisibility(View.GONE);
                holder.kuozhanBtn.setVisibility(View.GONE);
                holder.kuozhanBtn.setText(R.string.btn_again);
                break;
            default:
                holder.shopStatus.setText(R.string.status_unknow);
                holder.wuliuBtn.setVisibility(View.GONE);
                holder.kuozhanBtn.setVisibility(View.GONE);
                break;
        }

        // The first child has no divider above it, and each later child of the same group does.
        if (childPosition == 0) {
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

        // Only the last child row carries the bottom bar, so each order shows one total and one
        // set of order actions however many sub-orders it has.
        if (isLastChild) {
            holder.bottom.setVisibility(View.VISIBLE);
            double amount = Double.parseDouble(groupBean.amount);
            // Uses the group's `amount`, which must parse as a double, passed as both price
            // arguments along with the group's currency.
            String price = Tools.getPriceDisplay(amount, amount, groupBean.currency);
            holder.price.setText(price);
            holder.count.setText(String.format(AMOUNT, getGroup(groupPosition).totalCount));
            // Send-gift and copy-link are shown together only for an order waiting for delivery
            // whose `type` is 2 and `giftState` is 0.
            int showGift = (groupBean.state == OrderStateDef.WAIT_DELIVERY && groupBean.type == 2 && groupBean.giftState == 0) ? View.VISIBLE : View.GONE;
            holder.sendGift.setVisibility(showGift);
            holder.copy.setVisibility(showGift);
            LogUtil.debug(groupBean.state + "");
            // Cancel-payment shows only while the order is PAYING, and delete only while it is
            // WAIT_PAY. The two never appear at the same time.
            holder.cancelPay.setVisibility(groupBean.state == OrderStateDef.PAYING ? View.VISIBLE : View.GONE);
            holder.delete.setVisibility(groupBean.state == OrderStateDef.WAIT_PAY ? View.VISIBLE : View.GONE);
        } else {
            holder.bottom.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * One holder per recycled child view, acting as the click listener for every button in the
     * row. It dispatches on the tapped view's id.
     */
    private class ChildHolder implements OnClickListener {
        /**
         * Boxed integers that are unboxed when passed to `getChild` and `getGroup`. They are set
         * on every bind, before any click can reach `onClick`.
         */
        public Integer groupPosition, childPosition;
        public RoundCornerImageView shopImg;
        public TextView shopName;
        public TextView shopStatus;
        public GridView itemList;
        public TextView payBtn;
        public TextView count;
        public TextView price;
        public TextView dots;
        public TextView wuliuBtn;
        public TextView kuozhanBtn;
        public TextView kefuBtn;
        public RelativeLayout child;
        public View dividerLine;
        public LinearLayout bottom;
        public LinearLayout all;
        public TextView sendGift;
        public TextView delete;
        public TextView copy;
        public TextView cancelPay;

        @Override
        public void onClick(View v) {
            // Resolved from the current positions each time a tap arrives. The group-level actions
            // below read the group bean instead.
            final OrderListBean bean = getChild(groupPosition, childPosition);
            OrderListBean group;
            switch (v.getId()) {
                // Tapping the row body opens the detail of the whole order, using the group's
                // fields even when the row shows a sub-order.
                case R.id.rl_child:
                    Intent intent = new Intent(context, OrderDetailAct.class);
                    intent.putExtra("code", getGroup(groupPosition).code);
                    intent.putExtra("coupone", getGroup(groupPosition).coupone);
                    intent.putExtra("orgId", getGroup(groupPosition).orgId);
                    intent.putExtra("state", getGroup(groupPosition).state);
                    intent.putExtra("orderBean", getGroup(groupPosition));
                    context.startActivity(intent);
                    break;
                // Tracking uses the child's own courier and tracking number, since each sub-order
                // can ship separately.
                case R.id.tv_wuliu:
                    Intent wuliuIntent = new Intent(context,
                            TWWuLiuShowAct.class);
                    wuliuIntent.putExtra("express", bean.express);
                    wuliuIntent
                            .putExtra("trackingNo", bean.trackingNo);
                    context.startActivity(wuliuIntent);
                    break;
                // What the action button does depends on the child's state, matching the label set
                // in `getChildView`. States with no label here do nothing.
                case R.id.tv_kuozhan:
                    switch (bean.state) {
                        case OrderStateDef.FINISH:
                            Intent selectIntent = new Intent(context,
                                    MainlandSelectAct.class);
                            selectIntent.putExtra("orderId", "");
                            context.startActivity(selectIntent);
                            break;
                        case OrderStateDef.WAIT_RECEIVE:
                            // Type 0 tells `MyListener` to confirm receipt by calling
                            // `orderComplete` once the user agrees.
                            confirmDialog = new ConfirmDialog(context, new MyListener(bean.code, 0), TIP, 0, E_CarryMain.windowsWidth);
                            confirmDialog.show();
                            break;
                        case OrderStateDef.WAIT_SELF:
                            // Starts the code scanner for a self-pickup order, passing the order
                            // code as `orderId`.
                            Intent intent1 = new Intent(context, CaptureActivity.class);
                            intent1.putExtra("orderId", bean.code);
                            // Launching through the fragment sends the result to the fragment's
                            // `onActivityResult`. Without a fragment, `context` must be an
                            // Activity for the cast to work.
                            if (null != fragment)
                                fragment.startActivityForResult(intent1, ZITI);
                            else
                                ((Activity) context).startActivityForResult(intent1, ZITI);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.tv_online_kf:
                    context.startActivity(new Intent(
                            context, OnlineKfAct.class));
                    break;
                // Pays for the whole group order, even when the tap came from a sub-order row.
                case R.id.tv_pay:
                    group = getGroup(groupPosition);
                    Intent payIntent = new Intent(context,
                            PayListAct.class);
                    Bundle bundleObject = new Bundle();
                    // A new one-element list, separate from the adapter's own `list`, put in the
                    // bundle as a serializable extra, so its beans must be serializable.
                    ArrayList<OrderListBean> list = new ArrayList<>();
                    list.add(group);
                    bundleObject.putSerializable("orders", list);
                    payIntent.putExtras(bundleObject);
                    payIntent.putExtra("orgId", group.orgId);
                    payIntent.putExtra("type", group.type);
                    context.startActivity(payIntent);
                    break;
                // Gift actions use type 0 to open the share screen and type 2 to copy the link.
                // These codes are unrelated to the `MyListener` type codes.
                case R.id.textview_send_gift:
                    findGiftLink(getGroup(groupPosition).code, 0);
                    break;
                case R.id.textview_delete:
                    group = getGroup(groupPosition);
                    // Type 1 tells `MyListener` to delete this order once confirmed.
                    confirmDialog = new ConfirmDialog(context, new MyListener(group.code, 1), DELETE_TIP, 0, E_CarryMain.windowsWidth);
                    confirmDialog.show();
                    break;
                case R.id.textview_cancel_pay:
                    group = getGroup(groupPosition);
                    // Type 2 tells `MyListener` to cancel the pending payment once confirmed.
                    confirmDialog = new ConfirmDialog(context, new MyListener(group.code, 2), CANCEL_PAY_TIP, 0, E_CarryMain.windowsWidth);
                    confirmDialog.show();
                    break;
                case R.id.textview_copy:
                    findGiftLink(getGroup(groupPosition).code, 2);
                    break;
                default:
                    break;
            }

        }

        /**
         * Asks the server for the gift link of an order, then shares it or copies it depending on
         * `type`.
         */
        private void findGiftLink(String code, final int type) {
            // An empty or null code sends no request, so the tap does nothing.
            if (!StringUtils.isEmpty(code)) {
                Map map = Tools.getHashMap2("code", code);
                HttpTookit.kjPost(UrlAddr.findGiftLink(), map, context, null, new HttpInterface() {
                    @Override
                    public void onPreStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String s) {
                        // A response with `state` true carries the link in `data`. Otherwise its
                        // `code` is used to look up an error message.
                        HttpBean httpBean = Parse.parseHttpBean(s);
                        if (httpBean.state) {
                            // Type 0 opens the share screen. Any other type, including the 2 used
                            // by the copy button, copies the link.
                            if (type == 0) {
                                ShareBean bean = new ShareBean();
                                String string = TextDefUtils.getString(TextDefUtils.GIFT_SHARE_TITLE);
                                // A server-defined title or content text is used when present,
                                // with the bundled `gift_title` and `gift_content` strings as
                                // fallbacks.
                                if (string == null) {
                                    string = App.getApp().getString(R.string.gift_title);
                                }
                                bean.shareTitle = string;
                                string = TextDefUtils.getString(TextDefUtils.GIFT_SHARE_CONTENT);
                                if (string == null) {
                                    string = App.getApp().getString(R.string.gift_content);
                                }
                                bean.shareContent = string;
                                bean.shareUrl = httpBean.data;
                                Intent intent = new Intent(context, ShareListAct.class);
                                intent.putExtra("shareBean", bean);
                                intent.putExtra("type", 2);
                                context.startActivity(intent);
                            } else {
                                // Puts the link on the system clipboard as plain text labelled
                                // "link", then confirms with a toast.
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("link", httpBean.data);
                                clipboard.setPrimaryClip(clip);
                                App.getApp().toastMy(App.getApp().getString(R.string.copy_success));
                            }
                        } else {
                            // Shows the message mapped to the server's error code in `App.msgMap`.
                            App.getApp().toastMy(App.msgMap.get(httpBean.code));
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {

                    }
                });
            }
        }
    }

    /**
     * Owner callback fired after each group checkbox tap, with the result of `isAllCheck`.
     */
    public interface OnChangeCountListener {
        void onChangeCount(boolean isAllChecked);
    }

    /**
     * Click handler for the confirm dialog's two buttons. It holds the order code and an action
     * type: 0 confirms receipt, 1 deletes and 2 cancels payment.
     */
    private class MyListener implements OnClickListener {
        private String orderId;
        private int type;

        public MyListener(String orderId, int type) {
            this.orderId = orderId;
            this.type = type;
        }

        /**
         * Acts on the shared `confirmDialog` field, which holds the dialog created most recently,
         * the one this listener was built for.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.hk_dialog_cancel:
                    // Cancel only closes the dialog, with no request sent.
                    confirmDialog.dismiss();
                    break;
                case R.id.hk_dialog_sure:
                    confirmDialog.dismiss();
                    // The loading dialog is created on first use and then reused for every later
                    // request. The request helpers receive it so they can show progress.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(context);
                    }
                    // The type set when the dialog was built picks the request. Unknown types
                    // close the dialog and send nothing.
                    switch (type) {
                        case 1:
                            deleteOrder(orderId);
                            break;
                        case 2:
                            cancelPay(orderId);
                            break;
                        case 0:
                            orderComplete(orderId);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Owner callback fired after the server accepts a receipt confirmation, so the owner can
     * reload the list.
     */
    public interface OnReceiptTaskListener {
        void onReceipt();
    }

    /**
     * Posts the order code to the order-complete endpoint.
     */
    private void orderComplete(String orderId) {
        Map<String, String> map = Tools.getHashMap2("code", orderId);
        HttpTookit.kjPost(UrlAddr.orderComplete(), map, context, loadingDialog, new HttpInterface() {
            @Override
            public void onPreStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                HttpBean httpBean = Parse.parseHttpBean(s);
                if (httpBean.state) {
                    // Refreshing is left to the owner's callback. A server rejection shows the
                    // mapped error text instead.
                    onReceiptTaskListener.onReceipt();
                } else {
                    App.getApp().toastMy(App.msgMap.get(httpBean.code));
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {

            }
        });
    }

    /**
     * Posts the order code to the delete endpoint and reloads the fragment's list on success.
     */
    private void deleteOrder(String orderId) {
        Map<String, String> map = Tools.getHashMap2("code", orderId);
        HttpTookit.kjPost(UrlAddr.orderDelete(), map, context, loadingDialog, new HttpInterface() {
            @Override
            public void onPreStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String t) {
                HttpBean httpBean = Parse.parseHttpBean(t);
                // On success, `fragment` must be non-null for the refresh call.
                if (httpBean.state) {
                    App.getApp().toastMy(R.string.delete_success);
                    fragment.onRefresh();
                } else {
                    App.getApp().toastMy(R.string.delete_failed);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A network failure shows the same message as a server rejection.
                App.getApp().toastMy(R.string.delete_failed);
            }
        });
    }

    /**
     * Cancels a pending payment through `UpdateOrderStateWaitPayHandler` and reports the outcome
     * in a message dialog.
     */
    private void cancelPay(String orderId) {
        final UpdateOrderStateWaitPayHandler handler = new UpdateOrderStateWaitPayHandler();
        // `CustomCallback` is an inner class of the handler, so it is built from this handler
        // instance.
        handler.execute(orderId, context, loadingDialog, Objects.requireNonNull(handler).new CustomCallback() {
            @Override
            public void callback(boolean success) {
                String strMessage = context.getResources().getString(
                        success ? R.string.cancel_success : R.string.cancel_failure);
                MessageDialog messageDialog = new MessageDialog(
                        context, strMessage,
                        new MessageDialog.IConfirmCallback() {
                            @Override
                            public void action() {
                                // The list reloads only after the user closes the dialog and only
                                // when cancellation succeeded. A failure leaves the list as it is.
                                if (success) {
                                    fragment.onRefresh();
                                }
                            }
                        });
                messageDialog.show();
            }
        });
    }
}
