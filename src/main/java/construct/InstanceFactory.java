// Stands for Gson's ObjectConstructor (internal) under this package's name.
package construct;

public interface InstanceFactory {
    Object createInstance();
}
