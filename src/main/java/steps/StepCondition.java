package steps;

/** Whether a multi-step flow is still at its first step. */
public interface StepCondition {
    boolean isFirstStep();
}
