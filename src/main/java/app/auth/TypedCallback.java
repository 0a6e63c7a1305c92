/*
 * Reports a stored message in a way chosen by an integer type: type 0 delivers it with a new
 * ForceResendingToken, any other type rejects it, and fail always throws.
 */
package app.auth;

import app.core.ResultSink;
import app.prefs.PreferenceListener;

import com.android.auth.PhoneAuthProvider$ForceResendingToken;
import com.google.gson.JsonIOException;

/**
 * 按类型处理回调的实现
 */
public final class TypedCallback implements ResultCallback, PreferenceListener {
    public final int type;
    public final String message;

    /**
     * 构造器
     * @param str 消息字符串
     * @param type 回调类型
     */
    public TypedCallback(String str, int type) {
        this.type = type;
        this.message = str;
    }

    /**
     * 通知成功或错误消息
     * @param delegate 对应Delegate实现
     */
    @Override
    public void onResult(ResultSink delegate) {
        // Only 0 takes the deliver path; every other value, negative ones included, goes to
        // reject.
        switch (this.type) {
            case 0:
                PhoneAuthProvider$ForceResendingToken resultDelegate = new PhoneAuthProvider$ForceResendingToken();
                delegate.deliver(this.message, resultDelegate);
                return;
            default:
                delegate.reject(this.message);
                return;
        }
    }

    /**
     * 抛出携带消息的 JsonIOException
     */
    @Override
    public Object fail() {
        // Cases 2, 3 and the default all throw the same JsonIOException carrying the message, so
        // fail never returns normally.
        switch (this.type) {
            case 2:
                throw new JsonIOException(this.message);
            case 3:
                throw new JsonIOException(this.message);
            default:
                throw new JsonIOException(this.message);
        }
    }
}
