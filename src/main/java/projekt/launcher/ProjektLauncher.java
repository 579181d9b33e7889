package projekt.launcher;

import com.android.launcher3.Launcher;

/**
 * The home-screen activity. Its filter, icons and transitions are the classes named in
 * res/values/strings.xml.
 */
public class ProjektLauncher extends Launcher {
}
