/*
 * Builds launcher icon drawables with clock support: the system clock app can get a live clock
 * drawable, and icon-pack drawables that have a clock style are rendered as clocks. newIcon
 * resolves the item's intent to a component and checks its icon cache entry for a custom icon-pack
 * icon. It then tries, in order, the live clock for AppInfo items, createClockDrawable for
 * icon-pack clocks, and the live clock for other items. If none applies, it falls back to the
 * default factory. Clock handling only applies on Oreo or later, for application items that belong
 * to the current user.
 */
package projekt.launcher.utils.clock;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.android.launcher3.AppInfo;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.IconCache;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.graphics.DrawableFactory;
import com.android.launcher3.graphics.LauncherIcons;

import icons.ClockIconRenderer;
import icons.IconsHandler;
import icons.ClockIconDrawable;
import icons.ClockAppIconProvider;

import java.util.Map;

import static com.android.launcher3.LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
import static com.android.launcher3.Utilities.ATLEAST_OREO;

public class DynamicDrawableFactory extends DrawableFactory {
    public final Context context;

    public final ClockIconRenderer clockRenderer;
    public final ClockAppIconProvider clockIconProvider;

    /**
     * Returns null whenever no clock rendering applies, so callers can fall back. This includes
     * items with a custom icon, items of other users, and components whose mapped drawable has no
     * clock style. For example, if the component's string maps to a drawable name found in styles,
     * that pack drawable is loaded and drawn with its style over the bitmap.
     */
    public final FastBitmapDrawable createClockDrawable(ItemInfo info,
                                                        boolean hasCustomIcon,
                                                        IconsHandler iconsHandler,
                                                        IconCache.CacheEntry entry,
                                                        Bitmap bitmap) {
        if (ATLEAST_OREO &&
                info.itemType == ITEM_TYPE_APPLICATION &&
                info.user.equals(android.os.Process.myUserHandle())) {
            if (hasCustomIcon) {
                return null;
            }

            // 3rd-party clock icons
            Map<String, String> drawables = iconsHandler.iconComponentNames;
            Map<String, ClockIconRenderer.ClockStyle> styles = iconsHandler.clockStyles;

            // Replace some 3rd party clock icons programmatically
            ComponentName component = info.getTargetComponent();
            if (component != null) {
                // drawables is keyed by the component's toString form. Only drawables that have a
                // clock style are rendered here.
                String drawableName = drawables.get(component.toString());
                if (styles.containsKey(drawableName)) {
                    Drawable drawable = iconsHandler.loadPackDrawable(null, drawableName);
                    ClockIconRenderer.ClockStyle style = styles.get(drawableName);
                    return clockRenderer.renderClockIcon(bitmap, drawable, style);
                }
            }
        }
        return null;
    }

    @Override
    public FastBitmapDrawable newIcon(ItemInfoWithIcon info) {
        // Without an intent the item cannot be resolved to a component, so it goes straight to the
        // default drawable.
        if (info == null || info.getIntent() == null) {
            return super.newIcon(info);
        }

        final IconsHandler handler = LauncherAppState.getInstance(context).getIconsHandler();
        final Bitmap bitmap = info.iconBitmap;

        // Check the cache if the icon is from icon pack
        final ComponentName componentName = LauncherAppsCompat.getInstance(context).resolveActivity(info.getIntent(), info.user);
        final IconCache.CacheEntry cacheEntry = LauncherAppState.getInstance(context).mIconCache.getCacheEntry(componentName);
        // An icon counts as custom only when the cache entry is flagged and names both the icon
        // and its pack; if any part is missing, the item is treated as having no custom icon.
        final boolean hasCustomIcon = cacheEntry != null &&
                cacheEntry.hasCustomIcon &&
                cacheEntry.customIconName != null &&
                cacheEntry.customIconPackPackageName != null;

        if (info instanceof AppInfo) {
            // For AppInfo items, the live clock is chosen without looking at hasCustomIcon, unlike
            // the branch for other items below.
            if (handler.isClockIconEnabled() && ATLEAST_OREO &&
                    info.itemType == ITEM_TYPE_APPLICATION &&
                    ClockAppIconProvider.clockComponent.equals(info.getTargetComponent()) &&
                    info.user.equals(android.os.Process.myUserHandle())) {
                return clockIconProvider.getClockIcon(bitmap);
            }

            // AppInfo is checked without a cache entry
            final FastBitmapDrawable dr = createClockDrawable(info, hasCustomIcon, handler, null, bitmap);
            return dr != null ? dr : super.newIcon(info);
        }

        // Check if the clock drawable can be returned
        final FastBitmapDrawable drWithClock = createClockDrawable(info, hasCustomIcon, handler, cacheEntry, bitmap);
        if (drWithClock != null) {
            return drWithClock;
        }

        // Fall back to the live clock icon
        if (!hasCustomIcon && handler.isClockIconEnabled() && ATLEAST_OREO &&
                info.itemType == ITEM_TYPE_APPLICATION &&
                ClockAppIconProvider.clockComponent.equals(info.getTargetComponent()) &&
                info.user.equals(android.os.Process.myUserHandle())) {
            final ClockIconDrawable d = clockIconProvider.getClockIcon(bitmap);
            // For mask icons, the live drawable is drawn once into a folder mask bitmap, so the
            // result is static; desktop placement is passed as the container flag. The try block
            // closes the obtained LauncherIcons when it finishes.
            if (info.showMaskIcon) {
                try (LauncherIcons li = LauncherIcons.obtain(context)) {
                    final Bitmap icon = li.createFolderMaskIcon(li.createIconBitmap(d),
                            info.container == Favorites.CONTAINER_DESKTOP, true);
                    return new FastBitmapDrawable(icon, 0);
                }
            }
            return d;
        } else {
            return super.newIcon(info);
        }
    }

    /**
     * Creates the renderer and the provider once per factory, and every icon it builds reuses
     * them.
     */
    public DynamicDrawableFactory(Context context) {
        this.context = context;
        clockRenderer = new ClockIconRenderer(context);
        clockIconProvider = new ClockAppIconProvider(context);
    }
}
