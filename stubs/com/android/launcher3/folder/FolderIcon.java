// Stand-in for Launcher3's FolderIcon.
package com.android.launcher3.folder;

import android.content.*;
import android.widget.*;

public class FolderIcon extends FrameLayout {
    public FolderIcon(Context context) {
        super(context);
    }
}
