// Stand-in for the Flutter embedding (not served by any registry here; the real engine is not rebuilt): a method call from the Dart side: its name and arguments.
package io.flutter.plugin.common;

public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
