/*
 * Sends each kind of authentication request to its own endpoint and names the class its JSON
 * response is parsed into. Every sender builds the address with buildUrl from BASE_PATH plus a
 * per-request path, then passes the request, its callback, the response class and one shared
 * ClientInfo to HttpJsonClient.sendRequest. That ClientInfo is created lazily from the session
 * state's Context on first use and reused by all later sends.
 */
package app.auth;

import ActivityTasks.SignInRequest;

import android.content.Context;
import android.text.TextUtils;

import app.auth.json.CredentialParser;
import app.auth.json.PasskeyInfoParser;
import app.auth.json.ProfileParser;
import app.auth.json.TimestampParser;
import app.auth.json.TokenInfoParser;
import app.auth.request.ClientRequest;
import app.auth.request.ClientVerifyRequest;
import app.consent.Checks;
import app.consent.TokenRequestBody;
import app.core.AppConfig;
import app.core.AppState;

import com.android.auth.impl.requests.VerifyAssertionRequest;
import com.android.auth.impl.responses.GetTokenResponse;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.s6_2;

import navigation.ClientInfo;

import static app.util.StringDecoder.getDecoded;

/**
 * 请求发送处理
 */
public final class AuthRequestHandler extends ByteStringHelper {
    /**
     * 请求地址的基本路径
     */
    public static final String BASE_PATH;
    public ClientInfo clientInfo;
    public final s6_2 sessionState;

    static {
        // Computed once when the class loads, so every address built by buildUrl starts with the
        // same prefix.
        BASE_PATH = getDecoded(new byte[]{}, new byte[]{});
    }

    /**
     * 构造器 创建{@link AuthRequestHandler}实例
     * @param state 会话状态
     */
    public AuthRequestHandler(s6_2 state) {
        // The cast below throws ClassCastException if that field of the state is not an AppState,
        // and getClass throws NullPointerException if it is null, so a wrong state fails at
        // construction.
        this.sessionState = state;
        ((AppState) state.WWWWͶWWWWᆑͶ).getClass();
    }

    /**
     * 与基本路径拼接
     * @param requestPath 请求路径
     * @param arg 非空时追加的参数
     * @return 完整地址
     */
    public static String buildUrl(String requestPath, String arg) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(BASE_PATH);
        stringBuilder.append(requestPath);
        // TextUtils.isEmpty is true for null and for an empty string, so with the null that every
        // sender here passes, the address is just BASE_PATH followed by requestPath.
        if (!TextUtils.isEmpty(arg)) {
            rp1.WWWWമWWWWုമ(AppConfig.INSTANCE, new byte[]{}, new byte[]{},
                    stringBuilder, arg);
        }
        return stringBuilder.toString();
    }

    /**
     * 发送请求，响应解析为{@link ProfileParser}
     * @param request 请求的消息
     * @param gb0 添加的请求回调接口
     */
    public final void handle(ClientRequest request, gb0 gb0) {
        HttpJsonClient.sendRequest(buildUrl(getDecoded(new byte[]{}, new byte[]{}), (String) null)
                , request, gb0, ProfileParser.class, getClientConfig());
    }

    /**
     * 获取{@link ClientInfo}，首次调用时创建
     * @return 客户端信息
     */
    public final ClientInfo getClientConfig() {
        // Only the first call builds the object; later calls return the cached instance, so every
        // request from this handler shares one ClientInfo.
        if (this.clientInfo == null) {
            Context context = (Context) this.sessionState.WWWȏWWWoನ̑;
            String prefix = getDecoded(new byte[]{}, new byte[]{});
            ClientInfo clientInfo = new ClientInfo();
            // The Context comes from a field of sessionState cast to Context, and is checked
            // before being stored as the payload.
            Checks.checkNotNull(context);
            clientInfo.payload = context;
            clientInfo.baseUrl = String.format(getDecoded(new byte[]{}, new byte[]{}),
                    getDecoded(new byte[]{}, new byte[]{}),
                    prefix);
            this.clientInfo = clientInfo;
        }
        return this.clientInfo;
    }

    /**
     * 发送请求，响应解析为{@link GetTokenResponse}
     * @param request 添加的请求体
     * @param failureCallback 添加的请求回调接口
     */
    public final void sendTokenRequest(TokenRequestBody request, FailureCallback failureCallback) {
        HttpJsonClient.sendRequest(buildUrl(getDecoded(new byte[]{}, new byte[]{}), (String) null), request, failureCallback
                , GetTokenResponse.class, getClientConfig());
    }

    /**
     * 发送VerifyAssertionRequest，响应解析为{@link CredentialParser}
     * @param request 添加的请求体
     * @param failureCallback 添加的请求回调接口
     */
    public final void sendAssertionRequest(VerifyAssertionRequest request, FailureCallback failureCallback) {
        // Only this sender checks its request for null before sending.
        Checks.checkNotNull(request);
        HttpJsonClient.sendRequest(buildUrl(getDecoded(new byte[]{}, new byte[]{}), (String) null), request, failureCallback,
                CredentialParser.class, getClientConfig());
    }

    /**
     * 发送请求，响应解析为{@link TokenInfoParser}
     * @param request 添加的请求体
     * @param failureCallback 添加的请求回调接口
     */
    public final void sendSignInRequest(SignInRequest request, FailureCallback failureCallback) {
        HttpJsonClient.sendRequest(buildUrl(getDecoded(new byte[]{}, new byte[]{}), (String) null), request, failureCallback, TokenInfoParser.class,
                getClientConfig());
    }

    /**
     * 发送请求，响应解析为{@link PasskeyInfoParser}
     * @param request 添加的请求体
     * @param failureCallback 添加的请求回调接口
     */
    public final void sendPasskeyRequest(com.android.billingclient.api.WWWWu30fWWWWu3b2u30f_2 request,
            FailureCallback failureCallback) {
        // The tag is written onto the shared cached ClientInfo and no other sender here resets it,
        // so it stays set for later requests through this handler.
        getClientConfig().tag = request.WWWWWກWWWWWȝກ;
        HttpJsonClient.sendRequest(buildUrl(getDecoded(new byte[]{}, new byte[]{}), (String) null), request, failureCallback
                , PasskeyInfoParser.class, getClientConfig());
    }

    /**
     * 发送请求，响应解析为{@link TimestampParser}
     * @param request 添加的请求体
     * @param failureCallback 添加的请求回调接口
     */
    public final void sendVerifyRequest(ClientVerifyRequest request, FailureCallback failureCallback) {
        HttpJsonClient.sendRequest(buildUrl(
                getDecoded(new byte[]{}, new byte[]{}),
                (String) null), request, failureCallback, TimestampParser.class,
                getClientConfig());
    }

}
