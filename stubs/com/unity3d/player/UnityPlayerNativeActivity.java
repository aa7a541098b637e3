// Stand-in for the Unity engine's native activity (not rebuilt): a plain Activity.
package com.unity3d.player;

/**
 * Extends Activity, not NativeActivity as Unity's does.
 */
public class UnityPlayerNativeActivity extends android.app.Activity {
}
