/*
 * Binds an existing View to a view-binding class by reflectively calling that class's static
 * bind(View) method.
 */
package app.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

class ViewBindingBinder<VB : ViewBinding>(
  viewBindingClass: Class<VB>
) {
  private val bindMethod: Method = viewBindingClass.getMethod("bind", View::class.java)

  fun bind(view: View): VB {
    @Suppress("UNCHECKED_CAST")
    return bindMethod.invoke(null, view) as VB
  }
}
