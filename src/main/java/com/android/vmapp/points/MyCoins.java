// The user's coins as the protobuf-lite message the DataStore keeps (MyCoinsSerializer): total coins, balance and
// the last change, each an int32 (fields 1-3). Written in the form protoc's lite generator gives.
package com.android.vmapp.points;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class MyCoins extends GeneratedMessageLite<MyCoins, MyCoins.Builder> {
    private int totalCoins_;
    private int balance_;
    private int delta_;

    private MyCoins() {
    }

    public int getTotalCoins() {
        return totalCoins_;
    }

    public int getBalance() {
        return balance_;
    }

    public int getDelta() {
        return delta_;
    }

    public static MyCoins parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MyCoins, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTotalCoins(int value) {
            copyOnWrite();
            instance.totalCoins_ = value;
            return this;
        }

        public Builder setBalance(int value) {
            copyOnWrite();
            instance.balance_ = value;
            return this;
        }

        public Builder setDelta(int value) {
            copyOnWrite();
            instance.delta_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MyCoins();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004",
                        new Object[] {"totalCoins_", "balance_", "delta_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<MyCoins> parser = PARSER;
                if (parser == null) {
                    synchronized (MyCoins.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MyCoins>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final MyCoins DEFAULT_INSTANCE;

    static {
        MyCoins defaultInstance = new MyCoins();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MyCoins.class, defaultInstance);
    }

    public static MyCoins getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MyCoins> PARSER;
}
