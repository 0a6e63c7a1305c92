package app.auth;

import app.core.ResultSink;

/**
 * 回调结果
 * Two roles share this name: phone-verification results (onResult) and server responses (onFailure/onSuccess).
 * An implementer serves one of them; the other role's methods are not its own.
 */
public interface ResultCallback {

    /**
     * 通知成功或错误消息
     * @param delegate 对应Delegate实现
     */
    default void onResult(ResultSink delegate) { throw new UnsupportedOperationException(); }

    default void onFailure(String errorMessage) { throw new UnsupportedOperationException(); }

    default void onSuccess(Object response) { throw new UnsupportedOperationException(); }
}
