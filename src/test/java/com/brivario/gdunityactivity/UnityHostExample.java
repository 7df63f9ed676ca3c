/*
 * Runs the sign-in plug-in end to end under Robolectric. It launches whatever activity the
 * package's launcher intent names and calls GdGoogleSignIn as a game would. It then answers the
 * sign-in screen with an account intent and prints the getters and the state after a second login
 * and a logout.
 */
package com.brivario.gdunityactivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivario.googlesignin.GdGoogleSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the plug-in as its host would and calls it as a game script would; every message to the
 * game and every answer shows in the output. Run: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry; if the package declares none,
        // launch is null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("host launches " + launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so it is showing before the
        // game calls init.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        System.out.println("game: init");
        GdGoogleSignIn.init("example-server-client-id", "GoogleSignInObject");
        System.out.println("game: login");
        GdGoogleSignIn.login();
        // This assumes login opened the sign-in screen for a result; if it did not, signIn is null
        // and the print below throws.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("sign-in screen opened: " + signIn.intent + " request code " + signIn.requestCode);
        Intent account = new Intent()
                .putExtra("id", "108234")
                .putExtra("idToken", "example-id-token")
                .putExtra("displayName", "Ada Lovelace")
                .putExtra("givenName", "Ada")
                .putExtra("photoUrl", "https://example.org/ada.png");
        System.out.println("sign-in screen answers with an account");
        // The shadow matches the intent to its request code and calls the activity's
        // onActivityResult, which is how the account reaches the plug-in.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, account);

        System.out.println("getDisplayName: " + GdGoogleSignIn.getDisplayName());
        System.out.println("getGivenName: " + GdGoogleSignIn.getGivenName());
        System.out.println("getPhotoUrl: " + GdGoogleSignIn.getPhotoUrl());
        System.out.println("game: login again");
        // The account from the first sign-in is still kept, so this login opens no sign-in screen.
        GdGoogleSignIn.login();
        System.out.println("game: logout");
        GdGoogleSignIn.logout();
        System.out.println("isLoggedIn: " + GdGoogleSignIn.isLoggedIn());
    }
}
