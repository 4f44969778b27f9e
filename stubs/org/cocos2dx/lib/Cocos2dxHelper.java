// Stand-in for the Cocos Creator 2.x engine's helper: the GL thread is the caller's thread here.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
