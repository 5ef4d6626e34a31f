/*
 * Holds, for each error category, a map from error codes to optional subcode sets plus a message,
 * and serves one shared instance. The instance getter builds the default classification on first
 * read under a lock and caches it, while parseClassifications turns a JSON "items" array into a
 * map of the kind the constructor takes.
 */
package app.error.classification

import org.json.JSONArray
import org.json.JSONObject

/**
 * In each map a null set marks a code with no subcode list, and any map or message may itself be
 * null.
 */
class ErrorClassification(
    val otherErrors: Map<Int, Set<Int>?>?,
    val transientErrors: Map<Int, Set<Int>?>?,
    val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    val otherErrorMessage: String?,
    val transientErrorMessage: String?,
    val loginRecoverableErrorMessage: String?
) {

    companion object {
        /**
         * This is public and writable, so a value stored here before the first read of instance is
         * returned instead of the default.
         */
        var cachedInstance: ErrorClassification? = null

        val instance: ErrorClassification get() {
            // Locking on the companion means concurrent first reads build and store only one
            // default.
            synchronized(this) {
                var errorClassification: ErrorClassification? = cachedInstance
                if (errorClassification == null) {
                    errorClassification = createDefault()
                    cachedInstance = errorClassification
                }
                errorClassification ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
                return errorClassification
            }
        }

        /**
         * Only the transientErrors and loginRecoverableErrors slots are filled, and each code in
         * them maps to null.
         */
        fun createDefault() = ErrorClassification(null, hashMapOf(
            2 to null,
            4 to null,
            9 to null,
            17 to null,
            341 to null
        ), hashMapOf(
            102 to null,
            190 to null,
            412 to null
        ), null, null, null)

        // Maps each non-zero "code" in "items" to its non-zero "subcodes", or to null when it has none.
        fun parseClassifications(json: JSONObject): Map<Int, Set<Int>?>? {
            val items: JSONArray = json.optJSONArray("items")
            // An empty array yields null rather than an empty map.
            if (items.length() == 0) {
                return null
            }
            val hashMap = HashMap<Int, Set<Int>?>()
            val length = items.length()
            for (i in 0 until length) {
                val item = items.optJSONObject(i)
                if (item != null) {
                    val code = item.optInt("code")
                    if (code != 0) {
                        val subcodes = item.optJSONArray("subcodes")
                        var hashSet: HashSet<Int>? = null
                        // Missing or empty subcodes leave the code mapped to null, but an array
                        // holding only zeros gives an empty set. For example,
                        // [{"code":5,"subcodes":[0,7]}] yields {5: {7}}.
                        if (subcodes != null && subcodes.length() > 0) {
                            hashSet = HashSet()
                            val subcodesLength = subcodes.length()
                            for (j in 0 until subcodesLength) {
                                val subcode = subcodes.optInt(j)
                                if (subcode != 0) {
                                    hashSet.add(subcode)
                                }
                            }
                        }
                        // A repeated code overwrites the earlier entry.
                        hashMap[code] = hashSet
                    }
                }
            }
            return hashMap
        }
    }
}
