// Stand-in for SystemUI's RemoteAnimationTargetCompat.
package com.android.systemui.shared.system;

public class RemoteAnimationTargetCompat {
}
