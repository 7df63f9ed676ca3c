/*
 * Stand-in for Google sign-in, which no registry reachable here serves; a sign-in service is not
 * rebuilt. The sign-in screen's answer is its result intent, whose string extras (id, idToken,
 * displayName, givenName, photoUrl) make the account; the signed-in account is kept for the
 * process, as the device would keep it.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    static final int SIGN_IN_REQUIRED = 4;
    static final int SIGN_IN_CANCELLED = 12501;

    static GoogleSignInAccount sAccount;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return sAccount;
    }

    /** A result without an account id is the user cancelling the sign-in screen. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Unlike the real library, only an id extra decides success here.
        if (data == null || data.getStringExtra("id") == null) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED, "sign-in cancelled"));
        }
        sAccount = new GoogleSignInAccount(data);
        return new Task<>(sAccount, null);
    }
}
