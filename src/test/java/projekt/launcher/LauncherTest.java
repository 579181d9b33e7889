/*
 * Robolectric tests that register a plain app and the clock activity as launchable, choose this
 * package as the icon pack, start ProjektLauncher and inspect the icon views it binds. One helper
 * finds an app's view through LauncherAppState's model. Another samples a drawable's pixel at an
 * angle and a radius from its centre, and the clock tests pass it hand angles taken from the
 * current time. Other tests cover hiding apps and dashboards through CustomAppFilter, the closing
 * animation and the accessibility service field on App.
 */
package projekt.launcher;

import static icons.ClockAppIconProvider.clockComponent;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.android.launcher3.*;
import com.android.launcher3.graphics.DrawableFactory;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import projekt.launcher.utils.CustomAppFilter;
import projekt.launcher.utils.services.ProjektAccessibilityService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {
    // The test icon pack has a blue hour and a red minute hand for this app.
    static final ComponentName APP = new ComponentName("com.example.clock", "com.example.clock.Clock");
    static final String NAME = APP.flattenToString();
    /**
     * Minute hand angle at 6 degrees a minute; at 3:30 it is 180.
     */
    static final double MINUTE = Calendar.getInstance().get(Calendar.MINUTE) * 6;
    /**
     * 30 degrees an hour plus half a degree a minute; at 3:30 it is 90 + 15 = 105. Both angles are
     * fixed at class load, while the icons read the clock when they are drawn.
     */
    static final double HOUR = Calendar.getInstance().get(Calendar.HOUR) * 30 + MINUTE / 12;

    ProjektLauncher launcher;

    @Before
    public void start() throws Exception {
        // Set before the activity starts, because IconsHandler reads the preference only once,
        // when LauncherAppState builds it.
        App.getPreferences().edit().putString("pref_icon_pack", "projekt.launcher").commit();
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        var packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Each activity gets a MAIN and LAUNCHER filter, so the query for launchable activities
        // returns it.
        for (ComponentName app : List.of(APP, clockComponent)) {
            packageManager.addActivityIfNotPresent(app);
            packageManager.addIntentFilterForActivity(app, filter);
        }
        launcher = Robolectric.setupActivity(ProjektLauncher.class);
    }

    ImageView view(ComponentName app) {
        // Matches on the target component and gives null when the app is not in the model, as
        // after hiding it.
        for (AppInfo info : LauncherAppState.getInstance(launcher).mModel.mApps) {
            if (info.getTargetComponent().equals(app)) return (ImageView) launcher.getWorkspace().getViewForTag(info);
        }
        return null;
    }

    // The pixel at r from the centre, turned clockwise from twelve.
    static int pixel(Drawable d, int size, double degrees, double r) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, size, size);
        d.draw(new Canvas(b));
        double a = Math.toRadians(degrees);
        // Canvas y grows downward, so twelve o'clock lies at minus cos; with size 200, degrees 90
        // and r 20 this reads pixel (120, 100).
        return b.getPixel((int) (size / 2 + r * Math.sin(a)), (int) (size / 2 - r * Math.cos(a)));
    }

    @Test
    public void startShowsLaunchableAppsButNotItself() {
        // The launcher's own activity stays out.
        assertEquals(2, launcher.getWorkspace().getChildCount());
        assertNotNull(view(APP));
    }

    @Test
    public void hidingAnAppTakesItOutAndUnhidingBringsItBack() {
        CustomAppFilter.setAppHidden(launcher, NAME, true);
        // The hidden set holds the flattened component string.
        assertEquals(Set.of(NAME), CustomAppFilter.getHiddenApps());
        assertNull(view(APP));
        CustomAppFilter.setAppHidden(launcher, NAME, false);
        assertNotNull(view(APP));
    }

    @Test
    public void hidingADashboardTakesItOutAndUnhidingBringsItBack() {
        CustomAppFilter.setDashboardHidden(launcher, NAME, true);
        assertEquals(Set.of(NAME), CustomAppFilter.preferences.getStringSet("all_dashboards_hide", null));
        assertNull(view(APP));
        CustomAppFilter.setDashboardHidden(launcher, NAME, false);
        assertNotNull(view(APP));
    }

    @Test
    public void clockAppHasHandsAtTheCurrentTime() {
        // handPaint keeps Paint's default colour, black, so a point 20 px out along the minute
        // angle of a 200 px render lands on the minute hand.
        assertEquals(Color.BLACK, pixel(view(clockComponent).getDrawable(), 200, MINUTE, 20));
    }

    @Test
    public void iconPackClockTurnsItsHandsToTheCurrentTime() {
        int size = ((ItemInfoWithIcon) view(APP).getTag()).iconBitmap.getWidth();
        assertEquals(Color.RED, pixel(view(APP).getDrawable(), size, MINUTE, size / 8.0));
        assertEquals(Color.BLUE, pixel(view(APP).getDrawable(), size, HOUR, size * 0.4));
    }

    @Test
    public void itemWithoutIntentGetsTheDefaultIcon() {
        ItemInfoWithIcon item = new ItemInfoWithIcon();
        item.iconBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // assertSame requires the factory to draw the item's own bitmap rather than a copy.
        assertSame(item.iconBitmap, DrawableFactory.get(launcher).newIcon(item).getBitmap());
    }

    @Test
    public void closingAppAnimatesBackIntoItsIconOnce() {
        view(APP).performClick();
        assertEquals(APP, shadowOf(launcher).getNextStartedActivity().getComponent());
        // After the click, the closing animators form an AnimatorSet whose second child targets
        // the clicked view; the second call must not give a set, so the animation back into the
        // icon plays once.
        AnimatorSet anim = (AnimatorSet) launcher.mAppTransitionManager.getClosingWindowAnimators(null);
        assertSame(view(APP), ((ObjectAnimator) anim.getChildAnimations().get(1)).getTarget());
        assertFalse(launcher.mAppTransitionManager.getClosingWindowAnimators(null) instanceof AnimatorSet);
    }

    @Test
    public void accessibilityServiceIsReachableWhileConnected() {
        ProjektAccessibilityService service = Robolectric.setupService(ProjektAccessibilityService.class);
        service.onServiceConnected();
        assertSame(service, App.getInstance().accessibilityService);
        service.onDestroy();
        assertNull(App.getInstance().accessibilityService);
    }
}
