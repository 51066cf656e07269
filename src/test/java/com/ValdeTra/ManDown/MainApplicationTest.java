/*
 * Installs a package with chosen signatures, restarts the application, and measures the wait until
 * the main looper's next scheduled task to check the signature guard's delayed exit.
 */
package com.ValdeTra.ManDown;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.*;
import android.os.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns milliseconds from now to the next main-looper task; zero or less means none is
     * pending.
     */
    private long startWith(Signature... signatures) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.signatures = signatures;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.onCreate();
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - SystemClock.uptimeMillis();
    }

    @Test
    public void foreignSignatureSchedulesExitInTwoToSixSeconds() throws Exception {
        long delay = startWith(new Signature("0102"));
        // Whole seconds from 2 to 6: 3000 passes, 2500 fails.
        assertTrue(delay >= 2000 && delay <= 6000 && delay % 1000 == 0);
    }

    @Test
    public void unreadableSignatureSchedulesNothing() throws Exception {
        // The cast passes null as the array itself rather than as one null element.
        assertTrue(startWith((Signature[]) null) <= 0);
    }

    @Test
    public void manifestDeclaresOwnPermission() throws Exception {
        assertEquals("com.ValdeTra.ManDown", app.getPackageManager()
                .getPermissionInfo(Manifest.permission.TT_PANGOLIN, 0).packageName);
    }
}
