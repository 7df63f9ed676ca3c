/*
 * A Check subclass that adds nothing, keeping Check's getClassName.
 */
package com.ironsource.adqualitysdk.sdk.check;

final class SecondDefaultCheck extends Check {
}
