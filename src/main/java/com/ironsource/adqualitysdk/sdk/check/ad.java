package com.ironsource.adqualitysdk.sdk.check;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Collects the views of one class that an activity shows, and hands them to a listener.
 */
final class ad {
    private final Class<?> type;
    private final c settings;
    private final List<View> views = new ArrayList<>();
    private final Consumer<List<View>> listener;

    ad(Class<?> type, c settings, Consumer<List<View>> listener) {
        this.type = type;
        this.settings = settings;
        this.listener = listener;
    }

    /**
     * Collects on the main thread, around view, which the delivery lists last when it matches.
     */
    void collect(Activity activity, View view) {
        p.ﾇ(new ad$5(this, activity, view));
    }

    static Class<?> access$13600(ad a) {
        return a.type;
    }

    static c access$13900(ad a) {
        return a.settings;
    }

    static List<View> access$14100(ad a) {
        return a.views;
    }

    static void access$13800(ad a, List<View> views) {
        a.listener.accept(views);
    }

    /**
     * Adds to out, depth first, each view of the activity's window (or of view's own tree) that
     * ke.ﻐ accepts; view itself is left out.
     */
    static void access$14000(Activity activity, View view, Class<?> type, boolean wholeWindow, int minWidth, int minHeight, List<View> out) {
        addMatching(wholeWindow ? activity.getWindow().getDecorView() : view, type, view, minWidth, minHeight, out);
    }

    private static void addMatching(View v, Class<?> type, View except, int minWidth, int minHeight, List<View> out) {
        if (ke.ﻐ(v, type, except, minWidth, minHeight)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                addMatching(group.getChildAt(i), type, except, minWidth, minHeight, out);
            }
        }
    }

    /**
     * How views are collected and delivered.
     */
    static final class c {
        private final boolean wholeWindow;
        private final int minWidth;
        private final int minHeight;
        private final boolean post;

        /**
         * wholeWindow searches the activity's whole window instead of the view's own tree; post
         * delivers later, through the main thread, instead of at once.
         */
        c(boolean wholeWindow, int minWidth, int minHeight, boolean post) {
            this.wholeWindow = wholeWindow;
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.post = post;
        }

        static boolean access$14900(c settings) {
            return settings.wholeWindow;
        }

        static int access$14600(c settings) {
            return settings.minWidth;
        }

        static int access$15000(c settings) {
            return settings.minHeight;
        }

        static boolean access$14300(c settings) {
            return settings.post;
        }
    }
}
