/*
 * Describes a probe for one class name whose methods share two static counters, counter and mixer,
 * each recomputed modulo 128 from the other on every call. getName builds its label through
 * decodeString, which reads a key table under a shared lock. loadClass yields null and
 * createResults yields an empty map. isEnabled depends on the parity of mixer, so its answer can
 * change with the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.check;

import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

public final class ClassNameCheck extends ProbeBase {
    private static int counter;
    private static int mixer = 1;
    private static boolean useDirectBytes = true;
    private static boolean useForwardChars = true;
    private static char[] keyChars = {};
    private static int seed = 81;

    public ClassNameCheck(String className) {
        super(className);
    }

    @Override
    public final String getName() {
        int i = counter + 95;
        mixer = i % 128;
        String name = decodeString(null, ExpandableListView.getPackedPositionChild(0L) + 128, null, "").intern();
        int i2 = mixer + 117;
        counter = i2 % 128;
        return name;
    }

    @Override
    final Class loadClass(String str) {
        int i = counter + 13;
        int current = mixer = i % 128;
        int i2 = current + 85;
        counter = i2 % 128;
        return null;
    }

    @Override
    final Map<String, ProbeBase.Result> createResults() {
        HashMap<String, ProbeBase.Result> results = new HashMap<>();
        int i = counter + 65;
        mixer = i % 128;
        return results;
    }

    @Override
    public final boolean isEnabled() {
        // With mixer at 1, i is 64, counter becomes 64 and the method returns true; an odd i,
        // which comes from an even mixer, gives false.
        int i = mixer + 63;
        counter = i % 128;
        return i % 2 == 0;
    }

    /**
     * Since nothing in this class changes useDirectBytes, only the first branch runs. Each branch
     * reads its input from the end backwards, so for three inputs s[0] comes from the last and
     * s[2] from the first. It then looks up keyChars at the shifted value and subtracts seed.
     */
    private static String decodeString(String str, int x, int[] w, String byteString) {
        try {
            // ISO-8859-1 maps each char to one byte, and Java bytes are signed, so values above
            // 127 become negative before x is added.
            byte [] b = byteString != null ? byteString.getBytes("ISO-8859-1") : null;
            char[] c = str != null ? str.toCharArray() : null;
            char[] s;
            // The lock guards ReverseCipherState's shared index and length, which the loops use in
            // place of locals.
            synchronized (ReverseCipherState.lock) {
                char[] d = keyChars;
                int curr = seed;

                if (useDirectBytes) {
                    ReverseCipherState.length = b.length;
                    s = new char[ReverseCipherState.length];
                    for (ReverseCipherState.index = 0; ReverseCipherState.index < ReverseCipherState.length; ReverseCipherState.index++) {
                        s[ReverseCipherState.index] = (char)(d[b[ReverseCipherState.length - 1 - ReverseCipherState.index] + x] - curr);
                    }
                } else if (useForwardChars) {
                    ReverseCipherState.length = c.length;
                    s = new char[ReverseCipherState.length];
                    for (ReverseCipherState.index = 0; ReverseCipherState.index < ReverseCipherState.length; ReverseCipherState.index++) {
                        s[ReverseCipherState.index] = (char)(d[c[ReverseCipherState.length - 1 - ReverseCipherState.index] - x] - curr);
                    }
                } else {
                    ReverseCipherState.length = w.length;
                    s = new char[ReverseCipherState.length];
                    for (ReverseCipherState.index = 0; ReverseCipherState.index < ReverseCipherState.length; ReverseCipherState.index++) {
                        s[ReverseCipherState.index] = (char)(d[w[ReverseCipherState.length - 1 - ReverseCipherState.index] - x] - curr);
                    }
                }
            }

            return new String(s);
        } catch (Throwable thrown) {
            // sneakyThrow passes checked exceptions, such as an unsupported encoding, on unchanged
            // and never returns normally; the throw keyword here only satisfies Java's rule that
            // the method must end in a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
