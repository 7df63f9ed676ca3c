/*
 * Bridges Google sign-in to Unity through static state shared by all calls: the host activity, the
 * sign-in client and the Unity object name. setActivity must run before init, because init builds
 * the client from the activity, and init must run before login or logout can use that client.
 * Login first tries a silent refresh and only opens the interactive sign-in screen when that
 * fails; the screen's result comes back through handleActivityResult. Every outcome reaches Unity
 * as a JSON array of strings, sent to one of three method names on the stored object.
 */
package com.brivario.googlesignin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.json.JSONArray;

/**
 * Will login user to Google services and pass the token back to Unity.
 */

public class GdGoogleSignIn {
    /**
     * Tags the sign-in intent so that handleActivityResult can ignore results from any other
     * activity.
     */
    private static final int RC_SIGN_IN = 2310;

    /**
     * Names of the methods called on the Unity object; each receives a JSON array string.
     */
    private static final String loginSucceeded = "GdGoogleSignIn_LoginSucceeded";
    private static final String loginFailed = "GdGoogleSignIn_LoginFailed";
    private static final String restoreLoginFailed = "GdGoogleSignIn_RestoreLoginFailed";

    /**
     * Holds the Unity receiver; a non-null value also marks that init has run.
     */
    private static String sObjectName;
    private static GoogleSignInClient sGoogleSignInClient;
    private static Activity sActivity;

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }

    /**
     * A second call returns at once, so a different serverClientId or objectName passed later is
     * ignored.
     */
    public static void init(String serverClientId, String objectName) {
        if (sObjectName != null) {
            return;
        }
        // store target for Unity callbacks
        sObjectName = objectName;

        // configure sign options
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .build();

        // build GoogleSignInClient with the options
        sGoogleSignInClient = GoogleSignIn.getClient(sActivity, gso);

        // Start silent sign in
        tryToRefreshToken(false);
    }

    /**
     * With a cached account, refreshes silently with callFromLogin true, so a failed refresh falls
     * back to the UI; without one, it opens the UI directly.
     */
    public static void login() {
        final GoogleSignInAccount gAccount = GoogleSignIn.getLastSignedInAccount(sActivity);
        if (gAccount != null) {
            tryToRefreshToken(true);
        } else {
            connect();
        }
    }

    /**
     * Sends no callback to Unity, and does nothing if init never built the client.
     */
    public static void logout() {
        if (sGoogleSignInClient != null) {
            sGoogleSignInClient.signOut();
        }
    }

    public static boolean isLoggedIn() {
        final GoogleSignInAccount gAccount = GoogleSignIn.getLastSignedInAccount(sActivity);
        return gAccount != null;
    }

    public static String getDisplayName() {
        final GoogleSignInAccount gAccount = GoogleSignIn.getLastSignedInAccount(sActivity);
        if (gAccount != null) {
            return gAccount.getDisplayName();
        }
        return null;
    }

    public static String getGivenName() {
        final GoogleSignInAccount gAccount = GoogleSignIn.getLastSignedInAccount(sActivity);
        if (gAccount != null) {
            return gAccount.getGivenName();
        }
        return null;
    }

    /**
     * A signed-in account may have no photo, which also yields null.
     */
    public static String getPhotoUrl() {
        final GoogleSignInAccount gAccount = GoogleSignIn.getLastSignedInAccount(sActivity);
        if (gAccount != null && gAccount.getPhotoUrl() != null) {
            return gAccount.getPhotoUrl().toString();
        }
        return null;
    }

    /**
     * The resultCode is not checked; success or failure is read from the intent's task instead.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private static void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // The account id fills the first slot and the ID token the second, e.g. the payload
            // ["123","eyJ..."].
            onConnected(account.getId(), account.getIdToken());
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            onLoginFailed(e.getMessage());
        }
    }

    /**
     * Needs the client built by init; the outcome returns later through handleActivityResult with
     * RC_SIGN_IN.
     */
    private static void connect() {
        Intent signInIntent = sGoogleSignInClient.getSignInIntent();
        sActivity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private static void onLoginFailed(String message)  {
        callbackToUnity(loginFailed, message);
    }

    private static void onGoogleRestoreLoginFailed() {
        // Sends the payload [""], because an empty string still counts as one array element.
        callbackToUnity(restoreLoginFailed, "");
    }

    private static void onConnected(String authCode, String idToken) {
        callbackToUnity(loginSucceeded, authCode, idToken);
    }

    private static void tryToRefreshToken(final boolean callFromLogin) {
        // If the user has already signed in this app before, we should be able to get a valid ID token silently. Let's try:
        Task<GoogleSignInAccount> task = sGoogleSignInClient.silentSignIn();
        // The task can already be complete when a valid cached token exists, in which case success
        // is reported at once without a listener.
        if (task.isSuccessful()) {
            // There's immediate result available.
            GoogleSignInAccount account = task.getResult();
            onConnected(account.getId(), account.getIdToken());
        } else {
            // There's no immediate result ready, wait for the task to be done.
            task.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
                @Override
                public void onComplete(Task<GoogleSignInAccount> task) {
                    if (task.isSuccessful()) {
                        try {
                            GoogleSignInAccount account = task.getResult(ApiException.class);
                            onConnected(account.getId(), account.getIdToken());
                        } catch (ApiException apiException) {
                            // Unlike handleSignInResult, this path reports an empty message.
                            onLoginFailed("");
                        }
                    } else {
                        // Player will need to sign-in explicitly via UI
                        if (callFromLogin) {
                            // Opens the UI only when the user asked to log in; the startup refresh
                            // from init reports a restore failure instead.
                            connect();
                        } else {
                            onGoogleRestoreLoginFailed();
                        }
                    }
                }
            });
        }
    }

    /**
     * For example, callbackToUnity(loginFailed, "net") calls GdGoogleSignIn_LoginFailed on
     * sObjectName with the payload ["net"]; JSONArray escapes any quotes inside the strings.
     */
    private static void callbackToUnity(String methodName, String... ids) {
        UnityPlayer.UnitySendMessage(
                sObjectName,
                methodName,
                new JSONArray(Arrays.asList(ids)).toString());
    }
}
