/*
 * Checks the app's signing signature each time the application process starts.
 */
package com.ValdeTra.ManDown;

import android.app.Application;

import com.sydelix.guard.SignatureGuard;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SignatureGuard.exitOnBadSignature(this);
    }
}
