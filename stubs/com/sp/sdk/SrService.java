// Stand-in for the cross-promotion SDK's background service; it is only started.
package com.sp.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SrService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
