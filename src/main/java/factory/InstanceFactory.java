/*
 * The dependency graph's factory type (a provider whose get() builds a new value each call), as the clock suppliers
 * and the graph's other factories implement it.
 */
package factory;

import app.consent.InnerProvider;

public interface InstanceFactory extends InnerProvider {
}
