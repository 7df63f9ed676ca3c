package com.ironsource.adqualitysdk.sdk.check;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
final class MainThread {

    /**
     * Runs later on the main looper, even when called from it.
     */
    static void post(Task task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
