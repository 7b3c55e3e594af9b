/*
 * Maps each page type to the string label held in value.
 */
package com.prinelix.theconceptmart.datat.model

enum class AddEmailPageType(val value:String)
{
    ADDSOCIALEMAIL("AddSocialEmail"),
    RESETPASSWORD("ResetPassword")
}
