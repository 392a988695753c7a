// Stand-in for the Flutter embedding (not served by any registry here; the real engine is not rebuilt): the link to an engine's Dart side that channels use.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
