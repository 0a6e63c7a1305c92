// Gson's UnsafeAllocator (internal) under this package's name: builds an object without running a constructor.
package construct;

import com.google.gson.internal.UnsafeAllocator;

public final class UnsafeInstantiator {
    public static final UnsafeInstantiator INSTANCE = new UnsafeInstantiator();

    private UnsafeInstantiator() {
    }

    public <T> T newInstance(Class<T> c) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(c);
    }
}
