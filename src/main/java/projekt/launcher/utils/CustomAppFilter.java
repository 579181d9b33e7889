/*
 * Filters the launcher's app lists using two string sets kept in shared preferences, one for
 * hidden apps and one for hidden dashboard entries, and also hides the launcher's own activity.
 * Each setter copies a stored set, adds or removes one component name, and writes the set back. It
 * then asks the launcher model to reload packages for every user profile, so the filter is
 * consulted again. shouldShowApp reads both sets from preferences on every call, so a change takes
 * effect as soon as the model reloads.
 */
package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.UserHandle;

import com.android.launcher3.AppFilter;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public class CustomAppFilter extends AppFilter {
    public static final SharedPreferences preferences = App.getPreferences();

    public final ComponentName launcherComponent;

    /**
     * The launcher's own component, which shouldShowApp always rejects so the launcher never lists
     * itself.
     */
    public CustomAppFilter(Context context) {
        launcherComponent = new ComponentName(context, ProjektLauncher.class);
    }

    /**
     * Calls onPackagesReload once per user profile, so that items for work and other profiles are
     * rebuilt through shouldShowApp. Both setters call this only after writing preferences, so the
     * reload sees the new sets.
     */
    public static void reloadModel(Context context) {
        final LauncherAppState app = LauncherAppState.getInstance(context);
        final LauncherModel loader = app.mModel;
        final UserManagerCompat userManager = UserManagerCompat.getInstance(context);

        // Reload launcher
        for (final UserHandle user : userManager.getUserProfiles()) {
            loader.onPackagesReload(user);
        }
    }

    public static Set<String> getHiddenApps() {
        // Copies the stored set into a new HashSet, because the set returned by SharedPreferences
        // must not be modified; callers may change the copy freely.
        return new HashSet<>(preferences.getStringSet("all_apps_hide", Collections.emptySet()));
    }

    public static void saveHiddenApps(Set<String> set) {
        final SharedPreferences.Editor editor = preferences.edit();

        // Remove the previous set before saving the new one
        editor.remove("all_apps_hide").apply();
        editor.putStringSet("all_apps_hide", set).apply();
    }

    /**
     * The name is matched against ComponentName.flattenToString() in shouldShowApp, so callers
     * must pass that form; adding a name that is already present or removing one that is absent
     * leaves the set unchanged.
     */
    public static void setAppHidden(Context context, String componentName, boolean hidden) {
        final Set<String> componentNames = getHiddenApps();
        try {
            if (hidden) {
                componentNames.add(componentName);
            } else {
                componentNames.remove(componentName);
            }
        } // do nothing if it's unmodifiable
        catch (UnsupportedOperationException ignored) {
        }
        saveHiddenApps(componentNames);
        reloadModel(context);
    }

    @Override
    public boolean shouldShowApp(ComponentName app) {
        // Hidden when the flattened name is in either preference set or the component is the
        // launcher itself; with no stored sets, every other app is shown.
        return !getHiddenApps().contains(app.flattenToString())
                && !preferences.getStringSet("all_dashboards_hide", Collections.emptySet())
                        .contains(app.flattenToString())
                && !app.equals(launcherComponent);
    }

    // Dashboard

    public static void setDashboardHidden(Context context, String componentName, boolean hidden) {
        final Set<String> componentNames =
                new HashSet<>(preferences.getStringSet("all_dashboards_hide", Collections.emptySet()));
        if (hidden) {
            componentNames.add(componentName);
        } else {
            componentNames.remove(componentName);
        }

        final SharedPreferences.Editor editor = preferences.edit();

        // Remove the previous set before saving the new one
        editor.remove("all_dashboards_hide").apply();
        editor.putStringSet("all_dashboards_hide", componentNames).apply();
        reloadModel(context);
    }
}
