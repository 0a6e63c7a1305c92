package app.auth;

import app.core.ResultSink;

/**
 * 回调结果
 */
public interface ResultCallback {

    /**
     * 通知成功或错误消息
     * @param delegate 对应Delegate实现
     */
    void onResult(ResultSink delegate);
}
