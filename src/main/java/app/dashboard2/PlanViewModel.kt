package app.dashboard2

/** StateCollector case 3's view model: the dashboard's, whose load cites that case. */
typealias PlanViewModel = DashboardViewModel

/** Case 3's plan state: the dashboard's Loaded (empty until filled). */
internal typealias PlanUiState = Loaded
