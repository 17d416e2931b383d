/*
 * Bundles small implementations of five interfaces in one class and keeps a companion of shared
 * instances, int arrays and two collection-to-array helpers. Each interface method does one thing:
 * it forwards a call, wraps a value or tests a string prefix. The helpers c and d copy a
 * collection into an array in iteration order. They trust what the iterator actually yields over
 * the reported size, growing or trimming the array when the two disagree.
 */
package ib

import java.util.Arrays
import java.util.regex.Pattern
import app.ads.ac1
import app.ads.bq0
import app.ads.ez
import app.ads.f40
import app.ads.gj0
import app.ads.ho0
import app.ads.hs0
import app.ads.lo2
import app.ads.v80
import app.ads.xo2
import app.ads.zo2
import org.json.JSONObject
import t4.ib_2
import tj.yoqub.ruuzdict.R
import y4.a1
import y4.y0_2

class f_2 : v80, bq0, ez, xo2, y0_2 {

    /**
     * Returns ib_2.c.zza_2().zza(), and the list it reads first is never used.
     */
    override fun zza_2(): Any? {
        // Reading the field makes sure a1 is initialized first.
        @Suppress("UNUSED_VARIABLE")
        val list: List<*> = a1.a
        return ib_2.c.zza_2().zza()
    }

    /**
     * Expects an lo2, and any other type throws ClassCastException. It returns 1 when the lo2's a
     * field starts with "OMX.google" and 0 otherwise. Reading zo2.a beforehand only causes zo2's
     * class to be initialized.
     */
    override fun a_6(value: Any?): Int {
        val codecInfo = value as lo2
        @Suppress("UNUSED_VARIABLE")
        val pattern: Pattern = zo2.a
        if (codecInfo.a.startsWith("OMX.google")) {
            return 1
        }
        return 0
    }

    /**
     * Calls h() on the value, which must be an ho0 or the cast throws ClassCastException.
     */
    override fun a(value: Any?) {
        (value as ho0).h()
    }

    /**
     * Builds a new f40 from the JSON object on each call.
     */
    override fun b(json: JSONObject): Any? {
        return f40(json)
    }

    override fun zza() {}

    companion object {
        /**
         * Shared empty array that c returns for an empty collection, so repeated empty calls
         * allocate nothing.
         */
        @JvmField
        val b: Array<Any?> = arrayOf()

        /**
         * c, e, f, i and o are five separate f_2 instances, not one shared object.
         */
        @JvmField
        val c = f_2()

        @JvmField
        val d = gj0(0)

        @JvmField
        val e = f_2()

        @JvmField
        val f = f_2()

        @JvmField
        val g = ac1(0)

        @JvmField
        val h = hs0(1)

        @JvmField
        val i = f_2()

        @JvmField
        val j = intArrayOf(16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar)

        @JvmField
        val k = intArrayOf(
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily
        )

        @JvmField
        val l = intArrayOf(
            16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex
        )

        @JvmField
        val m = intArrayOf(
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        )

        @JvmField
        val n = intArrayOf(16843173, 16844052)

        @JvmField
        val o = f_2()

        /**
         * Returns the collection's elements in iteration order in an array sized by what the
         * iterator actually yields, not by the size it reported.
         */
        @JvmStatic
        fun c(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                // An iterator that yields nothing despite a nonzero size also falls through to the
                // shared empty array b.
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any?>(size)
                    var index = 0
                    while (true) {
                        val nextIndex = index + 1
                        result[index] = iterator.next()
                        // The array is full. If the iterator is done the array is returned;
                        // otherwise it grows by about half, so nextIndex 4 gives (13 ushr 1) = 6.
                        if (nextIndex >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (nextIndex * 3 + 1) ushr 1
                            // If growth overflowed or did not exceed the current length, the size
                            // is capped at 2147483645, and an array already that large throws
                            // OutOfMemoryError.
                            if (newSize <= nextIndex) {
                                if (nextIndex >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ended early, so the array is trimmed to the count read;
                            // a reported size of 5 with 3 elements gives length 3.
                            return Arrays.copyOf(result, nextIndex)
                        }
                        index = nextIndex
                    }
                }
            }
            return b
        }

        /**
         * Fills the caller's array when it is large enough and otherwise a new array of the same
         * component type, in the manner of Collection.toArray(T[]).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun d(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            // For an empty collection the array comes back unchanged, except for a null in slot 0
            // when the array has one.
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        // Reflection keeps the caller's element type, so passing a String array
                        // gives back a String array.
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val nextIndex = index + 1
                        result[index] = iterator.next()
                        if (nextIndex >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (nextIndex * 3 + 1) ushr 1
                            if (newSize <= nextIndex) {
                                if (nextIndex >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array is reused and has room left, a null goes
                            // just after the last element to mark the end; a new array is trimmed
                            // instead.
                            if (result === array) {
                                array[nextIndex] = null
                                return array
                            }
                            return Arrays.copyOf(result, nextIndex)
                        }
                        index = nextIndex
                    }
                }
                // Reached when size was nonzero but the iterator yielded nothing, and handled like
                // an empty collection.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }
    }
}
