package com.lanlenex.client;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import stubserver.ApiServer;

/**
 * Runs a job test under Robolectric against the one stand-in server of this JVM. The server is
 * loaded outside the sandboxes (with gson, the type of what its store holds), so every test sees the
 * same {@link #SERVER} and its store, and the app's base URLs point at it before each test's App is
 * created.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public static final ApiServer SERVER = ApiServer.start(0);

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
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
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
