/*
 * Opens the in-app web screens the way the app would, through a home link, a notification and an
 * article row, then exercises each loaded WebView through Robolectric's shadow. The tests call the
 * page's JavaScript bridge by reflection and read the share panel's log to see what was shared.
 * They ask the web client directly whether a url may be fetched or opened.
 */
package com.telmevel.e_carry.webview;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.model.json.main.MainLinkBase;
import com.lanlenex.client.service.PushMessageService;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.login.LoginActivity;
import com.lanlenex.client.ui.module.share.pictures.SharePicturesActivity;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.fragment.ArticleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import cn.jpush.android.api.NotificationMessage;

/**
 * The in-app web pages. A page link of the home screen opens WebviewActivtiy on the stand-in
 * server's page, a link notification opens WebActivity; the page's JavaScript login() opens the
 * sign-in screen and shareSource() hands the page to the share panel (no share client here).
 */
@RunWith(AppTestRunner.class)
public class WebPagesJobTest {

    /**
     * Read once when the class loads, so the property must already be set by then.
     */
    private static final String PAGE = System.getProperty("api.base.url") + "web/article/601";
    /** The customer service chat (an allowed host) and a tea shop's site elsewhere. */
    private static final String CHAT = "https://vs.rainbowred.com/visitor/mobile/chat.html";
    private static final String OTHER_SITE = "https://rainbowredtea.example/shop";

    /** Calls the method of the page's JavaScript interface "android". */
    private static void js(WebView web, String name, Class<?> type, Object arg) throws Exception {
        // The shadow keeps every object added with addJavascriptInterface under its name, here
        // "android".
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // getMethod matches the parameter type exactly, so callers pass boolean.class, not
        // Boolean.class.
        Method m = bridge.getClass().getMethod(name, type);
        // The bridge's class need not be public, and reflective calls on a public method of such a
        // class fail without this.
        m.setAccessible(true);
        m.invoke(bridge, arg);
    }

    /** Whether the page's web client lets its WebView fetch url (an empty answer blocks it). */
    private static boolean fetches(WebView web, String url) {
        // The proxy answers only getUrl and returns null for everything else, so a client that
        // calls a method returning a primitive, such as isForMainFrame, would get a
        // NullPointerException.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> "getUrl".equals(method.getName()) ? Uri.parse(url) : null);
        // A null response lets the WebView load the url itself; any other answer replaces the
        // fetch.
        return shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request) == null;
    }

    private static boolean shared(String title) {
        // The share panel logs under this tag, so finding the title in its log shows the page was
        // handed to it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OnekeyShare")) {
            if (item.msg.contains(title)) return true;
        }
        return false;
    }

    @Test
    public void pageLinkOpensTheServersPageWithLoginAndShare() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MainLinkBase link = new MainLinkBase();
        link.linkType = 4;
        link.linkValue = PAGE;
        link.title = "Tea hills";
        // execute starts the page from home, so the intent is read from home's shadow.
        MainClickListener.execute(link, home);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivtiy.class.getName(), opened.getComponent().getClassName());

        WebviewActivtiy page = Robolectric.buildActivity(WebviewActivtiy.class, opened).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // startsWith rather than equals, so anything appended after PAGE still passes.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(PAGE));
        assertEquals("Tea hills", ((TextView) page.findViewById(R.id.text_view_title)).getText().toString());

        // With true the bridge is expected to open the sign-in screen.
        js(web, "login", boolean.class, true);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        js(web, "shareSource", String.class, "<p>Tea hills</p>");
        assertTrue(shared("Tea hills"));
        assertTrue(fetches(web, CHAT));
        assertFalse(fetches(web, OTHER_SITE));
    }

    @Test
    public void linkNotificationOpensWebActivityOnItsPage() throws Exception {
        NotificationMessage message = new NotificationMessage();
        // The notification's extras carry the page url in "code" and the screen title in "title".
        message.notificationExtras = "{\"type\":4,\"code\":\"" + PAGE + "\",\"title\":\"News of the day\"}";
        // The service starts the screen from the application context, so the intent is read from
        // the application's shadow.
        new PushMessageService().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());

        WebActivity page = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // Here the url must match PAGE exactly.
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals("News of the day", ((TextView) page.findViewById(R.id.text_view_title)).getText().toString());

        // With false nothing is started, so the next started activity is null.
        js(web, "login", boolean.class, false);
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        js(web, "login", boolean.class, true);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fetches(web, CHAT));
        assertFalse(fetches(web, OTHER_SITE));
    }

    /** An article of the article tab: a link to the chat opens in the page, one to another site does not. */
    @Test
    public void articleOpensLinksOnlyOfItsOwnHosts() {
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Committed synchronously so the list exists for the lookup below.
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ArticleFragment()).commitNow();
        ListView list = tab.findViewById(R.id.worth_buying_list);
        await("articles", () -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0);
        // The row is built straight from the wrapped adapter at position 0, so it does not depend
        // on what the ListView has laid out.
        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        ((ViewGroup) row.findViewById(R.id.ll_youwu_main)).getChildAt(0).performClick();
        // The row's click starts the article screen from the tab's host activity.
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertEquals(ArticleDetailsAct.class.getName(), opened.getComponent().getClassName());

        ArticleDetailsAct page = Robolectric.buildActivity(ArticleDetailsAct.class, opened).setup().get();
        WebView web = page.findViewById(R.id.play_waht_webview);
        // The article's url is saved so the next check can show that the other site did not
        // replace it.
        String article = shadowOf(web).getLastLoadedUrl();
        // A link to another host is refused and the last loaded url stays the article's.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, OTHER_SITE);
        assertEquals(article, shadowOf(web).getLastLoadedUrl());
        assertFalse(fetches(web, OTHER_SITE));
        // The chat host is allowed, so it loads in the same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, CHAT);
        assertEquals(CHAT, shadowOf(web).getLastLoadedUrl());
        // This path is not loaded in the WebView but opens the share-pictures screen instead.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.lanlenex.com/goQuestionList");
        assertEquals(SharePicturesActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
