/*
 * Creates a view binding by reflectively calling the supplied static inflate(LayoutInflater,
 * ViewGroup?, Boolean) method. The parent and attach flag are passed through unchanged, and a null
 * receiver is used because the method is static.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

class ViewBindingFullInflater<VB : ViewBinding>(
  private val inflateViewBinding: Method
) : ViewBindingInflater<VB>(inflateViewBinding) {

  override fun inflate(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): VB {
    @Suppress("UNCHECKED_CAST")
    return inflateViewBinding.invoke(null, layoutInflater, parent, attachToParent) as VB
  }
}
