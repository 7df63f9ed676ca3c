package com.ironsource.adqualitysdk.sdk.check;

/**
 * Working state of ClassNameCheck.decodeString, guarded by lock.
 */
final class ReverseCipherState {
    /**
     * Shared static fields; use them only inside synchronized (lock).
     */
    static final Object lock = new Object();
    static int length;
    static int index;
}
