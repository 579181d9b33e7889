// Stand-in for Launcher3's Workspace.
package com.android.launcher3;

import android.content.*;
import android.view.*;
import android.widget.*;

/**
 * A plain LinearLayout, unlike Launcher3's paged Workspace.
 */
public class Workspace extends LinearLayout {
    public Workspace(Context context) {
        super(context);
    }

    public View getViewForTag(Object tag) {
        return findViewWithTag(tag);
    }
}
