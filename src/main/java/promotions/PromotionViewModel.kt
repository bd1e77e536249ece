package promotions

import tasks.SessionRepository

/**
 * The view model ResumableTask 15 (started by no project code) reads: only its repository. Its collector
 * (ViewStateCollector 8) takes it as app.account.viewmodel's LeaveIdPayGViewModel, which is written nowhere.
 */
interface PromotionViewModel {
    val repository: SessionRepository
}
