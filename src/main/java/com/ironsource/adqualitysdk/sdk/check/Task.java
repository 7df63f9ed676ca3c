package com.ironsource.adqualitysdk.sdk.check;

/**
 * A task whose work is execute(), runnable wherever a Runnable is taken.
 */
abstract class Task implements Runnable {

    public abstract void execute();

    /**
     * Final, so subclasses cannot bypass execute by overriding run.
     */
    @Override
    public final void run() {
        execute();
    }
}
