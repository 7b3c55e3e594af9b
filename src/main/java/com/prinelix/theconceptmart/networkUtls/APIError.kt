/*
 * Holds one optional message text, null until set.
 */
package com.prinelix.theconceptmart.networkUtls

class APIError {
    var message: String? = null
}
