package com.dortavex.jumpingmonkey;

public final class BuildConfig {
    /** Whether the package was built in debug mode. */
    public static final boolean DEBUG = false;
}
