package com.lanlenex.client.application;

import org.robolectric.RuntimeEnvironment;

import com.lanlenex.client.network.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/**
 * Robolectric creates the manifest's App, whose onCreate runs its whole setup in the main
 * process and asks the server for the areas.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = LocalServer.SANDBOX)
public class AppTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void onCreateRunsThroughAndLoadsAreas() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());

        LocalServer.waitFor(() -> !LocalServer.requestsTo("rest/area").isEmpty());
        assertFalse(LocalServer.requestsTo("rest/area").isEmpty());
    }
}
