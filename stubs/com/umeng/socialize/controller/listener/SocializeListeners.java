// Stand-in for Umeng's social SDK (not rebuilt).
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.SocializeUser;

public class SocializeListeners {
	public interface LoginListener {
		void loginSuccessed(SHARE_MEDIA media, boolean first);

		void loginFailed(int code);
	}

	public interface SocializeClientListener {
		void onStart();

		void onComplete(int status, SocializeEntity entity);
	}

	public interface FetchUserListener {
		void onStart();

		void onComplete(int status, SocializeUser user);
	}
}
