package top.lornerel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "app.lornerel.dev";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vebo";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "4.2.5";
}
