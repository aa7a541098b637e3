/*
 * Unity player activity that registers itself with Framework after the base onCreate, giving
 * Framework's calls an activity for UI-thread work.
 */
package com.telrotor.unicae;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import java.util.logging.Logger;

public class UniCAEActivity extends UnityPlayerActivity {

	private Logger log = Logger.getLogger("UniCAE");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		log.info("UniCAEActivity onCreate");
		Framework.initialize(this);
	}
}
