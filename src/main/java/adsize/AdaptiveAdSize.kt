/*
 * Adds Kotlin's delegate operator signature so `val size by AdaptiveAdSize(frame)` compiles.
 */
package adsize

import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import kotlin.reflect.KProperty

/**
 * The Kotlin `by` form of [AdSizeDelegate].
 */
class AdaptiveAdSize(frame: ViewGroup) : AdSizeDelegate(frame) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): AdSize = getValue(property)
}
