// Stand-in for Play services' ApiMetadata (com.google.android.gms.common.api): metadata sent with an API call,
// holding its compliance options (app.client.api.ApiMetadataCreator builds it from a parcel).
package com.google.android.gms.common.api;

public final class ApiMetadata {
    public final ComplianceOptions complianceOptions;

    public ApiMetadata(ComplianceOptions complianceOptions) {
        this.complianceOptions = complianceOptions;
    }
}
