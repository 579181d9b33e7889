/*
 * An accessibility service that subscribes to no event types and handles no events. On connection
 * it publishes itself through App.getInstance().accessibilityService and clears that reference on
 * destroy, so other code can reach the service while it is connected.
 */
package projekt.launcher.utils.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import projekt.launcher.App;

public class ProjektAccessibilityService extends AccessibilityService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onServiceConnected() {
        final AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // Zero event types means no events are delivered, which matches the empty handlers above.
        info.eventTypes = 0;
        info.packageNames = new String[]{};
        setServiceInfo(info);
        App.getInstance().accessibilityService = this;
    }

    @Override
    public void onDestroy() {
        App.getInstance().accessibilityService = null;
        super.onDestroy();
    }
}
