/*
 * Runs a script of Framework calls and prints what each call produced. Each line holds a method
 * name and its string arguments, separated by '|'. Every public Framework method with that name
 * and argument count is invoked. The Unity log size and the latest Toast and dialog are noted
 * before each call and compared after it.
 */
package com.telrotor.unicae;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/** The start: Unity's part. Makes each call of -Dcalls=FILE on Framework and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() throws Exception {
		Robolectric.setupActivity(UniCAEActivity.class);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "src/test/java/com/telrotor/unicae/calls.txt")))) {
			// The limit of -1 keeps trailing empty fields, so "logout|O|" passes two arguments,
			// "O" and "".
			String[] parts = line.split("\\|", -1);
			Object[] args = Arrays.copyOfRange(parts, 1, parts.length);
			int sent = ShadowLog.getLogsForTag("Unity").size();
			Toast toast = ShadowToast.getLatestToast();
			Dialog dialog = ShadowDialog.getLatestDialog();
			System.out.println("> " + line);
			// A name that matches nothing prints only the echo line. Instance methods get a fresh
			// Framework and statics a null receiver. Every argument is a String, so a parameter of
			// any other type makes invoke throw.
			for (Method method : Framework.class.getMethods())
				if (method.getName().equals(parts[0]) && method.getParameterCount() == args.length)
					method.invoke(Modifier.isStatic(method.getModifiers()) ? null : new Framework(), args);
			List<ShadowLog.LogItem> messages = ShadowLog.getLogsForTag("Unity");
			for (ShadowLog.LogItem item : messages.subList(sent, messages.size())) System.out.println("Unity: " + item.msg);
			if (ShadowToast.getLatestToast() != toast) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			// The cast assumes that the newest dialog is an AlertDialog.
			if (ShadowDialog.getLatestDialog() != dialog) System.out.println("Dialog: " + shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
		}
	}
}
