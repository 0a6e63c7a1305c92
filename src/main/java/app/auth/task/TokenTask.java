/*
 * Runs one of three authentication requests, chosen by kind, in two halves. dispatch builds a
 * request from value and sends it. For kinds 0 and 1 it posts JSON through HttpJsonClient; for any
 * other kind it calls the handler's token request. run reads the parsed reply from inherited
 * fields (singleRecord, pendingByRomId or tokenResponse), turns it into a result and passes that
 * to complete. Both halves, and decodeName, branch on kind the same way: 0 and 1 are special, and
 * every other value takes the default path.
 */
package app.auth.task;

import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2;

import app.auth.AuthCallbackStub;
import app.auth.AuthRequestBase;
import app.auth.AuthRequestHandler;
import app.auth.HttpJsonClient;
import app.auth.ResultForwarder;
import app.auth.json.AccountEntry;
import app.auth.json.EntryListResponse;
import app.auth.json.SingleRecordParser;
import app.bridge.MultiTypeBridge;
import app.callback.Callback;
import app.config.AppConfig;
import app.config.Store;
import app.consent.Checks;
import app.consent.TokenRequestBody;
import app.dispatch.ServiceDispatcher;
import app.payload.ActionRequest;
import app.request.TaggedRequest;
import app.results.PasskeyResult;
import app.auth.RequestBody;
import app.results.ResultState;
import app.service.ServiceHolder;
import app.session.JsonRequestCallback;
import app.text.StringDecoder;

import auth.internal.util.EntryListResult;
import auth.internal.util.IdActionData;
import auth.internal.util.MultiFactorActionData;
import auth.internal.util.MultiFactorInfoUtils;
import auth.internal.util.TitledActionData;
import auth.internal.util.UserMetadataParser;

import com.android.auth.MultiFactorInfo;
import com.android.auth.impl.responses.GetTokenResponse;
import com.google.android.gms.internal.ads.lq;

import http2.ConfigFlag;

import java.util.List;

/**
 * Base-class state such as scope, listener and dispatcher is used here but is set elsewhere.
 */
public final class TokenTask extends AuthRequestBase {
    /**
     * Only 0 and 1 have their own branches; any other value, including 2, takes the default branch
     * in run, decodeName and dispatch.
     */
    public final int kind;
    /**
     * The account string sent in each request; in the default branch of run it is also the
     * fallback access token.
     */
    public final String value;

