/*
 * A Check subclass with a nested Variant; neither overrides getClassName.
 */
package com.ironsource.adqualitysdk.sdk.check;

final class TwentyFourthEntryCheck extends Check {

    static final class Variant extends Check {
    }
}
