package com.lanlenex.client.ui.module.lottery;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.StartSupport;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.model.json.lottery.LotteryReward;
import com.lanlenex.client.tool.JsonTool;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.lanlenex.client.ui.module.lottery.list.LotteryLisActivity;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryResult;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryTip;
import com.lanlenex.client.ui.module.lottery.lottery.LotteryTurntableActivity;
import com.lanlenex.client.ui.module.lottery.lottery.RedEnvelopeActivity;
import com.lanlenex.client.ui.module.mine.MineFragment;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.DetailActivity;
import com.telmevel.e_carry.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.item;
import static com.lanlenex.client.CartOrderSupport.shows;
import static com.lanlenex.client.CartOrderSupport.start;
import static com.lanlenex.client.CartOrderSupport.started;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.type;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A lottery banner (link type 11, here tapped in the member centre) shows the tip, the wheel draws a prize the server records,
 * the prize receiver form is filled (once without a name), and the gift box lists the records; the
 * red envelope (type 1) draws, shakes and shows its prize, whose coins the coin details show in a row naming the envelope
 * and the member centre counts; the gold egg (type 3) draws too.
 */
@RunWith(AppTestRunner.class)
public class LotteryJobTest {

    @BeforeClass
    public static void server() {
        CartOrderSupport.server();
    }

