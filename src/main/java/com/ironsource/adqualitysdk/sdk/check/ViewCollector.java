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
final class ViewCollector {
    private final Class<?> type;
    private final Settings settings;
    private final List<View> views = new ArrayList<>();
    private final Consumer<List<View>> listener;

    ViewCollector(Class<?> type, Settings settings, Consumer<List<View>> listener) {
        this.type = type;
        this.settings = settings;
        this.listener = listener;
    }

    /**
     * Collects on the main thread, around view, which the delivery lists last when it matches.
     */
    void collect(Activity activity, View view) {
        // Only posts: nothing is collected or delivered until the main looper runs, so views must
        // be laid out by then.
        MainThread.post(new CollectTask(this, activity, view));
    }

    /**
     * Both delivery paths call this on the main thread.
     */
    static void deliver(ViewCollector a, List<View> views) {
        a.listener.accept(views);
    }

    /**
     * Adds to out, depth first, each view of the activity's window (or of view's own tree) that
     * ViewFilter.accepts; view itself is left out.
     */
    static void collectMatching(Activity activity, View view, Class<?> type, boolean wholeWindow, int minWidth, int minHeight, List<View> out) {
        // view is passed as except so this pass skips it and CollectTask can add it once, last.
        // Without wholeWindow the search starts at view, so only its descendants can match.
        addMatching(wholeWindow ? activity.getWindow().getDecorView() : view, type, view, minWidth, minHeight, out);
    }

    /**
     * Pre-order: a match is added before its children, and children in index order. Recursion
     * depth equals tree depth.
     */
    private static void addMatching(View v, Class<?> type, View except, int minWidth, int minHeight, List<View> out) {
        if (ViewFilter.accepts(v, type, except, minWidth, minHeight)) {
            out.add(v);
        }
        // Children are searched even when their group fails the filter.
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
    static final class Settings {
        private final boolean wholeWindow;
        /**
         * Minimums are in pixels and inclusive: with 48, a 48-pixel view passes.
         */
        private final int minWidth;
        private final int minHeight;
        private final boolean post;

        /**
         * wholeWindow searches the activity's whole window instead of the view's own tree; post
         * delivers later, through the main thread, instead of at once.
         */
        Settings(boolean wholeWindow, int minWidth, int minHeight, boolean post) {
            this.wholeWindow = wholeWindow;
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.post = post;
        }
    }

    /**
     * Collects the matching views around view and hands them on.
     */
    static final class CollectTask extends Task {
        final ViewCollector collector;
        private Activity activity;
        private View view;

        CollectTask(ViewCollector outer, Activity activity, View view) { super(); collector = outer; this.activity = activity; this.view = view; }

        @Override
        public final void execute() {
            // Cleared first so views from an earlier run are not delivered again.
            collector.views.clear();
            collectMatching(activity, view, collector.type, collector.settings.wholeWindow, collector.settings.minWidth, collector.settings.minHeight, collector.views);
            // The view itself is added last, after whatever collectMatching collected, and only when this
            // check passes.
            if (ViewFilter.accepts(view, collector.type, null, collector.settings.minWidth, collector.settings.minHeight))
                collector.views.add(view);
            // hand on a copy of the collected views, posted if so configured
            ArrayList<View> list = new ArrayList<>(collector.views);
            if (collector.settings.post) {
                // Delivery then waits for a later main-looper turn, after this task returns.
                MainThread.post(new DeliverTask(this, list));
                // Returning here keeps the list from also being delivered directly.
                return;
            }
            deliver(collector, list);
        }
    }

    /**
     * Runs the delivery step from CollectTask later, with the list captured when it was posted.
     */
    static final class DeliverTask extends Task {
        /**
         * Held only to reach its collector at delivery time.
         */
        private CollectTask collectTask;
        private List<View> views;

        DeliverTask(CollectTask task, List<View> list) { super(); collectTask = task; views = list; }

        @Override
        public final void execute() {
            // Uses the copied list, so later changes to the shared list do not reach this call.
            deliver(collectTask.collector, views);
        }
    }
}
