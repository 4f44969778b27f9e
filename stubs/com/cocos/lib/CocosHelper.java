// Stand-in for the Cocos Creator 3.x engine's helper: the game thread is the caller's thread here.
package com.cocos.lib;

public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}
