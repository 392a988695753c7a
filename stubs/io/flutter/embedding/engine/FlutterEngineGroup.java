// Stand-in for the Flutter embedding (not served by any registry here; the real engine is not rebuilt): makes engines that keep their entry point and initial route but run no Dart code.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngineGroup {

    private final Context context;

    public FlutterEngineGroup(Context context) {
        this.context = context.getApplicationContext();
    }

    public FlutterEngine createAndRunEngine(Options options) {
        return new FlutterEngine(context, options.dartEntrypoint, options.initialRoute);
    }

    public static class Options {
        private DartExecutor.DartEntrypoint dartEntrypoint;
        private String initialRoute;

        public Options(Context context) {
        }

        public Options setDartEntrypoint(DartExecutor.DartEntrypoint dartEntrypoint) {
            this.dartEntrypoint = dartEntrypoint;
            return this;
        }

        public Options setInitialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }
    }
}
