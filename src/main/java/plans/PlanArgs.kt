package plans

/** The plan route's arguments of `accordion/ContentLambda` kind 7 (built nowhere; nothing of them is read). */
class PlanArgs

/** A plan segment card's model of `accordion/ContentLambda` kind 11 (built nowhere; nothing of it is read). */
class PlanSegment
