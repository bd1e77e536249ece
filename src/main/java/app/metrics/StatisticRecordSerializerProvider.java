package app.metrics;

/**
 * Companion of StatisticRecord; the other telemetry records' companions hand out their serializer,
 * StatisticRecord's callers ask it for nothing.
 */
public final class StatisticRecordSerializerProvider {
}
