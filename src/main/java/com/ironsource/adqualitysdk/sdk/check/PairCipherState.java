package com.ironsource.adqualitysdk.sdk.check;

/**
 * Working state of CheckRegistry.decodeString, guarded by lock.
 */
final class PairCipherState {
    /**
     * Static and shared: touch these fields only while holding lock.
     */
    static final Object lock = new Object();
    static int index;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
    static char first;
    static char second;
}
