package app.oblanex;

import kotlin.jvm.functions.Function0;
import app.store.ByteReader;

import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.measurement.y1_2;

public final class ReaderConnectionSupplier implements Function0<Object> {
    public final int kind;
    public final lq database;
    public final String name;

    public ReaderConnectionSupplier(lq database, String name, int kind) {
        this.kind = kind;
        this.database = database;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // kind 0 opens the connection in query-only mode
                ByteReader primary = database.WWWW̏WWWWβ̏(name);
                y1_2.execSQL(primary, "PRAGMA query_only = 1");
                return primary;
            default:
                return database.WWWW̏WWWWβ̏(name);
        }
    }
}
