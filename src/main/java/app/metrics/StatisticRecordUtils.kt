package app.metrics

fun StatisticRecord.merge(other: StatisticRecord?): StatisticRecord {
    // The record itself comes back unchanged, so it is not counted twice; an equal record of
    // another series is merged.
    if (other == null || other === this) {
        return this
    }

    // Averages are unweighted midpoints: avg 10 and avg 20 give 15 whatever the counts.
    return StatisticRecord(
            (median + other.median) / 2.0,
            kotlin.math.min(min, other.min),
            kotlin.math.min(p10, other.p10),
            count + other.count,
            (avg + other.avg) / 2.0,
            kotlin.math.max(p90, other.p90),
            kotlin.math.max(max, other.max)
    )
}
