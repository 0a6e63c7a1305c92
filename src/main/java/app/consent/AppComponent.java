/*
 * Wires the consent dependency graph once per Application. The constructor creates providers in
 * dependency order and passes shared ones into later ones. Most are wrapped in DoubleCheck, so
 * every consumer gets one shared instance. The two accessors return the cached form and loader
 * objects.
 */
package app.consent;

import android.app.Application;

import androidx.appcompat.widget.s0_2;

import com.google.android.gms.internal.ads.v20;

import app.ads2.MediationTask;
import app.bridge.MultiDelegate;
import app.bridge.MultiTypeBridge;
import app.core.TaskDispatcher;
import app.delegate.ResponseDelegate;
import app.inject.Loader;
import app.parcel.CreatorHolder;
import app.session.SdkWrapper;
import app.settings.license.TaggedDispatcher;

public final class AppComponent extends ComponentBase {
  public final AppComponent self = this;

  public final CreatorHolder appHolder;

  public final DoubleCheck storage;

  public final DoubleCheck clock;

  public final DoubleCheck consentFormProperties;

  public final DoubleCheck formProvider;


  public final DoubleCheck sdkWrapper;


  public final TaskDispatcher taskDispatcher;


  public AppComponent(Application app) {
    // The application holder is handed to most providers below as their source of the Application.
    this.appHolder = new CreatorHolder(8, app);
    // This single storage provider is shared by the task dispatcher, both response delegates and
    // the interceptor.
    this.storage = DoubleCheck.of(new MultiTypeBridge(8, appHolder));
    this.clock = DoubleCheck.of(SingletonFactory.INSTANCE);
    // The loader receives this component, which gives the form provider access back into the
    // graph.
    Loader l = new Loader(9, this);
    // Reading the field forces static initialization of its class.
    int loaderFlag = LoaderInit.FLAG;
    this.formProvider = DoubleCheck.of(new TaggedDispatcher(7, l));

    v20 storageBinding = new v20(4, appHolder, storage);
    this.sdkWrapper = DoubleCheck.of(new SdkWrapper(27));
    DoubleCheck multiDelegate = DoubleCheck.of(new MultiDelegate(8, appHolder));
    DoubleCheck dispatchTask = DoubleCheck.of(new MediationTask(3, appHolder, multiDelegate));
    // The dispatcher is held directly instead of through DoubleCheck, and this one instance goes
    // to every consumer.
    this.taskDispatcher = new TaskDispatcher(appHolder,
            storage, dispatchTask, 11);
    ResponseDelegate respDelegate = new ResponseDelegate(sdkWrapper,
            taskDispatcher, storage, 9);
    int formFlag = FormInit.FLAG;
    // The interceptor is created once, combining the clock, storage, form, binding, response and
    // SDK providers, and is captured by the form properties provider.
    s0_2 interceptor = new s0_2(appHolder, clock, storage, formProvider, storageBinding, respDelegate, sdkWrapper);
    this.consentFormProperties = DoubleCheck.of(new ResponseDelegate(storage, interceptor, formProvider, 10));
  }



  @Override
  public final ConsentForm consentForm() {
    // DoubleCheck makes every call return the same cached instance.
    return (ConsentForm) consentFormProperties.get();
  }

  @Override
  public final ConsentFormLoader consentFormLoader() {
    return (ConsentFormLoader) formProvider.get();
  }
}
