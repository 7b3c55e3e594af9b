/*
 * Global Context wrapping the Application; first access must follow Application.onCreate.
 */
package com.prinelix.theconceptmart.core

import android.content.ContextWrapper

object taggoneContext : ContextWrapper(INSTANCE)
