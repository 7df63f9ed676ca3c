/*
 * Tests the sign-in plug-in under Robolectric by reading the UnitySendMessage lines it prints to
 * standard output. Each test first clears the plug-in's static fields, launches the manifest's
 * launcher activity and signs out the stub client. It then swaps System.out for a buffer, drives
 * init, login, sign-in results and logout, and checks the captured messages and the getters. The
 * stub keeps the signed-in account for the whole process, so without that sign-out one test's
 * account would leak into the next.
 */
package com.brivario.googlesignin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivario.gdunityactivity.GdUnityActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GdGoogleSignInTest {
    private static final String OBJECT = "SignInObject";
    /**
     * Success messages are this prefix plus a JSON array of the account id and id token, so
     * account("1001", …) gives ["1001","token-1001"].
     */
    private static final String SUCCEEDED = "UnitySendMessage " + OBJECT + " GdGoogleSignIn_LoginSucceeded ";

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private PrintStream standardOut;
    private Activity activity;

    @Before
    public void launchHost() throws Exception {
        // Clears the plug-in's statics by reflection so each test starts uninitialised; renaming
        // any of these fields makes getDeclaredField throw here and fails every test in setup.
        for (String name : new String[]{"sObjectName", "sGoogleSignInClient", "sActivity"}) {
            Field field = GdGoogleSignIn.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // as the host does: start the activity that the manifest names for the launcher
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early unless the manifest's launcher entry is GdUnityActivity, so the activity
        // built next is the one a host would start.
        assertEquals(GdUnityActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(GdUnityActivity.class, launch).setup().get();
        // the account that an earlier test signed in is kept for the process
        GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        standardOut = System.out;
        // Output is captured only from here on, after the activity is set up, and autoflush makes
        // each println reach the buffer before messages() reads it.
        System.setOut(new PrintStream(output, true));
    }

    @After
    public void restoreOutput() {
        // Puts the real System.out back so later tests and the runner print normally.
        System.setOut(standardOut);
    }

    private List<String> messages() {
        List<String> lines = new ArrayList<>();
        // Lines that do not start with UnitySendMessage are dropped, and so is the single empty
        // string that splitting empty output gives.
        for (String line : output.toString().split("\n")) {
            if (line.startsWith("UnitySendMessage")) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static Intent account(String id, String photoUrl) {
        // The id token is derived from the id ("1001" gives "token-1001"), and photoUrl may be
        // null to cover an account with no photo.
        return new Intent().putExtra("id", id).putExtra("idToken", "token-" + id)
                .putExtra("displayName", "Ada Lovelace").putExtra("givenName", "Ada")
                .putExtra("photoUrl", photoUrl);
    }

    /** Logs in through the sign-in screen, which answers with the given result. */
    private void signInWith(int resultCode, Intent result) {
        GdGoogleSignIn.login();
        // This assumes login opened the sign-in screen; if login succeeded silently, started is
        // null and the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, resultCode, result);
    }

    @Test
    public void initWithoutKeptAccountReportsRestoreFailureOnce() {
        GdGoogleSignIn.init("server-id", OBJECT);
        // The expected list holds a single message that names OBJECT, so the second init must send
        // nothing and must not switch to OtherObject.
        GdGoogleSignIn.init("server-id", "OtherObject");

        assertEquals(Arrays.asList("UnitySendMessage " + OBJECT + " GdGoogleSignIn_RestoreLoginFailed [\"\"]"), messages());
        assertFalse(GdGoogleSignIn.isLoggedIn());
    }

    @Test
    public void loginWithoutAccountStartsSignInScreen() {
        GdGoogleSignIn.init("server-id", OBJECT);
        GdGoogleSignIn.login();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The plug-in must start the sign-in screen with request code 2310, and the only message
        // so far is init's restore failure.
        assertEquals(2310, started.requestCode);
        assertEquals(1, messages().size());
    }

    @Test
    public void signInResultWithAccountReachesGameAndGetters() {
        GdGoogleSignIn.init("server-id", OBJECT);
        signInWith(Activity.RESULT_OK, account("1001", "https://example.org/ada.png"));

        // Index 1, because index 0 is the restore failure that init sends.
        assertEquals(SUCCEEDED + "[\"1001\",\"token-1001\"]", messages().get(1));
        assertTrue(GdGoogleSignIn.isLoggedIn());
        assertEquals("Ada Lovelace", GdGoogleSignIn.getDisplayName());
        assertEquals("Ada", GdGoogleSignIn.getGivenName());
        assertEquals("https://example.org/ada.png", GdGoogleSignIn.getPhotoUrl());

        GdGoogleSignIn.logout();
        // After logout a second sign-in with no photo must send a third success message (index 2)
        // and leave getPhotoUrl null.
        signInWith(Activity.RESULT_OK, account("1002", null));
        assertEquals(SUCCEEDED + "[\"1002\",\"token-1002\"]", messages().get(2));
        assertNull(GdGoogleSignIn.getPhotoUrl());
    }

    @Test
    public void cancelledSignInReportsTheFailure() {
        GdGoogleSignIn.init("server-id", OBJECT);
        signInWith(Activity.RESULT_CANCELED, null);

        // The text "12501: sign-in cancelled" is the stub's ApiException code and message, which
        // the plug-in joins as code, colon, text.
        assertEquals("UnitySendMessage " + OBJECT + " GdGoogleSignIn_LoginFailed [\"12501: sign-in cancelled\"]", messages().get(1));
        assertFalse(GdGoogleSignIn.isLoggedIn());
    }

    @Test
    public void resultForAnotherRequestIsIgnored() {
        GdGoogleSignIn.init("server-id", OBJECT);
        Intent other = new Intent("other.ACTION");
        // Request code 7 is not the plug-in's, so this result must leave both the messages and the
        // login state unchanged.
        activity.startActivityForResult(other, 7);
        shadowOf(activity).receiveResult(other, Activity.RESULT_OK, account("1001", null));

        assertEquals(1, messages().size());
        assertFalse(GdGoogleSignIn.isLoggedIn());
    }

    @Test
    public void loginWithKeptAccountSucceedsSilently() {
        GdGoogleSignIn.init("server-id", OBJECT);
        signInWith(Activity.RESULT_OK, account("1001", null));
        GdGoogleSignIn.login();

        // The second login must answer from the kept account with a third message and open no
        // sign-in screen, so the next started activity is null.
        assertEquals(SUCCEEDED + "[\"1001\",\"token-1001\"]", messages().get(2));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void logoutForgetsTheAccount() {
        GdGoogleSignIn.init("server-id", OBJECT);
        signInWith(Activity.RESULT_OK, account("1001", "https://example.org/ada.png"));
        GdGoogleSignIn.logout();

        // After logout every getter must return null, not the last account's values.
        assertFalse(GdGoogleSignIn.isLoggedIn());
        assertNull(GdGoogleSignIn.getDisplayName());
        assertNull(GdGoogleSignIn.getGivenName());
        assertNull(GdGoogleSignIn.getPhotoUrl());
    }
}
