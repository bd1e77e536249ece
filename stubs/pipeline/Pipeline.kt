// Stand-in for the consent SDK's pipeline that app/eval/SessionAdapter builds from its provider
// fields: four sources, two stages and a dispatcher.
package pipeline

import dispatch.Dispatcher
import sources.Source

class Pipeline(
    val first: Source?,
    val second: Source?,
    val third: Source?,
    val fourth: Source?,
    val firstStage: PipelineStage?,
    val secondStage: PipelineStage?,
    val dispatcher: Dispatcher?,
)

interface PipelineStage
