/*
 * Publishes the Application in a static field from onCreate, so code without a Context can reach
 * the default SharedPreferences and the connected accessibility service. Both getters need
 * onCreate to have run first.
 */
package projekt.launcher;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class App extends Application {
    private static App instance;

    public AccessibilityService accessibilityService;

    public static App getInstance() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
