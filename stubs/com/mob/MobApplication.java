// Stand-in for Mob's MobApplication (not served by any registry here; the real service is not rebuilt): a plain Application, so the app's App runs without the Mob SDK.
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
}
