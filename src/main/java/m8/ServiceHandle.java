// Play services' IObjectWrapper (binder.ServiceInterface) under the name the adclient files use.
package m8;

import binder.ServiceInterface;

public interface ServiceHandle extends ServiceInterface {
}
