package app.ads2;

/** The auth API client a queued auth request runs against (handed to AuthRequestBase.execute). */
public interface ListParser {
}
