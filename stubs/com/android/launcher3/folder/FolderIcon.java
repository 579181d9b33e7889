// Stand-in for Launcher3's FolderIcon.
package com.android.launcher3.folder;

/**
 * An empty interface in this stub, whereas Launcher3's FolderIcon is a view class.
 */
public interface FolderIcon {
}
