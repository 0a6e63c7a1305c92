package lang;

/** kotlin.Result boxed for Java callers; see {@link app.result.ResultWrapper}. */
public class ResultValue extends app.result.ResultWrapper {
    public ResultValue(Object value) {
        super(value);
    }
}
