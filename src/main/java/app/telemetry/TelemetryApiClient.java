/*
 * API client for client telemetry. Two static dispatchers name the notification and telemetry
 * APIs. fetchTelemetry builds a call that loads the given data, declares the client telemetry
 * feature, and submits the built call through the base client.
 */
package app.telemetry;

import android.content.Context;

import app.consent6.Dispatcher;
import app.feature.Feature;
import app.gms.ApiClientBase;
import app.gms.ApiOptions;
import app.gms.ApiSettings;
import app.gmsfeatures.TelemetryFeatures;
import app.loaders.ConsentDataLoader;
import app.review.ReviewTask;
import app.tasks.TaskCallBuilder;

import check.TelemetryData;

import com.google.android.gms.internal.measurement.ClientBuilder;

import com.lansano.otpublishers.headless.Internal.Helper.OTHelper;

public final class TelemetryApiClient extends ApiClientBase {
    public static final Dispatcher CLIENT_NOTIFICATION_API = new Dispatcher("ClientNotification.API", new ClientBuilder(1), new OTHelper(5));
    public static final Dispatcher CLIENT_TELEMETRY_API = new Dispatcher("ClientTelemetry.API", new ClientBuilder(2), new OTHelper(5));

    public TelemetryApiClient(Context context, Dispatcher dispatcher, ApiOptions options, ApiSettings settings) {
        super(context, dispatcher, options, settings);
    }

    public ReviewTask fetchTelemetry(TelemetryData telemetryData) {
        // Each fetch builds its own call object from its own builder, so settings and data from
        // one fetch do not carry into another.
        TaskCallBuilder builder = TaskCallBuilder.create();
        builder.autoResolve = false;
        builder.call = new ConsentDataLoader(telemetryData);
        builder.features = new Feature[]{TelemetryFeatures.CLIENT_TELEMETRY};
        // The value 2 is passed to submit unchanged, together with the built call.
        return submit(2, builder.build());
    }
}
