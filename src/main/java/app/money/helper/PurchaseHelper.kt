/*
 * Runs the purchase use case on an IO coroutine and posts its premium status to purchaseState,
 * cancelling the previous call's job first.
 */
package app.money.helper

import androidx.lifecycle.MutableLiveData
import app.billing.mapping.HandlePurchaseUseCase
import app.billing.model.PremiumStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PurchaseHelper(val handlePurchaseUseCase: HandlePurchaseUseCase) {

    val purchaseState = MutableLiveData<PremiumStatus>()
    private var job: Job = Job()

    fun updatePurchaseState(isPurchased: Boolean) {
        job.cancel()
        // A cancelled Job can't start new children, so each call needs a fresh one to act as the
        // parent.
        job = Job()
        CoroutineScope(Dispatchers.IO + job).launch {
            val status = handlePurchaseUseCase.handlePurchase3(isPurchased)
            purchaseState.postValue(status)
        }
    }

}
