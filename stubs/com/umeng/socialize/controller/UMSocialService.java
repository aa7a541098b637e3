// Stand-in for Umeng's social SDK (not rebuilt): signs in at once as the account of the system properties
// umeng.usid, umeng.username and umeng.icon; the share panel is a plain AlertDialog.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.umeng.socialize.bean.LoginAccount;
import com.umeng.socialize.bean.SocializeUser;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;

public class UMSocialService {
	private SocializeUser user;
	private String content;
	private UMImage media;

	public void showLoginDialog(Activity activity, SocializeListeners.LoginListener listener) {
		String usid = System.getProperty("umeng.usid");
		if (usid == null) {
			listener.loginFailed(-1);
			return;
		}
		user = new SocializeUser();
		user.mLoginAccount = new LoginAccount(usid, System.getProperty("umeng.username"), System.getProperty("umeng.icon"));
		listener.loginSuccessed(null, true);
	}

	public void loginout(Context context, SocializeListeners.SocializeClientListener listener) {
		listener.onStart();
		user = null;
		listener.onComplete(200, null);
	}

	public void getUserInfo(Context context, SocializeListeners.FetchUserListener listener) {
		listener.onStart();
		// Always reports status 200 with the stored user, with no server fetch as in the SDK.
		listener.onComplete(200, user);
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setShareMedia(UMImage media) {
		this.media = media;
	}

	/**
	 * forceLogin is ignored, and a plain dialog stands in for the SDK's share board.
	 */
	public void openShare(Activity activity, boolean forceLogin) {
		new AlertDialog.Builder(activity).setTitle("Share").setMessage(media == null ? content : content + "\n" + media).show();
	}
}
