/*
 * Follows the about menu item from MainActivity and checks the AboutActivity it starts: its
 * WebView holds the raw about page, and its action bar offers Up to MainActivity.
 */
package com.sollarix.simplypace.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.sollarix.simplypace.MainActivity;
import com.sollarix.simplypace.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void menuOpensTheAboutPageWithUpToMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow click goes through onOptionsItemSelected, and the started intent is recorded
        // rather than launched.
        shadowOf(main).clickMenuItem(R.id.action_about);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded intent starts the about page just as the menu would.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        ShadowWebView.LoadDataWithBaseURL loaded =
                shadowOf((WebView) about.findViewById(R.id.about_web_view)).getLastLoadDataWithBaseURL();
        String html = new BufferedReader(new InputStreamReader(
                about.getResources().openRawResource(R.raw.about))).lines().collect(Collectors.joining());
        assertEquals(html, loaded.data);
        assertEquals("file:///android_asset/", loaded.baseUrl);
        assertEquals("text/html", loaded.mimeType);
        // Tests only the home-as-up bit of the display options, so other flags may also be set.
        assertTrue((about.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Up goes to the parent that the manifest names.
        assertEquals(MainActivity.class.getName(),
                about.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
