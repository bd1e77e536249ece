package app.collectors;

public interface FlowController {

    void start();
    int getDuration();

    int getProgress();

    void cancel();

    /**
     * await and awaitResult take different continuation types, so implementations must handle
     * both.
     */
    Object await(xw.c_2 continuation);

    Object awaitResult(vw.d_2 continuation);

}
