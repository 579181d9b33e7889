// Stand-in for SystemUI's RemoteAnimationTargetCompat: a window taking part in an app transition.
package com.android.systemui.shared.system;

public class RemoteAnimationTargetCompat {
}
