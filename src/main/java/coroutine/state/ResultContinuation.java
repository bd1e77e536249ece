/*
 * suspension state for response processing, keeping the current stage and the statistic record
 * between resumptions. On resume it stores the result, sets the top state bit and calls
 * processResponse again with a null first argument
 */
package coroutine.state;

import app.dispatch2.ConfigRequest;
import app.metrics.StatisticRecord;

import xw.c_2;

public final class ResultContinuation extends c_2 {
    public ConfigRequest stage;
    public int state;
    public final ConfigRequest owner;
    public StatisticRecord response;
    public Object result;

    public ResultContinuation(ConfigRequest owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        state |= 0x80000000;
        return owner.processResponse(null, this);
    }
}
