package icons;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import projekt.launcher.App;

/**
 * Reads the chosen icon pack's res/xml/appfilter.xml: its icons by component and its dynamic
 * clocks by drawable name.
 */
public class IconsHandler {
    private static final String TAG = "IconsHandler";

    public final Map<String, String> iconComponentNames = new HashMap<>();
    public final Map<String, ClockIconRenderer.ClockStyle> clockStyles = new HashMap<>();

    private final PackageManager packageManager;
    private final String iconPack;

    public IconsHandler(Context context) {
        packageManager = context.getPackageManager();
        iconPack = App.getPreferences().getString("pref_icon_pack", null);
        if (iconPack == null) {
            return;
        }
        try {
            final Resources res = packageManager.getResourcesForApplication(iconPack);
            final XmlPullParser parser = res.getXml(res.getIdentifier("appfilter", "xml", iconPack));
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                final String drawable = parser.getAttributeValue(null, "drawable");
                if (parser.getName().equals("item")) {
                    iconComponentNames.put(parser.getAttributeValue(null, "component"), drawable);
                } else if (parser.getName().equals("dynamic-clock")) {
                    clockStyles.put(drawable, new ClockIconRenderer.ClockStyle(
                            Integer.parseInt(parser.getAttributeValue(null, "hourLayerIndex")),
                            Integer.parseInt(parser.getAttributeValue(null, "minuteLayerIndex"))));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot read the icon pack " + iconPack, e);
        }
    }

    public boolean isClockIconEnabled() {
        return App.getPreferences().getBoolean("pref_clock_icon", true);
    }

    /** Loads a drawable by name from the given pack, or from the chosen one when it is null. */
    public Drawable loadPackDrawable(String packName, String drawableName) {
        final String pack = packName != null ? packName : iconPack;
        try {
            final Resources res = packageManager.getResourcesForApplication(pack);
            return res.getDrawable(res.getIdentifier(drawableName, "drawable", pack), null);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot load " + drawableName + " from " + pack, e);
            return null;
        }
    }
}
