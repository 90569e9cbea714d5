/*
 * Robolectric tests of the app's launch screen. Setup builds whatever activity the package's
 * launch intent names, runs it through its lifecycle, then idles the main looper so queued loader
 * callbacks reach the list. One test expects a closed dialog and ten rows titled Dzikir Harian 1
 * to 10. The other calls getRingtoneDetails directly and checks that the Nth id is raw resource
 * ringtone_N and that it has content.
 */
package com.torrelin.Dzikir.Muslim.Harianmerdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.torrelin.javathread.LoadRingtonThread;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // doInBackground runs inline; its progress and result wait on the main looper until idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the manifest checks the activity that really starts, not
        // just MainActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        this.activity = (MainActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        // Without this idle, the list would still be empty and the dialog still open when the
        // tests run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchListsTheTenRingtonesAndClosesTheDialog() {
        // getLatestDialog gives null if no dialog was ever shown, so this also requires one to
        // have appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ListView list = this.activity.getListView();
        assertEquals(10, list.getAdapter().getCount());
        for (int i = 0; i < 10; i += 1) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            System.out.println("row " + (i + 1) + ": " + row.getText());
            assertEquals("Dzikir Harian " + (i + 1), row.getText().toString());
        }
    }

    @Test
    public void ringtonesAreTheAppsRawResourcesInOrder() throws Exception {
        var details = new LoadRingtonThread(this.activity).getRingtoneDetails();
        assertEquals(10, details.size());
        for (int i = 0; i < 10; i += 1) {
            int id = details.get(i).getRingtoneid();
            // getIdentifier returns 0 for a missing name, which would not match a real id.
            assertEquals(this.activity.getResources().getIdentifier("ringtone_" + (i + 1), "raw",
                    this.activity.getPackageName()), id);
            try (InputStream in = this.activity.getResources().openRawResource(id)) {
                // read returns -1 only at end of stream, so one byte proves the resource is not
                // empty.
                assertNotEquals(-1, in.read());
            }
        }
    }
}
