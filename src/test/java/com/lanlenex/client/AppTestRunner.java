package com.lanlenex.client;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import stubserver.ApiServer;

/**
 * Runs a job test under Robolectric against the one stand-in server of this JVM. The server (and
 * Gson, which its store hands out) is loaded outside the sandboxes, so every test sees the same
 * {@link #SERVER} and its store, and the app's base URLs point at it before each test's App is
 * created. Each test class starts from the seeded store, and each test as a new process would: the
 * main tabs' shared fragments are forgotten, and the manifest's content providers start.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public static final ApiServer SERVER = ApiServer.start(0);

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    public void run(org.junit.runner.notification.RunNotifier notifier) {
        SERVER.reset();
        super.run(notifier);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("com.google.gson")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        String base = SERVER.baseUrl();
        System.setProperty("api.base.url", base);
        System.setProperty("ecarry.base.url", base.substring(0, base.length() - 1));
        // As Android does at a process start, the manifest's content providers (the Facebook SDK's
        // init provider) are created before the App.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        ClassLoader app = sandbox.getRobolectricClassLoader();
        for (String tab : TABS) {
            java.lang.reflect.Field instance = app.loadClass(tab).getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private static final String[] TABS = {"com.lanlenex.client.ui.module.index.IndexFragment",
            "com.lanlenex.client.ui.module.collect.CollectFragment",
            "com.lanlenex.client.ui.module.special.SpecialFragment",
            "com.lanlenex.client.ui.module.mine.MineFragment",
            "com.lanlenex.client.ui.module.service.ServiceFragment"};
}
