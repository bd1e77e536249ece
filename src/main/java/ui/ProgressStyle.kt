package ui

/** How a screen's progress shows: idle, busy or failed (`progress.IdleStyle`, `BusyStyle`, `ErrorStyle`). */
interface ProgressStyle
