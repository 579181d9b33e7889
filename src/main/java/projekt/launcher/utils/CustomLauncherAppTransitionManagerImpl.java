/*
 * Replaces the closing-window animation so that an app launched from a workspace icon shrinks back
 * into that icon instead of using the default close animation. The superclass records the view
 * that opened the app; here it is looked up again on the workspace by its tag and then cleared, so
 * it applies to one close only. The return-to-home preference is read once in the constructor, so
 * a later change only applies to a new instance.
 */
package projekt.launcher.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppTransitionManagerImpl;
import com.android.launcher3.folder.FolderIcon;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;

import projekt.launcher.App;

public class CustomLauncherAppTransitionManagerImpl extends LauncherAppTransitionManagerImpl {
    public final Launcher launcher;

    public final boolean animateReturnToHome;

    public CustomLauncherAppTransitionManagerImpl(Context context) {
        super(context);
        launcher = Launcher.getLauncher(context);

        animateReturnToHome = App.getPreferences()
                .getBoolean("pref_animate_return_to_home", true);
    }

    @Override
    public Animator getClosingWindowAnimators(RemoteAnimationTargetCompat[] targets) {
        if (mOpeningView != null) {
            View matchingView = launcher.getWorkspace().getViewForTag(mOpeningView.getTag());
            // Cleared before the checks, so a later close with no new launch falls through to the
            // default animation.
            mOpeningView = null;

            // Animate back into the launching icon on the workspace, unless it is a folder icon.
            boolean fromHome = launcher.isForceInvisible() && animateReturnToHome;
            boolean toHome = matchingView != null && !(matchingView instanceof FolderIcon);

            if (fromHome && toHome) {
                AnimatorSet anim = new AnimatorSet();
                Rect bounds = getWindowTargetBounds(targets);
                // Passing reversed to both the icon and the window animators plays the launch
                // animation backwards, from the window bounds down to the icon.
                playIconAnimators(anim, matchingView, bounds, true /* reversed */);
                anim.play(getOpeningWindowAnimators(matchingView, targets, bounds, true /* reversed */));
                return anim;
            }
        }
        // Used when there was no recorded opening view, the preference is off, or the matching
        // view is missing or is a folder icon.
        return super.getClosingWindowAnimators(targets);
    }
}
