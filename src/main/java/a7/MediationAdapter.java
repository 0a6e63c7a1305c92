package a7;

/** A mediation network's adapter (Mobile Ads' MediationAdapter); only its class is named in reports. */
public interface MediationAdapter {
}
