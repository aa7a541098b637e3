// Stand-in for Umeng's social SDK (not rebuilt).
package com.umeng.socialize.bean;

public class SocializeUser {
	public LoginAccount mLoginAccount;
}
