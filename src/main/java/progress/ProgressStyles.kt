package progress

import ui.ProgressStyle

object IdleStyle : ProgressStyle

object BusyStyle : ProgressStyle

object ErrorStyle : ProgressStyle
