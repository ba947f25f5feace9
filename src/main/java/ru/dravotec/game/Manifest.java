package ru.dravotec.game;

public final class Manifest {
  public static final class permission {
    /**
     * Custom permission name, prefixed with the application id ru.dravotec.game.
     */
    public static final String C2D_MESSAGE = "ru.dravotec.game.permission.C2D_MESSAGE";
  }
}
