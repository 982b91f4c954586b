// Stand-in for the cross-promotion SDK's background service; it is only started, and logs that.
package com.sp.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class SrService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("SrService", "started");
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
