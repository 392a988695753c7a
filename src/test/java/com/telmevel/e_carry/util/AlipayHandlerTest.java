package com.telmevel.e_carry.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.network.LocalServer;
import com.telmevel.e_carry.application.App;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J11, the e_carry part: the pay screen hands the signed order string to AlipayHandler, which
 * pays through the served Alipay SDK. Here no payment goes through: the orders go back to
 * awaiting payment on the server, a dialog says so, and confirming it reports failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, instrumentedPackages = LocalServer.SANDBOX)
public class AlipayHandlerTest {

    private static final String WAIT_PAY = "m/auth/order/saveOrdersWaitPay.json";
    private static final String CHECK_STATE = "m/auth/order/checkAntAlipayState.json";

    private final List<Boolean> results = new ArrayList<Boolean>();
    private final ILoadDataListener<Boolean> listener = new ILoadDataListener<Boolean>() {
        @Override
        public void callback(Boolean data, int message) {
            results.add(data);
        }
    };

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void pointAtServer() {
        LocalServer.reset();
        String base = LocalServer.baseUrl();
        UrlAddr.OFFICIAL_SERVER_URL_BASE = base.substring(0, base.length() - 1);
        LocalServer.answer(WAIT_PAY, 200, "{\"code\":\"0\",\"state\":true}");
        LocalServer.answer(CHECK_STATE, 200, "{\"code\":\"0\",\"state\":true,\"data\":\"false\"}");
    }

    @Test
    public void unpaidAlipayOrderGoesBackToWaitingAndReportsFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new AlipayHandler().execute(activity, "app_id=2021&biz_content=%7B%7D&sign=abc", "E100,E101", "P9", listener);
        LocalServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        List<LocalServer.Recorded> told = new ArrayList<LocalServer.Recorded>(LocalServer.requestsTo(WAIT_PAY));
        told.addAll(LocalServer.requestsTo(CHECK_STATE));
        assertEquals(1, told.size());
        assertTrue(told.get(0).body.contains("E100"));
        assertTrue(results.isEmpty());

        Dialog dialog = ShadowDialog.getLatestDialog();
        findButton(dialog.getWindow().getDecorView()).performClick();
        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
    }

    @Test
    public void emptyOrderStringFailsAtOnceWithoutPaying() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new AlipayHandler().execute(activity, "", "E100", "P9", listener);

        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
        assertTrue(LocalServer.requestsTo(WAIT_PAY).isEmpty());
        assertTrue(LocalServer.requestsTo(CHECK_STATE).isEmpty());
    }

    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = findButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
