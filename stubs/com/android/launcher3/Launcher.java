// Stand-in for Launcher3's Launcher: a workspace of app icons for every user profile.
package com.android.launcher3;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.android.launcher3.compat.*;
import com.android.launcher3.graphics.*;

public class Launcher extends Activity implements View.OnClickListener {
    public LauncherAppTransitionManagerImpl mAppTransitionManager;
    private Workspace mWorkspace;
    private boolean mForceInvisible;

    public static Launcher getLauncher(Context context) {
        return (Launcher) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppTransitionManager = Utilities.getOverrideObject(
                LauncherAppTransitionManagerImpl.class, this, "app_transition_manager_class");
        setContentView(mWorkspace = new Workspace(this));
        final LauncherModel model = LauncherAppState.getInstance(this).mModel;
        model.mCallbacks = this;
        for (UserHandle user : UserManagerCompat.getInstance(this).getUserProfiles()) {
            model.onPackagesReload(user);
        }
    }

    void bindApps(Iterable<AppInfo> apps) {
        mWorkspace.removeAllViews();
        final DrawableFactory factory = DrawableFactory.get(this);
        for (AppInfo app : apps) {
            final ImageView view = new ImageView(this);
            view.setImageDrawable(factory.newIcon(app));
            view.setTag(app);
            view.setOnClickListener(this);
            mWorkspace.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        mAppTransitionManager.mOpeningView = v;
        mForceInvisible = true;
        startActivity(((ItemInfo) v.getTag()).getIntent());
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    public boolean isForceInvisible() {
        return mForceInvisible;
    }
}
