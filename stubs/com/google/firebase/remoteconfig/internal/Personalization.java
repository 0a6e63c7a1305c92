// Stand-in for Firebase Remote Config's internal Personalization (logs personalized-parameter use to Analytics); only the type is named.
package com.google.firebase.remoteconfig.internal;

public class Personalization {
}
