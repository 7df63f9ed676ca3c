package com.ironsource.adqualitysdk.sdk.check;

import android.view.View;

/**
 * Decides which views are collected.
 */
final class ViewFilter {

    /**
     * True when view is not except, is a type, is shown, and is laid out at least minWidth wide and
     * minHeight high.
     */
    static boolean accepts(View view, Class<?> type, View except, int minWidth, int minHeight) {
        // except is compared by reference, so null excludes nothing. Unlaid views measure 0 and
        // fail positive minimums.
        return view != except && type.isInstance(view) && view.isShown()
                && view.getWidth() >= minWidth && view.getHeight() >= minHeight;
    }
}
