// Stand-in for the device's advertising-id service, which can't be had here: it reads the id
// and the limit flag from the device settings ("advertising_id", "limit_ad_tracking" as 0 or 1).
package com.android.demo.identifier;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("getAdvertisingIdInfo must not be called on the main thread");
        }
        ContentResolver resolver = context.getContentResolver();
        return new Info(Settings.Secure.getString(resolver, "advertising_id"),
                Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) == 1);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
