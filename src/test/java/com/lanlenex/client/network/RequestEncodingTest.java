/*
 * Checks how NetworkManager builds requests by sending them to LocalServer in its own sandbox.
 * Each test registers an answer and makes a call. It then runs the main looper until the handler
 * stores a value in an AtomicReference, and finally checks what the server recorded. setUp clears
 * the answers and the recorded requests first, so get(0) is always this test's own request.
 */
package com.lanlenex.client.network;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lanlenex.client.manager.NetworkManager;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.network.base.ResponseHandlerBase;
import com.lanlenex.client.repository.CartRepository;
import com.telmevel.e_carry.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Key/value parameters: GET as the query string, POST as a form, a null value left out; and the
 * failure a handler gets when the server does not answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = LocalServer.SANDBOX)
public class RequestEncodingTest {

    @BeforeClass
    public static void startServer() {
        // Starts the server at most once per JVM and sets the base URL before UrlManager is loaded
        // in this sandbox.
        LocalServer.start();
    }

    @Before
    public void setUp() {
        LocalServer.reset();
    }

    @Test
    public void getSendsQueryWithoutNullValues() {
        LocalServer.answer("rest/banner/place", 200, "{\"code\":0}");
        AtomicReference<String> body = new AtomicReference<>();
        NetworkManager.getInstance().getString(UrlManager.Action.FIND_BANNER, new ResponseHandlerBase() {
            @Override
            public void onSuccess(String response) {
                body.set(response);
            }
        }, false, "place", 3, "key", null, "name", "台北 a&b=c");
        LocalServer.waitFor(() -> body.get() != null);

        LocalServer.Recorded request = LocalServer.requestsTo("rest/banner/place").get(0);
        assertEquals("GET", request.method);
        // The "key" pair is absent because its value is null. 台北 is percent-encoded as UTF-8 and
        // the space becomes %20. '&' and '=' are escaped, so they cannot split the query.
        assertEquals("place=3&name=%E5%8F%B0%E5%8C%97%20a%26b%3Dc", request.query);
        // No Authorization header is sent on this request.
        assertEquals(null, request.authorization);
    }

    @Test
    public void postSendsFormWithoutNullValues() {
        LocalServer.answer("rest/cart/save", 200, "{\"code\":0,\"message\":\"\"}");
        AtomicReference<Object[]> result = new AtomicReference<>();
        Context context = RuntimeEnvironment.getApplication();
        // The body is expected to hold four pairs taken from 11L, 2, "TWN" and the colour; the two
        // 0L arguments appear in none of them.
        CartRepository.getInstance().add(context, 11L, 2, "TWN", 0L, 0L, "紅色", (data, code) -> result.set(new Object[]{data, code}));
        LocalServer.waitFor(() -> result.get() != null);

        LocalServer.Recorded request = LocalServer.requestsTo("rest/cart/save").get(0);
        assertEquals("POST", request.method);
        // Volley ends each pair with '&'.
        assertEquals(Arrays.asList("skuId=11", "qty=2", "country=TWN", "productModel=%E7%B4%85%E8%89%B2"),
                Arrays.asList(request.body.split("&")));
    }

    @Test
    public void noAnswerGivesFailureAndTellsUser() throws Exception {
        int port;
        // Binds a free port and closes the socket again, so nothing listens there when the request
        // is made.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AtomicReference<Integer> failure = new AtomicReference<>();
        Context context = RuntimeEnvironment.getApplication();
        // A full URL is used here, so the server's base URL plays no part in this call.
        NetworkManager.getInstance().getUrlString("http://127.0.0.1:" + port + "/rest/area", new ResponseHandlerBase(context) {
            @Override
            public void onSuccess(String response) {
                throw new AssertionError("no body expected");
            }

            @Override
            public void onFailure(int code, String message) {
                // The handler was built with a context, so super.onFailure shows the network_none
                // toast that is checked below.
                super.onFailure(code, message);
                failure.set(code);
            }
        });
        LocalServer.waitFor(() -> failure.get() != null);

        assertEquals(ResponseHandlerBase.CODE_NO_RESPONSE, (int) failure.get());
        assertTrue(ShadowToast.showedToast(context.getString(R.string.network_none)));
    }
}
