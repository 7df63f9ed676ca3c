package com.ironsource.adqualitysdk.sdk.check;

/**
 * A task whose work is ﻐ(), runnable wherever a Runnable is taken.
 */
abstract class iu implements Runnable {

    public abstract void ﻐ();

    @Override
    public final void run() {
        ﻐ();
    }
}
