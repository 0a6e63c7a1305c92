package app.settings.license;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.WWWWou11a3WWWWou3ffu11a3_2;
import androidx.datastore.preferences.protobuf.WWWWu14fdWWWWu3fcu14fd_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.TwoStatePreference;

import app.context.ContextHolder;
import app.view.InsetsResult;
import app.view.ViewRegistry;
import app.view.Visitor;

import app.auth.AuthCallbackStub;
import app.auth.AuthRequestBase;
import auth.FailureListener;
import auth.AuthErrorParser;
import app.auth.ResultCallback;
import app.auth.TypedCallback;

import app.inject.Loader;

import codec.StringDecoder;

import com.android.auth.impl.responses.GetTokenResponse;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.oss_licenses.zzd;
import com.google.android.gms.internal.play_billing.j_2;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.play.core.oblanex.WWou1d7aWWou1050u1d7a_2;
import com.google.protobuf.WWWou1423WWWou481u1423_2;
import com.google.protobuf.WWWou1ec5WWWouc87u1ec5_2;
import com.google.protobuf.WWu1a4fWWu27bu1a4f_2;

import config.AppConfig;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import app.consent.MainHandler;
import loaders.LoaderFactory;
import loaders.ProgressCollector;
import uriloading.UriFetcherFactory;

import app.parcel.CreatorHolder;

import keys.KeyHolder;

import licenses.LicenseReader;

import prefs.PreferenceHolder;

import provider.ContextProvider;

import authresults.AuthOutcome;
import app.dispatch.ServiceDispatcher;

import app.connection.StringResourceLookup;

import app.auth.json.ApiResponse;
import app.auth.json.StringListParser;
import app.auth.json.SingleRecordParser;
import app.auth.json.TimestampParser;

import strings.StringTable;

import app.consent.Checks;
import app.consent.ConsentFormLoader;
import app.consent.InnerProvider;
import app.consent.LoadCallback;
import support.LoadCallbacks;

import tasks.AuthService;
import tasks.AuthTask;
import tasks.Callback;

import j$.util.Objects;

import java.io.IOException;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Shared implementation of many small callbacks; {@code kind} tells which role an instance plays
 * and {@code target} holds the object that role works on.
 */
public final class TaggedDispatcher implements ChatEvent, InnerProvider, j_2, assets.AssetPackInfo, LoaderFactory, MainHandler, UriFetcherFactory, FailureListener, tasks.OnFailureListener, tasks.ServiceResolveListener, Visitor, listeners.FailureListener, app.auth.FailureListener {
    public final int kind;
    public Object target;

