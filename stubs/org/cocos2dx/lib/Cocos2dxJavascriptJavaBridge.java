// Stand-in for the Cocos Creator 2.x engine's script bridge: prints each script the game is given,
// and makes the script's reflection call into Java (see com.cocos.lib.CocosJavascriptJavaBridge).
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        System.out.println(value);
        return 0;
    }

    public static String callStaticMethod(String className, String methodName, String signature, String... args) throws Exception {
        return com.cocos.lib.CocosJavascriptJavaBridge.callStaticMethod(className, methodName, signature, args);
    }
}
