// Stand-in for the measurement SDK's flag-value supplier (gms phenotype): the current value of one flag.
package app.compat.flags;

public interface FlagProvider {
    Object get();
}