    /**
     * The base code comes from kind: 1 gives 3, 2 gives 1, and any other value gives 4. For
     * example, kind 0 passes 4 and kind 7 also passes 4.
     */
    public TokenTask(final String value, final int kind) {
        super(kind == 1 ? 3 :
              kind == 2 ? 1 : 4);

        this.kind = kind;
        // value is checked before it is stored, so a value that fails Checks.check is never held
        // by the task.
        Checks.check(value, AppConfig.decoder.decode(new byte[]{}, new byte[]{}));
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final SingleRecordParser record = this.singleRecord;
                // This result goes to complete whatever the action turns out to be, including when
                // action is null.
                final ConfigFlag result = new ConfigFlag(2);
                final String action = record.action;
                if (action != null) {
                    // Index of the known action type, or -1 when none matches
                    int actionIndex = -1;
                    // The hashCode switch only narrows the candidates. The decoder comparison
                    // inside each case must also pass, or actionIndex stays -1, so a string that
                    // merely shares a hash is treated as unmatched.
                    switch (action.hashCode()) {
                        case -1874510116:
                            if (WWWou53bWWWou377u53b_2.oેᄈે(AppConfig.decoder, new byte[]{}, new byte[]{}, action)) {
                                actionIndex = 5;
                            }
                            break;
                        case -1452371317:
                            if (WWWou53bWWWou377u53b_2.oેᄈે(AppConfig.decoder, new byte[]{}, new byte[]{}, action)) {
                                actionIndex = 0;
                            }
                            break;
                        case -1341836234:
                            if (WWWou53bWWWou377u53b_2.oેᄈે(AppConfig.decoder, new byte[]{}, new byte[]{}, action)) {
                                actionIndex = 1;
                            }
                            break;
                        case -1099157829:
                            if (WWWou53bWWWou377u53b_2.oેᄈે(AppConfig.decoder, new byte[]{}, new byte[]{}, action)) {
                                actionIndex = 3;
                            }
                            break;
                        case 870738373:
                            if (WWWou53bWWWou377u53b_2.oેᄈે(AppConfig.decoder, new byte[]{}, new byte[]{}, action)) {
                                actionIndex = 2;
                            }
                            break;
                        case 970484929:
                            if (WWWou53bWWWou377u53b_2.oેᄈે(AppConfig.decoder, new byte[]{}, new byte[]{}, action)) {
                                actionIndex = 4;
                            }
                            break;
                    }
                    final int operation;
                    // This is a second lookup from index to operation code. For example, index 2
                    // gives 4, 4 gives 2 and 5 gives 6, while the unmatched index -1 falls to the
                    // default and gives 3.
                    switch (actionIndex) {
                        case 0:
                            operation = 0;
                            break;
                        case 1:
                            operation = 1;
                            break;
                        case 2:
                            operation = 4;
                            break;
                        case 3:
                            operation = 5;
                            break;
                        case 4:
                            operation = 2;
                            break;
                        case 5:
                            operation = 6;
                            break;
                        default:
                            operation = 3;
                            break;
                    }
                    // Operation 3 (no match) and operation 4 skip the record checks below
                    // entirely.
                    if (operation != 4 && operation != 3) {
                        // The checks run in order of precedence: accountEntry first, then title,
                        // then id alone. When all three are null, nothing is checked.
                        final AccountEntry entry = record.accountEntry;
                        if (entry != null) {
                            final String id = record.id;
                            final MultiFactorInfo info = MultiFactorInfoUtils.fromEntry(entry);
                            new MultiFactorActionData();
                            // With an account entry, the record must carry a non-empty id, and
                            // converting the entry must yield non-null MultiFactorInfo.
                            Checks.requireNonEmpty(id);
                            Checks.requireNonNull(info);
                        } else {
                            final String title = record.title;
                            if (title != null) {
                                final String id = record.id;
                                new TitledActionData();
                                // A titled record needs both a non-empty title and a non-empty id.
                                Checks.requireNonEmpty(title);
                                Checks.requireNonEmpty(id);
                            } else {
                                final String id = record.id;
                                if (id != null) {
                                    new IdActionData();
                                    Checks.requireNonEmpty(id);
                                }
                            }
                        }
                    }
                }
                this.complete(result);
                return;
            case 1:
                // A null list is replaced with RequestBody.defaultList, so EntryListResult is
                // never built with null on this path.
                List entries = this.pendingByRomId.entries;
                if (entries == null) {
                    final ResultState state = PasskeyResult.instance;
                    entries = RequestBody.defaultList;
                }
                this.complete(new EntryListResult(entries));
                return;
            default:
                // TextUtils.isEmpty treats both null and "" as empty. In that case the task's own
                // value becomes the access token; a token that is already present is kept
                // unchanged.
                if (TextUtils.isEmpty(this.tokenResponse.accessToken)) {
                    final GetTokenResponse response = this.tokenResponse;
                    final String token = this.value;
                    Checks.requireNonEmpty(token);
                    response.accessToken = token;
                }
                ((Store) this.scope).save(this.tokenResponse, this.listener);
                // The metadata is built from the token as saved. For example, if tokenResponse
                // arrived with an empty token, the token used here is this.value.
                this.complete(UserMetadataParser.of(this.tokenResponse.accessToken));
                return;
        }
    }

    @Override
    public final String decodeName() {
        // Each kind returns its own decoded name, matching the branches of run and dispatch.
        switch (kind) {
            case 0:
                return AppConfig.decoder.decode(new byte[]{}, new byte[]{});
            case 1:
                return AppConfig.decoder.decode(new byte[]{}, new byte[]{});
            default:
                return AppConfig.decoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public final void dispatch(final Callback callback, final ServiceHolder serviceHolder) {
        final ServiceDispatcher serviceDispatcher = this.dispatcher;
        final String acct = this.value;
        switch (kind) {
            case 0: {
                // Every branch sets romStateB from this task and the callback before it sends
                // anything.
                this.romStateB = new lq(25, this, callback);
                Checks.requireNonEmpty(acct);
                // The dispatcher is null-checked here and in the default branch, but not in the
                // kind 1 branch.
                Checks.requireNonNull(serviceDispatcher);
                final AuthCallbackStub ctmCallbackStub = new AuthCallbackStub(serviceDispatcher);
                // serviceHolder.service must be a MultiTypeBridge whose delegate is an
                // AuthRequestHandler; otherwise the casts in this branch throw ClassCastException.
                final MultiTypeBridge bridge = (MultiTypeBridge) serviceHolder.service;
                Checks.requireNonEmpty(acct);
                // The reply is parsed as SingleRecordParser, the same type that the kind 0 branch
                // of run reads from singleRecord.
                final TaggedRequest request = new TaggedRequest(acct, 2);
                final JsonRequestCallback requestCallback = new JsonRequestCallback(19, ctmCallbackStub);
                final AuthRequestHandler handler = (AuthRequestHandler) bridge.delegate;
                HttpJsonClient.post(AuthRequestHandler.buildUrl(AppConfig.decoder.decode(new byte[]{}, new byte[]{}), null),
                        request, requestCallback, SingleRecordParser.class, handler.getRequestConfig());
                break;
            }
            case 1: {
                this.romStateB = new lq(25, this, callback);
                Checks.requireNonEmpty(acct);
                final AuthCallbackStub ctmCallbackStub = new AuthCallbackStub(serviceDispatcher);
                final MultiTypeBridge bridge = (MultiTypeBridge) serviceHolder.service;
                Checks.requireNonEmpty(acct);
                // Kind 1 sends an ActionRequest that carries a decoded request type plus the
                // account. Its reply is parsed as EntryListResponse instead of a single record.
                final ActionRequest request = new ActionRequest();
                final StringDecoder decoder = AppConfig.decoder;
                request.requestType = decoder.decode(new byte[]{}, new byte[]{});
                Checks.requireNonEmpty(acct);
                request.value = acct;
                // The reply goes through a MultiTypeBridge built with code 19 and the callback
                // stub, where kind 0 uses a JsonRequestCallback with the same code.
                final MultiTypeBridge resultBridge = new MultiTypeBridge(19, ctmCallbackStub);
                final AuthRequestHandler handler = (AuthRequestHandler) bridge.delegate;
                HttpJsonClient.post(AuthRequestHandler.buildUrl(decoder.decode(new byte[]{}, new byte[]{}), null),
                        request, resultBridge, EntryListResponse.class, handler.getRequestConfig());
                break;
            }
            default: {
                this.romStateB = new lq(25, this, callback);
                Checks.requireNonEmpty(acct);
                Checks.requireNonNull(serviceDispatcher);
                final AuthCallbackStub ctmCallbackStub = new AuthCallbackStub(serviceDispatcher);
                final MultiTypeBridge bridge = (MultiTypeBridge) serviceHolder.service;
                Checks.requireNonEmpty(acct);
                // Other kinds do not post through HttpJsonClient here. They wrap the account in a
                // TokenRequestBody and pass it to the handler's sendTokenRequest, and a
                // ResultForwarder built with code 0 relays the reply to the callback stub.
                final TokenRequestBody body = new TokenRequestBody(acct);
                final ResultForwarder forwarder = new ResultForwarder(ctmCallbackStub, 0);
                ((AuthRequestHandler) bridge.delegate).sendTokenRequest(body, forwarder);
                break;
            }
        }
    }
}
