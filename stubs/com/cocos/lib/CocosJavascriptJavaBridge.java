// Stand-in for the Cocos Creator 3.x engine's script bridge: evalString prints each script the game is
// given, one line each; callStaticMethod is the script's reflection call (class, method, JNI signature,
// arguments as text) and answers the method's result as text.
package com.cocos.lib;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CocosJavascriptJavaBridge {
    public static int evalString(String value) {
        System.out.println(value);
        return 0;
    }

    public static String callStaticMethod(String className, String methodName, String signature, String... args) throws Exception {
        List<Class<?>> types = new ArrayList<>();
        String params = signature.substring(1, signature.indexOf(')'));
        for (int i = 0; i < params.length(); i++) {
            char c = params.charAt(i);
            if (c == 'L') {
                int end = params.indexOf(';', i);
                types.add(Class.forName(params.substring(i + 1, end).replace('/', '.')));
                i = end;
            } else {
                types.add(c == 'I' ? int.class : c == 'Z' ? boolean.class : c == 'F' ? float.class
                        : c == 'D' ? double.class : long.class);
            }
        }
        Object[] values = new Object[types.size()];
        for (int i = 0; i < values.length; i++) {
            Class<?> t = types.get(i);
            String a = args[i];
            values[i] = t == int.class ? Integer.valueOf(a) : t == boolean.class ? Boolean.valueOf(a)
                    : t == float.class ? Float.valueOf(a) : t == double.class ? Double.valueOf(a)
                    : t == long.class ? (Object) Long.valueOf(a) : a;
        }
        Method method = Class.forName(className.replace('/', '.')).getMethod(methodName, types.toArray(new Class<?>[0]));
        return String.valueOf(method.invoke(null, values));
    }
}
