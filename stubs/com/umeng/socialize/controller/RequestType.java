// Stand-in for Umeng's social SDK (not rebuilt).
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
