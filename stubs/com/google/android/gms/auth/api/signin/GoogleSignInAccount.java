/*
 * Stand-in for Google sign-in's account (see GoogleSignIn): made from the sign-in screen's result
 * intent.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String displayName;
    private final String givenName;
    private final Uri photoUrl;

    /**
     * Every field is read from the intent's plain string extras under these names, which are the
     * stub's own; the real account is not built from such extras.
     */
    GoogleSignInAccount(Intent data) {
        id = data.getStringExtra("id");
        idToken = data.getStringExtra("idToken");
        displayName = data.getStringExtra("displayName");
        givenName = data.getStringExtra("givenName");
        String photo = data.getStringExtra("photoUrl");
        photoUrl = photo != null ? Uri.parse(photo) : null;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
