package app.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

/**
 * Creates a binding through the binding class's static inflate method, given as [inflateViewBinding]
 * and kept by the subclass that calls it.
 */
abstract class ViewBindingInflater<VB : ViewBinding>(
  inflateViewBinding: Method
) {

  abstract fun inflate(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): VB
}
