// Stand-in for the session-replay SDK's replay settings: its logger.
package settings

import replay.NorlaVo

object ReplaySettings {
    @JvmStatic val logger: NorlaVo.Logger get() = NorlaVo.logger
}
