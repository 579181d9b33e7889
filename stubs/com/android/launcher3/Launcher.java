// Stand-in for Launcher3's Launcher: the app icons of every user profile.
package com.android.launcher3;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;
import com.android.launcher3.compat.*;
import com.android.launcher3.graphics.*;
import java.util.*;

public class Launcher extends Activity {
    public LauncherAppTransitionManagerImpl mAppTransitionManager;
    private Workspace mWorkspace;
    private boolean mForceInvisible;

    /**
     * This is a plain cast, so a wrapped context throws ClassCastException here, whereas Launcher3
     * unwraps a ContextWrapper to its base context.
     */
    public static Launcher getLauncher(Context context) {
        return (Launcher) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppTransitionManager = Utilities.getOverrideObject(
                LauncherAppTransitionManagerImpl.class, this, "app_transition_manager_class");
        setContentView(mWorkspace = new Workspace(this));
        LauncherModel model = LauncherAppState.getInstance(this).mModel;
        model.mCallbacks = this;
        for (UserHandle user : UserManagerCompat.getInstance(this).getUserProfiles()) {
            model.onPackagesReload(user);
        }
    }

    void bindApps(List<AppInfo> apps) {
        mWorkspace.removeAllViews();
        DrawableFactory factory = DrawableFactory.get(this);
        for (AppInfo app : apps) {
            ImageView view = new ImageView(this);
            view.setImageDrawable(factory.newIcon(app));
            view.setTag(app);
            view.setOnClickListener(v -> {
                mAppTransitionManager.mOpeningView = v;
                mForceInvisible = true;
                startActivity(app.getIntent());
            });
            mWorkspace.addView(view);
        }
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    public boolean isForceInvisible() {
        return mForceInvisible;
    }
}
