// Stand-in for the Flutter embedding (not served by any registry here; the real engine is not rebuilt): how a Flutter view draws.
package io.flutter.embedding.android;

public enum RenderMode {
    texture
}
