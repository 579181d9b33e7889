// Stand-in for Launcher3's IconCache.
package com.android.launcher3;

import android.content.*;
import java.util.*;

public class IconCache {
    public final Map<ComponentName, CacheEntry> mCache = new HashMap<>();

    public CacheEntry getCacheEntry(ComponentName component) {
        return mCache.get(component);
    }

    public static class CacheEntry {
        public boolean hasCustomIcon;
        public String customIconName;
        public String customIconPackPackageName;
    }
}
