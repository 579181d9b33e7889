package projekt.launcher;

import com.android.launcher3.Launcher;

/** The home screen; res/values/strings.xml names its filter, icons and transitions. */
public class ProjektLauncher extends Launcher {
}
