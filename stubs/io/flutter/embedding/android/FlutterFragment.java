// Stand-in for the Flutter embedding (not served by any registry here; the real engine is not rebuilt): a fragment that shows an engine from the engine cache; with no Dart program behind the engine it has no content.
package io.flutter.embedding.android;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * This stub has no onCreateView, so the fragment shows nothing, unlike Flutter's FlutterFragment,
 * which draws the cached engine in a FlutterView.
 */
public class FlutterFragment extends Fragment {

    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    private static final String ARG_RENDER_MODE = "flutterview_render_mode";
    private static final String ARG_TRANSPARENCY_MODE = "flutterview_transparency_mode";
    private static final String ARG_ATTACH_ENGINE_TO_ACTIVITY = "should_attach_engine_to_activity";

    public FlutterFragment() {
    }

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    public static class CachedEngineFragmentBuilder {
        private final String engineId;
        /**
         * Defaults to texture, the only value of this stub's RenderMode, where Flutter's builder
         * defaults to surface.
         */
        private RenderMode renderMode = RenderMode.texture;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;
        private boolean shouldAttachEngineToActivity = true;

        CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean shouldAttachEngineToActivity) {
            this.shouldAttachEngineToActivity = shouldAttachEngineToActivity;
            return this;
        }

        public FlutterFragment build() {
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            args.putString(ARG_RENDER_MODE, renderMode.name());
            args.putString(ARG_TRANSPARENCY_MODE, transparencyMode.name());
            args.putBoolean(ARG_ATTACH_ENGINE_TO_ACTIVITY, shouldAttachEngineToActivity);
            FlutterFragment fragment = new FlutterFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
