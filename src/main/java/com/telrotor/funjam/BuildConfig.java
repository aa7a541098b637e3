package com.telrotor.funjam;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
