// Stand-in for the Flutter embedding (not served by any registry here; the real engine is not rebuilt): whether a Flutter view is see-through.
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}
