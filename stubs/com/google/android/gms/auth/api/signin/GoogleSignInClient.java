/*
 * Stand-in for Google sign-in's client (see GoogleSignIn): silent sign-in answers with the kept
 * account, and the sign-in intent carries the requested options to the sign-in screen.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        if (GoogleSignIn.sAccount == null) {
            return new Task<>(null, new ApiException(GoogleSignIn.SIGN_IN_REQUIRED, "sign-in required"));
        }
        return new Task<>(GoogleSignIn.sAccount, null);
    }

    /**
     * Clears at once and returns void; Google's returns a Task.
     */
    public void signOut() {
        GoogleSignIn.sAccount = null;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra("serverClientId", options.serverClientId)
                .putExtra("requestEmail", options.requestEmail);
    }
}
