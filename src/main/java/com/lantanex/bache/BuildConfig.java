package com.lantanex.bache;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
