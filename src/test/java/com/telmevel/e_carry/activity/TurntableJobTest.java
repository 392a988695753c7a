package com.telmevel.e_carry.activity;

import static com.lanlenex.client.ui.module.service.ServicePartSupport.await;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.login;
import static com.lanlenex.client.ui.module.service.ServicePartSupport.userId;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.model.json.lottery.LotteryComposite;
import com.lanlenex.client.repository.LotteryRepository;
import com.telmevel.e_carry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The lucky wheel a posted question or answer wins: opened as WriteQuestionActivity opens it (the
 * lottery under "data", today's play state under "status"), its start button draws on the
 * stand-in server, which keeps the record (one draw a day, none once today's plays are used).
 */
@RunWith(AppTestRunner.class)
public class TurntableJobTest {

    @Test
    public void startButtonDrawsOnceOnTheServer() {
        login();
        AtomicReference<LotteryComposite> lottery = new AtomicReference<>();
        LotteryRepository.getInstance().getOne(401L, null, (data, code) -> lottery.set(data));
        await("lottery", () -> lottery.get() != null);
        int before = AppTestRunner.SERVER.store().lotteryRecords(userId()).size();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurntableAct.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", lottery.get());
        bundle.putInt("status", lottery.get().playState);
        intent.putExtras(bundle);
        TurntableAct wheel = Robolectric.buildActivity(TurntableAct.class, intent).setup().get();
        wheel.findViewById(R.id.imageview_start_button).performClick();
        // Another job may have drawn this wheel today in this run (one server per run): with no
        // play left (state 2) the button draws nothing, else it draws once.
        int expected = lottery.get().playState == 2 ? before : before + 1;
        await("draw recorded", () -> AppTestRunner.SERVER.store().lotteryRecords(userId()).size() == expected);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(expected, AppTestRunner.SERVER.store().lotteryRecords(userId()).size());
    }
}
