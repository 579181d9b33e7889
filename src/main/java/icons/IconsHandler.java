/*
 * Parses the appfilter XML of the icon pack named by the "pref_icon_pack" preference, once, in the
 * constructor. Each item tag maps a component string to a drawable name, and each dynamic-clock
 * tag maps a drawable name to the layer indexes of its hands. loadPackDrawable later fetches a
 * named drawable from that pack or from another one. With no pack chosen, both maps stay empty. A
 * failure while parsing is logged and keeps whatever was read before it.
 */
package icons;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import projekt.launcher.App;

/** The chosen icon pack's res/xml/appfilter.xml. */
public class IconsHandler {
    public final Map<String, String> iconComponentNames = new HashMap<>();
    public final Map<String, ClockIconRenderer.ClockStyle> clockStyles = new HashMap<>();

    private final PackageManager packageManager;
    /**
     * Read once when the object is built, so a later change of the preference needs a new
     * IconsHandler; App.onCreate must have run first.
     */
    private final String iconPack = App.getPreferences().getString("pref_icon_pack", null);

    public IconsHandler(Context context) {
        packageManager = context.getPackageManager();
        if (iconPack == null) {
            return;
        }
        try {
            final Resources res = packageManager.getResourcesForApplication(iconPack);
            final XmlResourceParser parser = res.getXml(res.getIdentifier("appfilter", "xml", iconPack));
            for (int type; (type = parser.next()) != XmlResourceParser.END_DOCUMENT; ) {
                // Read before the tag is checked, so it is null on events other than start tags
                // and on tags without the attribute.
                final String drawable = parser.getAttributeValue(null, "drawable");
                if (type == XmlResourceParser.START_TAG && parser.getName().equals("item")) {
                    iconComponentNames.put(parser.getAttributeValue(null, "component"), drawable);
                } else if (type == XmlResourceParser.START_TAG && parser.getName().equals("dynamic-clock")) {
                    // A missing layer attribute defaults to index 0.
                    clockStyles.put(drawable, new ClockIconRenderer.ClockStyle(
                            parser.getAttributeIntValue(null, "hourLayerIndex", 0),
                            parser.getAttributeIntValue(null, "minuteLayerIndex", 0)));
                }
            }
        } catch (Exception e) {
            Log.e("IconsHandler", iconPack, e);
        }
    }

    public boolean isClockIconEnabled() {
        return App.getPreferences().getBoolean("pref_clock_icon", true);
    }

    /** From the given icon pack, or from the chosen one when it is null. */
    public Drawable loadPackDrawable(String packName, String drawableName) {
        final String pack = packName != null ? packName : iconPack;
        try {
            final Resources res = packageManager.getResourcesForApplication(pack);
            // Only a missing package gives null here; an unknown drawable name gives id 0, which
            // getDrawable rejects with Resources.NotFoundException.
            return res.getDrawable(res.getIdentifier(drawableName, "drawable", pack), null);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
