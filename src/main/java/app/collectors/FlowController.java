package app.collectors;

/**
 * Contract for a controllable task: start, cancel, query duration and progress, and two suspending
 * waits.
 */
public interface FlowController {

    void start();
    int getDuration();

    int getProgress();

    void cancel();

    Object await(kotlin.coroutines.Continuation continuation);

    Object awaitResult(kotlin.coroutines.Continuation continuation);

}