    /** The main screen with the member centre (tab 4) chosen. */
    private static ActivityController<MainActivity> memberCentre() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) home.get().findViewById(R.id.tab)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** A lottery banner (link type 11) tapped on the main screen opens the lottery's tip. */
    private static LotteryTip tip(Activity main, String lotteryId) {
        MainBanner banner = new MainBanner();
        banner.linkType = 11;
        banner.linkValue = lotteryId;
        MainClickListener.execute(banner, main);
        waitUntil("tip", () -> shadowOf(main).peekNextStartedActivity() != null);
        return start(LotteryTip.class, started(main, LotteryTip.class));
    }

    @Test
    public void wheelDrawReceiverAndRecords() {
        CartOrderSupport.login();
        List<JsonObject> records = CartOrderSupport.server().store().lotteryRecords(CartOrderSupport.userId());
        int before = records.size();
        ActivityController<MainActivity> home = memberCentre();
        Activity main = home.get();

        LotteryTip tip = tip(main, "401");
        assertEquals(string(R.string.turntable_tip), ((TextView) tip.findViewById(R.id.textview_tip)).getText().toString());
        click(tip, R.id.layout_confirm);
        Intent toWheel = started(tip, LotteryTurntableActivity.class);
        assertEquals(0, toWheel.getIntExtra("status", -1));

        // The start button works once the wheel's pictures are in; the draw is saved at once.
        LotteryTurntableActivity wheel = start(LotteryTurntableActivity.class, toWheel);
        waitUntil("draw saved", () -> {
            wheel.findViewById(R.id.imageview_start_button).performClick();
            return records.size() > before;
        });
        JsonObject record = records.get(0);
        assertEquals(401, record.get("lotteryId").getAsLong());
        waitUntil("result shown", () -> shadowOf(wheel).peekNextStartedActivity() != null || wheel.isFinishing());

        // The receiver form of a prize sent by post (the server's draw is random, so the test
        // hands the user such a prize).
        LotteryComposite lottery = (LotteryComposite) toWheel.getSerializableExtra("data");
        LotteryReward sent = null;
        for (LotteryReward reward : lottery.rewards) if (reward.type == 1) sent = reward;
        assertNotNull(sent);
        final LotteryReward gift = sent;
        JsonObject won = record.deepCopy();
        won.addProperty("id", 990001);
        // Not a play of today's wheel: the wheel's plays left stay as the draw above made them.
        won.addProperty("lotteryId", 0);
        won.addProperty("rewardId", gift.id);
        won.addProperty("title", gift.title);
        won.addProperty("type", 1);
        synchronized (CartOrderSupport.server().store()) {
            records.add(0, won);
        }
        Intent resultIntent = new Intent()
                .putExtra("lotteryComposite", JsonTool.parseToJson(lottery))
                .putExtra("lotteryReward", JsonTool.parseToJson(gift))
                .putExtra("lotteryRecord", won.toString())
                .putExtra("id", 3);
        LotteryResult result = start(LotteryResult.class, resultIntent);
        assertEquals(View.VISIBLE, result.findViewById(R.id.layout_input).getVisibility());
        assertTrue(StartSupport.texts(result).stream().anyMatch(t -> t.contains(gift.title)));
        type(result, R.id.edittext_phone, "0911222333");
        type(result, R.id.edittext_address, "3 Tea Road, Taipei");
        click(result, R.id.textview_confirm);
        assertEquals(string(R.string.address_name_hint), toast());
        type(result, R.id.edittext_name, "Lin Mei");
        click(result, R.id.textview_confirm);
        waitUntil("receiver saved", result::isFinishing);
        assertEquals("Lin Mei", won.get("name").getAsString());
        assertEquals("3 Tea Road, Taipei", won.get("address").getAsString());
        assertEquals(1, won.get("isReceive").getAsInt());

        LotteryLisActivity list = start(LotteryLisActivity.class, new Intent());
        waitUntil("records listed", () -> shows(list, gift.title) && shows(list, "Lin Mei"));
        assertEquals(records.size(), ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        home.pause().stop().destroy();
        // The server lives for the whole run: today's wheel is left to the other jobs untouched.
        synchronized (CartOrderSupport.server().store()) {
            records.remove(won);
            records.remove(record);
        }
    }

    @Test
    public void redEnvelopeDrawShakeAndPrize() {
        CartOrderSupport.login();
        List<JsonObject> records = CartOrderSupport.server().store().lotteryRecords(CartOrderSupport.userId());
        int before = records.size();
        ActivityController<MainActivity> home = memberCentre();
        Activity main = home.get();
        CartOrderSupport.settle();
        TextView coinCount = MineFragment.getInstance().getView().findViewById(R.id.money_count);
        int coinsBefore = Integer.parseInt(coinCount.getText().toString().replaceAll("\\D", ""));
        JsonObject record;
        // The draw is random: today's play is given back until the envelope holds its coins.
        do {
            synchronized (CartOrderSupport.server().store()) {
                records.subList(0, records.size() - before).clear();
            }
            LotteryTip tip = tip(main, "404");
            assertEquals(string(R.string.red_envelope_tip), ((TextView) tip.findViewById(R.id.textview_tip)).getText().toString());
            click(tip, R.id.layout_confirm);

            // The envelope draws as it opens and, once its shake has played, shows the prize drawn.
            RedEnvelopeActivity envelope = start(RedEnvelopeActivity.class, started(tip, RedEnvelopeActivity.class));
            waitUntil("prize shown", () -> shadowOf(envelope).peekNextStartedActivity() != null);
            assertEquals(before + 1, records.size());
            record = records.get(0);
            assertEquals(404, record.get("lotteryId").getAsLong());
            LotteryResult result = start(LotteryResult.class, started(envelope, LotteryResult.class));
            // The user reads the prize's title on the result.
            String title = record.get("title").getAsString();
            assertTrue(StartSupport.texts(result).toString(), StartSupport.texts(result).stream().anyMatch(t -> t.contains(title)));
        } while (record.get("type").getAsInt() != 4);
        // The coins the prize names are credited: the coin details show them.
        String coins = "+" + record.get("title").getAsString().replaceAll("\\D", "");
        click(MineFragment.getInstance().getView(), R.id.detail);
        Activity detail = start(DetailActivity.class, started(main, DetailActivity.class));
        waitUntil("coins credited", () -> shows(detail, coins));
        // The row says what the coins were for, and back in the member centre the coins count them.
        assertNotNull(CartOrderSupport.find(item(detail.getWindow().getDecorView(), coins), "Red envelope"));
        detail.finish();
        home.pause().resume();
        int won = record.get("amount").getAsInt();
        waitUntil("coins shown", () -> coinCount.getText().toString().equals(String.format(string(R.string.bon_bon_money), coinsBefore + won)));
        home.pause().stop().destroy();
    }

    @Test
    public void goldEggDraws() {
        CartOrderSupport.login();
        List<JsonObject> records = CartOrderSupport.server().store().lotteryRecords(CartOrderSupport.userId());
        int before = records.size();
        ActivityController<MainActivity> home = memberCentre();
        LotteryTip tip = tip(home.get(), "403");
        click(tip, R.id.layout_confirm);
        LotteryTurntableActivity egg = start(LotteryTurntableActivity.class, started(tip, LotteryTurntableActivity.class));
        waitUntil("draw saved", () -> {
            egg.findViewById(R.id.imageview_start_button).performClick();
            return records.size() > before;
        });
        assertEquals(403, records.get(0).get("lotteryId").getAsLong());
        home.pause().stop().destroy();
    }

    @Test
    public void closedLotteryAndLoggedOut() {
        ActivityController<MainActivity> home = memberCentre();
        Activity main = home.get();
        MainBanner banner = new MainBanner();
        banner.linkType = 12;
        banner.linkValue = "405";
        // Logged out, a lottery link leads to the login screen.
        MainClickListener.execute(banner, main);
        started(main, com.lanlenex.client.ui.module.login.LoginActivity.class);

        // A lottery that is not running answers play state 3: a message, no tip screen.
        CartOrderSupport.login();
        MainClickListener.execute(banner, main);
        waitUntil("refused", () -> string(R.string.fail).equals(toast()));
        CartOrderSupport.settle();
        org.junit.Assert.assertNull(shadowOf(main).getNextStartedActivity());
        home.pause().stop().destroy();
    }
}
