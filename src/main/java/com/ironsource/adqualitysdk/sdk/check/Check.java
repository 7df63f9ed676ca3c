package com.ironsource.adqualitysdk.sdk.check;

/**
 * A check that CheckRegistry runs: it passes when the class it names can be loaded. The names
 * that the checks look for are among the hidden strings, which this code does not hold.
 */
public abstract class Check {

    String getClassName() {
        return "";
    }

    /**
     * Class.forName also initializes the class; a missing class throws ClassNotFoundException.
     */
    void referenceClass() throws ClassNotFoundException {
        Class.forName(getClassName());
    }
}
