/*
 * Holds two Check subclasses, Primary and Secondary, both adding nothing.
 */
package com.ironsource.adqualitysdk.sdk.check;

final class TwentyFifthEntryCheck {

    static final class Primary extends Check {
    }

    static final class Secondary extends Check {
    }
}
