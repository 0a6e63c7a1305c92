/*
 * Abstract base for one authentication request, holding its operation type, listener, user,
 * payload, handler and the pending request it is tied to. Subclasses supply getName, start and
 * execute, and dispatch forwards the generic ResultDispatcher call to execute by casting its two
 * arguments. enqueue registers the request under an identifier and records a wrapped entry, and
 * complete marks the request done and hands the result to adsRequest.
 */
package app.auth;

import app.ads2.ListParser;
import app.auth.json.ApiResponse;
import app.auth.json.StringListParser;
import app.auth.json.SingleRecordParser;
import app.consent.Checks;
import app.delegate.ResponseDelegate;
import app.dialog.AssetPackInfo;
import app.settings.license.TaggedDispatcher;
import app.task.Callback;
import app.task.PendingRequest;
import auth.internal.util.ResponseHandler;
import com.android.auth.AppUser;
import com.android.auth.AuthCredential;
import com.android.auth.impl.responses.GetTokenResponse;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.s6_2;

import java.util.ArrayList;

import static app.util.StringDecoder.getDecoded;

/**
 * 身份验证请求
 */
public abstract class AuthRequestBase implements handlers.ResultDispatcher {
    public final int type;
    /**
     * Raw list that enqueue adds to only while holding the list's own lock, so other access should
     * lock on it too.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * Built during field initialization with this, before the constructor body runs, so type is
     * still 0 when TaggedDispatcher receives the reference.
     */
    public final TaggedDispatcher dispatcher = new TaggedDispatcher(16, this);
    public ResponseHandler handler;
    public GetTokenResponse tokenResponse;
    public s6_2 listener;
    public StringListParser authProvider;
    public SingleRecordParser singleRecordParser;
    public ApiResponse apiResponse;
    public AppUser user;
    public AuthCredential credential;
    public Object payload;
    public ResponseDelegate listenerDelegate;
    public PendingRequest pendingRequest;
    public lq adsRequest;
    public String romId;
    public String multiFactorJson;
    public boolean completed;

    /**
     * @return 获取请求名
     */
    public abstract String getName();

    /**
     * 执行此操作的方法
     * @param callback 该操作的执行回调
     * @param listParser 执行时使用的 ListParser
     */
    public abstract void execute(Callback callback, ListParser listParser);

    @Override
    public final void dispatch(results.ResultSink sink, Object info) {
        // The sink must be a Callback and the info a ListParser, or the casts throw
        // ClassCastException before execute runs.
        execute((Callback) sink, (ListParser) info);
    }

    /**
     * 启动请求
     */
    public abstract void start();

    /**
     * 构造函数
     * @param type 操作类型
     */
    public AuthRequestBase(int type) {
        this.type = type;
    }

    /**
     * 设置回调请求
     * @param listener 请求响应监听
     */
    public final void setListener(s6_2 listener) {
        Checks.checkNotNull(listener, getDecoded(new byte[]{}, new byte[]{}));
        this.listener = listener;
    }

    /**
     * 设置请求账户
     * @param user 账户
     */
    public final void setUser(AppUser user) {
        Checks.checkNotNull(user, getDecoded(new byte[]{}, new byte[]{}));
        this.user = user;
    }

    /**
     * 设置payload
     * @param payload 请求携带信息
     */
    public final void setPayload(Object payload) {
        getDecoded(new byte[]{}, new byte[]{});
        this.payload = payload;
    }

    /**
     * 标记请求完成并传递结果
     * @param object 响应结果
     */
    public final void complete(Object object) {
        // completed is set before the result goes out, and adsRequest must already be assigned or
        // the next line throws NullPointerException.
        this.completed = true;
        this.adsRequest.onResult(object, null);
    }

    /**
     * 注册请求，记录新条目并保存待处理请求
     * @param assetPackInfo 被包装进新条目的信息
     * @param pendingRequest 待处理请求
     * @param romId 注册与新条目使用的标识
     */
    public final void enqueue(AssetPackInfo assetPackInfo, PendingRequest pendingRequest, String romId) {
        // Registration and the new entry happen before the pendingRequest check below, so both are
        // already in place when that check runs.
        ChatEvent.register(romId, this);
        AssetPackInfo entry = new AssetPackInfo(romId, assetPackInfo);
        synchronized (this.entries) {
            this.entries.add(entry);
        }
        Checks.checkNotNull(pendingRequest);
        this.pendingRequest = pendingRequest;
    }

    public final void setHandler(ResponseHandler responseHandler) {
        getDecoded(new byte[]{}, new byte[]{});
        // No null check here, unlike setListener and setUser, so a null handler is stored as
        // given.
        this.handler = responseHandler;
    }
}
