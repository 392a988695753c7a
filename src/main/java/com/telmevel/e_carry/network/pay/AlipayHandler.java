/*
 * Runs an Alipay payment for a prepared order string and reports one pass or fail result after the
 * user confirms a result dialog. `execute` stores the activity, callback and order codes in fields
 * and runs `PayTask.payV2` on a new thread. The result map is posted to `mAlipayHandler`, which
 * handles it on the constructing thread's Looper. The status code picks one of three paths: a
 * success dialog, a server query through `CheckAlipayStateHandler` for unknown outcomes, or
 * `payFail`. `payFail` first reports the orders as waiting for payment and then shows a fail
 * dialog. Every path reads the fields set by the latest `execute` call.
 */
package com.telmevel.e_carry.network.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.base.CallbackBase;
import com.telmevel.e_carry.network.order.UpdateOrderStateWaitPayHandler;
import com.telmevel.e_carry.util.LogUtil;
import com.telmevel.e_carry.view.MessageDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.kymjs.kjframe.utils.StringUtils;

public class AlipayHandler {

    /**
     * Tag that marks a pay result in `mAlipayHandler`'s switch; it only has to match between the
     * sender and the switch.
     */
    private static final int SDK_PAY_FLAG = 1;

    private Activity mActivity;
    private CallbackBase mCallback;
    /**
     * Comma-separated order codes: `checkPayState` queries only the first one, while `payFail`
     * sends the whole string.
     */
    private String orders;

    public void execute(final Activity mActivity, final String orderInfo, String orders, CallbackBase callback) {
        this.mActivity = mActivity;
        this.mCallback = callback;
        this.orders = orders;

        // An empty order string fails at once without any dialog, so `callback(false)` runs
        // synchronously inside `execute`.
        if(StringUtils.isEmpty(orderInfo)){
            executeCallback(false);
            return;
        }

        //打印参数
        try {
            // Decoding is only for logging; `orderInfo` itself goes to the SDK unchanged.
            String loadUrlUseParam = URLDecoder.decode(orderInfo, "utf-8" );
            LogUtil.debug(loadUrlUseParam);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // `payV2` blocks until the user leaves the Alipay flow, which is why it runs on a
                // separate thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Handing the result back through the Handler puts dialog work on the Handler's
                // thread instead of the pay thread.
                mAlipayHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construction must happen on a Looper thread such as the UI thread.
     */
    private Handler mAlipayHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    // A missing map or status returns here, and `mCallback` is never called.
                    if(resultMap == null || !resultMap.containsKey("resultStatus")){
                        return;
                    }
                    String resultStatus = resultMap.get("resultStatus");
                    LogUtil.debug(resultStatus);

                    // The memo text is used only as the dialog message for unrecognised statuses.
                    String resultInfo = resultMap.get("memo");
                    switch (resultStatus){
                        case "9000": //状态代码: 9000 订单支付成功
                            showPayResultWindow(mActivity.getString(R.string.pay_success),true);
                            break ;

                        case "8000": //状态代码: 8000 正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态 小概率状态
                            checkPayState();
                            break ;

                        case "4000": //状态代码: 4000 订单支付失败
                            payFail(mActivity.getString(R.string.pay_fail));
                            break ;

                        case "6001": //状态代码: 6001 用户中途取消
                            payFail(mActivity.getString(R.string.pay_cancel));
                            break ;

                        case "6002": //状态代码: 6002 网络连接出错
                            payFail(mActivity.getString(R.string.pay_connect_fail));
                            break ;

                        case "6004": //状态代码: 6004 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                            checkPayState();
                            break ;

                        // Any status not listed above is treated as failure, with the memo as the
                        // message.
                        default: //其它状态
                            payFail(resultInfo);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    private final String PAYMENT_CODE_KEY = "out_trade_no";

    //************************功能函数**********************************************//
    private void checkPayState() {
        // Without order codes the unknown-status path ends here, and no dialog or callback
        // follows.
        if(StringUtils.isEmpty(orders)){
            return;
        }
        String[] orderArray = orders.split(",");
        // `split` drops trailing empty strings, so orders of "," gives length 0 and nothing is
        // queried; "A1,B2" queries only "A1".
        if(orderArray.length > 0){
            CheckAlipayStateHandler handler = new CheckAlipayStateHandler();
            handler.execute(orderArray[0],mActivity,null,handler.new CustomCallback(){
                @Override
                public void callback(boolean querySuccess, boolean paySuccess) {
                    // A failed query is treated as a failed payment and goes on to show the fail
                    // dialog, so mCallback is called once, when the dialog is confirmed.
                    if (!querySuccess) {
                        paySuccess = false;
                    }
                    if (paySuccess) {
                        showPayResultWindow(mActivity.getString(R.string.pay_success),true);
                    } else {
                        showPayResultWindow(mActivity.getString(R.string.pay_fail),false);
                    }
                }
            });
        }
    }

    //支付失败提示，并通知后台
    protected void payFail(final String message) {
        // As in `checkPayState`, empty orders means no server update, no dialog and no callback.
        if (StringUtils.isEmpty(orders)) {
            return;
        }
        UpdateOrderStateWaitPayHandler handler = new UpdateOrderStateWaitPayHandler();
        // The fail dialog is shown whether or not the wait-pay update succeeded, because its flag
        // is ignored.
        handler.execute(orders, mActivity, null, handler.new CustomCallback() {
            @Override
            public void callback(boolean success) {
                showPayResultWindow(message,false);
            }
        });
    }

    /**
     * The caller's callback fires only when the dialog is confirmed; touching outside the dialog
     * does not dismiss it.
     */
    protected void showPayResultWindow(String message,final boolean paySuccess) {
        MessageDialog messageDialog = new MessageDialog(mActivity, message,new MessageDialog.IConfirmCallback() {
            @Override
            public void action() {
                executeCallback(paySuccess);
            }
        });
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.show();
    }

    private void executeCallback(boolean paySuccess) {
        // The null check lets `execute` be called without a callback.
        if(mCallback != null){
            mCallback.callback(paySuccess);
        }
    }
}
