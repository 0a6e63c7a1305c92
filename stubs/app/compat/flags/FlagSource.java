// Stand-in for the measurement SDK's flag-source interface (gms phenotype): resolves a flag by its keys.
package app.compat.flags;

public interface FlagSource {
    String resolve(String key, String defaultKey);
}
