package delegate;

/** The owner a block counter (TaggedHandler kind 21) is made for. */
public class ProgressCollector {
}
