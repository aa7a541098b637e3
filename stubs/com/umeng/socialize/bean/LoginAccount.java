// Stand-in for Umeng's social SDK (not rebuilt).
package com.umeng.socialize.bean;

public class LoginAccount {
	private final String usid, userName, iconUrl;

	public LoginAccount(String usid, String userName, String iconUrl) {
		this.usid = usid;
		this.userName = userName;
		this.iconUrl = iconUrl;
	}

	public String getUsid() { return usid; }

	public String getUserName() { return userName; }

	public String getAccountIconUrl() { return iconUrl; }
}
