/*
 * Background task that runs an optional request and forwards sr events to one of two services. The
 * mode picks whether the receiver is a ConnectionService or a SessionService; both branches follow
 * identical steps. The request is executed first if present. Its capture, or null, goes with the
 * parent state, time, listener and tags to the service's handleEvents. Exceptions from these steps
 * are caught and logged with that service's logger, so run does not propagate them.
 */
package app.events3;

import app.image2.ParentState;
import app.threads.ContextExecutor;
import app.threads.ThreadTask;
import app.view.ScreenCaptureResult;
import callbacks.SrEventListener;
import config.ConfigProvider;
import java.util.List;
import logging.LogUtils;

public final class SrEventTask implements ThreadTask {

    /**
     * 0 treats receiver as a ConnectionService and any other value as a SessionService. The cast
     * sits before the try, so the receiver must match the mode.
     */
    public final int mode;

    public final ContextExecutor request;
    public final Object receiver;
    public final ParentState key;
    public final long timeMillis;
    public final SrEventListener listener;
    public final List tags;

    public SrEventTask(ContextExecutor request, Object obj, ParentState key, long timeMillis, SrEventListener listener, List tags, int i) {
        this.mode = i;
        this.request = request;
        this.receiver = obj;
        this.key = key;
        this.timeMillis = timeMillis;
        this.listener = listener;
        this.tags = tags;
    }

    @Override // app.threads.ThreadTask
    public final void run() {

        switch (this.mode) {
            case 0:
                ConnectionService connectionService = (ConnectionService) this.receiver;
                ContextExecutor request = this.request;
                ParentState parentState = this.key;
                long timeMillis = this.timeMillis;
                SrEventListener listener = this.listener;
                List tags = this.tags;
                try {
                    // There are three outcomes. With no request, events go with a null capture. A
                    // non-null capture is passed as is. A null capture still sends events with
                    // null, but only when the service's config reports enabled; otherwise nothing
                    // is sent.
                    if (request != null) {
                        ScreenCaptureResult executeRequest = request.execute();
                        if (executeRequest != null) {
                            connectionService.handleEvents(parentState, timeMillis, executeRequest, listener, tags);
                        } else if (((ConfigProvider) connectionService.configHolder.value).isEnabled()) {
                            connectionService.handleEvents(parentState, timeMillis, null, listener, tags);
                        }

                    } else {
                        connectionService.handleEvents(parentState, timeMillis, null, listener, tags);
                    }
                } catch (Exception e2) {
                    // Catching Exception covers failures from both request.execute and
                    // handleEvents.
                    LogUtils.error(connectionService.logger, "Something went wrong while processing sr events.", e2);
                }
                break;

            default:
                // Same three-way flow as mode 0, using SessionService's handleEvents, configHolder
                // and logger.
                SessionService sessionService = (SessionService) this.receiver;
                ContextExecutor request2 = this.request;
                ParentState parentState2 = this.key;
                long timeMillis2 = this.timeMillis;
                SrEventListener listener2 = this.listener;
                List tags2 = this.tags;
                try {
                    if (request2 != null) {
                        ScreenCaptureResult executeRequest2 = request2.execute();
                        if (executeRequest2 != null) {
                            sessionService.handleEvents(parentState2, timeMillis2, executeRequest2, listener2, tags2);
                        } else if (((ConfigProvider) sessionService.configHolder.value).isEnabled()) {
                            sessionService.handleEvents(parentState2, timeMillis2, null, listener2, tags2);
                        }

                    } else {
                        sessionService.handleEvents(parentState2, timeMillis2, null, listener2, tags2);
                    }
                } catch (Exception e2) {
                    LogUtils.error(sessionService.logger, "Something went wrong while processing sr events.", e2);
                }

                break;
        }


    }
}
