// Stand-in for the Flutter embedding (not served by any registry here; the real engine is not rebuilt): the Dart side of an engine; no Dart code runs here, so nothing on it answers a message.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    private final DartEntrypoint entrypoint;
    private final String initialRoute;

    public DartExecutor(DartEntrypoint entrypoint, String initialRoute) {
        this.entrypoint = entrypoint;
        this.initialRoute = initialRoute;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public static class DartEntrypoint {
        private final String dartEntrypointFunctionName;

        private DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
