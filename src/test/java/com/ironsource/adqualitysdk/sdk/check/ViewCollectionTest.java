/*
 * Checks ViewCollector end to end under Robolectric with Slot as the collected class and a 50 by
 * 20 minimum. Each test lays out views, runs the main looper so they have sizes, calls collect and
 * runs the looper again. It then compares the lists the listener received, in order, with the
 * expected views.
 */
package com.ironsource.adqualitysdk.sdk.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewCollectionTest {
    /** The collected class; nothing else in the window is one. */
    static final class Slot extends FrameLayout {
        Slot(Context context) {
            super(context);
        }
    }

    /**
     * Receives each list the listener is handed, one entry per delivery, so the tests can check
     * both the count and the order of deliveries.
     */
    private final List<List<View>> deliveries = new ArrayList<>();
    private Activity activity;
    private LinearLayout root;

    @Before
    public void showActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
    }

    private <T extends View> T add(LinearLayout parent, T view, int width, int height) {
        parent.addView(view, new LinearLayout.LayoutParams(width, height));
        return view;
    }

    private ViewCollector collector(boolean wholeWindow, boolean post) {
        // The 50 by 20 minimum means a 100 by 40 slot passes and a 10 by 10 one fails.
        return new ViewCollector(Slot.class, new ViewCollector.Settings(wholeWindow, 50, 20, post), deliveries::add);
    }

    private void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deliversMatchingViewsInTreeOrderAndTheAdViewLast() {
        // Only first and the nested last pass the filter in tree order. The 10 by 10 slot is too
        // small, the invisible one is not shown, the TextView is no Slot, and adView is skipped in
        // the walk and added at the end.
        Slot first = add(root, new Slot(activity), 100, 40);
        Slot adView = add(root, new Slot(activity), 100, 40);
        add(root, new Slot(activity), 10, 10);
        add(root, new Slot(activity), 100, 40).setVisibility(View.INVISIBLE);
        add(root, new TextView(activity), 100, 40);
        LinearLayout nested = add(root, new LinearLayout(activity), 200, 40);
        Slot last = add(nested, new Slot(activity), 100, 40);
        runMainLooper();

        collector(true, false).collect(activity, adView);
        // collect only posts the collecting task, so nothing is delivered until the looper runs.
        assertTrue(deliveries.isEmpty());
        runMainLooper();

        assertEquals(Arrays.asList(Arrays.asList(first, last, adView)), deliveries);
    }

    @Test
    public void withoutWholeWindowOnlyTheViewsOwnTreeIsSearched() {
        add(root, new Slot(activity), 100, 40);
        // Without wholeWindow the search starts at adView, so the root's first Slot is never
        // visited, and only inner and then adView itself are delivered.
        Slot adView = add(root, new Slot(activity), 200, 100);
        Slot inner = new Slot(activity);
        adView.addView(inner, new FrameLayout.LayoutParams(100, 40));
        runMainLooper();

        collector(false, false).collect(activity, adView);
        runMainLooper();

        assertEquals(Arrays.asList(Arrays.asList(inner, adView)), deliveries);
    }

    @Test
    public void postedDeliveriesWaitForTheLooperAndKeepTheirOwnCopy() {
        Slot first = add(root, new Slot(activity), 100, 40);
        Slot adView = add(root, new Slot(activity), 100, 40);
        runMainLooper();
        ViewCollector collector = collector(true, true);

        collector.collect(activity, adView);
        // runOneTask runs only the collecting task; with post set, delivery is queued as a second
        // task, so nothing has arrived yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(deliveries.isEmpty());
        runMainLooper();
        // GONE makes isShown false, so the second delivery holds only adView, while the first list
        // keeps first because each delivery gets its own copy.
        first.setVisibility(View.GONE);
        collector.collect(activity, adView);
        runMainLooper();

        assertEquals(Arrays.asList(Arrays.asList(first, adView), Arrays.asList(adView)), deliveries);
    }

    @Test
    public void classNameCheckAnswers() {
        ClassNameCheck check = new ClassNameCheck("android.view.View");

        assertEquals("", check.getName());
        assertNull(check.loadClass("android.view.View"));
        assertTrue(check.createResults().isEmpty());
        assertTrue(check.isEnabled());
    }
}
