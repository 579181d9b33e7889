// Stand-in for Launcher3's AppInfo.
package com.android.launcher3;

public class AppInfo extends ItemInfoWithIcon {
}
