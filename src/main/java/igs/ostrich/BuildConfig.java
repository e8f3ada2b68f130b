package igs.ostrich;

public final class BuildConfig {

    /**
     * Build type, name of gradle build type. (debug/release)
     */
    public static final String BUILD_TYPE = "debug";

    /**
     * Debuging feature available.
     */
    public static final boolean DEBUG = Boolean.parseBoolean("true");

    /**
     * The library module package name.
     */
    public static final String LIBRARY_PACKAGE_NAME = "igs.ostrich";
}
