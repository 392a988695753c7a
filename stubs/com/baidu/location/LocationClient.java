// Stand-in for the Baidu location SDK (not served by any registry here; the real service is not rebuilt): a location client on a device where no location provider answers: each start() reports one location without a fix (no coordinates, no address) to the registered listeners on the main thread, unless stop() comes first.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    private final Runnable reportNoFix = new Runnable() {
        @Override
        public void run() {
            BDLocation noFix = new BDLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(noFix);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        main.post(reportNoFix);
    }

    public void stop() {
        main.removeCallbacks(reportNoFix);
    }
}
