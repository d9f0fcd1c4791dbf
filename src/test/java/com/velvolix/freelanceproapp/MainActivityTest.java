/*
 * Checks with Robolectric that the package's launch activity is declared with the splash-screen
 * theme and launcher icon, and that once started it runs under AppTheme with the app-name title,
 * AppTheme's primary colors and a background other than the splash color.
 */
package com.velvolix.freelanceproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsAppUnderAppTheme() throws Exception {
    var context = RuntimeEnvironment.getApplication();
    var packages = context.getPackageManager();
    // Resolves the launcher entry from the manifest, so the test follows whichever activity is
    // declared there.
    var launch = packages.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(R.style.Theme_App_SplashScreen,
        packages.getActivityInfo(launch.getComponent(), 0).getThemeResource());
    assertEquals(R.mipmap.ic_launcher, context.getApplicationInfo().icon);

    // setup drives create, start and resume, so onCreate's theme switch has run before the checks
    // below.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();

    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    var theme = activity.obtainStyledAttributes(new int[] {android.R.attr.windowBackground,
        android.R.attr.colorPrimary, android.R.attr.colorPrimaryDark});
    // A window background unlike the splash color shows the splash theme no longer applies.
    assertNotEquals(context.getColor(R.color.splashscreen_background), theme.getColor(0, 0));
    assertEquals(context.getColor(R.color.colorPrimary), theme.getColor(1, 0));
    assertEquals(context.getColor(R.color.colorPrimaryDark), theme.getColor(2, 0));
  }
}
