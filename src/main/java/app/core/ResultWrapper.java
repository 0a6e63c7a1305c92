package app.core;

/** kotlin.Result boxed for Java callers; see {@link app.result.ResultWrapper}. */
public class ResultWrapper extends app.result.ResultWrapper {
    public ResultWrapper(Object value) {
        super(value);
    }
}
