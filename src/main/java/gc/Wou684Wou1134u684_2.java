package gc;

/** kotlin.Result boxed for Java callers (its relocated name); see {@link app.result.ResultWrapper}. */
public class Wou684Wou1134u684_2 extends app.result.ResultWrapper {
    public Wou684Wou1134u684_2(Object value) {
        super(value);
    }
}
