/*
 * Loads a consent form from stored resources. Each call builds a fresh graph from the app
 * component, resolves a DialogHost, marks it ready and posts a runnable to the main handler.
 * formResources must be set before load runs; otherwise it only logs an error.
 */
package app.consent;

import android.util.Log;

import adclient.ComponentProvider;
import app.ads2.EncodedWriter;
import app.auth2.TypedHolder;
import app.inject.Loader;
import app.parcel.CreatorHolder;
import app.tasks.ShowFormRunnable;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final Loader loader;
    public final LoadCallback callback;
    public final AtomicReference formResources;
    public final AtomicReference cachedForm;

    public ConsentFormLoader(Loader loader, LoadCallback callback) {
        this.formResources = new AtomicReference();
        this.cachedForm = new AtomicReference();
        this.loader = loader;
        this.callback = callback;
    }

    public final void load() {
        FormResources resources = (FormResources) this.formResources.get();

        if (resources == null) {
            Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
        } else {
            // A new request is taken from the loader on every call, together with its app
            // component.
            FormRequest formRequest = (FormRequest) this.loader.get();

            AppComponent component = formRequest.appComponent;

            CreatorHolder creatorHolder = component.appHolder;

            // This holder is created per load and shared by the component provider, the writer and
            // the cached form provider.
            DoubleCheck typedHolder = DoubleCheck.of(new TypedHolder(9, creatorHolder));

            CreatorHolder holder = new CreatorHolder(8, resources);

            // A forward reference: componentProvider takes it before its target exists, which
            // breaks the cycle with cachedFormProvider, and its target is set below.
            DelegateProvider delegateProvider = new DelegateProvider();
            // Reading the fields forces static initialization of their classes.
            int formFlag = FormInit.FLAG;
            int loaderFlag = LoaderInit.FLAG;
            ComponentProvider componentProvider = new ComponentProvider(component.appHolder, typedHolder, component.sdkWrapper, component.taskDispatcher, delegateProvider, component.storage, 4);
            EncodedWriter writer = new EncodedWriter(3, typedHolder, componentProvider);
            CreatorHolder creatorHolder12 = component.appHolder;

            DoubleCheck cachedFormProvider = DoubleCheck.of(
                    new ComponentProvider(creatorHolder12,
                            component.clock,
                            typedHolder, component.storage, holder, writer, 3));

            // Because the delegate is new on each call, a target that is already set cannot come
            // from a previous load.
            if (delegateProvider.target != null) {
                throw new IllegalStateException();
            } else {
                delegateProvider.target = cachedFormProvider;

                // Resolves through the delegate into the cached provider, so every lookup in this
                // graph gets the same DialogHost.
                DialogHost dialogHost = (DialogHost) delegateProvider.get();

                // Set before posting, so the lifecycle callbacks that check ready treat the dialog
                // as shown.
                dialogHost.ready = true;

                // Showing the form is deferred to the main handler.
                MainHandler.MAIN.post(new ShowFormRunnable(4, this, dialogHost));
            }
        }
    }
}
