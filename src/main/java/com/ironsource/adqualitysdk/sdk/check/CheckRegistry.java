package com.ironsource.adqualitysdk.sdk.check;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CheckRegistry {

    private static List<String> names;

    private static int mixer = 1;
    private static int state;

    private static Map<String, List<? extends Check>> checksByName;

	private static char keyDivisor;
	private static char[] keyChars;
	private static int[] keyInts;

    static {
        initKeys();
        String[] entries = new String[3];
        entries[0] = decodeBlocks(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 15).intern();
        float minVolume = AudioTrack.getMinVolume();
        entries[1] = decodeString(11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (byte) (95 - View.MeasureSpec.getMode(0)), "").intern();
        entries[2] = decodeBlocks(new int[]{}, 15 - KeyEvent.normalizeMetaState(0)).intern();
        names = Arrays.asList(entries);
        Map<String, List<? extends Check>> map = new LinkedHashMap<>();
        map.put(decodeString(5 - (KeyEvent.getMaxKeyCode() >> 16), (byte) (ExpandableListView.getPackedPositionGroup(0L) + 40), "").intern(), listOf(new FirstEntryCheck()));
        map.put(decodeString(9 - View.MeasureSpec.makeMeasureSpec(0, 0), (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6), "").intern(), listOf(new SecondEntryCheck()));
        map.put(decodeBlocks(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 8).intern(), listOf(new ThirdEntryCheck()));
        map.put(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 9, (byte) (56 - TextUtils.indexOf("", "")), "").intern(), listOf(new FourthEntryCheck.Primary(), new FourthEntryCheck.Secondary()));
        map.put(decodeBlocks(new int[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 11).intern(), listOf(new FifthEntryCheck()));
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9, (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 38), "").intern(), listOf(new SixthEntryCheck()));
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(decodeString((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 7, (byte) (ImageFormat.getBitsPerPixel(0) + 42), "").intern(), listOf(new SeventhEntryCheck()));
        map.put(decodeString(7 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (TextUtils.indexOf("", "") + 125), "").intern(), listOf(new EighthEntryCheck()));
        map.put(decodeBlocks(new int[]{}, 6 - View.combineMeasuredStates(0, 0)).intern(), listOf(new NinthEntryCheck()));
        map.put(decodeBlocks(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 6).intern(), listOf(new TenthEntryCheck()));
        map.put(decodeString(TextUtils.indexOf("", "") + 6, (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 120), "").intern(), listOf(new EleventhEntryCheck()));
        map.put(decodeBlocks(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 11).intern(), listOf(new TwelfthEntryCheck()));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9, (byte) (28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), "").intern(), listOf(new ThirteenthEntryCheck()));
        map.put(decodeBlocks(new int[]{}, 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), listOf(new FourteenthEntryCheck()));
        map.put(decodeString(KeyEvent.getDeadChar(0, 0) + 9, (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 116), "").intern(), listOf(new FifteenthEntryCheck.Primary(), new FifteenthEntryCheck.Secondary()));
        map.put(decodeString(5 - android.os.Process.getGidForName(""), (byte) (39 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "").intern(), listOf(new SixteenthEntryCheck()));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeString(9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (byte) (127 - AndroidCharacter.getMirror('0')), "").intern(), listOf(new SeventeenthEntryCheck()));
        map.put(decodeString(5 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 116), "").intern(), listOf(new EighteenthEntryCheck(), new EighteenthEntryCheck.Variant()));
        map.put(decodeBlocks(new int[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9).intern(), listOf(new NineteenthEntryCheck()));
        int gravityLength = Gravity.getAbsoluteGravity(0, 0) + 6;
        long threadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        map.put(decodeString(gravityLength, (byte) ((threadTimeMillis1 < -1L ? -1 : threadTimeMillis1 == -1L ? 0 : 1) + 60), "").intern(), listOf(new TwentiethEntryCheck()));
        map.put(decodeString(12 - Color.argb(0, 0, 0, 0), (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11), "").intern(), listOf(new TwentyFirstEntryCheck()));
        map.put(decodeBlocks(new int[]{}, 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), listOf(new TwentySecondEntryCheck()));
        map.put(decodeString(Color.green(0) + 7, (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 26), "").intern(), listOf(new TwentyThirdEntryCheck()));
        int scrollBarLength = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
        float length = PointF.length(0.0F, 0.0F);
        map.put(decodeString(scrollBarLength, (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 106), "").intern(), listOf(new TwentyFourthEntryCheck(), new TwentyFourthEntryCheck.Variant()));
        map.put(decodeString(5 - TextUtils.lastIndexOf("", '0'), (byte) (108 - TextUtils.getCapsMode("", 0, 0)), "").intern(), listOf(new TwentyFifthEntryCheck.Primary(), new TwentyFifthEntryCheck.Secondary()));
        map.put(decodeString(6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) (View.MeasureSpec.getMode(0) + 38), "").intern(), listOf(new TwentySixthEntryCheck()));
        checksByName = Collections.unmodifiableMap(map);
        int i = state + 99;
        mixer = i % 128;
        if (i % 2 == 0) {
            try {
                ((CheckRegistry) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static List<? extends Check> listOf(Check ... checks) {
        int i = state + 119;
        mixer = i % 128;
        final List<? extends Check> result = Arrays.asList(checks);
        state = (mixer + 75) % 128;
        return result;
    }

	static void initKeys() {
        keyDivisor = '\u0007';
        keyChars = new char[]{};
        keyInts = new int[]{};
	}

    static Map<String, List<Check>> groupChecksByName() {
        List<String> checkNames = new ArrayList<String>(checksByName.keySet());
        Map<String, List<Check>> checks = new HashMap<String, List<Check>>();
        for (String name : checkNames) {
            List<? extends Check> checkList = checksByName.get(name);
            if (checkList != null) {
                List<Check> filteredChecks = new ArrayList<Check>();
                state = (mixer + 65) % 128;
                for (Check check : checkList) {
                    if (runCheck(check)) {
                        filteredChecks.add(check);
                        state = (mixer + 113) % 128;
                    }
                }
                checks.put(name, filteredChecks);
                state = (mixer + 55) % 128;
            }
        }
        return checks;
    }

    /**
     * checks by default
     */
    static List<Check> defaultChecks() {
        List<Check> asList = Arrays.asList(new FirstDefaultCheck(), new SecondDefaultCheck(), new ThirdDefaultCheck());
        int i = state + 53;
        mixer = i % 128;
        if (i % 2 != 0) {
            return asList;
        }
        try {
            ((CheckRegistry) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Check newProbe() {
        ProbeCheck probeCheck = new ProbeCheck();
        int i = mixer + 21;
        state = i % 128;
        return probeCheck;
    }

    public static boolean runCheck(Check check) {
        int i = state + 93;
        mixer = i % 128;
        try {
            if (DirectReferences.isEnabled()) {
                check.referenceClass();
                return true;
            }
            Class.forName(check.getClassName());
        } catch (Throwable ignored) {
            return false;
        }
        state = (mixer + 47) % 128;
        return true;
    }

    static String getSeparator() {
        int i = mixer + 25;
        state = i % 128;
        String str = decodeString(63 - AndroidCharacter.getMirror('0'), (byte) (View.combineMeasuredStates(0, 0) + 41), "").intern();
        mixer = (state + 29) % 128;
        return str;
    }

    static List<String> getNames() {
        int i = mixer + 11;
        int current = state = i % 128;
        List<String> list = names;
        mixer = (current + 77) % 128;
        return list;
    }

    private static String decodeString(int encodeLength, byte negMask, String input) {
        char[] chars = input != null ? input.toCharArray() : null;
        char [] s;
        synchronized (PairCipherState.lock) {
            char[] d = keyChars;
            char sizeSqrt = keyDivisor;

            s = new char[encodeLength];

            int midLength, remainder;

            // an odd trailing character is only shifted
            if(encodeLength % 2 != 0) {
                midLength = --encodeLength;
                s[midLength] = (char)(chars[midLength] - negMask);
            }

            // decode the remaining pairs
            if (encodeLength > 1) {
                for (PairCipherState.index = 0; PairCipherState.index < encodeLength; PairCipherState.index += 2) {

                    // for each pair of characters,
                    PairCipherState.first = chars[PairCipherState.index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    if(PairCipherState.first == PairCipherState.second) {
                        s[PairCipherState.index] = (char)(PairCipherState.first - negMask);
                        s[PairCipherState.index + 1] = (char)(PairCipherState.second - negMask);
                        continue;
                    }

                    // row and column of the 1st element of pair
                    PairCipherState.firstRow = PairCipherState.first / sizeSqrt;
                    PairCipherState.firstColumn = PairCipherState.first % sizeSqrt;

                    // row and column of the 2nd element of pair
                    PairCipherState.secondRow = PairCipherState.second / sizeSqrt;
                    PairCipherState.secondColumn = PairCipherState.second % sizeSqrt;

                    if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                        PairCipherState.firstRow = (PairCipherState.firstRow + sizeSqrt - 1) % sizeSqrt;
                        PairCipherState.secondRow = (PairCipherState.secondRow + sizeSqrt - 1) % sizeSqrt;
                        remainder = PairCipherState.firstRow * sizeSqrt + PairCipherState.firstColumn;
                        midLength = PairCipherState.secondRow * sizeSqrt + PairCipherState.secondColumn;
                        s[PairCipherState.index] = d[remainder];
                        s[PairCipherState.index + 1] = d[midLength];
                        continue;
                    }
                    if (PairCipherState.firstRow == PairCipherState.secondRow) {
                        PairCipherState.firstColumn = (PairCipherState.firstColumn + sizeSqrt - 1) % sizeSqrt;
                        PairCipherState.secondColumn = (PairCipherState.secondColumn + sizeSqrt - 1) % sizeSqrt;
                        remainder = PairCipherState.firstRow * sizeSqrt + PairCipherState.firstColumn;
                        midLength = PairCipherState.secondRow * sizeSqrt + PairCipherState.secondColumn;
                        s[PairCipherState.index] = d[remainder];
                        s[PairCipherState.index + 1] = d[midLength];
                        continue;
                    }
                    remainder = PairCipherState.firstRow * sizeSqrt + PairCipherState.secondColumn;
                    midLength = PairCipherState.secondRow * sizeSqrt + PairCipherState.firstColumn;
                    s[PairCipherState.index] = d[remainder];
                    s[PairCipherState.index + 1] = d[midLength];
                }
            }
        }
        return new String(s);
    }

    private static String decodeBlocks(int[] encoded, int length) {
        String result;

        synchronized (BlockCipherState.lock) {
            char[] dataBlock = new char[4];
            char[] outArray = new char[encoded.length << 1]; // encoded.length * 2
            int[] shuttle = keyInts.clone();

            // run over each block
            for (BlockCipherState.index = 0; BlockCipherState.index < encoded.length; BlockCipherState.index += 2) {
                dataBlock[0] = (char)(encoded[BlockCipherState.index] >> 16);
                dataBlock[1] = (char)encoded[BlockCipherState.index];
                dataBlock[2] = (char)(encoded[BlockCipherState.index + 1] >> 16);
                dataBlock[3] = (char)encoded[BlockCipherState.index + 1];

                BlockCipherState.left = (dataBlock[0] << 16) + dataBlock[1];
                BlockCipherState.right = (dataBlock[2] << 16) + dataBlock[3];
                BlockCipherState.reverseKeys(shuttle);
                // sixteen rounds, swapping the halves after each
                for (int i = 0; i < 16; i++) {
                    BlockCipherState.right = BlockCipherState.round(BlockCipherState.left ^= shuttle[i]) ^ BlockCipherState.right;

                    int delta = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = delta;
                }
                int delta = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = delta;

                BlockCipherState.right ^= shuttle[16];
                BlockCipherState.left ^= shuttle[17];

                // split back into characters
                dataBlock[0] = (char)(BlockCipherState.left >>> 16);
                dataBlock[1] = (char)BlockCipherState.left;
                dataBlock[2] = (char)(BlockCipherState.right >>> 16);
                dataBlock[3] = (char)BlockCipherState.right;
                BlockCipherState.reverseKeys(shuttle);
                outArray[BlockCipherState.index << 1] = dataBlock[0];
                outArray[(BlockCipherState.index << 1) + 1] = dataBlock[1];
                outArray[(BlockCipherState.index << 1) + 2] = dataBlock[2];
                outArray[(BlockCipherState.index << 1) + 3] = dataBlock[3];
            }
            result = new String(outArray, 0, length);
        }

        return result;
    }
}
