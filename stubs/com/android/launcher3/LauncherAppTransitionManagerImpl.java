// Stand-in for Launcher3's LauncherAppTransitionManagerImpl: plain animators.
package com.android.launcher3;

import android.animation.*;
import android.content.*;
import android.graphics.*;
import android.view.*;
import com.android.systemui.shared.system.*;

public class LauncherAppTransitionManagerImpl {
    public View mOpeningView;

    public LauncherAppTransitionManagerImpl(Context context) {
    }

    /**
     * Always an empty Rect whatever the targets, whereas Launcher3 derives the bounds from them.
     */
    protected Rect getWindowTargetBounds(RemoteAnimationTargetCompat[] targets) {
        return new Rect();
    }

    protected void playIconAnimators(AnimatorSet anim, View v, Rect bounds, boolean reversed) {
        anim.play(ObjectAnimator.ofFloat(v, View.ALPHA, reversed ? 1 : 0));
    }

    protected Animator getOpeningWindowAnimators(View v, RemoteAnimationTargetCompat[] targets,
            Rect bounds, boolean reversed) {
        return ObjectAnimator.ofFloat(v, View.SCALE_X, reversed ? 1 : 0);
    }

    public Animator getClosingWindowAnimators(RemoteAnimationTargetCompat[] targets) {
        return ValueAnimator.ofFloat(0, 1);
    }
}
