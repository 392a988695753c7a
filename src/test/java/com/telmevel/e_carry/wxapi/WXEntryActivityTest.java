package com.telmevel.e_carry.wxapi;

import android.os.Looper;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AccountRepository;
import com.telmevel.e_carry.activity.ThirdBindManagerAct;
import com.telmevel.e_carry.application.App;
import com.telmevel.e_carry.util.WechatUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat: the SDK hands the sign-in answer to WXEntryActivity, which passes it to the
 * pending login, or to the bind code when the bind screen started it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WXEntryActivityTest {

    @Test
    public void cancelledSignInTellsThePendingLoginItFailed() {
        List<Boolean> results = pendingLogin();
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        activity.onResp(resp);

        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
        assertEquals("wx", ThirdBindManagerAct.type);
    }

    @Test
    public void grantedCodeForLoginWithNoWechatUserTellsTheLoginItFailedAndCloses() throws Exception {
        List<Boolean> results = pendingLogin();
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code";
        activity.onResp(resp);

        // WeChat's servers are not reachable here, so no WeChat user is found.
        waitFor(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedCodeFromTheBindScreenGoesToBindWhichClosesTheScreen() throws Exception {
        WechatUtil.setBind(true);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code";
        activity.onResp(resp);

        // WeChat's token server is not reachable here, so the bind ends unbound; either way the
        // bind path closes the screen.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        WechatUtil.setBind(false);
    }

    /** A login waiting for WeChat's answer; the list gets each result it is told. */
    private static List<Boolean> pendingLogin() {
        final List<Boolean> results = new ArrayList<Boolean>();
        AccountRepository.getInstance().setLoginCallback(new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int message) {
                results.add(data);
            }
        });
        WechatUtil.setBind(false);
        return results;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
