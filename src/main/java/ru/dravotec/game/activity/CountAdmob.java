/*
 * Static counter shared by all callers, raised by inc and set back to zero by resetCountAdb or
 * onCreate.
 */
package ru.dravotec.game.activity;

public final class CountAdmob {



    private static int countAdb = 0;
    public static void onCreate() {
        countAdb = 0;
    }



    public static void inc(){
        countAdb++;
    }
    public static int getCountAdb(){
        return countAdb;
    }
    public static void resetCountAdb(){
        countAdb = 0;
    }

}
