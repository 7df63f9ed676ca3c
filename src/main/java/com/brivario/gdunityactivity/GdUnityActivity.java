/*
 * Extends the Unity player activity so the sign-in bridge receives this activity once it is
 * created, and so every activity result is forwarded to it, where only sign-in results are
 * handled.
 */
package com.brivario.gdunityactivity;

import android.content.Intent;
import android.os.Bundle;

import com.brivario.googlesignin.GdGoogleSignIn;
import com.unity3d.player.UnityPlayerActivity;

public class GdUnityActivity extends UnityPlayerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GdGoogleSignIn.setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        GdGoogleSignIn.handleActivityResult(requestCode, resultCode, data);
    }
}
