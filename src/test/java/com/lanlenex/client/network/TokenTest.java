/*
 * Checks how the account and coupon repositories carry OAuth tokens to LocalServer. login answers
 * the token path with an access and refresh token pair, calls AccountRepository.login and waits
 * for its Boolean callback; the user-info answer set in setUp lets that login finish. The tests
 * then read the recorded requests. The token request uses Basic authorisation and a password
 * grant, and later calls send the access token as a bearer header. A 401 leads to one
 * refresh-token grant and a single retry. A refused refresh clears the stored token and logs the
 * user out.
 */
package com.lanlenex.client.network;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.AnswerRepository;
import com.lanlenex.client.repository.CouponRepository;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Login keeps the token; an authorised call carries it as a bearer token, and a 401 answer
 * refreshes it once with the refresh token and sends the call again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = LocalServer.SANDBOX)
public class TokenTest {

    private static final String EXCHANGE = "rest/coupon/detail/exchange";
    private static final String NICKNAME = "rest/user/nickname/update";

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        LocalServer.reset();
        // Login fetches the user info with the new token, so every test needs this answer; the
        // first test reads the username from it.
        LocalServer.answer("rest/user/info", 200, "{\"code\":0,\"message\":\"\",\"data\":{\"id\":7,\"username\":\"amy\"}}");
    }

    private void login() {
        LocalServer.answer("oauth/token", 200, "{\"access_token\":\"a1\",\"refresh_token\":\"r1\"}");
        AtomicReference<Boolean> done = new AtomicReference<>();
        // done stays null until the callback fires, which is what waitFor polls; the data is the
        // login's success flag.
        AccountRepository.getInstance().login("amy", "secret1", (data, code) -> done.set(data));
        LocalServer.waitFor(() -> done.get() != null);
        assertTrue(done.get());
    }

    private Boolean exchange() {
        AtomicReference<Object[]> result = new AtomicReference<>();
        Context context = RuntimeEnvironment.getApplication();
        // Only the data is kept, because callers here check success and not the code.
        CouponRepository.getInstance().exchange(context, "C1", (data, code) -> result.set(new Object[]{data}));
        LocalServer.waitFor(() -> result.get() != null);
        return (Boolean) result.get()[0];
    }

    @Test
    public void loginKeepsTokenAndAuthorisedCallCarriesIt() {
        login();
        LocalServer.Recorded token = LocalServer.requestsTo("oauth/token").get(0);
        assertTrue(token.authorization.startsWith("Basic "));
        assertTrue(token.body.contains("grant_type=password"));
        // The user-info request is the first call that carries the access token from the token
        // answer, a1.
        assertEquals("Bearer a1", LocalServer.requestsTo("rest/user/info").get(0).authorization);
        assertEquals("amy", AccountRepository.getInstance().getUser().username);

        LocalServer.answer(EXCHANGE, 200, "{\"code\":0,\"message\":\"\"}");
        assertTrue(exchange());
        assertEquals("Bearer a1", LocalServer.requestsTo(EXCHANGE).get(0).authorization);
    }

    @Test
    public void retrofitUploadCarriesToken() {
        login();
        LocalServer.answer("rest/answer/save", 200, "{\"code\":0,\"message\":\"\",\"status\":true}");
        AtomicReference<Object[]> result = new AtomicReference<>();
        AnswerRepository.getInstance().saveAnswer(5L, "nice", null, false, (data, code) -> result.set(new Object[]{data, code}));
        LocalServer.waitFor(() -> result.get() != null);

        assertEquals(Boolean.TRUE, result.get()[0]);
        LocalServer.Recorded upload = LocalServer.requestsTo("rest/answer/save").get(0);
        assertEquals("Bearer a1", upload.authorization);
        assertTrue(upload.body.contains("name=\"questionId\""));
    }

    @Test
    public void unauthorisedAnswerRefreshesTokenAndRetries() {
        login();
        // Answering the token path again makes the next token request, the refresh, hand out a2.
        // Login's token request stays at index 0 and the refresh becomes index 1.
        LocalServer.answer("oauth/token", 200, "{\"access_token\":\"a2\",\"refresh_token\":\"r2\"}");
        // The answer depends on the request: only a2 gets success. The first call, made with a1,
        // gets 401, so the retried call must carry the refreshed token.
        LocalServer.answer(EXCHANGE, request -> "Bearer a2".equals(request.authorization)
                ? new Object[]{200, "{\"code\":0,\"message\":\"\"}"}
                : new Object[]{401, "{\"error\":\"invalid_token\"}"});

        assertTrue(exchange());

        List<LocalServer.Recorded> calls = LocalServer.requestsTo(EXCHANGE);
        // Exactly two calls are made: the rejected one and a single retry.
        assertEquals(2, calls.size());
        assertEquals("Bearer a1", calls.get(0).authorization);
        assertEquals("Bearer a2", calls.get(1).authorization);
        LocalServer.Recorded refresh = LocalServer.requestsTo("oauth/token").get(1);
        assertTrue(refresh.body.contains("grant_type=refresh_token"));
        assertTrue(refresh.body.contains("refresh_token=r1"));
        // The stored token includes its Bearer prefix.
        assertEquals("Bearer a2", PrefsManager.getToken());
    }

    @Test
    public void refusedRefreshDropsTokenAndFails() {
        login();
        // With the refresh refused with 400, the 401 on the nickname update cannot be recovered.
        LocalServer.answer("oauth/token", 400, "{\"error\":\"invalid_grant\"}");
        LocalServer.answer(NICKNAME, 401, "{\"error\":\"invalid_token\"}");

        AtomicReference<Object[]> result = new AtomicReference<>();
        AccountRepository.getInstance().updateInfo(RuntimeEnvironment.getApplication(), "Amy",
                (data, code) -> result.set(new Object[]{data, code}));
        LocalServer.waitFor(() -> result.get() != null);

        assertEquals(Boolean.FALSE, result.get()[0]);
        // The callback gets false with the HTTP status 401 as its code. The nickname path is
        // called only once, because no new token exists to retry with.
        assertEquals(401, result.get()[1]);
        assertEquals(1, LocalServer.requestsTo(NICKNAME).size());
        assertNull(PrefsManager.getToken());
        assertFalse(AccountRepository.getInstance().isLogin());
    }
}