    public static TaggedDispatcher ofCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new TaggedDispatcher(0, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public TaggedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                break;
            default:
                this.target = new HashMap();
                new HashMap();
        }

    }

    public void setTokenResponse(GetTokenResponse response) {
        boolean expectedState = ((AuthRequestBase)this.target).type == 1;
        StringBuilder message = new StringBuilder();
        byte[] bArr = new byte[0];
        rp1.WWo௹WWoਠ௹(StringTable.instance, bArr, new byte[0], message);
        Checks.check(expectedState, message.append(((AuthRequestBase)this.target).type).toString());
        ((AuthRequestBase)this.target).tokenResponse = response;
        ((AuthRequestBase)this.target).start();
        Checks.check(((AuthRequestBase)this.target).completed, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setChecked(boolean checked) {
        Checks.checkNotNull(checked);
        TwoStatePreference preference = ((PreferenceHolder)this.target).preference;
        if (preference == null) {
            byte[] bArr = new byte[0];
            rp1.WWWoࠟWWWoॣࠟ(KeyHolder.instance, bArr, new byte[0]);
            throw null;
        } else {
            preference.setChecked(checked);
        }
    }

    public void writeMessageTo(int fieldNumber, Object value, WWWou1ec5WWWouc87u1ec5_2 schema) {
        WWu1a4fWWu27bu1a4f_2 message = (WWu1a4fWWu27bu1a4f_2)value;
        com.google.protobuf.WWWouac4WWWou47duac4_2 output = (com.google.protobuf.WWWouac4WWWou47duac4_2)this.target;
        // Group start and end tags around the message body
        output.WWWWമWWWWုമ(fieldNumber, 3);
        schema.WWWWӈWWWWीӈ(message, output.WWWW̏WWWWβ̏);
        output.WWWWമWWWWုമ(fieldNumber, 4);
    }

    public TaggedDispatcher(ViewGroup group) {
        this.kind = 10;
        this.target = group.getOverlay();
    }

    @Override
    public boolean onDrawerBackPressed(View view) {
        boolean handled = false;
        DrawerLayout layout = (DrawerLayout)this.target;
        if (layout.isDrawerOpen(view) && layout.getDrawerLockMode(view) != 2) {
            layout.closeDrawer(view, true);
            handled = true;
        }

        return handled;
    }

    public void failWithMessage(String message) {
        boolean expectedState = ((AuthRequestBase)this.target).type == 8;
        StringBuilder stateMessage = new StringBuilder();
        byte[] bArr = new byte[0];
        rp1.WWo௹WWoਠ௹(StringTable.instance, bArr, new byte[0], stateMessage);
        Checks.check(expectedState, stateMessage.append(((AuthRequestBase)this.target).type).toString());
        this.dispatch(new TypedCallback(message, 0));
    }

    public void dispatch(ResultCallback callback) {
        ((AuthRequestBase)this.target).pendingRequest.execute(new app.work.delegate.ReceiverTask(29, this, callback));
    }

    public void notifyCompleted() {
        boolean expectedState = ((AuthRequestBase)this.target).type == 13;
        StringBuilder message = new StringBuilder();
        byte[] bArr = new byte[0];
        rp1.WWo௹WWoਠ௹(StringTable.instance, bArr, new byte[0], message);
        Checks.check(expectedState, message.append(((AuthRequestBase)this.target).type).toString());
        ((AuthRequestBase)this.target).start();
        Checks.check(((AuthRequestBase)this.target).completed, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public InsetsResult onApplyWindowInsets(View view, InsetsResult insets) {
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout)this.target;
        WeakHashMap registry = ViewRegistry.instance;
        InsetsResult applied = null;
        if (layout.getFitsSystemWindows()) {
            applied = insets;
        }

        if (!Objects.equals(LibraryFields.lastInsets(layout), applied)) {
            LibraryFields.setLastInsets(layout, applied);
            layout.requestLayout();
        }

        return insets.impl.consumeInsets();
    }

    public void writeTo(int fieldNumber, Object value, androidx.datastore.preferences.protobuf.WWu1a4fWWu27bu1a4f_2 schema) throws IOException {
        WWWWu14fdWWWWu3fcu14fd_2 message = (WWWWu14fdWWWWu3fcu14fd_2)value;
        androidx.datastore.preferences.protobuf.WWou9b9WWou217u9b9_2 output = (androidx.datastore.preferences.protobuf.WWou9b9WWou217u9b9_2)this.target;
        // Group start and end tags around the message body
        output.WWWWWກWWWWWȝກ(fieldNumber, 3);
        schema.WWWWϙWWWWეϙ(message, output.WWWW̏WWWWβ̏);
        output.WWWWWກWWWWWȝກ(fieldNumber, 4);
    }

    public void onParseError(StringListParser providerData) {
        boolean expectedState = ((AuthRequestBase)this.target).type == 3;
        StringBuilder message = new StringBuilder();
        byte[] bArr = new byte[0];
        rp1.WWo௹WWoਠ௹(StringTable.instance, bArr, new byte[0], message);
        Checks.check(expectedState, message.append(((AuthRequestBase)this.target).type).toString());
        ((AuthRequestBase)this.target).authProvider = providerData;
        ((AuthRequestBase)this.target).start();
        Checks.check(((AuthRequestBase)this.target).completed, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public q_2 WWWWo̐WWWWoȄ̐(Class messageType) {
        j_2[] factories = (j_2[])this.target;
        int index = 0;
        j_2 match = null;

        while(index < 2) {
            j_2 factory = factories[index];
            if (factory.WWWWͶWWWWᆑͶ(messageType)) {
                match = factory;
                break;
            }

            ++index;
        }

        if (match != null) {
            return match.WWWWo̐WWWWoȄ̐(messageType);
        } else {
            throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
        }
    }

    @Override
    public boolean WWWWͶWWWWᆑͶ(Class messageType) {
        for (int index = 0; index < 2; index++) {
            if (((j_2[])this.target)[index].WWWWͶWWWWᆑͶ(messageType)) {
                return true;
            }
        }

        return false;
    }

    public void notifyFinished() {
        boolean expectedState = ((AuthRequestBase)this.target).type == 5;
        StringBuilder message = new StringBuilder();
        byte[] bArr = new byte[0];
        rp1.WWo௹WWoਠ௹(StringTable.instance, bArr, new byte[0], message);
        Checks.check(expectedState, message.append(((AuthRequestBase)this.target).type).toString());
        ((AuthRequestBase)this.target).start();
        Checks.check(((AuthRequestBase)this.target).completed, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onComplete(AuthTask task) {
        OssLicensesActivity activity = (OssLicensesActivity)this.target;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            com.google.android.gms.tasks.Task<String> service = activity.WWWoᜒWWWo೧ᜒ;
            String packageName = activity.getPackageName();
            String resourcePackage;
            if (service.isSuccessful()) {
                resourcePackage = activity.WWWoᜒWWWo೧ᜒ.getResult();
            } else {
                resourcePackage = packageName;
            }

            activity.WWWWᣉWWWWঘᣉ = v20.WWoॹWWoࠔॹ(activity, resourcePackage);
            LayoutInflater inflater = activity.getLayoutInflater();
            StringResourceLookup lookup = activity.WWWWᣉWWWWঘᣉ;
            Resources resources = lookup.resources;
            activity.setContentView(inflater.inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license_activity", "layout", lookup.packageName)), null, false));
            lookup = activity.WWWWᣉWWWWঘᣉ;
            activity.WWWWᗘWWWWఛᗘ = (ScrollView)activity.findViewById(lookup.resources.getIdentifier("license_activity_scrollview", "", lookup.packageName));
            lookup = activity.WWWWᣉWWWWঘᣉ;
            activity.WWWWᗡWWWWنᗡ = (TextView)activity.findViewById(lookup.resources.getIdentifier("license_activity_textview", "", lookup.packageName));
            if (activity.WWWWoᜑWWWWoเᜑ.isSuccessful()) {
                activity.WWWWoᕭWWWWoࢨᕭ = activity.WWWWoᜑWWWWoเᜑ.getResult();
            }

            String licenseText = activity.WWWWoᕭWWWWoࢨᕭ;
            if (licenseText == null || licenseText.isEmpty()) {
                zzd licenseRef = activity.WWoᕛWWoउᕛ;
                activity.WWWWoᕭWWWWoࢨᕭ = LicenseReader.readAsset(activity, "third_party_licenses", licenseRef.WWWWWກWWWWWȝກ, licenseRef.WWWWຍWWWWોຍ);
            }

            if (activity.WWWWoᕭWWWWoࢨᕭ == null) {
                activity.WWWWoᕭWWWWoࢨᕭ = activity.getString(R.string.license_content_error);
            }

            String text = activity.WWWWoᕭWWWWoࢨᕭ;
            activity.WWWWᗡWWWWنᗡ.setText(text);
            if (activity.WWWWᜐWWWWଙᜐ != 0) {
                // Scrolls back to the line holding the saved text offset
                Runnable scrollTask = () -> activity.WWWWᗘWWWWఛᗘ.scrollTo(0, activity.WWWWᗡWWWWنᗡ.getLayout().getLineTop(activity.WWWWᗡWWWWنᗡ.getLayout().getLineForOffset(activity.WWWWᜐWWWWଙᜐ)));
                activity.WWWWᗘWWWWఛᗘ.post(scrollTask);
            }
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        ((Activity)this.target).startActivityForResult(intent, requestCode);
    }

    public TaggedDispatcher(com.google.android.gms.tasks.Task<?> handle, CreatorHolder holder) {
        this.kind = 20;
        this.target = holder;
        Objects.requireNonNull(handle);
    }

    @Override
    public DataFetcher<?> buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher((ContentResolver)this.target, uri);
    }

    @Override
    @SuppressWarnings("unchecked")
    public DataFetcher<Object> build(Uri uri) {
        return (DataFetcher<Object>) buildFetcher(uri);
    }

    @Override
    public Object get() {
        if (this.kind == 7) {
            // The consent graph's form loader provider.
            return newDelegate();
        }
        Context context = ((ContextHolder)((ContextProvider)this.target).source).context;
        return new WWou1d7aWWou1050u1d7a_2(context);
    }

    public void onRecordParsed(SingleRecordParser record) {
        boolean expectedState = ((AuthRequestBase)this.target).type == 4;
        StringBuilder message = new StringBuilder();
        byte[] bArr = new byte[0];
        rp1.WWo௹WWoਠ௹(StringTable.instance, bArr, new byte[0], message);
        Checks.check(expectedState, message.append(((AuthRequestBase)this.target).type).toString());
        ((AuthRequestBase)this.target).singleRecordParser = record;
        ((AuthRequestBase)this.target).start();
        Checks.check(((AuthRequestBase)this.target).completed, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public ModelLoader<Uri, Object> createLoader(MultiModelLoaderFactory factory) {
        return new ProgressCollector(this);
    }

    @Override
    public ModelLoader<Uri, Object> build(MultiModelLoaderFactory factory) {
        return createLoader(factory);
    }

    @Override
    public void teardown() {
    }

    public void appendEntry(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            StringBuilder builder = (StringBuilder)this.target;
            String separator;
            // No separator right after the query start
            if (builder.charAt(builder.length() - 1) == '?') {
                separator = "";
            } else {
                byte[] separatorBytes = new byte[]{78};
                AppConfig.instance.getClass();
                separator = StringDecoder.decode(separatorBytes, new byte[0]);
            }

            builder = (StringBuilder)this.target;
            byte[] formatBytes = new byte[0];
            AppConfig.instance.getClass();
            String format = StringDecoder.decode(formatBytes, new byte[0]);
            builder.append(String.format(format, separator, key, value));
        }

    }

    public void logEntry(String message) {
        boolean expectedState = ((AuthRequestBase)this.target).type == 8;
        StringBuilder stateMessage = new StringBuilder();
        byte[] bArr = new byte[0];
        rp1.WWo௹WWoਠ௹(StringTable.instance, bArr, new byte[0], stateMessage);
        Checks.check(expectedState, stateMessage.append(((AuthRequestBase)this.target).type).toString());
        ((AuthRequestBase)this.target).completed = true;
        this.dispatch(new TypedCallback(message, 1));
    }

    public void onAuthResponse(GetTokenResponse response, ApiResponse apiResponse) {
        boolean expectedState = ((AuthRequestBase)this.target).type == 2;
        StringBuilder message = new StringBuilder();
        byte[] bArr = new byte[0];
        rp1.WWo௹WWoਠ௹(StringTable.instance, bArr, new byte[0], message);
        Checks.check(expectedState, message.append(((AuthRequestBase)this.target).type).toString());
        ((AuthRequestBase)this.target).tokenResponse = response;
        ((AuthRequestBase)this.target).apiResponse = apiResponse;
        ((AuthRequestBase)this.target).start();
        Checks.check(((AuthRequestBase)this.target).completed, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFailure(String message) {
        ((AuthCallbackStub)((AuthOutcome)this.target).callback).onAuthError(AuthErrorParser.parse(message));
    }

    @Override
    public void onSuccess(Object value) {
        switch(this.kind) {
            case 15:
                TimestampParser parsed = (TimestampParser)value;
                AuthOutcome outcome = (AuthOutcome)this.target;
                ServiceDispatcher serviceDispatcher = (ServiceDispatcher)outcome.handler;
                Object tag = GetTokenResponse.TAG;
                String first = parsed.fieldOne;
                String second = parsed.fieldTwo;
                Long third = parsed.fieldThree;
                byte[] bArr = new byte[0];
                StringTable.instance.getClass();
                String fourth = StringDecoder.decode(bArr, new byte[0]);
                GetTokenResponse tokenResponse = new GetTokenResponse(first, second, third, fourth);
                ServiceDispatcher.requestToken(serviceDispatcher, tokenResponse, null, StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE, null, (AuthCallbackStub)outcome.callback, this);
                break;
            default:
                Void result = (Void)value;
                ((Callback)((CreatorHolder)this.target).target).service.onCompleted();
                break;
        }

    }

    @Override
    public Object newDelegate() {
        LoadCallback callback = LoadCallbacks.instance;
        p1_2.WWWᏛWWW෮Ꮫ(callback);
        return new ConsentFormLoader((Loader)this.target, callback);
    }

    public TaggedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 17: the carrier list screen a carrier pick returns to. */
    public Object getActivity() {
        return target;
    }

    public TaggedDispatcher(androidx.datastore.preferences.protobuf.WWou9b9WWou217u9b9_2 output) {
        this.kind = 5;
        WWWWou11a3WWWWou3ffu11a3_2.WWWW̏WWWWβ̏(output, "output");
        this.target = output;
        output.WWWW̏WWWWβ̏ = this;
    }

    public TaggedDispatcher(com.google.protobuf.WWWouac4WWWou47duac4_2 output) {
        this.kind = 12;
        WWWou1423WWWou481u1423_2.WWWW̏WWWWβ̏(output, "output");
        this.target = output;
        output.WWWW̏WWWWβ̏ = this;
    }
}
