package gc;

/** kotlin.Result boxed for Java callers; see {@link app.result.ResultWrapper}. */
public class Result extends app.result.ResultWrapper {
    public Result(Object value) {
        super(value);
    }
}
