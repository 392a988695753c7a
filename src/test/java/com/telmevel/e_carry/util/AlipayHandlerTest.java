package com.telmevel.e_carry.util;

import android.app.Activity;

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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The e_carry part of paying: the pay screen hands the signed order string to AlipayHandler, which
 * pays through the served Alipay SDK; with no order string it fails at once and tells no server.
 * (A payment the SDK answers is PayJobTest's Alipay case, from the pay list.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, instrumentedPackages = LocalServer.SANDBOX)
public class AlipayHandlerTest {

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
    }

    @Test
    public void emptyOrderStringFailsAtOnceWithoutPaying() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new AlipayHandler().execute(activity, "", "E100", "P9", listener);

        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0));
        // Other test classes' late calls may reach the shared server; none of this order's may.
        synchronized (LocalServer.requests) {
            for (LocalServer.Recorded r : LocalServer.requests)
                assertFalse(r.path + " " + r.body, r.path.contains("order") || r.body.contains("E100"));
        }
    }
}
