// Stand-in for Launcher3's UserManagerCompat.
package com.android.launcher3.compat;

import android.content.*;
import android.os.*;
import java.util.*;

public class UserManagerCompat {
    private final Context mContext;

    private UserManagerCompat(Context context) {
        mContext = context;
    }

    public static UserManagerCompat getInstance(Context context) {
        // Makes a new object on each call, unlike Launcher3's shared instance.
        return new UserManagerCompat(context);
    }

    public List<UserHandle> getUserProfiles() {
        return mContext.getSystemService(UserManager.class).getUserProfiles();
    }
}
