// The holder the ROM coroutines null-check before decoding a hidden message: a stateless singleton.
package compat;

public final class $$KitKatCipherSuiteMigration {
    public static final $$KitKatCipherSuiteMigration INSTANCE = new $$KitKatCipherSuiteMigration();

    private $$KitKatCipherSuiteMigration() {
    }
}
