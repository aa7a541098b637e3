package com.telrotor.unicae;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
