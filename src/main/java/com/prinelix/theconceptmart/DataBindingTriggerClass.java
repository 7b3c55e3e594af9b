/*
 * Declares an empty class with no fields or methods to run.
 */
package com.prinelix.theconceptmart;

public class DataBindingTriggerClass {}
