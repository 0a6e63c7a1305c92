// Gson's ReflectionHelper (internal.reflect) under this package's name.
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** "pkg.Class(ParamA, ParamB)", for error messages. */
    public static String constructorToString(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
