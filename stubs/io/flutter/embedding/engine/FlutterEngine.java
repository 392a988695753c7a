// Stand-in for the Flutter embedding (not served by any registry here; the real engine is not rebuilt): an engine with no Dart program behind it.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor;

    FlutterEngine(Context context, DartExecutor.DartEntrypoint entrypoint, String initialRoute) {
        dartExecutor = new DartExecutor(entrypoint, initialRoute);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
