package com.ironsource.adqualitysdk.sdk.check;

import java.util.Map;

/**
 * A probe for one class, named when it is made.
 */
public abstract class ProbeBase {
    private final String className;

    protected ProbeBase(String className) {
        this.className = className;
    }

    public abstract String getName();

    /**
     * May return null rather than throw; ClassNameCheck does in the tests.
     */
    abstract Class loadClass(String str);

    abstract Map<String, Result> createResults();

    public abstract boolean isEnabled();

    public static class Result {
    }
}
