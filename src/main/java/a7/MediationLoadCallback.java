package a7;

import app.mediation.MediationError;

/** Told when a mediation adapter failed to load an ad. */
public interface MediationLoadCallback {
    void onMediationFailure(MediationError error);
}
