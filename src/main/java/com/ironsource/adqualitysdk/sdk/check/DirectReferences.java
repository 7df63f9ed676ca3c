package com.ironsource.adqualitysdk.sdk.check;

/**
 * Whether checks reference their classes directly instead of loading them by name.
 */
final class DirectReferences {

    /**
     * Fixed at false; nothing here ever switches it on.
     */
    static boolean isEnabled() {
        return false;
    }
}
