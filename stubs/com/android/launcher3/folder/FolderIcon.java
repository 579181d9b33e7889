// Stand-in for Launcher3's FolderIcon: a folder's icon on the workspace.
package com.android.launcher3.folder;

import android.content.*;
import android.widget.*;

public class FolderIcon extends FrameLayout {
    public FolderIcon(Context context) {
        super(context);
    }
}
