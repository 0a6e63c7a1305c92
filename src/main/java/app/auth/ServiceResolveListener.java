/*
 * Submits each authentication request as a task to the executor and returns at once with its
 * callback's AuthService.
 */
package app.auth;

import app.ads2.ListParser;
import app.emoji.TaskRunnable;
import app.task.AuthService;
import app.task.Callback;

import handlers.InfoHolder;

import java.util.concurrent.ExecutorService;

/**
 * 在线程池中执行认证请求
 */
public class ServiceResolveListener implements InfoHolder {
    public ExecutorService executor;
    public ListParser listParser;

    @Override
    public Object getPrimaryInfo() {
        return listParser;
    }

    /**
     * 提交请求到线程池执行
     * @param request 验证请求
     * @return 与该请求结果关联的 AuthService
     */
    public final AuthService resolve(AuthRequestBase request) {
        Callback callback = new Callback();
        this.executor.execute(
                new TaskRunnable(
                        this,
                        request,
                        callback, 5)
        );
        // Returned right after submission without waiting for the task, so the caller gets
        // whatever response the Callback holds at this point; executor must be set beforehand or
        // execute throws NullPointerException.
        return callback.response;
    }
}
