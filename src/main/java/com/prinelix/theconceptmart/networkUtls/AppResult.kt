/*
 * Holds an operation's outcome: a success value, or an exception with its message.
 */
package com.prinelix.theconceptmart.networkUtls

sealed class AppResult<out T> {
    data class Success<out T>(val successData:T):AppResult<T>()
    class Error(val exception: Exception,val message:String=exception.toString()):AppResult<Nothing>()
}
