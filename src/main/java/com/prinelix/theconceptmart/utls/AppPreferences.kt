/*
 * Keeps app settings and member session values in one private SharedPreferences file, and exposes
 * each one as a typed property. Each getter reads the stored value or falls back to a default, and
 * each setter writes through the private edit helper. Call init before using any property, because
 * they all read the lateinit preferences. resetPreferences clears session values by assigning
 * through those same setters.
 */
package com.prinelix.theconceptmart.utls

import android.content.Context
import android.content.SharedPreferences

object AppPreferences {
    private const val NAME = "Taggone"
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Only init sets this, so reading or writing any property before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    // list of app specific preferences
    private val MEMBER_ID = Pair("memberID", 0)
    /**
     * In each Pair, first is the stored key and second is the value returned when that key is
     * absent, so a missing member type reads as "Customer".
     */
    private val MEMBER_TYPE = Pair("memberType", "Customer")
    private val IS_FIRST_TIME_LAUNCH = Pair("isFirstTimeLaunch", true)
    private val IS_ACTIVATED = Pair("isActivated", false)
    /**
     * Defaults to Definitions.Language_English, which is 1.
     */
    private val LANGUAGE_ID = Pair("languageID", Definitions.Language_English)
    private val LANGUAGE_CODE = Pair("languageCode", "en")
    private val OUR_SHOP_URL = Pair("ourShopURL", "https://www.shop.example")
    private val IS_ON_BOARDING_HAS_DATA = Pair("isOnBoardingHasData", false)

    private val LAST_SYNC_ON_BOARDING = Pair("lastSyncOnBoarding", "")
    private val LAST_SYNC_MY_PROFILE = Pair("lastSyncMyProfile", "")
    private val LAST_SYNC_MY_CARDS = Pair("lastSyncMyCards", "")

    private val PROFILE_PASSWORD = Pair("profilePassword", "")
    private val PROFILE_SHORT_LINK = Pair("profileShortLink", "")
    private val ACCOUNT_INFO_ADDED = Pair("accountInfoAdded", false)

    /**
     * initialize [AppPreferences]
     * call this function before start using [AppPreferences]
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Each assignment goes through a setter, so every line is a separate apply. Language,
     * first-launch, activation, shop URL and onboarding keys keep their values. memberType then
     * reads "" rather than "Customer", because the key now exists with an empty value.
     */
    fun resetPreferences() {
        memberID = 0
        memberType = ""
        lastSyncMyProfile = ""
        lastSyncMyCards = ""
        profilePassword = ""
        profileShortLink = ""
        accountInfoAdded = false
    }

    /**
     * SharedPreferences extension function, so we won't need to call edit()
     * and apply(or commit) on every putXxx() caller
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        // Here edit() with no arguments resolves to the SharedPreferences member function, since
        // members win over extensions, so this helper does not call itself.
        val editor = edit()
        operation(editor)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after a setter sees the new value.
        editor.apply()
    }


    var memberID: Int
        get() = preferences.getInt(MEMBER_ID.first, MEMBER_ID.second)
        set(value) = preferences.edit { it.putInt(MEMBER_ID.first, value) }

    /**
     * getString returns a nullable String in Kotlin, so the elvis falls back to the Pair default.
     */
    var memberType: String
        get() = preferences.getString(MEMBER_TYPE.first, MEMBER_TYPE.second)?: MEMBER_TYPE.second
        set(value) = preferences.edit { it.putString(MEMBER_TYPE.first, value) }

    var languageID: Int
        get() = preferences.getInt(LANGUAGE_ID.first, LANGUAGE_ID.second)
        set(value) = preferences.edit { it.putInt(LANGUAGE_ID.first, value) }

    var languageCode: String
        get() = preferences.getString(LANGUAGE_CODE.first, LANGUAGE_CODE.second)?: LANGUAGE_CODE.second
        set(value) = preferences.edit { it.putString(LANGUAGE_CODE.first, value) }

    var profilePassword: String
        get() = preferences.getString(PROFILE_PASSWORD.first, PROFILE_PASSWORD.second)?: PROFILE_PASSWORD.second
        set(value) = preferences.edit { it.putString(PROFILE_PASSWORD.first, value) }

    var profileShortLink: String
        get() = preferences.getString(PROFILE_SHORT_LINK.first, PROFILE_SHORT_LINK.second)?: PROFILE_SHORT_LINK.second
        set(value) = preferences.edit { it.putString(PROFILE_SHORT_LINK.first, value) }


    /**
     * Unlike the other string getters, a null result falls back to an empty string, not to the
     * Pair default.
     */
    var ourShopURL: String
        get() = preferences.getString(OUR_SHOP_URL.first, OUR_SHOP_URL.second)?: ""
        set(value) = preferences.edit { it.putString(OUR_SHOP_URL.first, value) }

    var lastSyncOnBoarding: String
        get() = preferences.getString(LAST_SYNC_ON_BOARDING.first, LAST_SYNC_ON_BOARDING.second)?: LAST_SYNC_ON_BOARDING.second
        set(value) = preferences.edit { it.putString(LAST_SYNC_ON_BOARDING.first, value) }

    var lastSyncMyCards: String
        get() = preferences.getString(LAST_SYNC_MY_CARDS.first, LAST_SYNC_MY_CARDS.second)?: LAST_SYNC_MY_CARDS.second
        set(value) = preferences.edit { it.putString(LAST_SYNC_MY_CARDS.first, value) }

    var lastSyncMyProfile: String
        get() = preferences.getString(LAST_SYNC_MY_PROFILE.first, LAST_SYNC_MY_PROFILE.second)?: LAST_SYNC_MY_PROFILE.second
        set(value) = preferences.edit { it.putString(LAST_SYNC_MY_PROFILE.first, value) }

    var accountInfoAdded: Boolean
        get() = preferences.getBoolean(ACCOUNT_INFO_ADDED.first, ACCOUNT_INFO_ADDED.second)
        set(value) = preferences.edit { it.putBoolean(ACCOUNT_INFO_ADDED.first, value) }

    /**
     * JvmName gives Java callers getIsFirstTimeLaunch and setIsFirstTimeLaunch instead of Kotlin's
     * default isFirstTimeLaunch and setFirstTimeLaunch for is-prefixed properties.
     */
    @get:JvmName("getIsFirstTimeLaunch")
    @set:JvmName("setIsFirstTimeLaunch")
    var isFirstTimeLaunch: Boolean
        get() = preferences.getBoolean(IS_FIRST_TIME_LAUNCH.first, IS_FIRST_TIME_LAUNCH.second)
        set(value) = preferences.edit { it.putBoolean(IS_FIRST_TIME_LAUNCH.first, value) }

    @get:JvmName("getIsActivated")
    @set:JvmName("setIsActivated")
    var isActivated: Boolean
        get() = preferences.getBoolean(IS_ACTIVATED.first, IS_ACTIVATED.second)
        set(value) = preferences.edit { it.putBoolean(IS_ACTIVATED.first, value) }

}
