/*
 * Bridges a Unity game to the Umeng update and social SDKs, with every method posting its work to
 * the UI thread of the activity stored by initialize. Login, logout and user-info results return
 * asynchronously through UnityPlayer.UnitySendMessage to the named game object and method, as a
 * JSON string whose errcode is 0 for success and 1 for failure. All methods share one activity and
 * one social service, so initialize must run first.
 */
package com.telrotor.unicae;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.SocializeUser;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.update.UmengUpdateAgent;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

import java.util.logging.Logger;

public class Framework 
{
	static Logger log = Logger.getLogger("UniCAE");
	
	/**
	 * Set only by initialize, and every method dereferences it, so any call made before initialize
	 * throws a NullPointerException.
	 */
	static Activity activity;
	
	/**
	 * Created once when the class loads and shared by login, logout, user info and sharing, so
	 * content set by one call is still there for the next.
	 */
	static UMSocialService socialService = UMServiceFactory.getUMSocialService("unicae.social", RequestType.SOCIAL);
	
	public static void initialize(Activity _activity)
	{
		activity = _activity;
	}
	
	/**
	 * Posts a normal Umeng update check on the UI thread; forceUpdate below differs only in
	 * calling UmengUpdateAgent.forceUpdate.
	 */
	public static void autoUpdate()
	{
		log.info("uniAutoUpdate");
		activity.runOnUiThread(new Runnable() {
			public void run() 
			{
				log.info("UmengUpdateAgent.update");
				UmengUpdateAgent.update(activity);				
			}
		});
	}
	
	public static void forceUpdate()
	{
		log.info("uniForceUpdate");
		activity.runOnUiThread(new Runnable() {
			public void run() 
			{
				log.info("UmengUpdateAgent.forceUpdate");
				UmengUpdateAgent.forceUpdate(activity);				
			}
		});
	} 
	
	/**
	 * Reports errcode 0 on success or 1 on failure; the chosen platform and the failure code are
	 * not forwarded to Unity.
	 */
	public static void openLoginWidget(final String receiverObj, final String receiverFunction) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				socialService.showLoginDialog(activity, new SocializeListeners.LoginListener(){

					@Override
					public void loginSuccessed(SHARE_MEDIA arg0, boolean arg1) {
						log.info("loginSuccessed");
						log.info("callback " + receiverObj + ":" + receiverFunction);
						UnityPlayer.UnitySendMessage(receiverObj, receiverFunction, "{\"errcode\":0}");
					}

					@Override
					public void loginFailed(int arg) {
						log.info("loginFailed");
						log.info("callback " + receiverObj + ":" + receiverFunction);
						UnityPlayer.UnitySendMessage(receiverObj, receiverFunction, "{\"errcode\":1}");
					}});
			}

		});
	}
	
	/**
	 * Reports errcode 0 once logout completes, whatever status it carries.
	 */
	public static void logout(final String receiverObj, final String receiverFunction) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				socialService.loginout(activity, new SocializeListeners.SocializeClientListener() {
					@Override
					public void onStart() {}

					@Override
					public void onComplete(int status, SocializeEntity entity) {
						log.info("logout complete");
						log.info("callback " + receiverObj + ":" + receiverFunction);
						UnityPlayer.UnitySendMessage(receiverObj, receiverFunction, "{\"errcode\":0}");						
					}});
			}
		});
	}

	/**
	 * Sends Unity the usid, username and icon url of the logged-in user, or errcode 1 when none
	 * can be read.
	 */
	public static void getUserInfo(final String receiverObj, final String receiverFunction) {
		log.info("getUserInfo:" + receiverObj + " " + receiverFunction);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				socialService.getUserInfo(activity,new SocializeListeners.FetchUserListener() {

					@Override
					public void onStart() {
					}

					@Override
					public void onComplete(int status, SocializeUser user) {
						// A missing icon URL also counts as failure, so a user whose icon URL is
						// empty gets errcode 1 even when a usid is present.
						if (user == null 
							|| user.mLoginAccount == null
							|| TextUtils.isEmpty(user.mLoginAccount.getAccountIconUrl())
							) {
							log.info("callback " + receiverObj + ":" + receiverFunction);
							UnityPlayer.UnitySendMessage(receiverObj, receiverFunction, "{\"errcode\":1}");							
						} else {
							String usid = user.mLoginAccount.getUsid();
							String username = user.mLoginAccount.getUserName();
							String url = user.mLoginAccount.getAccountIconUrl();
							log.info("callback " + receiverObj + ":" + receiverFunction);
							// values are quoted so that quotes or backslashes in them keep the message valid JSON
							UnityPlayer.UnitySendMessage(receiverObj, receiverFunction, "{\"errcode\":0,\"usid\":" + JSONObject.quote(usid) + ",\"username\":" + JSONObject.quote(username) + ",\"url\":" + JSONObject.quote(url) + "}");
						}
					}});
			}
		});
	}

	/**
	 * Replaces the text that openShareWidget will later offer.
	 */
	public static void setShareContent(final String _content) {
		log.info("setShareContent:" + _content);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				log.info("UmengSocialService.setShareContent");
				socialService.setShareContent(_content);
			}
		});
	}

	/**
	 * Sets both the text and a web image on the shared service for the next share.
	 */
	public void setShareContentWithWebImage(final String _content, final String _imageUrl) {
		log.info("setShareContentWithWebImage: " + _content + " " + _imageUrl);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				log.info("UmengSocialService.setShareContentWithWebImage");
				socialService.setShareContent(_content);
				UMImage urlImage = new UMImage(activity, _imageUrl);
				socialService.setShareMedia(urlImage);				
			}
		});
	}

	public void setShareContentWithLocalImage(final String _content, final String _imagePath) {
		log.info("setShareContentWithLocalImage: " + _content + " " + _imagePath);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				log.info("UmengSocialService.setShareContentWithLocalImage");
				socialService.setShareContent(_content);
				// BitmapFactory.decodeFile returns null for a missing or undecodable file, and
				// that null goes to UMImage unchanged.
				UMImage localImage = new UMImage(activity, BitmapFactory.decodeFile(_imagePath));
				socialService.setShareMedia(localImage);				
			}
		});
	}

	/**
	 * Opens the share panel with whatever text and media were last set on the shared service.
	 */
	public static void openShareWidget() {
		log.info("openShareWidget");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				log.info("UmengSocialService.openShare");
				socialService.openShare(activity, false);
			}
		});
	}

}
