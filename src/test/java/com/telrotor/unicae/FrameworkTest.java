/*
 * Drives Framework's entry points under Robolectric and checks what reaches the stubs. Unity
 * messages are read back from the log tag Unity, update checks from the latest Toast, and the
 * share panel from the message of the latest AlertDialog. Before each test, start() launches
 * UniCAEActivity and resets the three umeng.* properties that the login stub signs in with, so a
 * test that clears one does not leak into the next. The helpers unity() and panel() read only the
 * newest output, so each assertion sees just the call made before it.
 */
package com.telrotor.unicae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

	@Before
	public void start() {
		// Framework takes its activity from the last one set up, and the calls below use it as
		// their Context.
		Robolectric.setupActivity(UniCAEActivity.class);
		System.setProperty("umeng.usid", "u1");
		System.setProperty("umeng.username", "Ann \"A\"");
		System.setProperty("umeng.icon", "http://i/u1.png");
	}

	static String unity() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		// Takes the newest message; List.get(-1) throws if no Unity message was sent yet.
		return logs.get(logs.size() - 1).msg;
	}

	static String panel() {
		Framework.openShareWidget();
		// The share stub shows its content, plus "\n" and the image when one is set, as the dialog
		// message.
		return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
	}

	@Test
	public void theActivityStartedLastIsHandedToFramework() {
		assertSame(Robolectric.setupActivity(UniCAEActivity.class), Framework.activity);
		// The second setup replaces the first, so only the latest activity is kept.
		assertSame(Robolectric.setupActivity(UniCAENativeActivity.class), Framework.activity);
	}

	@Test
	public void updateChecksNameTheManifestPackage() {
		Framework.autoUpdate();
		// The stub toasts the Context's package name, which here is the manifest package.
		assertEquals("update check: com.telrotor.unicae", ShadowToast.getTextOfLatestToast());
		Framework.forceUpdate();
		assertEquals("forced update check: com.telrotor.unicae", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginUserInfoAndLogout() throws Exception {
		Framework.openLoginWidget("O", "F");
		assertEquals("O.F {\"errcode\":0}", unity());
		Framework.getUserInfo("O", "F");
		// substring(4) drops the "O.F " prefix (O, dot, F, space), which leaves only the JSON
		// text.
		JSONObject info = new JSONObject(unity().substring(4));
		// The quotes in the user name only parse if Framework escapes them in the JSON it sends.
		assertEquals("0 u1 Ann \"A\" http://i/u1.png", info.getInt("errcode") + " " + info.getString("usid") + " " + info.getString("username") + " " + info.getString("url"));
		Framework.logout("O", "F");
		assertEquals("O.F {\"errcode\":0}", unity());
		Framework.getUserInfo("O", "F");
		// Logout nulls the stub's user, so the fetch that follows reports errcode 1.
		assertEquals("O.F {\"errcode\":1}", unity());
	}

	@Test
	public void noIconOrNoAccountGivesErrcode1() {
		System.clearProperty("umeng.icon");
		Framework.openLoginWidget("O", "F");
		Framework.getUserInfo("O", "F");
		// Sign-in succeeds here, but a missing icon URL still gives errcode 1.
		assertEquals("O.F {\"errcode\":1}", unity());
		System.clearProperty("umeng.usid");
		Framework.openLoginWidget("O", "F");
		// Without umeng.usid the stub calls loginFailed, so login itself now gives errcode 1.
		assertEquals("O.F {\"errcode\":1}", unity());
	}

	@Test
	public void sharePanelShowsTheStoredTextAndImage() throws Exception {
		Framework.setShareContent("hi");
		assertEquals("hi", panel());
		// The image setters are instance methods, while the text setter is static.
		new Framework().setShareContentWithWebImage("web", "http://i/a.png");
		assertEquals("web\nhttp://i/a.png", panel());
		File png = File.createTempFile("share", ".png");
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
		new Framework().setShareContentWithLocalImage("local", png.getPath());
		// A 3x2 PNG shows as "3x2", which shows that the file was decoded to a bitmap of that
		// size.
		assertEquals("local\n3x2", panel());
	}
}
