package com.syvitix.AndroidPadGD;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
