package ru.dravotec.game;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.dravotec.game";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "2.3";
  public static final String BASE_HTML_URL = "https://content-host.example/main/";
  public static final String BASE_ICON_URL = "https://content-host.example/main/icon/";
  public static final String APP_URL = "https://play.google.com/store/apps/details?id=ru.dravotec.game";
  public static final String JSON_BASE_URL = "https://content-host.example/";
  public static final String APP_ZVUKOMIXER_URL = "https://play.google.com/store/apps/details?id=ru.dravotec.zvukomixer";
  public static final String APP_AFORIZMY_URL = "https://play.google.com/store/apps/details?id=ru.aforizmy.app";
  public static final String VK_URL = "https://vk.com/sample_group";
  public static final String ABOUT_APP_URL = "https://content-host.example/main/about.html";
  public static final String NEW_APP_URL = "https://play.google.com/store/apps/details?id=pro.dravotec.game";
}
