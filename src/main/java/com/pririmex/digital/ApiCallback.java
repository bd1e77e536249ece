/*
 * Handles Retrofit results for three request kinds, picked by mode: asset versions, the intercept
 * definition, and contact frequency. An asset-versions response is checked (body present, zone not
 * deactivated, execution enabled, intercept present and active), then its sample rates, base URL
 * and feature flipper are copied into shared state on the InterceptLoader and its SDKUtils. It
 * then starts the definition request with a new mode-1 callback. The definition response stores
 * the intercept on the loader and runs the pending initialization callback at most once. Failures
 * finish the request and report it, and for the two initialization steps they also hand off to the
 * loader's load-failure handling.
 */
package com.pririmex.digital;

import java.io.IOException;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback implements Callback {
    // 0: asset versions, 1: intercept definition, anything else: contact frequency
    public final int mode;
    public final InterceptLoader listener;
    /**
     * Request being tracked. onResponse finishes it in modes 0 and 1, and onFailure finishes it in
     * every mode. A successful contact-frequency response hands it to the loader without finishing
     * it.
     */
    public final ApiRequest request;

    public ApiCallback(InterceptLoader listener, ApiRequest request, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                // The request is finished first, so it is closed even when a check below returns
                // early.
                this.request.finish();
                // Mode 0 must be paired with a call whose body is ProjectAssetVersions; any other
                // body type makes this cast throw ClassCastException.
                ProjectAssetVersions projectAssets = (ProjectAssetVersions) response.body();

                boolean error = false;
                SDKUtils utils = listener.sdkUtils;
                String module = listener.interceptId;
                // ensure object was able to deserialize and an error has not occurred (leave everything as null)
                if (projectAssets == null) {
                    listener.failInitialization("Could not deserialize asset versions");
                    error = true;
                // a deactivated zone is only reported through the message text
                } else if (projectAssets.Message != null &&
                        projectAssets.Message.equals("This zone has been deactivated")) {
                    listener.failInitialization("Zone is deactivated");
                    error = true;
                }

                // If an input error occurred then return immediately
                if (error) {
                    return;
                }
                // Reached only when the body is present and the zone is not deactivated, so this
                // call still runs when the kill-switch or intercept checks below fail.
                utils.logModule.setDeviceId(module, null, null);

                // Replace default benchmark sample rate
                if (projectAssets.ClientBenchmarkSampleRate != null) {
                    utils.benchmarkModule.sampleRate = projectAssets.ClientBenchmarkSampleRate;
                }

                // Kill switch
                if (projectAssets.ExecutionEnabled == null) {
                    // A missing flag counts as failure, not as enabled, so ExecutionEnabled must
                    // be explicitly true to continue.
                    listener.failInitialization("Expected ExecutionEnabled field not present for intercept");
                    return;
                } else if (!projectAssets.ExecutionEnabled) {
                    listener.failInitialization("Mobile SDK ExecutionEnabled not enabled");
                    return;
                }

                // make sure there are intercept asset versions and they match what we expect.
                if (projectAssets.Intercepts == null ||
                        !projectAssets.Intercepts.containsKey(module)) {
                    listener.failInitialization("Unexpected intercept asset version received from server");
                    return;
                }

                InterceptAssetVersions interceptAssetVersions = projectAssets.Intercepts.get(module);
                if (!interceptAssetVersions.Active) {
                    listener.failInitialization("Intercept " + module + " is not active");
                    return;
                }

                // Proceed only if errors not occurred and this intercept is active
                // grab client log sample rate from intercept versions
                if (projectAssets.ClientLogSampleRate != null) {
                    utils.logModule.logSampleRate = projectAssets.ClientLogSampleRate;
                }

                // if a BrandBaseUrl was given to us back by the backend then override the brandBaseUrl we started with
                if (projectAssets.BrandBaseUrl != null) {
                    listener.brandBaseUrl = projectAssets.BrandBaseUrl;
                }

                // if FeatureFlippers field exists set the flipper
                if (projectAssets.FeatureFlippers != null) {
                    Boolean newApisResult = projectAssets.FeatureFlippers.get("DX.EmbeddedFeedback_NewAPIs");
                    // If the flippers map exists but lacks this key, the flag is reset to false
                    // rather than keeping its old value. If the map itself is absent, both flags
                    // keep whatever they held before.
                    if (newApisResult == null) {
                        listener.newApisEnabled = false;
                    } else {
                        listener.newApisEnabled = newApisResult;
                    }
                    // Copies the loader's value, so SDKUtils and the loader hold the same flag.
                    utils.newApisFeatureFlipper = listener.newApisEnabled;
                }


                // store the versions of the intercept assets
                listener.interceptAssetVersions = projectAssets.Intercepts.get(module);
                // Load the Intercept
                String definitionUrl = String.format(Locale.US, "/WRSiteInterceptEngine/Asset.php?Module=%s&Version=%s&Q_FULL_DEFINITION=true", module, listener.interceptAssetVersions.getVersion());
                // Locale.US keeps the formatted path independent of the device locale. The path
                // goes only to the ApiRequest, while the service call gets the module and version
                // as separate arguments.
                ApiRequest request = new ApiRequest("interceptDefinition", definitionUrl);
                // The mode-1 callback continues the chain: its onResponse handles the definition
                // and finishes this new request.
                listener.service.getInterceptDefinition(module, listener.interceptAssetVersions.getVersion(), new ApiCallback(listener, request, 1));
                return;
            }
            case 1: {
                this.request.finish();
                Intercept intercept = (Intercept) response.body();
                // A null body fails initialization, and interceptLoaded stays unset.
                if (intercept == null) {
                    listener.failInitialization("Could not deserialize intercept definition");
                    return;
                }
                listener.intercept = intercept;
                // interceptLoaded is set even when the inner definition is null. In that case no
                // base URL is applied and the initialization callback does not run.
                listener.interceptLoaded = true;
                if (intercept.getInterceptDefinition() != null) {
                    // brandBaseUrl may have been replaced in the mode-0 step by the server's
                    // BrandBaseUrl, so the survey uses that value when the backend sent one.
                    listener.intercept.getInterceptDefinition().setSurveyBaseUrl(listener.brandBaseUrl);
                    InitializationResult result = new InitializationResult(Boolean.TRUE,
                            "Pririmex: Intercept has been loaded");
                    ClientCallbackUtils callbackUtils = listener.clientCallbackUtils;
                    IPririmexInitializationCallback callback = callbackUtils.initializationCallback;
                    if (callback != null) {
                        callback.run(result);
                        // Clearing the field after running means the callback fires at most once,
                        // even if another definition response arrives later.
                        callbackUtils.initializationCallback = null;
                    }
                }
                return;
            }
            default: {
                // The body, possibly null, goes unchecked to handleContactFrequencyResponse
                // together with the request, which this branch does not finish.
                ContactFrequencyResponse contactFrequencyResponse = (ContactFrequencyResponse) response.body();
                listener.handleContactFrequencyResponse(contactFrequencyResponse, this.request);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                // IOException failures (network errors in Retrofit) skip logError, but every
                // failure is still sent to ErrorReporter below.
                if (!(t instanceof IOException)) {
                    listener.logError("Error calling initialize endpoint", t);
                }
                this.request.finish();
                // Log unexpected response
                ErrorReporter.reportMessage("Unexpected response getting asset versions");
                ErrorReporter.reportThrowable(t);

                // Both initialization steps pass the throwable to handleLoadFailure.
                // Contact-frequency failures in the default branch are only logged and reported.
                listener.handleLoadFailure(t);
                return;
            case 1:
                if (!(t instanceof IOException)) {
                    listener.logError("Error calling getInterceptDefinition", t);
                }
                this.request.finish();
                ErrorReporter.reportMessage("Unexpected response getting intercept");
                ErrorReporter.reportThrowable(t);

                listener.handleLoadFailure(t);
                return;
            default:
                if (!(t instanceof IOException)) {
                    listener.logError("Unexpected response getting contact frequency response", t);
                }
                this.request.finish();
                ErrorReporter.reportMessage("Unexpected response getting contact frequency response");
                ErrorReporter.reportThrowable(t);
                return;
        }
    }
}
