/*
 * Reads the app's first signing certificate, hashes its character form with String.hashCode and
 * compares it with a fixed expected value. On a mismatch, it schedules System.exit on the main
 * looper. A failed lookup or a null signature leaves the process running.
 */
package com.sydelix.guard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureGuard {
    /**
     * 根据签名信息判断是否签名一致，不一致时在随机延迟后退出进程
     *
     * @param context
     */
    public static void exitOnBadSignature(Context context) {
        Signature[] signature = null;
        try {
            signature = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
        }

        if (signature != null && signature[0] != null) {
            String signChars = signature[0].toCharsString();
            if (signChars != null && signChars.hashCode() != Integer.valueOf("1064545897")
                    .intValue())
                {
                    // exit after a random delay of 2 to 6 seconds
                    final Handler mHandler = new Handler(Looper.getMainLooper());

                    Random rand = new Random();
                    // nextInt(5) yields 0 to 4, so a draw of 3 gives (3 + 2) * 1000 = 5000 ms.
                    final int randomSecondsx1000 = (rand.nextInt(5) + 2) * 1000;
                    // Posting to the main looper runs the exit on the UI thread, even when the
                    // caller is on another thread.
                    mHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            System.exit(0);
                        }
                    }, randomSecondsx1000);
                }
        }
    }

}
