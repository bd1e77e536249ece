/*
 * Runs one of two actions for the Leave iD success screen, chosen by kind. Kind 0 logs the PAC or
 * STAC screen view. Any other value copies the code to the clipboard and shows a timed toast by
 * writing the view model's state.
 */
package app.account3

import android.content.ClipData
import app.switching.PacOrStac
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LeaveIdSuccessAction(val args: LeaveIdPayGSuccessScreenNavArgs,val viewModel: LeaveIdSuccessViewModel,val kind: Int): () -> Unit {
    /**
     * Argument order picks the kind: args first gives 0 (log the screen), view model first gives 1
     * (copy the code).
     */
    constructor(args:LeaveIdPayGSuccessScreenNavArgs,viewModel: LeaveIdSuccessViewModel) :this(args,viewModel,0)
    constructor(viewModel: LeaveIdSuccessViewModel,args:LeaveIdPayGSuccessScreenNavArgs) :this(args,viewModel,1)
    override fun invoke() {
         when(kind){
            0 ->   when(args.pacOrStac){
                PacOrStac.PAC -> viewModel.logScreenOnly("Leave iD - PAC success")
                PacOrStac.STAC -> viewModel.logScreenOnly("Leave iD - STAC success")
            }
         else ->  {
             val pacOrStac = args.pacOrStac
             val code = args.pacOrStacCode
             val latestState = viewModel.uiState.value
             // Copying is skipped unless the screen has already loaded.
             if (latestState is LoadedState){
                 val clipData = ClipData.newPlainText(pacOrStac.name, code)
                 viewModel.clipboardManager.setPrimaryClip(clipData)
                 val loadedState = viewModel.uiState.value
                 if (loadedState is LoadedState) {
                     // The earlier toast job is cancelled first, so a second copy within two
                     // seconds restarts the timer and the old job cannot clear the new toast
                     // early.
                     viewModel.toastJob?.cancel()
                     viewModel.toastJob = viewModel.scope.launch {
                         loadedState.onCopyCode(code, loadedState)
                     }

                 }
             }
           }
        }

    }

    /** Shows the copied-code toast for two seconds, then the loaded screen without it. */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun LoadedState.onCopyCode(code: String, state: LoadedState) {
        viewModel.uiState.value = LoadedState(true)
        delay(2_000)
        viewModel.uiState.value = LoadedState(false)
    }
}
