/*
 * Stand-in for the Unity engine's player activity, which the engine ships and this project does not
 * have: a plain Activity, so that GdUnityActivity can be launched and run without the engine.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
