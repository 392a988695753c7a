/*
 * Drives CouponRepository.exchange against LocalServer, which answers the exchange path with a
 * body each test sets, and checks what the repository's callback receives. exchange stores the
 * callback's data and code in the result reference, then waits until that reference is filled. A
 * code of 0 gives true with code 0. A negative code gives false with that code, and the server's
 * message can then be read through MessageManager. A body that is not JSON gives false with code
 * -1.
 */
package com.lanlenex.client.network;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lanlenex.client.manager.MessageManager;
import com.lanlenex.client.repository.CouponRepository;
import com.telmevel.e_carry.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

/**
 * The {code, message, data} envelope as a repository reads it through ResponseHandlerBase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = LocalServer.SANDBOX)
public class ResponseEnvelopeTest {

    private static final String PATH = "rest/coupon/detail/exchange";

    /**
     * Holds the callback's data and code as a two-element array. JUnit builds a new test instance
     * for each test method, so this starts null in every test.
     */
    private final AtomicReference<Object[]> result = new AtomicReference<>();

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        LocalServer.reset();
    }

    private Object[] exchange() {
        Context context = RuntimeEnvironment.getApplication();
        CouponRepository.getInstance().exchange(context, "CODE1", (data, code) -> result.set(new Object[]{data, code}));
        LocalServer.waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void successCodeGivesTrue() {
        LocalServer.answer(PATH, 200, "{\"code\":0,\"message\":\"\",\"data\":true}");
        Object[] r = exchange();
        assertEquals(Boolean.TRUE, r[0]);
        assertEquals(0, r[1]);
    }

    @Test
    public void negativeCodeIsFailureWithServerMessage() {
        LocalServer.answer(PATH, 200, "{\"code\":-15,\"message\":\"wrong code\",\"data\":null}");
        Object[] r = exchange();
        assertEquals(Boolean.FALSE, r[0]);
        assertEquals(-15, r[1]);
        assertEquals("wrong code", MessageManager.getInstance().getMessage(-15, R.string.fail));
    }

    @Test
    public void unparsableBodyIsFailure() {
        LocalServer.answer(PATH, 200, "<html>gateway</html>");
        Object[] r = exchange();
        assertEquals(Boolean.FALSE, r[0]);
        assertEquals(-1, r[1]);
    }
}
