package com.ironsource.adqualitysdk.sdk.check;

/**
 * Working state of CheckRegistry.decodeBlocks, guarded by lock.
 */
final class BlockCipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    /**
     * Reverses in place: {1, 2, 3} becomes {3, 2, 1}; arrays of length 0 or 1 stay unchanged.
     */
    static void reverseKeys(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int key = keys[i];
            keys[i] = keys[j];
            keys[j] = key;
        }
    }

    /**
     * The round function belongs to the hidden strings' encoding, which is not part of this code.
     */
    static int round(int half) {
        throw new UnsupportedOperationException("the hidden strings' encoding is not part of this code");
    }
}
