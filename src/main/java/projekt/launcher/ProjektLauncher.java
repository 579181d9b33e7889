/*
 * Adds nothing to Launcher; the tests start it as the launcher activity.
 */
package projekt.launcher;

import com.android.launcher3.Launcher;

public class ProjektLauncher extends Launcher {
}
