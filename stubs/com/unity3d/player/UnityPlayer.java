// Stand-in for the Unity engine (not rebuilt): logs each message that would reach a script.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	/**
	 * Only logs, where Unity would deliver to a script.
	 */
	public static void UnitySendMessage(String obj, String method, String message) {
		Log.i("Unity", obj + "." + method + " " + message);
	}
}
