/*
 * Exposes the outcome of a manual purchase restore as an integer StateFlow that the UI observes.
 */
package app.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.mapping.HandlePurchaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchaseViewModel(private val handlePurchaseUseCase: HandlePurchaseUseCase) : ViewModel() {
    /**
     * -1 is the idle value that resetResult restores, -2 marks a restore in progress, and any
     * other value comes from the use case.
     */
    private val mutableResult = MutableStateFlow(-1)
    val result: StateFlow<Int> = mutableResult


    fun resetResult() {
        mutableResult.value = -1
    }


    fun manualRestore(email: String, orderId: String) {
        mutableResult.value = -2

        viewModelScope.launch {
            // The use case runs on the IO dispatcher, and MutableStateFlow accepts a value set
            // from that thread.
            withContext(Dispatchers.IO) {
                mutableResult.value = handlePurchaseUseCase.manualRestore(email = email, orderId = orderId)
            }
        }
    }

    companion object
}
