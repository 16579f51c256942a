/*
 * Reports whether the active network offers internet access, using network capabilities on Android
 * 10 and later and the older network info before that; any exception yields false.
 */
package app.base.apps

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkChecker(val context: Context) {
	val isConnectedToInternet: Boolean
		get() {
			val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			var isConnected = false
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					val nc = cm.getNetworkCapabilities(cm.activeNetwork)
					// A null result, as when there is no active network, leaves the answer false.
					if (nc != null) {
						isConnected = nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
					}
				} else {
					val nInfo = cm.activeNetworkInfo
					if (nInfo != null) {
						isConnected = nInfo.isConnected
					}
				}
				return isConnected
			} catch (e: Exception) {
				e.printStackTrace()
				return false
			}
		}
}
