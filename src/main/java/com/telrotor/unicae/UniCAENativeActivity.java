/*
 * Native variant of the same setup: after UnityPlayerNativeActivity's own onCreate, it passes
 * itself to Framework.initialize for later UI-thread calls.
 */
package com.telrotor.unicae;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerNativeActivity;

import java.util.logging.Logger;

public class UniCAENativeActivity extends UnityPlayerNativeActivity {

	private Logger log = Logger.getLogger("UniCAE");
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		log.info("UniCAENativeActivity onCreate");
		Framework.initialize(this);
	}

}
